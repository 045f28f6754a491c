// Stand-in for Bukkit's 1.8 materials: the blocks and items the plug-in and the console use.
package org.bukkit;

public enum Material {
	AIR, STONE, CHEST, WOOL, STAINED_GLASS, TNT, FIRE, COMPASS, STICK, BOW, ARROW, APPLE, BOWL, MUSHROOM_SOUP, EMERALD,
	WATER_BUCKET, LAVA_BUCKET, WOOD_SWORD, STONE_SWORD, IRON_SWORD, GOLD_SWORD, GOLD_CHESTPLATE
}
