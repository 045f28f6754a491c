/*
 * Builds one shared instance of every kit when the class loads and hands them out: getKits returns
 * the live list in construction order, and getKit finds a kit by exact, case-sensitive name.
 */
package me.welbelix.pvpkits;

import java.util.ArrayList;

import me.welbelix.pvpkits.classes.Archer;
import me.welbelix.pvpkits.classes.Armored;
import me.welbelix.pvpkits.classes.Mage;
import me.welbelix.pvpkits.classes.Rogue;
import me.welbelix.pvpkits.classes.Saber;
import me.welbelix.pvpkits.classes.TreasureGuardian;
import me.welbelix.pvpkits.classes.Viper;

/**
 * Singleton holding one instance of each kit.
 */
public class ClassManager {

	private static ClassManager instance = new ClassManager();
	private ArrayList<Kit> kits = new ArrayList<Kit>();

	public static ClassManager getInstance() {
		return instance;
	}

	/**
	 * The add order fixes the kit menu's slot order, because ClassSelection builds its menu by
	 * walking this list.
	 */
	private ClassManager() {
		kits.add(new Archer());
		kits.add(new Armored());
		kits.add(new Mage());
		kits.add(new Rogue());
		kits.add(new Saber());
		kits.add(new TreasureGuardian());
		kits.add(new Viper());
	}

	public ArrayList<Kit> getKits() {
		return kits;
	}

	/**
	 * Returns the kit with this name, or null.
	 */
	public Kit getKit(String name) {
		// Linear search where the first match wins; a name that matches no kit falls through to
		// null.
		for (Kit kit : kits) {
			if (kit.getName().equals(name))
				return kit;
		}
		return null;
	}
}
