/*
 * Sends operators a step-by-step arena setup guide: two lines at once, then four steps scheduled
 * 60, 120, 180 and 240 ticks later, about 3, 6, 9 and 12 seconds at the normal 20 ticks per
 * second. Non-operators listed as treasure guardians get one line explaining how to win instead.
 * Other players receive nothing.
 */
package me.welbelix.pvpkits.commands;

import me.welbelix.pvpkits.CommandInfo;
import me.welbelix.pvpkits.GameCommand;
import me.welbelix.pvpkits.Main;
import me.welbelix.pvpkits.listeners.ClassSelection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

	@CommandInfo(description = "a tutorial." , usage = "" , aliases = {"tutorial" , "intro", "tut"} , op = false )
	public class Tutorial extends GameCommand {

		@Override
		public void onCommand(Player p, String[] args) {
			if(p.isOp() ){
				p.sendMessage("you will recieve instructions on how to create an arena.");
				p.sendMessage("Don't use this (    - - -     ) in the command" );
				// Each delay counts from the moment of the command, not from the previous step, so
				// the steps arrive 60 ticks apart; the tasks run on the scheduler's asynchronous
				// side.
				Bukkit.getScheduler().scheduleAsyncDelayedTask(Main.getPlugin(), new Runnable() {
					@Override
					public void run() {
					p.sendMessage("first : use the commands  ( //pos1 and //pos2 )  to make the bounds of your arena. ");
					p.sendMessage(ChatColor.RED + "//pos1 and //pos2 commands are world edit command." );
					}
					}, 60L);
				Bukkit.getScheduler().scheduleAsyncDelayedTask(Main.getPlugin(), new Runnable() {
					@Override
					public void run() {
					p.sendMessage("2nd : use the commands  ( /tc as <arenaName>   and /tc as2 <arenaName> )  to create a spawn and a location for respawning after they die. ");
					p.sendMessage(ChatColor.RED + "a spawn location has to be inside the arena //and// a spawn2[which is a respawn point] location shoud be outside of your arena." );
					}
					}, 120L);
				Bukkit.getScheduler().scheduleAsyncDelayedTask(Main.getPlugin(), new Runnable() {
					@Override
					public void run() {
					p.sendMessage("3rd : use the commands  ( /tc ac <arenaName> <tier>  and /tc atc <arenaName> <tier> )  ac : adds a players gear chest   //    atc : to create a chest that stores the treasures. ");
					p.sendMessage(ChatColor.RED + "any chest has to be inside the arena [that you specified it's name] ." );
					}
					}, 180L);
				Bukkit.getScheduler().scheduleAsyncDelayedTask(Main.getPlugin(), new Runnable() {
					@Override
					public void run() {
					p.sendMessage("4th : use worldedit[just for now] to create a sphere (that is if you want) we are working on it  . ");
					}
					}, 240L);
		}
	// Operators get only the setup guide, even when they are on the guardian list.
	if(p.isOp() == false && ClassSelection.getInstance().treasureguardianlist.contains(p.getName())){
		p.sendMessage(ChatColor.GREEN + "to win you simply have to collect 10 EMERALD you find them in chests or simply by killing other players but to hurt them you need at least to have 3 EMERALD in your inventory. ");
	}
	}
}
