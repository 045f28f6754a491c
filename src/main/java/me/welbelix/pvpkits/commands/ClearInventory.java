/*
 * Operator command that empties the calling player's inventory and sends no reply.
 */
package me.welbelix.pvpkits.commands;

import me.welbelix.pvpkits.CommandInfo;
import me.welbelix.pvpkits.GameCommand;

import org.bukkit.entity.Player;

@CommandInfo(description = "clear the player's inventory." , usage = "" , aliases = {"clear" , "ci"} , op = true )
public class ClearInventory extends GameCommand {

	@Override
	public void onCommand(Player p, String[] args) {
		p.getInventory().clear();
	}
}
