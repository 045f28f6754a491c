// Stand-in for Bukkit's JavaPlugin: a plug-in the server names, gives a folder and enables.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public class JavaPlugin {

	private Server server;
	private String name;
	private File dataFolder;

	/** Called by the server when it loads the plug-in, before onEnable. */
	public final void init(Server server, String name, File dataFolder) {
		this.server = server;
		this.name = name;
		this.dataFolder = dataFolder;
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginCommand getCommand(String command) {
		return server.getCommands().get(command);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
