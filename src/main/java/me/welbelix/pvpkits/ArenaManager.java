/*
 * Holds a single shared list of arenas built from the arenas configuration; setup() clears it and
 * rebuilds one Arena per key, and lookups by id or by player return the first match or null.
 */
package me.welbelix.pvpkits;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class ArenaManager {

	private static ArenaManager instance = new ArenaManager();
	private ArrayList<Arena> arenas = new ArrayList<Arena>();

	public static ArenaManager getInstance() {
		return instance;
	}

	private ArenaManager() {
	}

	public void setup() {
		arenas.clear();
		// Arenas made by an earlier setup() are dropped without being ended.
		for (String arenaID : SettingsManager.getArenas().getKeys()) {
			arenas.add(new Arena(arenaID));
		}
	}

	public Arena getArena(String id) {
		for (Arena arena : arenas) {
			if (!arena.getID().equals(id))
				continue;
			return arena;
		}
		return null;
	}

	public Arena getArena(Player p) {
		for (Arena arena : arenas) {
			if (!arena.hasPlayer(p))
				continue;
			return arena;
		}
		return null;
	}

	public ArrayList<Arena> getArenas() {
		return arenas;
	}
}
