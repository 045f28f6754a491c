// Stand-in for a Bukkit server: one world named "world", its services, commands and printed output.
package org.bukkit;

import java.io.PrintStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {

	private final PrintStream out;
	private final World world = new World(this, "world");
	private final BukkitScheduler scheduler = new BukkitScheduler(this);
	private final PluginManager pluginManager = new PluginManager(this);
	private final ServicesManager servicesManager = new ServicesManager();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	public Server(PrintStream out) {
		this.out = out;
	}

	/** Prints one line of what the server shows: chat, broadcasts, effects and errors. */
	public void print(String line) {
		out.println(ChatColor.stripColor(line));
	}

	public void printError(String where, Throwable t) {
		while (t.getCause() != null) {
			t = t.getCause();
		}
		StackTraceElement[] trace = t.getStackTrace();
		print("error in " + where + ": " + t + (trace.length > 0 ? " at " + trace[0] : ""));
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public List<World> getWorlds() {
		return Collections.singletonList(world);
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public Map<String, PluginCommand> getCommands() {
		return commands;
	}

	/**
	 * Only prints; Bukkit's sends the message to online players and returns how many got it.
	 */
	public void broadcastMessage(String message) {
		print("[broadcast] " + message);
	}

	/**
	 * The owner is ignored; Bukkit's createInventory keeps it as the inventory's holder.
	 */
	public Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	/** Runs "label args..." as the sender typed it after the slash, as a server's command map does. */
	public void dispatchCommand(CommandSender sender, String line) {
		// Returns nothing and ignores what onCommand returns; Bukkit's dispatchCommand returns a
		// boolean.
		String[] words = line.trim().split("\\s+");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		String[] args = new String[words.length - 1];
		System.arraycopy(words, 1, args, 0, args.length);
		try {
			command.getExecutor().onCommand(sender, command, words[0], args);
		} catch (RuntimeException e) {
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			printError("command /" + line, e);
		}
	}
}
