package me.welbelix.pvpkits;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Kit{

	private String name;
	private ArrayList<ItemStack> items;
	
	
	public Kit(String name){
		this.name = name;
		items = new ArrayList<ItemStack>();
	}
	
	public final String getName(){
		return name;
	}
	
	/**
	 * Returns a clone of this <code>items</code> field
	 * 
	 */
	@SuppressWarnings("unchecked")
	public final ArrayList<ItemStack> getItems(){
		// A shallow clone: callers may add or remove entries, but the ItemStacks themselves are
		// shared with this kit.
		return (ArrayList<ItemStack>) items.clone();
	}
	
	/**
	 * 
	 * @param material
	 * @param amnt
	 * @param name
	 * @param lore
	 * @param enchantments each enchantment should be represented by a SimpleEntry, having
	 * the enchantment as the <b>Key</b> and the level as the <b>Value</b>
	 * 
	 */
	@SuppressWarnings("deprecation")
	public final void addItem(Material material, int amnt, String name, String[] lore,AbstractMap.SimpleEntry<Enchantment, Integer>... enchantments){
		// Enchantments go on before the meta is read, so the meta fetched below already carries
		// them.
		ItemStack item = new ItemStack(material, amnt);
		for(AbstractMap.SimpleEntry<Enchantment, Integer> entry : enchantments){
			// addEnchantment rejects enchantments or levels that the material cannot take, so each
			// entry must fit the material.
			item.addEnchantment(entry.getKey(), entry.getValue());
		}
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		// Arrays.asList throws on a null lore array; pass new String[0] for no lore.
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		items.add(item);
	}
		
	
	public void apply(Player p){
		
		
		
	}
	
	
}
