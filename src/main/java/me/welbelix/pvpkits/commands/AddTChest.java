/*
 * Handles /tc addtchest (atc) <arena> <tier> for ops. It makes the same checks as the gear-chest
 * command, but registers the chest as a treasure chest and stores it through TreasuresChest.save
 * under the arena's Tchests section of arenas.yml.
 */
package me.welbelix.pvpkits.commands;

import me.welbelix.pvpkits.Arena;
import me.welbelix.pvpkits.ArenaManager;
import me.welbelix.pvpkits.CommandInfo;
import me.welbelix.pvpkits.GameCommand;
import me.welbelix.pvpkits.SettingsManager;
import me.welbelix.pvpkits.TreasuresChest;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Chest;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

@CommandInfo(description = "Make the chest you stand on a treasure chest.", usage = "<arenaName> <tier>", aliases = {"addtchest","atc"} , op = true)
public class AddTChest extends GameCommand {

	@Override
	public void onCommand(Player p , String[] args) {
        // A missing tier is refused here; the set-up test's "/tc atc arena" gets this message.
        if(args.length < 2){
        	p.sendMessage(ChatColor.RED + "You must specify the arena and the tier of the chest.");
        	return;
        }
        Arena a = ArenaManager.getInstance().getArena(args[0]);
        if(a == null){
        	p.sendMessage(ChatColor.RED + "There is no arena named " + args[0] + ".");
        	return;
        }
        // The chest is the block under the player's feet.
        Location loc = p.getLocation().add(0, -1, 0);
        if(!(loc.getBlock().getState() instanceof Chest) || !a.getBounds().contains(loc)){
        	p.sendMessage(ChatColor.RED + "You must stand on a chest inside the arena.");
        	return;
        }
        Chest chest = (Chest) loc.getBlock().getState();
        // A non-numeric tier throws from parseInt before anything is stored.
        int tier = Integer.parseInt(args[1]);
        a.addTChest(chest, tier);
        if(!SettingsManager.getArenas().contains(a.getID() + ".Tchests")){
        	SettingsManager.getArenas().createSection(a.getID() + ".Tchests");
        }
        // The index key counts the existing Tchests children, so the first stored treasure chest
        // is Tchests.0; the reload test expects Ttier 2 there.
        new TreasuresChest(chest, tier).save(SettingsManager.getArenas().createSection(a.getID() + ".Tchests." + (
        		(ConfigurationSection) SettingsManager.getArenas().get(a.getID() + ".Tchests")) .getKeys(false).size()));
		SettingsManager.getArenas().save();
		p.sendMessage(ChatColor.GREEN + "Added a treasure chest.");
	}

}
