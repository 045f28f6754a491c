/*
 * An empty listener that declares no handlers, so it reacts to no events.
 */
package me.welbelix.pvpkits.listeners;

import org.bukkit.event.Listener;

public class EntityDamageByEntity implements Listener {
}
