package me.welbelix.pvpkits.listeners;

import java.util.ArrayList;

import org.bukkit.event.Listener;

/**
 * Singleton listener that keeps the players' roles and retreat tokens by name.
 */
public class ClassSelection implements Listener {

	private static ClassSelection instance = new ClassSelection();

	public ArrayList<String> treasureguardianlist = new ArrayList<String>();
	public ArrayList<String> hunters = new ArrayList<String>();
	public ArrayList<String> retreat1 = new ArrayList<String>();
	public ArrayList<String> retreat2 = new ArrayList<String>();
	public ArrayList<String> retreat3 = new ArrayList<String>();
	public ArrayList<String> enough = new ArrayList<String>();

	public static ClassSelection getInstance() {
		return instance;
	}
}
