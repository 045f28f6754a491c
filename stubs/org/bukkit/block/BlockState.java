// Stand-in for a Bukkit block state: the type a block had when the state was taken.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class BlockState {

	private final Block block;
	private final Material type;

	public BlockState(Block block) {
		this.block = block;
		this.type = block.getType();
	}

	public Block getBlock() {
		return block;
	}

	public Location getLocation() {
		return block.getLocation();
	}

	/**
	 * Force is ignored. Bukkit's update returns false and changes nothing when the type has
	 * changed and force is false.
	 */
	public boolean update(boolean force, boolean applyPhysics) {
		block.setType(type);
		return true;
	}
}
