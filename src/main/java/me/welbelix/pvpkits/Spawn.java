package me.welbelix.pvpkits;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * A player spawn of an arena and the player on it.
 */
public class Spawn {

	private Location location;
	/**
	 * Null while no player holds this spawn; hasPlayer tests exactly that.
	 */
	private Player player;

	public Spawn(Location location) {
		this.location = location;
	}

	/**
	 * A copy, so callers may add to it.
	 */
	public Location getLocation() {
		return location.clone();
	}

	public boolean hasPlayer() {
		return player != null;
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * Passing null frees the spawn.
	 */
	public void setPlayer(Player player) {
		this.player = player;
	}
}
