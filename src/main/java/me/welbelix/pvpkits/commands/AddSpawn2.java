/*
 * Operator command (addspawn2 or as2) that records the player's position as a spawn2 point of a
 * named arena. The position must lie outside the arena's bounds. It is added to the Arena object
 * and also written, rounded, under the arena ID's spawns2 section of the arenas configuration,
 * which is then saved.
 */
package me.welbelix.pvpkits.commands;

import me.welbelix.pvpkits.Arena;
import me.welbelix.pvpkits.ArenaManager;
import me.welbelix.pvpkits.CommandInfo;
import me.welbelix.pvpkits.GameCommand;
import me.welbelix.pvpkits.Main;
import me.welbelix.pvpkits.SettingsManager;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

@CommandInfo(description = "Add a spawn to an arena.", usage = "<arenaName>", aliases = {"addspawn2","as2"} , op = true)
public class AddSpawn2 extends GameCommand {

	@Override
	@SuppressWarnings("deprecation")
	public void onCommand(Player p , String[] args) {
        if(args.length == 0){
        	p.sendMessage(ChatColor.RED + "You must specify the arena to which the spawn will be added.");
        	return;
        }
        Arena a = ArenaManager.getInstance().getArena(args[0]);
        if(a == null){
        	p.sendMessage(ChatColor.RED + "There is no arena named " + args[0] + ".");
        	return;
        }
        // A spawn2 point is refused if it lies within the arena's bounds.
        if(a.getBounds().contains(p.getLocation())){
        	p.sendMessage(ChatColor.RED + "That location is inside the arena.");
        	return;
        }
        //Create the spawn
        a.addSpawn2(p.getLocation());
        //Make sure spawns section exists, if it doesn't create it
        if(!SettingsManager.getArenas().contains(a.getID() + ".spawns2")){
        	// Creating the section up front means the lookup below returns a section, so the cast
        	// and key count work for the first spawn too.
        	SettingsManager.getArenas().createSection(a.getID() + ".spawns2");
        }
        //Create a new section and add the block relative location to it.
        Location roundedLocation = new Location(p.getLocation().getWorld(), Math.round(p.getLocation().getX()) + .5,
				Math.round(p.getLocation().getY()), Math.round(p.getLocation().getZ()) + .5);
        // The new key is the number of existing entries, so with keys 0 and 1 saved the next spawn
        // is stored as 2.
        Main.saveLocation(roundedLocation, SettingsManager.getArenas().createSection(a.getID() + ".spawns2." + (
        		(ConfigurationSection) SettingsManager.getArenas().get(a.getID() + ".spawns2")) .getKeys(false).size()));
		SettingsManager.getArenas().save();
		p.sendMessage(ChatColor.GREEN + "Added spawn2 it's a new respawning point.");
	}

}
