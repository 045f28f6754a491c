/*
 * Empties each explosion's block list, so entity explosions still happen but break no blocks.
 */
package me.welbelix.pvpkits.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

public class EntityExplode implements Listener {
	// keep explosions from destroying blocks
	@EventHandler
	public void onEntityExplode(EntityExplodeEvent ee) {
		ee.blockList().clear();
	}
}
