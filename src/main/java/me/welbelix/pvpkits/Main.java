/*
 * Plug-in entry point. onEnable records the instance, looks up Vault's economy, builds the arenas,
 * binds /tc to CommandManager and registers the event listeners. loadLocation and saveLocation
 * read and write a location as world, x, y and z keys of a section.
 */
package me.welbelix.pvpkits;

import me.welbelix.pvpkits.listeners.ArenaMenu;
import me.welbelix.pvpkits.listeners.ArenaShop;
import me.welbelix.pvpkits.listeners.ClassSelection;
import me.welbelix.pvpkits.listeners.EntityDamageByEntity;
import me.welbelix.pvpkits.listeners.EntityExplode;
import me.welbelix.pvpkits.listeners.PlayerInteract;
import me.welbelix.pvpkits.listeners.PlayerMove;
import me.welbelix.pvpkits.listeners.PlayerQuit;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in the server starts: takes Vault's economy, builds the arenas and registers the
 * listeners.
 */
public class Main extends JavaPlugin {

	public static Economy econ;
	private static Main plugin;

	@Override
	public void onEnable() {
		// Stored first, so that SettingsManager.getArenas, which compares its cached plug-in with
		// getPlugin(), builds its file for this instance when setup runs.
		plugin = this;
		// Bukkit's ServicesManager.load returns null when no economy provider is registered.
		econ = getServer().getServicesManager().load(Economy.class);
		ArenaManager.getInstance().setup();
		getCommand("tc").setExecutor(new CommandManager());

		PluginManager pm = getServer().getPluginManager();
		// The three menu listeners are shared singletons, so the object Bukkit calls is the same
		// one other code reaches through getInstance.
		pm.registerEvents(ArenaMenu.getInstance(), this);
		pm.registerEvents(ArenaShop.getInstance(), this);
		pm.registerEvents(ClassSelection.getInstance(), this);
		pm.registerEvents(new EntityDamageByEntity(), this);
		pm.registerEvents(new EntityExplode(), this);
		pm.registerEvents(new PlayerInteract(), this);
		pm.registerEvents(new PlayerMove(), this);
		pm.registerEvents(new PlayerQuit(), this);
	}

	public static Main getPlugin() {
		return plugin;
	}

	public static Location loadLocation(ConfigurationSection section) {
		return new Location(Bukkit.getServer().getWorld(section.getString("world")),
				section.getDouble("x"), section.getDouble("y"), section.getDouble("z"));
	}

	/**
	 * Yaw and pitch are not written, so a round trip through loadLocation keeps only the world and
	 * the coordinates.
	 */
	public static void saveLocation(Location loc, ConfigurationSection section) {
		section.set("world", loc.getWorld().getName());
		section.set("x", loc.getX());
		section.set("y", loc.getY());
		section.set("z", loc.getZ());
	}
}
