/*
 * Builds a two-page, eighteen-slot wool shop and turns clicks in either page into Vault purchases
 * for players who are in an arena. Pages are told apart from other inventories by title, and items
 * by a substring of their display name. Each purchase cancels the click, withdraws a fixed price
 * and grants a potion effect, a health top-up or a sword only when the transaction succeeds. The
 * glass Back and Next items move between this shop, page two and the ArenaMenu.
 */
package me.welbelix.pvpkits.listeners;

import java.util.Arrays;

import me.welbelix.pvpkits.Arena;
import me.welbelix.pvpkits.ArenaManager;
import me.welbelix.pvpkits.Main;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Wool;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Singleton listener for the two-page in-game shop. Page one is inv and page two is inv2; both
 * are eighteen slots.
 */
public class ArenaShop implements Listener{

	/**
	 * Created at class load, together with both pages, so the server must already be running when
	 * this class is first used.
	 */
	private static ArenaShop instance = new ArenaShop();
	private Inventory inv;
	/**
	 * Page two is created at field initialisation, before the constructor body fills both pages.
	 */
	private Inventory inv2 = Bukkit.getServer().createInventory(null, 18, "in game shop P:2");
	private ItemStack jump, speed, tnt, forMore, sword, next, back, hp, hp2, hp3;


	public static ArenaShop getInstance() {
		return instance;
	}

	private ItemStack createItem(DyeColor dc, String name) {
		@SuppressWarnings("deprecation")
		ItemStack i = new Wool(dc).toItemStack(1);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(name);
		im.setLore(Arrays.asList(name));
		i.setItemMeta(im);

		return i;
	}
	
	/**
	 * Makes one stained-glass item whose colour comes from the data value color, and sets the name
	 * as both display name and lore.
	 */
	private ItemStack createGlassItem(String name, int color) {
		@SuppressWarnings("deprecation")
		ItemStack i = new ItemStack(Material.STAINED_GLASS, 1, ((short) color));
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(name);
		im.setLore(Arrays.asList(name));
		i.setItemMeta(im);
		
		return i;
	}
	
