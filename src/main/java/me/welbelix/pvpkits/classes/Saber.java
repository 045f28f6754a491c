/*
 * Saber kit: a golden chestplate, one emerald, a golden sword, ten soups, ten apples and the menu
 * stick, each with empty lore.
 */
package me.welbelix.pvpkits.classes;

import me.welbelix.pvpkits.Kit;

import org.bukkit.Material;

public class Saber extends Kit {

	public Saber(){
		super("Saber");
		
		this.addItem(Material.GOLD_CHESTPLATE, 1, "Golden Armor", new String[0]);
		this.addItem(Material.EMERALD , 1, "Gems",new String[0]);
		this.addItem(Material.GOLD_SWORD, 1, "Saber's sword" , new String[0]);
		this.addItem(Material.MUSHROOM_SOUP, 10, "needed supplement", new String[0]);
		this.addItem(Material.APPLE, 10, "needed supplement", new String[0]);
		this.addItem(Material.STICK, 1, "Arena menu", new String[0]);
		
		
	}
}
