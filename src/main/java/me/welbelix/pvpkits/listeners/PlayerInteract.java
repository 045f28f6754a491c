/*
 * Opens the arena menu, or the shop's first page, when an arena player right-clicks a block
 * holding an item named exactly "Arena menu" or "Arena shop". The arena lookup runs before the
 * action check. The name match is exact, so a name with colour codes does not match.
 */
package me.welbelix.pvpkits.listeners;

import me.welbelix.pvpkits.Arena;
import me.welbelix.pvpkits.ArenaManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerInteract implements Listener {

	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Arena a = ArenaManager.getInstance().getArena(e.getPlayer());


		if(e.getAction()!= Action.RIGHT_CLICK_BLOCK){
			return;
		}
		if (a == null) {
			return;
		}
		if (e.getItem() == null || !e.getItem().hasItemMeta() || !e.getItem().getItemMeta().hasDisplayName()) {
			return;
		}

		// Both the used item and the item in hand must carry the name. Each branch returns once
		// the used item matches, whether or not anything opens.
		if(a.hasPlayer(e.getPlayer())&&e.getItem().getItemMeta().getDisplayName().equals("Arena menu")){
			
			
			if(e.getPlayer().getItemInHand().getItemMeta().getDisplayName().equals("Arena menu")){
				
				
				e.getPlayer().openInventory(ArenaMenu.getInstance().getMenu());
				
			}
			return;
		}

		if(a.hasPlayer(e.getPlayer())&&e.getItem().getItemMeta().getDisplayName().equals("Arena shop")){
			
			
			if(e.getPlayer().getItemInHand().getItemMeta().getDisplayName().equals("Arena shop")){
				
				
				e.getPlayer().openInventory(ArenaShop.getInstance().getShop());
				
			}
			return;
		}

		if(!a.hasPlayer(e.getPlayer())&&e.getItem().getItemMeta().getDisplayName().equals("Arena menu")){
			
			return;
		}

	}
	  
	 @EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){

	}  
	
	

}
