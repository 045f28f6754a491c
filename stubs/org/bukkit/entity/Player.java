// Stand-in for a Bukkit player: chat goes to the server's output, with the player's name.
package org.bukkit.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends Damageable implements CommandSender {

	private final String name;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private Inventory openInventory;
	private int heldSlot;
	private boolean op;
	private GameMode gameMode;
	private Scoreboard scoreboard;

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print(name + ": " + message);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** A player is never taken out of the world this way. */
	@Override
	public void remove() {
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Does nothing in this stub, while Bukkit resends the inventory to the player's client.
	 */
	public void updateInventory() {
	}

	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}

	public ItemStack getItemInHand() {
		return inventory.getItem(heldSlot);
	}

	public void openInventory(Inventory inv) {
		openInventory = inv;
	}

	/** The inventory open before the player, or their own when none is. */
	public Inventory getOpenInventory() {
		return openInventory == null ? inventory : openInventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public Scoreboard getScoreboard() {
		// Null here until setScoreboard is called, whereas Bukkit gives a player the server's main
		// scoreboard from the start.
		return scoreboard;
	}

	public void setScoreboard(Scoreboard board) {
		scoreboard = board;
	}
}
