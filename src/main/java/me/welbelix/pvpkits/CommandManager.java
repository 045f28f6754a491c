/*
 * Dispatches /tc for players only. With no arguments it prints one help line from each registered
 * command's @CommandInfo. Otherwise it takes the first command whose aliases match the first
 * argument, ignoring case, checks the op flag and passes on the remaining arguments. Every branch
 * returns true, so Bukkit never shows the usage text from plugin.yml.
 */
package me.welbelix.pvpkits;

import java.util.ArrayList;
import java.util.Arrays;

import me.welbelix.pvpkits.commands.AddChest;
import me.welbelix.pvpkits.commands.AddSpawn;
import me.welbelix.pvpkits.commands.AddSpawn2;
import me.welbelix.pvpkits.commands.AddTChest;
import me.welbelix.pvpkits.commands.Check;
import me.welbelix.pvpkits.commands.ClearInventory;
import me.welbelix.pvpkits.commands.Create;
import me.welbelix.pvpkits.commands.CreateSphere;
import me.welbelix.pvpkits.commands.Join;
import me.welbelix.pvpkits.commands.Retreat;
import me.welbelix.pvpkits.commands.Tutorial;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * The executor of /tc: runs the command whose aliases hold the first argument, with the
 * arguments after it.
 */
public class CommandManager implements CommandExecutor {

	private ArrayList<GameCommand> cmds = new ArrayList<GameCommand>();

	public CommandManager() {
		cmds.add(new Create());
		cmds.add(new AddSpawn());
		cmds.add(new AddSpawn2());
		cmds.add(new AddChest());
		cmds.add(new AddTChest());
		cmds.add(new Join());
		cmds.add(new Retreat());
		cmds.add(new Tutorial());
		cmds.add(new Check());
		cmds.add(new ClearInventory());
		cmds.add(new CreateSphere());
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use /tc.");
			return true;
		}
		Player p = (Player) sender;

		if (args.length == 0) {
			for (GameCommand gc : cmds) {
				CommandInfo info = gc.getClass().getAnnotation(CommandInfo.class);
				// Each help line uses the first alias, e.g. "/tc create <arenaName> - Create an
				// arena from your WorldEdit selection."; the op flag is not consulted here, so
				// non-ops see op commands listed too.
				p.sendMessage(ChatColor.GOLD + "/tc " + info.aliases()[0] + " " + info.usage() + " - " + info.description());
			}
			return true;
		}
		for (GameCommand gc : cmds) {
			CommandInfo info = gc.getClass().getAnnotation(CommandInfo.class);
			for (String alias : info.aliases()) {
				if (!alias.equalsIgnoreCase(args[0]))
					continue;
				// The op check runs only after an alias has matched, so a non-op is refused only
				// for a command that exists and is marked op.
				if (info.op() && !p.isOp()) {
					p.sendMessage(ChatColor.RED + "You must be op to use this command.");
					return true;
				}
				// Drops the subcommand name, so "/tc ac arena 1" reaches the command as {"arena",
				// "1"}.
				gc.onCommand(p, Arrays.copyOfRange(args, 1, args.length));
				return true;
			}
		}
		p.sendMessage(ChatColor.RED + "unknown command, type /tc to see the commands.");
		return true;
	}
}
