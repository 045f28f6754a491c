/*
 * Wraps a chest with a tier number. fillChest empties the chest and refills it with random single
 * items from that tier's pool. save writes the chest's world, coordinates and tier into a
 * configuration section.
 */
package me.welbelix.pvpkits;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Chest;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;

public class TreasuresChest {
	private Chest Tchest;
	private int Ttier;
	
	public  TreasuresChest(Chest Tchest, int tier){
		this.Tchest = Tchest;
		this.Ttier = tier;
	}
	public Chest getTChest(){
		return this.Tchest;
	}
	public Location getLocation(){
		return this.Tchest.getLocation();
	}
	public int getTier(){
		return this.Ttier;
	}
	public void fillChest() {
		// Item pools for tier 1 and tier 2, picked by Ttier below.
		Material[] items1 = {Material.EMERALD ,Material.WATER_BUCKET };
		Material[] items2 = {Material.EMERALD ,Material.WATER_BUCKET };
		Random r = new Random();
		// Clearing first makes every slot empty, so the slot search below always ends.
		Tchest.getInventory().clear();
		// nextInt(5) yields 0 to 4, so each fill places between 1 and 5 items.
		int numItems = r.nextInt(5) + 1;
		for(int i = 0; i < numItems; i++)
		{
		Material material = null;
		 if(this.Ttier == 1){
		material = items1[r.nextInt(items1.length)];
		}else if(this.Ttier == 2 ){
		material = items2[r.nextInt(items2.length)];
		}
		ItemStack item = new ItemStack(material, 1);
		int index = 0;
		// Retries random slots until an empty one is found; the chest was emptied first, so one is.
		do
		{
		// Picks a slot between 0 and the inventory size minus one.
		index = r.nextInt(Tchest.getInventory().getSize());
		} while(Tchest.getInventory().getItem(index) != null);
		Tchest.getInventory().setItem(index, item);
		}
		
		}
	/**
	 * Writes under the keys Tlocation.world, Tlocation.x, Tlocation.y, Tlocation.z and Ttier,
	 * relative to the given section.
	 */
	public void save(ConfigurationSection section) {
		section.set("Tlocation.world" , Tchest.getLocation().getWorld().getName());
		section.set("Tlocation.x", Tchest.getLocation().getX());
		section.set("Tlocation.y", Tchest.getLocation().getY());
		section.set("Tlocation.z", Tchest.getLocation().getZ());
		section.set("Ttier", Ttier);
		
	}
}
