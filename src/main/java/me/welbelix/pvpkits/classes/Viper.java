/*
 * Viper kit: a wooden sword, ten apples, ten soups, one emerald and the menu stick.
 */
package me.welbelix.pvpkits.classes;

import me.welbelix.pvpkits.Kit;

import org.bukkit.Material;

/**
 * Like Rogue but with a wooden sword.
 */
public class Viper extends Kit{

	public Viper(){
		super("Viper");
		
			// Each item gets a display name and empty lore.
			this.addItem(Material.WOOD_SWORD, 1, "viper's Dagger", new String[0]);
			this.addItem(Material.APPLE,10,"needed supplement", new String[0]);
			this.addItem(Material.MUSHROOM_SOUP,10, "needed supplement", new String[0]);
			this.addItem(Material.EMERALD,1, "Gems", new String[0]);
			this.addItem(Material.STICK, 1 ,"Arena menu", new String[0]);
}
}
