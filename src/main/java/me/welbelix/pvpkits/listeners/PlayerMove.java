package me.welbelix.pvpkits.listeners;

import me.welbelix.pvpkits.Arena;
import me.welbelix.pvpkits.ArenaManager;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Locks the movement of arena players: they are held in place before the start, and kept inside
 * the bounds once the game has started.
 */
public class PlayerMove implements Listener {

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent pm) {
		Arena a = ArenaManager.getInstance().getArena(pm.getPlayer());
		if (a == null) {
			return;
		}
		if (a.getState() == Arena.ArenaState.STARTED) {

			
			Location loc = pm.getTo();
			// The bounds check uses the destination, so any move that ends inside the bounds is let
			// through, and a step out is held.
			if(a.getBounds().contains(loc))
	        {
				return;
	        }
			// Changes only in height or view direction, such as jumping or looking around, are let
			// through.
			if(pm.getTo().getX() == pm.getFrom().getX() && pm.getTo().getZ() == pm.getFrom().getZ()){
				return;
			}
		
			pm.getPlayer().sendMessage(ChatColor.DARK_RED + "you are out of the arena leave or you will be stuck for ever.");
			// Resetting the destination to the starting point cancels horizontal movement without
			// teleporting the player.
			pm.setTo(pm.getFrom());

		}else{
			// players in an arena that has not started cannot walk around
			if(pm.getTo().getX() == pm.getFrom().getX() && pm.getTo().getZ() == pm.getFrom().getZ()){
				return;
			}
			pm.setTo(pm.getFrom());
		}
	

	}
}
