// Stand-in for Bukkit's entity types in the world: players and zombies.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ZOMBIE
}
