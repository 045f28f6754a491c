// The start: a console in place of a Bukkit server. It loads the plug-in named by plugin.yml and reads what players do, a line each.
package console;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.yaml.snakeyaml.Yaml;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;

public class Console {

	private final Server server;
	private final World world;
	private final File folder;
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final String name;
	private final String mainClass;
	private JavaPlugin plugin;

	/** Starts the server in folder: the economy, WorldEdit, then the plug-in of plugin.yml. */
	public Console(File folder, PrintStream out) {
		this.folder = folder;
		server = new Server(out);
		Bukkit.setServer(server);
		world = server.getWorlds().get(0);
		server.getServicesManager().register(Economy.class, new MemoryEconomy());
		WorldEditPlugin worldEdit = new WorldEditPlugin();
		worldEdit.init(server, "WorldEdit", new File(folder, "plugins/WorldEdit"));
		server.getPluginManager().enablePlugin(worldEdit);
		Map<?, ?> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
		name = (String) description.get("name");
		mainClass = (String) description.get("main");
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
			server.getCommands().put(command.toString(), new PluginCommand(command.toString()));
		}
		enable();
	}

	private void enable() {
		try {
			plugin = (JavaPlugin) Class.forName(mainClass).newInstance();
			plugin.init(server, name, new File(folder, "plugins/" + name));
			server.getPluginManager().enablePlugin(plugin);
		} catch (Exception e) {
			server.printError("enabling " + name, e);
		}
	}

	public void stop() {
		server.getPluginManager().disablePlugin(plugin);
	}

	/** Runs one line; false once the line is stop. */
	public boolean run(String line) {
		String[] w = line.trim().split("\\s+");
		try {
			if (w[0].isEmpty()) {
				return true;
			} else if (w[0].equals("stop")) {
				return false;
			} else if (w[0].equals("op")) {
				player(w[1]).setOp(true);
			} else if (w[0].equals("wait")) {
				server.getScheduler().tick(Integer.parseInt(w[1]));
			} else if (w[0].equals("reload")) {
				stop();
				enable();
			} else if (w[0].equals("zombie")) {
				world.addEntity(new Entity(EntityType.ZOMBIE, location(w, 1)));
			} else if (w[0].equals("block")) {
				Block block = location(w, 1).getBlock();
				if (w.length > 4) {
					block.setType(Material.valueOf(w[4].toUpperCase()));
				}
				server.print("block " + w[1] + " " + w[2] + " " + w[3] + ": " + block.getType()
						+ (block.getState() instanceof Chest ? " " + items(((Chest) block.getState()).getInventory()) : ""));
			} else {
				act(player(w[0]), w, line.trim().substring(w[0].length()).trim());
			}
		} catch (RuntimeException e) {
			server.printError("line '" + line + "'", e);
		}
		return true;
	}

	private void act(Player p, String[] w, String rest) {
		if (rest.startsWith("/")) {
			server.dispatchCommand(p, rest.substring(1));
		} else if (w[1].equals("move")) {
			PlayerMoveEvent event = new PlayerMoveEvent(p, p.getLocation(), location(w, 2));
			server.getPluginManager().callEvent(event);
			p.teleport(event.getTo());
		} else if (w[1].equals("use")) {
			p.setHeldItemSlot(Integer.parseInt(w[2]));
			server.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK));
		} else if (w[1].equals("click")) {
			int slot = Integer.parseInt(w[2]);
			Inventory inv = p.getOpenInventory();
			InventoryClickEvent event = new InventoryClickEvent(p, inv, slot);
			server.getPluginManager().callEvent(event);
			if (!event.isCancelled()) {
				inv.setItem(slot, null);
			}
		} else if (w[1].equals("show")) {
			Economy econ = server.getServicesManager().load(Economy.class);
			server.print(p.getName() + " at " + p.getLocation() + " health " + p.getHealth() + " balance " + econ.getBalance(p.getName())
					+ " effects " + p.getActivePotionEffects());
			server.print(p.getName() + " inventory " + items(p.getInventory()));
			server.print(p.getName() + " open " + p.getOpenInventory().getName());
			server.print(p.getName() + " sidebar " + (p.getScoreboard() == null ? null : p.getScoreboard().getObjective(DisplaySlot.SIDEBAR)));
		} else if (w[1].equals("quit")) {
			server.getPluginManager().callEvent(new PlayerQuitEvent(p));
			world.removeEntity(p);
			players.remove(p.getName());
		} else {
			server.print("unknown line: " + rest);
		}
	}

	private Player player(String name) {
		if (!players.containsKey(name)) {
			Player p = new Player(name, world.getSpawnLocation());
			players.put(name, p);
			world.addEntity(p);
			server.print(name + " joined the game");
			server.getPluginManager().callEvent(new PlayerJoinEvent(p));
		}
		return players.get(name);
	}

	private Location location(String[] w, int from) {
		return new Location(world, Double.parseDouble(w[from]), Double.parseDouble(w[from + 1]), Double.parseDouble(w[from + 2]));
	}

	private static String items(Inventory inv) {
		StringBuilder s = new StringBuilder("[");
		for (int i = 0; i < inv.getSize(); i++) {
			ItemStack item = inv.getItem(i);
			if (item != null) {
				s.append(s.length() > 1 ? ", " : "").append(i).append(": ").append(item.getType()).append(" x").append(item.getAmount());
				if (item.getItemMeta().hasDisplayName()) {
					s.append(" '").append(item.getItemMeta().getDisplayName()).append("'");
				}
			}
		}
		return s.append("]").toString();
	}

	/** Runs the lines of in, then stops: java console.Console [server folder, default target/server]. */
	public static void run(File folder, InputStream in, PrintStream out) throws Exception {
		Console console = new Console(folder, out);
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		String line;
		while ((line = reader.readLine()) != null && console.run(line)) {
		}
		console.stop();
	}

	public static void main(String[] args) throws Exception {
		run(new File(args.length > 0 ? args[0] : "target/server"), System.in, System.out);
	}
}
