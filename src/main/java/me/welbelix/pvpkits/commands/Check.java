/*
 * Operator command that tells a player in an arena whether the arena has a spawn for them,
 * replying true or false.
 */
package me.welbelix.pvpkits.commands;

import me.welbelix.pvpkits.Arena;
import me.welbelix.pvpkits.ArenaManager;
import me.welbelix.pvpkits.CommandInfo;
import me.welbelix.pvpkits.GameCommand;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

@CommandInfo(description = " Check." , usage = "" , aliases = {"check" , "c"} , op = true )
public class Check extends GameCommand {

	@Override
	@SuppressWarnings("deprecation")
	public void onCommand(Player p, String[] args) {
		Arena a = ArenaManager.getInstance().getArena(p);
		if(a == null){
			p.sendMessage(ChatColor.RED + "you are not in a game");
			return;
		}
		// The two checks are complementary, so exactly one of the two replies is sent.
		if(a.getSpawn(p) == null){
			p.sendMessage("false");
		}
		if(a.getSpawn(p) != null){
			p.sendMessage("true");
		}
	}
}
