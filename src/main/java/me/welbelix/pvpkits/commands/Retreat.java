/*
 * Non-operator command that teleports an in-game player to the arena's retreat spawn, limiting
 * uses by moving the player's name through ClassSelection's retreat1, retreat2, retreat3 and
 * enough sets. Four retreats succeed; the fifth is refused.
 */
package me.welbelix.pvpkits.commands;

import me.welbelix.pvpkits.Arena;
import me.welbelix.pvpkits.ArenaManager;
import me.welbelix.pvpkits.CommandInfo;
import me.welbelix.pvpkits.GameCommand;
import me.welbelix.pvpkits.listeners.ClassSelection;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

@CommandInfo(description = "Rrtreat to your own spawn.", usage = "", aliases = {"retreat","run"} , op = false)
	public class Retreat extends GameCommand {

		@Override
		public void onCommand(Player p, String[] args) {
			Arena a = ArenaManager.getInstance().getArena(p);
			if(a == null){
				p.sendMessage(ChatColor.RED + "you are NOT  in a game.");
				return;
			}
			// Checked first so that a player who has used every retreat is refused before any
			// teleport.
			if(ClassSelection.getInstance().enough.contains(p.getName())){
				p.sendMessage(ChatColor.RED + "you out of retreat tokens");
				return;
			}
			
			// each retreat moves the player one step along retreat1 -> retreat2 -> retreat3 -> enough
			if(ClassSelection.getInstance().retreat1.contains(p.getName())){
				p.teleport(a.getRetreatSpawn());
				p.sendMessage(ChatColor.BLUE + "you still have two times left ");
				ClassSelection.getInstance().retreat2.add(p.getName());
				ClassSelection.getInstance().retreat1.remove(p.getName());
				return;
			}
			if(ClassSelection.getInstance().retreat2.contains(p.getName())){
			p.teleport(a.getRetreatSpawn());
			p.sendMessage(ChatColor.RED + "you still have one time left ");
			ClassSelection.getInstance().retreat3.add(p.getName());
			ClassSelection.getInstance().retreat2.remove(p.getName());
			return;
			}
			if(ClassSelection.getInstance().retreat3.contains(p.getName())){
			p.teleport(a.getRetreatSpawn());
			p.sendMessage(ChatColor.DARK_RED + "you ran out of retreat tokens ");
			ClassSelection.getInstance().enough.add(p.getName());
			ClassSelection.getInstance().retreat3.remove(p.getName());
			return;
			}
			// A player in none of the sets is on their first retreat: they are teleported without
			// a message and start the count in retreat1.
			p.teleport(a.getRetreatSpawn());
			ClassSelection.getInstance().retreat1.add(p.getName());
		}
}
