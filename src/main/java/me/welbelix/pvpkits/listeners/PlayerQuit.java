/*
 * Listens for players quitting, but its handler is empty, so a quit triggers nothing here.
 */
package me.welbelix.pvpkits.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e){
	}	
	
}
