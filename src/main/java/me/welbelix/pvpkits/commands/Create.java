/*
 * Handles /tc create <name> for ops. It takes the player's WorldEdit cuboid, writes its world and
 * its minimum and maximum corners under the new arena name in arenas.yml, saves, and rebuilds the
 * arenas.
 */
package me.welbelix.pvpkits.commands;

import me.welbelix.pvpkits.ArenaManager;
import me.welbelix.pvpkits.CommandInfo;
import me.welbelix.pvpkits.GameCommand;
import me.welbelix.pvpkits.Main;
import me.welbelix.pvpkits.SettingsManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.bukkit.selections.CuboidSelection;

@CommandInfo(description = "Create an arena from your WorldEdit selection.", usage = "<arenaName>", aliases = {"create"} , op = true)
public class Create extends GameCommand {

	@Override
	public void onCommand(Player p , String[] args) {
        if(args.length == 0){
        	p.sendMessage(ChatColor.RED + "You must specify the name of the arena.");
        	return;
        }
        // Expects a plug-in named WorldEdit. The selection is null until a region is selected,
        // which the set-up test's first create shows.
        CuboidSelection sel = ((WorldEditPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldEdit")).getSelection(p);
        if(sel == null){
        	p.sendMessage(ChatColor.RED + "Make a selection with //pos1 and //pos2 first.");
        	return;
        }
        // The keys the Arena constructor reads the bounds from.
        SettingsManager.getArenas().set(args[0] + ".world", sel.getWorld().getName());
        // The minimum goes to cornerA and the maximum to cornerB, so cornerA holds the lower value
        // on every axis. createSection replaces an arena already stored under the same name.
        Main.saveLocation(sel.getMinimumPoint(), SettingsManager.getArenas().createSection(args[0] + ".cornerA"));
        Main.saveLocation(sel.getMaximumPoint(), SettingsManager.getArenas().createSection(args[0] + ".cornerB"));
		SettingsManager.getArenas().save();
		// Rebuilding after the save lets the next command, such as "/tc as arena" in the set-up
		// test, find the arena by name.
		ArenaManager.getInstance().setup();
		p.sendMessage(ChatColor.GREEN + "Created arena " + args[0] + ".");
	}

}
