/*
 * TreasureGuardian kit: five emeralds, lava and water buckets, apples, fire, the menu stick and
 * twenty TNT, each named through Kit.addItem with empty lore.
 */
package me.welbelix.pvpkits.classes;

import me.welbelix.pvpkits.Kit;

import org.bukkit.Material;

public class TreasureGuardian extends Kit {

	public TreasureGuardian(){
		super("TreasureGuardian");

	    this.addItem(Material.EMERALD, 5,"Gems", new String[0]);
	    this.addItem(Material.LAVA_BUCKET,5, "TreasureGuardian's items", new String[0]);
	    this.addItem(Material.WATER_BUCKET,5, "TreasureGuardian's items", new String[0]);
	    this.addItem(Material.APPLE,10, "needed supplement", new String[0]);
	    this.addItem(Material.FIRE,10, "TreasureGuardian's fire", new String[0]);
	    this.addItem(Material.STICK , 1,"Arena menu", new String[0]);
	    this.addItem(Material.TNT, 20, "tnt", new String[0]);
}
}
