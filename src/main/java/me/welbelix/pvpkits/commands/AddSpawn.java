/*
 * Handles /tc addspawn (as) <arena> for ops. It checks that the arena exists and that the player
 * stands inside its bounds. It then adds the player's exact location as a spawn of the live arena
 * and appends a block-centred copy under the arena's spawns section in arenas.yml.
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

@CommandInfo(description = "Add a player spawn to an arena.", usage = "<arenaName>", aliases = {"addspawn","as"} , op = true)
public class AddSpawn extends GameCommand {

	@Override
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
        // A player spawn has to lie inside the arena bounds.
        if(!a.getBounds().contains(p.getLocation())){
        	p.sendMessage(ChatColor.RED + "That location is outside the arena.");
        	return;
        }
        a.addSpawn(p.getLocation());
        if(!SettingsManager.getArenas().contains(a.getID() + ".spawns")){
        	SettingsManager.getArenas().createSection(a.getID() + ".spawns");
        }
        // The stored copy is snapped: x and z round to the nearest whole number and gain .5, while
        // y is only rounded. For example, 20.3, 64.0, 19.6 becomes 20.5, 64.0, 20.5. The arena in
        // memory received the unrounded location above.
        Location roundedLocation = new Location(p.getLocation().getWorld(), Math.round(p.getLocation().getX()) + .5,
				Math.round(p.getLocation().getY()), Math.round(p.getLocation().getZ()) + .5);
        // The key is the child count, as in AddChest, so the third spawn goes under spawns.2.
        Main.saveLocation(roundedLocation, SettingsManager.getArenas().createSection(a.getID() + ".spawns." + (
        		(ConfigurationSection) SettingsManager.getArenas().get(a.getID() + ".spawns")) .getKeys(false).size()));
		SettingsManager.getArenas().save();
		p.sendMessage(ChatColor.GREEN + "Added spawn.");
	}

}
