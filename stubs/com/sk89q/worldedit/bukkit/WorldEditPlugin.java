// Stand-in for the WorldEdit plug-in: //pos1 and //pos2 set the corners of a player's selection at the player's block.
package com.sk89q.worldedit.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.worldedit.bukkit.selections.CuboidSelection;

public class WorldEditPlugin extends JavaPlugin implements CommandExecutor {

	private final Map<String, Location[]> corners = new HashMap<String, Location[]>();

	@Override
	public void onEnable() {
		// Only these two commands exist here; the real WorldEdit plug-in registers many more, such
		// as //set and //wand.
		for (String name : new String[] { "/pos1", "/pos2" }) {
			PluginCommand command = new PluginCommand(name);
			command.setExecutor(this);
			getServer().getCommands().put(name, command);
		}
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		if (!corners.containsKey(p.getName())) {
			corners.put(p.getName(), new Location[2]);
		}
		Location block = p.getLocation().getBlock().getLocation();
		int corner = command.getName().equals("/pos1") ? 0 : 1;
		corners.get(p.getName())[corner] = block;
		p.sendMessage((corner == 0 ? "First" : "Second") + " position set to (" + block.getBlockX() + ", " + block.getBlockY()
				+ ", " + block.getBlockZ() + ").");
		return true;
	}

	/** The player's selection, or null until both corners are set. */
	public CuboidSelection getSelection(Player p) {
		Location[] c = corners.get(p.getName());
		return c == null || c[0] == null || c[1] == null ? null : new CuboidSelection(c[0].getWorld(), c[0], c[1]);
	}
}
