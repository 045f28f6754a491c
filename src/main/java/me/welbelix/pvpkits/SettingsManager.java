/*
 * Wraps one YAML file in the plug-in's data folder. The file is created if it is absent and loaded
 * once; reads and writes then go to the in-memory configuration, and save writes all of it back.
 * getArenas keeps a single arenas.yml wrapper and builds a new one whenever the running plug-in
 * instance changes.
 */
package me.welbelix.pvpkits;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One YAML file in the plug-in's folder. Changes reach the file only through save().
 */
public class SettingsManager {

	private static SettingsManager arenas;

	private Main plugin;
	private File file;
	private YamlConfiguration config;

	/**
	 * arenas.yml of the running plug-in, read again when the plug-in is enabled anew.
	 */
	public static SettingsManager getArenas() {
		if (arenas == null || arenas.plugin != Main.getPlugin()) {
			arenas = new SettingsManager(Main.getPlugin(), "arenas");
		}
		return arenas;
	}

	private SettingsManager(Main plugin, String fileName) {
		this.plugin = plugin;
		file = new File(plugin.getDataFolder(), fileName + ".yml");
		// createNewFile leaves an existing file alone. A failure here is only broadcast to the
		// server, and loading then goes ahead with whatever file exists.
		try {
			file.getParentFile().mkdirs();
			file.createNewFile();
		} catch (IOException e) {
			plugin.getServer().broadcastMessage("Could not create " + file + ": " + e.getMessage());
		}
		config = YamlConfiguration.loadConfiguration(file);
	}

	public Object get(String path) {
		return config.get(path);
	}

	public boolean contains(String path) {
		return config.contains(path);
	}

	public void set(String path, Object value) {
		config.set(path, value);
	}

	public ConfigurationSection createSection(String path) {
		return config.createSection(path);
	}

	/**
	 * Returns top-level keys only; for arenas.yml these are the arena names that Create writes.
	 */
	public Set<String> getKeys() {
		return config.getKeys(false);
	}

	public void save() {
		try {
			config.save(file);
		} catch (IOException e) {
			plugin.getServer().broadcastMessage("Could not save " + file + ": " + e.getMessage());
		}
	}
}
