// Stand-in for Bukkit's potion effect types that the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, SLOW, JUMP
}
