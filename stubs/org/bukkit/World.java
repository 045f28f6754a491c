// Stand-in for a Bukkit world: blocks are AIR unless set, chests keep one inventory, effects are printed.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.inventory.Inventory;

public class World {

	private final Server server;
	private final String name;
	private final Map<String, Material> blocks = new LinkedHashMap<String, Material>();
	private final Map<String, Inventory> chests = new HashMap<String, Inventory>();
	private final List<Entity> entities = new ArrayList<Entity>();

	public World(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Always 0.5 64 0.5; a Bukkit world returns its own spawn point, which can be changed.
	 */
	public Location getSpawnLocation() {
		return new Location(this, 0.5, 64, 0.5);
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Material getType(int x, int y, int z) {
		Material type = blocks.get(x + "," + y + "," + z);
		return type == null ? Material.AIR : type;
	}

	public void setType(int x, int y, int z, Material type) {
		String key = x + "," + y + "," + z;
		chests.remove(key);
		if (type == Material.AIR) {
			blocks.remove(key);
			return;
		}
		blocks.put(key, type);
		if (type == Material.CHEST) {
			chests.put(key, new Inventory(27, "Chest"));
		}
	}

	public Inventory getChestInventory(int x, int y, int z) {
		return chests.get(x + "," + y + "," + z);
	}

	/** The blocks that are not AIR, as their coordinates. */
	public List<int[]> getSetBlocks() {
		List<int[]> list = new ArrayList<int[]>();
		for (String key : blocks.keySet()) {
			String[] c = key.split(",");
			list.add(new int[] { Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]) });
		}
		return list;
	}

	public List<Entity> getEntities() {
		return new ArrayList<Entity>(entities);
	}

	public void addEntity(Entity e) {
		entities.add(e);
	}

	public void removeEntity(Entity e) {
		entities.remove(e);
	}

	/**
	 * Only prints; Bukkit's spawns a lightning strike entity and returns it.
	 */
	public void strikeLightning(Location loc) {
		server.print("lightning at " + loc);
	}

	public <T> void playEffect(Location loc, Effect effect, T data) {
		server.print("effect " + effect + " at " + loc);
	}

	/** Fires an EntityExplodeEvent with the blocks within power, then breaks those still listed. */
	public void createExplosion(Location loc, float power) {
		server.print("explosion at " + loc + " power " + power);
		List<Block> inReach = new ArrayList<Block>();
		for (int[] c : getSetBlocks()) {
			double dx = c[0] + 0.5 - loc.getX(), dy = c[1] + 0.5 - loc.getY(), dz = c[2] + 0.5 - loc.getZ();
			// Reach is plain distance from block centres up to power, not Bukkit's ray-cast blast,
			// and no entities are hurt.
			if (Math.sqrt(dx * dx + dy * dy + dz * dz) <= power) {
				inReach.add(getBlockAt(c[0], c[1], c[2]));
			}
		}
		EntityExplodeEvent event = new EntityExplodeEvent(inReach);
		server.getPluginManager().callEvent(event);
		for (Block block : event.blockList()) {
			block.setType(Material.AIR);
		}
	}
}
