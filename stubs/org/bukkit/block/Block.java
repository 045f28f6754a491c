// Stand-in for a Bukkit block: a place in a world whose type the world keeps.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public Material getType() {
		return world.getType(x, y, z);
	}

	public void setType(Material type) {
		world.setType(x, y, z, type);
	}

	/** A snapshot of the block; a chest's shares the block's one inventory. */
	public BlockState getState() {
		return getType() == Material.CHEST ? new Chest(this, world.getChestInventory(x, y, z)) : new BlockState(this);
	}
}