	public ArenaShop() {

		this.inv = Bukkit.getServer().createInventory(null, 18, "in game shop");
		
		// Back and Next sit in slots 0 and 17 of both pages.
		back = createGlassItem(ChatColor.YELLOW + "Back", 14);
		next = createGlassItem(ChatColor.YELLOW + "Next", 5);
		sword = createItem(DyeColor.YELLOW, ChatColor.YELLOW + "Sword");
		tnt = createItem(DyeColor.RED, ChatColor.RED + "tnt");
		speed = createItem(DyeColor.YELLOW, ChatColor.YELLOW + "Speed Boost");
		hp = createItem(DyeColor.YELLOW, ChatColor.YELLOW + "Health Potion");
		hp2 = createItem(DyeColor.YELLOW, ChatColor.YELLOW + "Health Potion size:Big");
		hp3 = createItem(DyeColor.YELLOW, ChatColor.YELLOW + "Health Potion size:Medium");
		forMore = createItem(DyeColor.BLUE, ChatColor.DARK_AQUA + "for more");
		jump = createItem(DyeColor.PURPLE, ChatColor.DARK_AQUA + "Jump Boost");

		inv.setItem(13, speed);
		inv.setItem(6, forMore);
		inv.setItem(2, jump);
		inv.setItem(4, sword);

		inv.setItem(0, back);
		inv.setItem(17, next);
		
		inv2.setItem(0, back);
		inv2.setItem(17, next);
		
		inv2.setItem(7, hp);
		inv2.setItem(5, hp2);
		inv2.setItem(3, hp3);
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		// Clicks only go on in inventories whose title matches either page, ignoring case. The
		// empty branch lets matching titles fall through.
		if (e.getInventory().getName().equalsIgnoreCase(this.inv.getName()) || e.getInventory().getName().equalsIgnoreCase(inv2.getName())) {
			
		}else{
			return;
		}
		if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		Player p = (Player) e.getWhoClicked();
		Arena arena = ArenaManager.getInstance().getArena(p);

		// Every purchase branch refuses outside an arena, then withdraws the price through Vault
		// and grants the reward only if the transaction succeeds.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Jump Boost")) {
			

			 if(arena == null){
								
				p.sendMessage(ChatColor.RED + "you are not in a game");
				e.setCancelled(true);
				return;

			}
			// Main.econ is read directly, so it must be set before any purchase click.
			EconomyResponse r = Main.econ.withdrawPlayer(p.getName(), 10);

			if (r.transactionSuccess()) {
				
				// The duration 2500 is in ticks, and amplifier 3 is zero-based, so the effect
				// level is 4.
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 2500, 3));
				p.sendMessage(ChatColor.GOLD + "You now have a Speed Boost for 30 seconds, price:10 ");
				p.closeInventory();
				e.setCancelled(true);
				
			} else {
				e.getWhoClicked().closeInventory();
				e.setCancelled(true);
				p.sendMessage("not enough money");
			}

			// This repeats the close and cancel that both arms of the if/else already did.
			e.getWhoClicked().closeInventory();
			e.setCancelled(true);
			
			
		}
		
		// The contains match covers all three potion items, so the big and medium potions cost the
		// same and heal the same.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Health Potion")) {
			

			 if(arena == null){
								
				p.sendMessage(ChatColor.RED + "you are not in a game");
				e.setCancelled(true);
				return;

			}
			EconomyResponse r = Main.econ.withdrawPlayer(p.getName(), 15);

			if (r.transactionSuccess()) {
				
				Damageable d = p;
				// setHealth rejects values above the maximum
				p.setHealth(Math.min(d.getHealth() + 2, d.getMaxHealth()));
				p.sendMessage(ChatColor.GOLD + "You now have recovered you health but not fully, price:5 ");
				p.closeInventory();
				e.setCancelled(true);
				
			} else {
				e.getWhoClicked().closeInventory();
				e.setCancelled(true);
				p.sendMessage("not enough money");
			}

			e.getWhoClicked().closeInventory();
			e.setCancelled(true);
			
			
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Speed Boost")) {
			

			 if(arena == null){
								
				p.sendMessage(ChatColor.RED + "you are not in a game");
				e.setCancelled(true);
				return;

			}
			EconomyResponse r = Main.econ.withdrawPlayer(p.getName(), 10);

			if (r.transactionSuccess()) {
				
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2500, 3));
				p.sendMessage(ChatColor.GOLD + "You now have a Speed Boost for 30 seconds, price:10 ");
				p.closeInventory();
				e.setCancelled(true);
				
			} else {
				e.getWhoClicked().closeInventory();
				e.setCancelled(true);
				p.sendMessage("not enough money");
			}

			e.getWhoClicked().closeInventory();
			e.setCancelled(true);
			
			
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Sword")) {
			

			 if(arena == null){
								
				p.sendMessage(ChatColor.RED + "you are not in a game");
				e.setCancelled(true);
				return;

			}
			EconomyResponse r = Main.econ.withdrawPlayer(p.getName(), 20);

			if (r.transactionSuccess()) {
				
				// addItem puts the sword into the first free slot or matching stack of the buyer's
				// inventory.
				p.getInventory().addItem(new ItemStack(Material.IRON_SWORD));
				p.sendMessage("price :20");
				e.getWhoClicked().closeInventory();
				e.setCancelled(true);
				
			} else {
				e.getWhoClicked().closeInventory();
				e.setCancelled(true);
				p.sendMessage("not enough money");
			}

			e.getWhoClicked().closeInventory();
			e.setCancelled(true);
			
			
		}
		
		
		// This option takes no money. It only sends a message and plays a potion-break effect 5
		// blocks above the player.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("for more")) {
			e.setCancelled(true);
			 if(arena == null){
				p.sendMessage(ChatColor.RED + "you are not in a game");
				return;

			}
			p.sendMessage(ChatColor.GOLD + "stay tuned for updates");
			e.setCancelled(true);

			
			e.getWhoClicked().closeInventory();
			World w = p.getWorld();
			w.playEffect(p.getLocation().add(0, 5, 1), Effect.POTION_BREAK, 4);
			
		}
		// Back on either page opens the ArenaMenu's inventory, not page one, and needs no arena.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Back")) {
			e.setCancelled(true);

			
			e.getWhoClicked().closeInventory();
			p.openInventory(ArenaMenu.getInstance().getMenu());
			World w = p.getWorld();
			w.playEffect(p.getLocation(), Effect.STEP_SOUND, 6);
			
		}
		// Next always opens page two, so on page two it reopens the same page.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Next")) {
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			p.openInventory(getShop2());
			World w = p.getWorld();
			w.playEffect(p.getLocation(), Effect.STEP_SOUND, 6);
            
			
		}

	}

	/**
	 * Page one, which ArenaMenu and PlayerInteract open.
	 */
	public Inventory getShop() {
		return this.inv;
	}
	public Inventory getShop2() {
		return this.inv2;
	}

}
