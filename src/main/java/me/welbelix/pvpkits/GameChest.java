/*
 * Wraps a chest block and its tier. fillChest restocks the chest with random single items drawn
 * from the tier's list, and save writes the chest's world, coordinates and tier into a
 * configuration section.
 */
package me.welbelix.pvpkits;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Chest;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;

/**
 * The players' gear chest with a tier; tiers 1 and 2 pick items from the kits' weapons, food and
 * arrows.
 */
public class GameChest {
	private Chest chest;
	private int tier;

	public GameChest(Chest chest, int tier){
		this.chest = chest;
		this.tier = tier;
	}
	public void fillChest() {
		Material[] items1 = {Material.WOOD_SWORD, Material.APPLE, Material.MUSHROOM_SOUP, Material.ARROW};
		// Picks may repeat, so a tier-2 fill can hold two bows in separate slots.
		Material[] items2 = {Material.STONE_SWORD, Material.GOLD_SWORD, Material.BOW, Material.ARROW};
		Random r = new Random();
		chest.getInventory().clear();
		// Places one to five items. After the clear, at most five slots are taken, so the slot
		// retry below finds a free slot in any inventory larger than that.
		int numItems = r.nextInt(5) + 1;
		for(int i = 0; i < numItems; i++)
		{
		Material material = null;
		 if(this.tier == 1){
		material = items1[r.nextInt(items1.length)];
		}else if(this.tier == 2 ){
		material = items2[r.nextInt(items2.length)];
		}
		ItemStack item = new ItemStack(material, 1);
		int index = 0;
		do
		{
		index = r.nextInt(chest.getInventory().getSize());
		} while(chest.getInventory().getItem(index) != null);
		chest.getInventory().setItem(index, item);
		}

		}
	public void save(ConfigurationSection section) {
		// The coordinates go under a Tlocation child and the tier sits beside it, e.g.
		// chests.0.Tlocation.x and chests.0.tier.
		section.set("Tlocation.world" , chest.getLocation().getWorld().getName());
		section.set("Tlocation.x", chest.getLocation().getX());
		section.set("Tlocation.y", chest.getLocation().getY());
		section.set("Tlocation.z", chest.getLocation().getZ());
		section.set("tier", tier);

	}
}
