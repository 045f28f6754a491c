/*
 * Runs one arena round from the arenas configuration: the bounds, the player spawns, the secondary
 * spawns and two kinds of chests. addPlayer claims a free spawn for each joiner, pays them through
 * Vault and equips them, and moves the state from WAITING to COUNTDOWN once two players are in.
 * start() sets STARTED and schedules the timeout, scoreboard and effect tasks, keeping their ids
 * in tasks. end() is reached from removePlayer, from that timeout or from the empty-arena check.
 * It cancels the listed tasks, restores recorded block states, regenerates the region, frees the
 * spawns and refills the chests.
 */
package me.welbelix.pvpkits;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.LocalWorld;
import com.sk89q.worldedit.bukkit.BukkitUtil;
import com.sk89q.worldedit.bukkit.selections.CuboidSelection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.welbelix.pvpkits.listeners.ClassSelection;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Arena {

	private String id;
	private CuboidSelection bounds;
	private ArenaState state;

	private ArrayList<Spawn2> spawns2;
	/**
	 * Player spawns; their count is the player cap, and each Spawn records which player claimed
	 * it.
	 */
	private ArrayList<Spawn> spawns;
	private ArrayList<GameChest> chests;
	private ArrayList<TreasuresChest> Tchests;
	private ArrayList<Player> players;
	/**
	 * Block states recorded before changes; rollback() replays them one per tick.
	 */
	private ArrayList<BlockState> changedBlocks;

	private ArrayList<String> deathmatch;

	/**
	 * The compass from the latest hunter join; start() looks for this stack to decide who gets the
	 * Archer kit.
	 */
	private ItemStack kitSelector;
	/**
	 * Scheduler task ids cancelled together by end(); the countdown and the three round tasks from
	 * start() are added here.
	 */
	private ArrayList<Integer> tasks = new ArrayList<Integer>();

	public enum ArenaState {
		WAITING, COUNTDOWN, STARTED
	}

	protected Arena(String id) {
		this.id = id;
		// The world name and both corners come from "<id>.world", "<id>.cornerA" and
		// "<id>.cornerB" in the arenas configuration.
		bounds = new CuboidSelection(Bukkit.getServer().getWorld(
				(String) SettingsManager.getArenas().get(id + ".world")),
				Main.loadLocation((ConfigurationSection) SettingsManager
						.getArenas().get(id + ".cornerA")),
				Main.loadLocation((ConfigurationSection) SettingsManager
						.getArenas().get(id + ".cornerB")));
		/*
		 * For every arena there will be three stat which are: waiting, sarted,
		 * countdown.
		 * 
		 * Waiting in the list and Not in the game .
		 */
		state = ArenaState.WAITING;

		spawns = new ArrayList<Spawn>();

		// Each child key under "<id>.spawns" is one saved location, loaded in the order getKeys
		// returns.
		if (SettingsManager.getArenas().contains(id + ".spawns")) {
			for (String spawnID : ((ConfigurationSection) SettingsManager
					.getArenas().get(id + ".spawns")).getKeys(false)) {
				spawns.add(new Spawn(Main
						.loadLocation((ConfigurationSection) SettingsManager
								.getArenas().get(id + ".spawns." + spawnID))));
			}
		}

		spawns2 = new ArrayList<Spawn2>();

		if (SettingsManager.getArenas().contains(id + ".spawns2")) {
			for (String spawn2ID : ((ConfigurationSection) SettingsManager
					.getArenas().get(id + ".spawns2")).getKeys(false)) {
				spawns2.add(new Spawn2(Main
						.loadLocation((ConfigurationSection) SettingsManager
								.getArenas().get(
										id + ".spawns2." + spawn2ID))));
			}
		}
	
		chests = new ArrayList<GameChest>();

		if (SettingsManager.getArenas().contains(id + ".chests")) {
			for (String chestID : ((ConfigurationSection) SettingsManager
					.getArenas().get(id + ".chests")).getKeys(false)) {
				Location loc = Main
						.loadLocation((ConfigurationSection) SettingsManager
								.getArenas().get(
										id + ".chests." + chestID + ".Tlocation"));
				// An entry whose location no longer holds a chest is removed from the
				// configuration in memory instead of being loaded.
				if (loc.getBlock() != null
						&& loc.getBlock().getState() instanceof Chest) {
					// The (int) cast unboxes the stored tier, so a value that is not an Integer
					// throws ClassCastException here.
					chests.add(new GameChest((Chest) loc.getBlock().getState(),
							(int) SettingsManager.getArenas().get(
									id + ".chests." + chestID + ".tier")));
				} else {
					SettingsManager.getArenas().set(id + ".chests." + chestID,
							null);
				}
			}
		}
		Tchests = new ArrayList<TreasuresChest>();

		if (SettingsManager.getArenas().contains(id + ".Tchests")) {
			for (String TchestID : ((ConfigurationSection) SettingsManager
					.getArenas().get(id + ".Tchests")).getKeys(false)) {
				Location loc = Main
						.loadLocation((ConfigurationSection) SettingsManager
								.getArenas().get(
										id + ".Tchests." + TchestID + ".Tlocation"));
				// The same check as for game chests, but the tier is read from "Ttier".
				if (loc.getBlock() != null
						&& loc.getBlock().getState() instanceof Chest) {
					Tchests.add(new TreasuresChest(
							(Chest) loc.getBlock().getState(),
							(int) SettingsManager.getArenas().get(
									id + ".Tchests." + TchestID + ".Ttier")));
				} else {
					SettingsManager.getArenas().set(id + ".Tchests." + TchestID,
							null);
				}
			}
		}

		players = new ArrayList<Player>();

		changedBlocks = new ArrayList<BlockState>();
	}

	public String getID() {
		return id;
	}

	public CuboidSelection getBounds() {
		return bounds;
	}

	/**
	 * The cap equals the number of player spawns, since every joiner must claim one.
	 */
	public int getMaxPlayers() {
		return spawns.size();
	}

	public ArenaState getState() {
		return state;
	}

	/**
	 * Returns a new array, so callers can loop over it while players join or leave.
	 */
	public Player[] getPlayers() {
		return players.toArray(new Player[players.size()]);
	}

	public boolean hasPlayer(Player p) {
		return players.contains(p);
	}
	public void addPlayer(final Player p) {
		/*
		 * no joining once the game has started
		 */
		if (getState() == ArenaState.STARTED) {
			p.sendMessage(ChatColor.RED + 
					"This arena has already started.");
			return;
		}
		/*
		 * every player needs a free spawn
		 */
		if (players.size() + 1 > spawns.size()) {
			p.sendMessage(ChatColor.RED + 
					"This arena is full.");
			return;
		}

		// The size is checked before this player is added, so the first and the second joiner
		// (size 0 or 1) both take this branch.
		if (players.size() <= 1){
			// Claims the first free spawn in list order; a failed deposit returns before the spawn
			// is claimed or the player is added.
			for (final Spawn spawn : spawns) {		
				
				if (!spawn.hasPlayer()) {
					EconomyResponse er = Main.econ.depositPlayer(p.getName(), 100.0D);
					if (!er.transactionSuccess()) {
						return;
					}
					p.sendMessage(ChatColor.GREEN + 
							"you were given 100 gold pounds use them to achieve victory ");
		
					spawn.setPlayer(p);

					p.sendMessage(ChatColor.GOLD + 
							"the teleportation will occur in 3 seconds");
					
					// 3 * 20 = 60 ticks, so the teleport happens 3 seconds later.
					Bukkit.getServer().getScheduler()
							.scheduleSyncDelayedTask(Main.getPlugin(), new Runnable() {
								@Override
								public void run() {
									p.teleport(spawn.getLocation());
								}
							}, 3 * 20);

					break;
				}
			}
			

			// The player is added even when the loop found no free spawn, though the capacity
			// check above normally ensures one.
			players.add(p);
			p.getInventory().clear();
			Kit kit = ClassManager.getInstance().getKit("TreasureGuardian");
			for (ItemStack item : kit.getItems()) {
				p.getInventory().addItem(item);
				// 60 * 55 = 3300 ticks (165 seconds) of Speed at amplifier 1; it is re-applied
				// once for each kit item.
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 60*55, 1));
			}
			p.updateInventory();
			// Records the name in the selection listener's guardian list.
			ClassSelection.getInstance().treasureguardianlist.add(p.getName());		

			p.sendMessage(ChatColor.GREEN + 
					"You have joined arena " + id + ".");
			p.sendMessage(ChatColor.DARK_GREEN + 
					"You are the treasure hunter in arena " + id + ".");
			p.sendMessage(ChatColor.GOLD + 
					"Don't know what to do use the stick in your inventory and the click on tutorial or use /tc tutorial . ");
		}
		// Every later joiner is a hunter.
		else {
			
			for (final Spawn spawn : spawns) {
				
				if (!spawn.hasPlayer()) {
					// Hunters receive 50 instead of the guardian's 100.
					EconomyResponse er = Main.econ.depositPlayer(p.getName(), 50.0D);
					if (!er.transactionSuccess()) {
						return;
					}
					p.sendMessage(ChatColor.GREEN + 
							"you were given 50 gold pounds use them to achieve victory ");
				
					spawn.setPlayer(p);
				
					p.sendMessage(ChatColor.GOLD + 
							"the teleportation will occur in 3 seconds");

					Bukkit.getServer()
							.getScheduler()
							.scheduleSyncDelayedTask(Main.getPlugin(),
									new Runnable() {
										@Override
										public void run() {
											p.teleport(spawn.getLocation());

										}
									}, 3 * 20);
					// This one-shot check is not stored in tasks, so end() does not cancel it; it
					// only acts if the arena is STARTED and empty 25 seconds later.
					Bukkit.getServer()
					.getScheduler()
					.scheduleSyncDelayedTask(Main.getPlugin(),
							new Runnable() {
								@Override
								public void run() {
									// Checked 500 ticks later: a started arena with no players left ends.
									if (players.isEmpty()
											&& getState() == ArenaState.STARTED) {
										end();
										state = ArenaState.WAITING;
									}
								}
					}, 500L);
					break;
				}
			}
			
			players.add(p);
			p.getInventory().clear();
			// A new compass is built on each hunter join and replaces the kitSelector field.
			kitSelector = new ItemStack(Material.COMPASS, 1);
			ItemMeta meta = kitSelector.getItemMeta();

			meta.setDisplayName(ChatColor.GOLD + "Kit Selector");
			meta.setLore(Arrays.asList("Right click this", "to choose", "your kit."));

			kitSelector.setItemMeta(meta);

			p.getInventory().addItem(kitSelector);
			p.updateInventory();
			p.sendMessage(ChatColor.GREEN + 
					 "You have joined arena " + id + ".");
		}
		// 10 * 20 = 200 ticks, so the bounds check below runs 10 seconds after joining.
		int sec = 10;
		
		// Bring the player back to their spawn if they are outside the arena bounds
		Bukkit.getServer().getScheduler()
				.scheduleSyncDelayedTask(Main.getPlugin(), new Runnable() {
					@Override
					public void run() {
						Location loc = p.getLocation();
						// Only the spawn owned by this player can trigger the teleport, and only
						// when the player's location is outside the bounds.
						for (Spawn spawn : spawns) {
							if ((getBounds().contains(loc))
									|| (!spawn.hasPlayer())
									|| (spawn.getPlayer() != p))
								continue;
							p.teleport(getSpawn(p));
							break;
						}
					}

				}, sec * 20);

		
	
			
		// With 1, 2 or 3 players, every player is told how many more are needed to reach 4; at
		// exactly 4 nothing is sent.
		for (Player w : players) {
			
			
			if 	(players.size() < 4 ){
				if (players.size()==1) {
					w.sendMessage( " 3 Players to go"); }
				if (players.size()==2) {
					w.sendMessage(" 2 Players to go"); }
				if (players.size()==3) {
					w.sendMessage( " 1 Players to go"); }
		
				}
			if(players.size() > 4){
				break;
			}
		}
			
		// The countdown starts only on the join that leaves at least 2 players while WAITING;
		// joins during COUNTDOWN stop here.
		if ((players.size() < 2 ) || (getState() != ArenaState.WAITING)) {
			return;
		}
	
		state = ArenaState.COUNTDOWN;
		// The task runs off the main thread every 20 ticks, and its id is kept so end() can cancel
		// a running countdown.
		tasks.add(new CountDown(this, 45, 45, 30, 20, 10, 5, 4, 3, 2, 1).runTaskTimerAsynchronously(
				Main.getPlugin(), 0L, 20L).getTaskId());
	}
	
	/**
	 * Frees the player's spawn and sends them to the first world's spawn. One player left means
	 * they win and are removed. Then the arena is reset.
	 */
	public void removePlayer(final Player p) {
		// The list is updated first so the size test below counts only the players who remain.
		players.remove(p);
		for (Spawn spawn : spawns) {
			// hasPlayer() is tested first so a free spawn's null player is never dereferenced.
			if (spawn.hasPlayer() && spawn.getPlayer().equals(p)) {
				spawn.setPlayer(null);
			}
		}
		/* Send the player to the main world's spawn */
		p.teleport(Bukkit.getServer().getWorlds().get(0)
				.getSpawnLocation());
		// Gives the player a fresh empty scoreboard, which clears the arena sidebar.
		p.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());

		// For example, if 2 players are in and one leaves, the other wins and is removed too, and
		// the size drops to 0 before end() runs.
		if (players.size() <= 1) {

			if (players.size() == 1) {
				Bukkit.getServer().broadcastMessage(
						players.get(0).getName() + " has won arena " + id
								+ "!");
				players.get(0).teleport(
						Bukkit.getServer().getWorlds().get(0)
								.getSpawnLocation());
				players.remove(0);
			} else {
				Bukkit.getServer().broadcastMessage(
						"Arena " + id + " has ended.");
			}
			state = ArenaState.WAITING;
			end();

			// After end(), zombies inside the bounds are removed from the arena's world.
			for (Entity e : Bukkit.getWorld(this.getBounds().getWorld().getName()).getEntities()) {
				if (getBounds().contains(e.getLocation()) && e.getType() == EntityType.ZOMBIE) {
					e.remove();

				}
			}
		}
	}

	public void addSpawn(Location loc) {
		spawns.add(new Spawn(loc));
	}

	public void addSpawn2(Location loc) {
		spawns2.add(new Spawn2(loc));

	}

	public void addChest(Chest chest, int tier) {
		chests.add(new GameChest(chest, tier));
	}

	public void addTChest(Chest Tchest, int Ttier) {
		Tchests.add(new TreasuresChest(Tchest, Ttier));
	}

	public void addBlockState(BlockState state) {
		// Duplicates are skipped through BlockState.equals, so each recorded state is restored
		// once.
		if (!changedBlocks.contains(state)) {
			changedBlocks.add(state);
		}
	}

	/**
	 * Restore arena to its before changes by the game
	 * 
	 * @param blocks
	 *            List if changed blocks state
	 * @param effect
	 *            If enabled, plays a step sound effect at each restored
	 *            block
	 * @param speed
	 *            Ticks between each block update
	 */
	public void regen(final List<BlockState> blocks, final boolean effect,
			final long speed) {
		// i starts at -1, so the first run restores index 0; with an empty list, i equals size - 1
		// at once and the task clears and cancels on its first run.
		new BukkitRunnable() {
			// If i reach blocks.size()-1 then the regen is complete
			int i = -1;

			public void run() {
				if (i != blocks.size() - 1) {
					i++;
					// Reads from changedBlocks while the bound comes from blocks; rollback passes
					// changedBlocks itself as blocks.
					BlockState bs = changedBlocks.get(i);
					// update(true, false) forces the stored type back without applying physics.
					bs.update(true, false);
					if (effect)
						bs.getBlock()
								.getWorld()
								.playEffect(bs.getLocation(), Effect.STEP_SOUND,
										bs.getBlock().getType());

				} else {
					// Clearing at the end empties the list that was passed in, so the next round
					// records from scratch.
					blocks.clear();
					this.cancel();
				}
			}
		}.runTaskTimer(Main.getPlugin(), speed, speed);
	}

	public void rollback() {
		// With 3 recorded blocks and a speed of 1, they are restored on ticks 1, 2 and 3, and the
		// list is cleared on tick 4.
		regen(changedBlocks, true, 1);

		try {
			// WorldEdit regenerates the whole bounds region at once, while regen() above is still
			// replaying blocks tick by tick; -1 means no block-change limit.
			LocalWorld world = BukkitUtil.getLocalWorld(getBounds().getWorld());
			world.regenerate(getBounds().getRegionSelector().getRegion(),
					new EditSession(world, -1));

		} catch (Exception e) {
			// Any failure is broadcast to the whole server instead of being thrown.
			Bukkit.getServer().broadcastMessage(e.getLocalizedMessage());
		}
	}

	public void start() {
		state = ArenaState.STARTED;
		// 20 * 20 * 45 = 18000 ticks, so the round ends after 15 minutes unless end() runs
		// earlier.
		tasks.add(Bukkit.getServer().getScheduler()
				.scheduleSyncDelayedTask(Main.getPlugin(), new Runnable() {
					@Override
					public void run() {
						end();
					}

				}, 20 * 20 * 45));

		// Every 100 ticks (5 seconds), each player gets a new sidebar with the scores 10 to 5,
		// listing their name, rounded health and rounded Vault balance.
		tasks.add(Bukkit.getServer()
		.getScheduler()
		.scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			@Override
			public void run() {
	
				for (Player p : players) {
					ScoreboardManager manager = Bukkit.getScoreboardManager();
			        Scoreboard board = manager.getNewScoreboard();
			 
			        final Objective objective = board.registerNewObjective("test", "dummy");
			        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
			        objective.setDisplayName(ChatColor.RED + "Treasures Adventure");

			        Score score= objective.getScore(ChatColor.AQUA + "Player name:");
		            score.setScore(10);
		            Score score1= objective.getScore(ChatColor.GRAY + p.getName());
		            score1.setScore(9);
		            Score score2= objective.getScore(ChatColor.AQUA + "Health:");
		            score2.setScore(8);
		            Damageable d = p;
		            long health = Math.round(d.getHealth());
		            Score score3= objective.getScore(ChatColor.GRAY + String.valueOf(health));
		            score3.setScore(7);
		            Score score4= objective.getScore(ChatColor.AQUA + "Money:");
		            score4.setScore(6);
		  		  	long money = Math.round(Main.econ.getBalance(p.getName()));
		            Score score5= objective.getScore(ChatColor.GRAY + String.valueOf(money));
		            score5.setScore(5);
                    ItemStack[] inv=p.getInventory().getContents();
                    int emeralds=0;
                    for (int i = 0; i < inv.length; i++)
                       if (inv[i]!=null)
                       if (inv[i].getType() == Material.EMERALD){
                          emeralds+=inv[i].getAmount();

                       }
		
		            p.setScoreboard(board);		         
	            
				if(!hasPlayer(p)){
					p.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
				}
			}
		}
	}, 0, 20*5 ));
		
		
		// Any player still holding the compass is given the Archer kit, which replaces their
		// inventory; all players are healed to 20 and set to survival.
		for (Player p : players) {
			// A player who still has the compass receives the Archer kit.
			if (p.getInventory().contains(kitSelector)) {
				Kit kit = ClassManager.getInstance().getKit("Archer");

				p.getInventory().clear();

				for (ItemStack item : kit.getItems()) {
					p.getInventory().addItem(item);
				}
			}
			p.setHealth(20);
			p.setGameMode(GameMode.SURVIVAL);
			p.sendMessage(ChatColor.RED
					+ " the timer has begun you have got a limited amount"
					+ "of time to get the 10 gems.");
		}

			// Scheduled once at start, every 400 ticks (20 seconds). It strikes and explodes
			// around every player's spawn and every treasure chest.
			tasks.add(Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(),
					new Runnable() {

						@Override
						public void run() {
							// The inner loops run once per player in the list, so with n players
							// each spawn and each treasure chest is hit n times per run, in that
							// player's world.
							for (Player p : players) {
								World w = p.getWorld();
								w.strikeLightning(p.getLocation().add(1, 3, 0));
								w.strikeLightning(p.getLocation().add(-5, -1, 0));

								for (Player e : players) {
									w.createExplosion(getSpawn(e).add(10, 5, 6),
											2.0F);
									w.createExplosion(
											getSpawn(e).add(-10, -5, -2), 2.0F);
									w.createExplosion(
											getSpawn(e).add(30, 12, -5), 1.0F);
									w.strikeLightning(getSpawn(e).add(-5, -1, 0));

								}
								for (TreasuresChest Tchest : Tchests) {
									w.createExplosion(
											Tchest.getLocation().add(8, 5, 3),
											0.0F);
									w.createExplosion(Tchest.getLocation().add(
											-8, -5, 3), 1.0F);
									w.createExplosion(Tchest.getLocation().add(
											-8, 0, 0), 1.0F);
									w.createExplosion(Tchest.getLocation().add(
											25, 0, -1), 1.0F);
									w.createExplosion(Tchest.getLocation().add(
											25, 0, 0), 1.0F);
									w.strikeLightning(Tchest.getLocation().add(
											25, 0, 0));
								}
							}

						}

					}, 0L, 400L));

		// Both kinds of chests are filled at start and filled again by end().
		for (GameChest chest : chests) {
			chest.fillChest();
		}

		for (TreasuresChest Tchest : Tchests) {
			Tchest.fillChest();
		}

	}

	/**
	 * Resets the state, cancels the countdown and round tasks, rolls back blocks, sends players to
	 * the second spawn, frees the spawns and refills the chests. The players list is emptied.
	 */
	public void end() {
		// The state is set first, so the pending empty-arena checks from addPlayer see WAITING and
		// do nothing.
		state = ArenaState.WAITING;
		// Cancels every listed task, including a countdown that is still running, and then empties
		// the list so the ids are not cancelled twice.
		for (int task : tasks) {
			Bukkit.getScheduler().cancelTask(task);
		}
		tasks.clear();
		rollback();

		// Each remaining player is sent to the first secondary spawn before the list is cleared.
		for (Player p : players) {
			p.remove();
			p.teleport(getSpawn2());
		}
		players.clear();

		// Every spawn is freed so the next round can claim them all again.
		for (Spawn spawn : spawns) {
			spawn.setPlayer(null);

		}
		for (GameChest chest : chests) {
			chest.fillChest();
		}
		for (TreasuresChest tchest : Tchests) {
			tchest.fillChest();
		}

	}


	/**
	 * Always the first player spawn; an empty spawns list throws IndexOutOfBoundsException.
	 */
	public Location getRetreatSpawn() {
		return spawns.get(0).getLocation();
	}

	/**
	 * The loop returns the first secondary spawn, so the get(0) after it only runs when spawns2 is
	 * empty, and then it throws.
	 */
	public Location getSpawn2() {
		for (Spawn2 s2 : spawns2) {
			return s2.getLocation();
		}
		return spawns2.get(0).getLocation();
	}

	/**
	 * Matches the owner by reference and falls back to the first spawn when the player owns none.
	 */
	public Location getSpawn(Player p) {
		for (Spawn s : spawns) {
			if (s.getPlayer() == p)
				return s.getLocation();
		}
		return spawns.get(0).getLocation();
	}
	


}
