/*
 * Mage kit, built with the same eight items, amounts and names as Archer, each with an empty lore
 * array and no enchantments.
 */
package me.welbelix.pvpkits.classes;

import me.welbelix.pvpkits.Kit;

import org.bukkit.Material;

public class Mage extends Kit {

	public Mage(){
		super("Mage");
		


	     this.addItem(Material.BOW, 1, "Archer's Bow", new String[0]);
	     this.addItem( Material.MUSHROOM_SOUP, 10, "needed supplement" ,new String[0]);
	     this.addItem(Material.BOWL , 40, "Bowl", new String[0]);
	     this.addItem(Material.APPLE ,10 , "needed supplement", new String[0]);
	     this.addItem(Material.ARROW, 64, "Archer's Arrows", new String[0]);
	     this.addItem(Material.ARROW, 64, "Archer's Arrows" , new String[0]);
	     this.addItem(Material.EMERALD , 1, "Gems", new String[0]);
	     this.addItem(Material.STICK, 1, "Arena menu",new String[0]);
	 
	}
}
