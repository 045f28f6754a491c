/*
 * Builds one nine-slot wool menu with five options and handles clicks in it for a player's arena.
 * A click is matched first by inventory title, then by a substring of the clicked item's display
 * name. Leave, scan, lightning and shop need the player to be in an arena, while join needs them
 * to be in none. Shop hands over to the first page of the ArenaShop singleton.
 */
package me.welbelix.pvpkits.listeners;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.welbelix.pvpkits.Arena;
import me.welbelix.pvpkits.ArenaManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Wool;

public class ArenaMenu implements Listener{

	/**
	 * Built when the class loads, and the constructor creates an inventory, so the server must be
	 * running before this class is first used.
	 */
	private static ArenaMenu instance = new ArenaMenu();
	private Inventory inv1;
	private ItemStack join, scan, lightning, leave, shop;

	public static ArenaMenu getInstance() {
		return instance;
	}

	/**
	 * Shared by every click, but filled and cleared within one scan, so it is empty between scans.
	 */
	List<String> scanned = new ArrayList<>();

	public ArenaMenu() {

		// The click handler recognises this menu only by this title, ignoring case.
		this.inv1 = Bukkit.getServer().createInventory(null, 9, "in game menu");

		shop = createItem(DyeColor.YELLOW, ChatColor.YELLOW + "Shop");
		scan = createItem(DyeColor.YELLOW, ChatColor.YELLOW + "Scan");
		lightning = createItem(DyeColor.RED, ChatColor.RED + "Lightening");
		leave = createItem(DyeColor.BLUE, ChatColor.DARK_AQUA + "Leave The Game");
		join = createItem(DyeColor.PURPLE, ChatColor.DARK_AQUA + "Join A Game");

		// Slots 0, 2, 5 and 8 stay empty, and clicks on them stop at the display-name check.
		inv1.setItem(6, scan);
		inv1.setItem(4, lightning);
		inv1.setItem(7, leave);
		inv1.setItem(1, join);
		inv1.setItem(3, shop);

	}
	/**
	 * Makes one wool item of the given dye color and sets both its display name and its one-line
	 * lore to the name, colour codes included.
	 */
	private ItemStack createItem(DyeColor dc, String name) {
		@SuppressWarnings("deprecation")
		ItemStack i = new Wool(dc).toItemStack(1);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(name);
		im.setLore(Arrays.asList(name));
		i.setItemMeta(im);

		return i;
	}
	
	public Inventory getMenu() {
		return this.inv1;
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		if(!e.getInventory().getName().equalsIgnoreCase(this.inv1.getName())){
			return;
		}
	
		if(e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName()){
			return;
		}
		
		// The cast assumes the clicker is a player. The arena is null when the player is in no
		// arena, and each branch checks this.
		Player p = (Player) e.getWhoClicked();
		Arena arena = ArenaManager.getInstance().getArena(p);
		
		// These are separate ifs that match with contains. Each current item name holds only one
		// of the keys, so a click runs one branch.
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Leave The Game")){
			e.setCancelled(true);
			if(arena == null){
				p.sendMessage(ChatColor.RED + "this option can only be used inside the arena");	
				return;
			}
			arena.removePlayer(p);
			e.getWhoClicked().closeInventory();
			p.teleport(arena.getSpawn2());
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Scan")){
			e.setCancelled(true);
			if(arena == null){
				p.sendMessage(ChatColor.RED + "this option can only be used inside the arena");	
				return;
			}
		
						
			// Counts players within 20 blocks of the clicker on each axis. The clicker is not
			// counted, so with two others nearby the message reads 2.
			for (Entity entity : p.getNearbyEntities(20, 20, 20)) {
				if (entity instanceof Player) {
					scanned.add(((Player) entity).getName());
				}
			}
			p.sendMessage("there are " + scanned.size() + "  players in 20 radius");
			scanned.clear();
			e.getWhoClicked().closeInventory();
			
		}		
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Lightening")){
			e.setCancelled(true);
			if(arena == null){
				p.sendMessage(ChatColor.RED + "this option can only be used inside the arena");	
				return;
			}
			
			
			World w = p.getWorld();
		    // Strikes 3 blocks along x and 1 along z from the player, not on the player.
		    w.strikeLightning(p.getLocation().add(3, 0, 1));
			e.getWhoClicked().closeInventory();
			
			
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Join A Game")){
			e.setCancelled(true);

			if(arena != null){
				p.sendMessage(ChatColor.RED +"you are already in a game");
				return;
			}
			// Joins the first arena that has not started and has a free spawn.
			for (Arena open : ArenaManager.getInstance().getArenas()) {
				// A full arena or one that has started is skipped. If every arena is skipped, the
				// loop ends and the player gets the no-game message.
				if (open.getState() != Arena.ArenaState.STARTED && open.getPlayers().length < open.getMaxPlayers()) {
					open.addPlayer(p);
					return;
				}
			}
			p.sendMessage(ChatColor.RED + "there is no game to join");
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Shop")){
			e.setCancelled(true);
			if(arena == null){
				p.sendMessage(ChatColor.RED +"this option can only be used inside the arena");
				return;
			}
			
			e.getWhoClicked().closeInventory();
			e.getWhoClicked().openInventory(ArenaShop.getInstance().getShop());
			
			
		}
		
		
	}
	
}
