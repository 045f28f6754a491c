// Stand-in for Bukkit's world effects that the plug-in plays.
package org.bukkit;

public enum Effect {
	STEP_SOUND, POTION_BREAK
}
