package me.welbelix.pvpkits;

import org.bukkit.Location;

/**
 * A respawn point, outside the arena.
 */
public class Spawn2 {

	private Location location;

	public Spawn2(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		// Cloned, so callers that add to the result leave the respawn point unchanged.
		return location.clone();
	}
}
