/*
 * Runs the in-arena kit picker. A right-click with an item named gold "Kit Selector" opens one
 * shared nine-slot menu. A click on a named item in that menu replaces the clicker's inventory
 * with the kit and adds them to hunters. The public name lists are shared state for other classes;
 * this class only adds to hunters.
 */
package me.welbelix.pvpkits.listeners;

import java.util.ArrayList;

import me.welbelix.pvpkits.ArenaManager;
import me.welbelix.pvpkits.ClassManager;
import me.welbelix.pvpkits.Kit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Singleton listener that keeps the players' roles and retreat tokens by name, and lets a hunter
 * choose a kit with the Kit Selector compass.
 */
public class ClassSelection implements Listener {

	/**
	 * Built when the class loads, so the server and ClassManager must already be available, since
	 * the constructor builds the menu.
	 */
	private static ClassSelection instance = new ClassSelection();
	private Inventory kitMenu;

	public ArrayList<String> treasureguardianlist = new ArrayList<String>();
	public ArrayList<String> hunters = new ArrayList<String>();
	public ArrayList<String> retreat1 = new ArrayList<String>();
	public ArrayList<String> retreat2 = new ArrayList<String>();
	public ArrayList<String> retreat3 = new ArrayList<String>();
	public ArrayList<String> enough = new ArrayList<String>();

	public static ClassSelection getInstance() {
		return instance;
	}

	/**
	 * One item a kit, named after it; the treasure guardians' kit is given by the arena.
	 */
	public ClassSelection() {
		this.kitMenu = Bukkit.getServer().createInventory(null, 9, "choose your kit");
		// Slots follow ClassManager's order without the treasure guardian: Archer 0, Armored 1,
		// Mage 2, Rogue 3, Saber 4, Viper 5. So slot 3 is Rogue, as in the kit selector test. Each
		// icon takes the type of its kit's first item and carries the kit name that the click
		// handler passes back to getKit.
		for (Kit kit : ClassManager.getInstance().getKits()) {
			if (kit.getName().equals("TreasureGuardian"))
				continue;
			ItemStack i = new ItemStack(kit.getItems().get(0).getType(), 1);
			ItemMeta im = i.getItemMeta();
			im.setDisplayName(kit.getName());
			i.setItemMeta(im);
			kitMenu.addItem(i);
		}
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		if (ArenaManager.getInstance().getArena(e.getPlayer()) == null) {
			return;
		}
		if (e.getItem() == null || !e.getItem().hasItemMeta() || !e.getItem().getItemMeta().hasDisplayName()) {
			return;
		}
		if (e.getItem().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Kit Selector")) {
			e.getPlayer().openInventory(kitMenu);
		}
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		// Matches by title, ignoring case, so any inventory titled "choose your kit" is handled as
		// this menu.
		if (!e.getInventory().getName().equalsIgnoreCase(kitMenu.getName())) {
			return;
		}
		// An empty slot, such as slot 7 in the kit selector test, is ignored and the click is not
		// cancelled.
		if (e.getCurrentItem() == null || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();
		Kit kit = ClassManager.getInstance().getKit(e.getCurrentItem().getItemMeta().getDisplayName());
		// Clearing first also removes the Kit Selector compass, which the test checks is gone
		// after choosing.
		p.getInventory().clear();
		for (ItemStack item : kit.getItems()) {
			p.getInventory().addItem(item);
		}
		if (!hunters.contains(p.getName())) {
			hunters.add(p.getName());
		}
		p.sendMessage(ChatColor.GREEN + "You have chosen the " + kit.getName() + " kit.");
		p.closeInventory();
	}
}
