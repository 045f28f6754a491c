// Stand-in for WorldEdit's BukkitUtil: the WorldEdit view of a Bukkit world.
package com.sk89q.worldedit.bukkit;

import org.bukkit.World;

import com.sk89q.worldedit.LocalWorld;

public class BukkitUtil {

	public static LocalWorld getLocalWorld(World world) {
		return new LocalWorld(world);
	}
}
