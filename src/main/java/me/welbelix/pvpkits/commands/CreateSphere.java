/*
 * Command under the aliases CreateSphere and cs that only replies with a notice and does nothing
 * else.
 */
package me.welbelix.pvpkits.commands;

import me.welbelix.pvpkits.CommandInfo;
import me.welbelix.pvpkits.GameCommand;

import org.bukkit.entity.Player;

@CommandInfo(description = "Add a spawn to an arena.", usage = "", aliases = {"CreateSphere","cs"} , op = true)
public class CreateSphere extends GameCommand {

	public void onCommand(Player p , String[] args) {
	   p.sendMessage("this command is not functional at the moment");
	}

}
