// Stand-in for a WorldEdit region: the blocks of a box in one world, corners included.
package com.sk89q.worldedit.regions;

import org.bukkit.Location;
import org.bukkit.World;

public class Region {

	private final World world;
	private final int[] min, max;

	public Region(World world, Location a, Location b) {
		this.world = world;
		min = new int[] { Math.min(a.getBlockX(), b.getBlockX()), Math.min(a.getBlockY(), b.getBlockY()), Math.min(a.getBlockZ(), b.getBlockZ()) };
		max = new int[] { Math.max(a.getBlockX(), b.getBlockX()), Math.max(a.getBlockY(), b.getBlockY()), Math.max(a.getBlockZ(), b.getBlockZ()) };
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Returns a Location; WorldEdit's Region gives a Vector.
	 */
	public Location getMinimumPoint() {
		return new Location(world, min[0], min[1], min[2]);
	}

	public Location getMaximumPoint() {
		return new Location(world, max[0], max[1], max[2]);
	}

	public boolean contains(int x, int y, int z) {
		return x >= min[0] && x <= max[0] && y >= min[1] && y <= max[1] && z >= min[2] && z <= max[2];
	}
}
