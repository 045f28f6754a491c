// Stand-in for a Bukkit inventory: titled slots that keep copies of the items put in.
package org.bukkit.inventory;

public class Inventory {

	private final ItemStack[] slots;
	private final String title;

	public Inventory(int size, String title) {
		this.slots = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return slots.length;
	}

	public ItemStack getItem(int index) {
		return slots[index];
	}

	public void setItem(int index, ItemStack item) {
		slots[index] = item == null ? null : item.clone();
	}

	/** Puts each item in the first empty slot; what finds no room is lost. */
	public void addItem(ItemStack... items) {
		// Unlike Bukkit, this stub neither stacks onto like items nor returns leftovers.
		for (ItemStack item : items) {
			for (int i = 0; i < slots.length; i++) {
				if (slots[i] == null) {
					slots[i] = item.clone();
					break;
				}
			}
		}
	}

	public boolean contains(ItemStack item) {
		for (ItemStack slot : slots) {
			if (slot != null && slot.equals(item)) {
				return true;
			}
		}
		return false;
	}

	public ItemStack[] getContents() {
		return slots.clone();
	}

	public void clear() {
		java.util.Arrays.fill(slots, null);
	}
}
