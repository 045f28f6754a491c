/*
 * Handles /tc join (j) <arena> for any player. It checks the name and the arena, refuses a player
 * who is already in any arena, and otherwise hands the player to Arena.addPlayer.
 */
package me.welbelix.pvpkits.commands;

import me.welbelix.pvpkits.Arena;
import me.welbelix.pvpkits.ArenaManager;
import me.welbelix.pvpkits.CommandInfo;
import me.welbelix.pvpkits.GameCommand;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

@CommandInfo(description = "Join an arena.", usage = "<arenaName>", aliases = {"join","j"} , op = false)
public class Join extends GameCommand {

	@Override
	public void onCommand(Player p , String[] args) {
        if(args.length == 0){
        	p.sendMessage(ChatColor.RED + "You must specify the arena to join.");
        	return;
        }
        Arena a = ArenaManager.getInstance().getArena(args[0]);
        if(a == null){
        	p.sendMessage(ChatColor.RED + "There is no arena named " + args[0] + ".");
        	return;
        }
        // This check comes after the lookup, so a bad name is reported even to someone already
        // playing; a second join of the same arena ends here.
        if(ArenaManager.getInstance().getArena(p) != null){
        	p.sendMessage(ChatColor.RED +"you are already in a game");
        	return;
        }
        a.addPlayer(p);
	}

}
