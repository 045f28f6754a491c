// Stand-in for WorldEdit's CuboidSelection: a box between two corners of a world.
package com.sk89q.worldedit.bukkit.selections;

import org.bukkit.Location;
import org.bukkit.World;

import com.sk89q.worldedit.regions.Region;
import com.sk89q.worldedit.regions.RegionSelector;

public class CuboidSelection {

	private final Region region;

	public CuboidSelection(World world, Location a, Location b) {
		region = new Region(world, a, b);
	}

	public World getWorld() {
		return region.getWorld();
	}

	public Location getMinimumPoint() {
		return region.getMinimumPoint();
	}

	public Location getMaximumPoint() {
		return region.getMaximumPoint();
	}

	/** Compares block coordinates, corners included. */
	public boolean contains(Location loc) {
		return loc.getWorld() == getWorld() && region.contains(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
	}

	public RegionSelector getRegionSelector() {
		return new RegionSelector(region);
	}
}
