/*
 * Base type for subcommands, each handling a player and argument array.
 */
package me.welbelix.pvpkits;

import org.bukkit.entity.Player;

public abstract class GameCommand {
	
	public abstract void onCommand(Player p, String[] args);

}
