// Stand-in for Bukkit's item meta: a display name and lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta {

	private String displayName;
	private List<String> lore;

	public String getDisplayName() {
		return displayName;
	}

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	/**
	 * Lore can be set but never read back in this stub, which has no getLore, unlike Bukkit.
	 */
	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	@Override
	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.setLore(lore);
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemMeta)) {
			return false;
		}
		ItemMeta other = (ItemMeta) o;
		return String.valueOf(displayName).equals(String.valueOf(other.displayName)) && String.valueOf(lore).equals(String.valueOf(other.lore));
	}

	@Override
	public int hashCode() {
		return String.valueOf(displayName).hashCode();
	}
}
