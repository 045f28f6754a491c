/*
 * Rogue kit: a stone sword, ten apples, ten soups, one emerald and the menu stick, each named and
 * given empty lore.
 */
package me.welbelix.pvpkits.classes;

import me.welbelix.pvpkits.Kit;

import org.bukkit.Material;

public class Rogue extends Kit{

	public Rogue() {
		super("Rogue");
		
		this.addItem(Material.STONE_SWORD, 1, "rouge's Dagger", new String[0]);
		this.addItem( Material.APPLE, 10,"needed supplement", new String[0]);
		this.addItem(Material.MUSHROOM_SOUP, 10, "needed supplement", new String[0]);
		this.addItem(Material.EMERALD, 1, "Gems", new String[0]);
		this.addItem(Material.STICK, 1, "Arena menu",new String[0]);
	}

}
