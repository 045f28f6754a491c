// Stand-in for Bukkit's Damageable: an entity with health up to its maximum.
package org.bukkit.entity;

import org.bukkit.Location;

public class Damageable extends Entity {

	private double health = 20;

	public Damageable(EntityType type, Location location) {
		super(type, location);
	}

	public double getHealth() {
		return health;
	}

	public double getMaxHealth() {
		// Fixed in this stub; Bukkit lets the maximum be changed.
		return 20;
	}

	public void setHealth(double health) {
		if (health < 0 || health > getMaxHealth()) {
			throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth() + ", not " + health);
		}
		this.health = health;
	}
}
