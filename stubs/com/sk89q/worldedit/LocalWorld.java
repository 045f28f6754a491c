// Stand-in for WorldEdit's LocalWorld: regenerate puts back what the generator makes, which is AIR everywhere.
package com.sk89q.worldedit;

import org.bukkit.Material;
import org.bukkit.World;

import com.sk89q.worldedit.regions.Region;

public class LocalWorld {

	private final World world;

	public LocalWorld(World world) {
		this.world = world;
	}

	public boolean regenerate(Region region, EditSession session) {
		for (int[] c : world.getSetBlocks()) {
			if (region.contains(c[0], c[1], c[2])) {
				world.setType(c[0], c[1], c[2], Material.AIR);
			}
		}
		return true;
	}
}
