/*
 * Plays whole rounds through TestConsole and checks the transcript. The tests cover the start
 * countdown, kits, chest filling and the sidebar, movement limits, the in-game menu and shop, how
 * rounds end and free the arena, explosions, and that chest refills replace items rather than add
 * to them.
 */
package me.welbelix.pvpkits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.block.Chest;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class RoundTest {

	/**
	 * Counts literal occurrences. The text is regex-quoted and the -1 limit keeps trailing empty
	 * pieces, so splitting "a-b-a" on "a" gives three pieces and a count of 2.
	 */
	private static int count(String out, String text) {
		return out.split(java.util.regex.Pattern.quote(text), -1).length - 1;
	}

	@Test
	public void countdownThenStartGivesKitsFillsChestsAndShowsSidebar() throws Exception {
		String out = TestConsole.inArena("c1 /tc join arena", "c2 /tc join arena", "c3 /tc join arena", "wait 900",
				"c3 show", "wait 1", "c3 show", "block 5 64 5", "block 6 64 6", "wait 1", "c3 show");
		assertEquals(1, count(out, "c2: You have joined arena arena."));
		assertEquals(9, count(out, "c1: The game will begin in"));
		assertTrue(out, out.contains("c1: The game will begin in 45 seconds!"));
		assertTrue(out.contains("c3: The game will begin in 1 seconds!\nc3 at"));
		assertTrue(out.contains("c3 inventory [0: COMPASS"));
		assertTrue(out.contains("c3: The game has begun!"));
		assertTrue(out.contains("c3 inventory [0: BOW x1 'Archer's Bow'"));
		// No chest may print as empty once the round has begun.
		assertFalse(out.substring(out.indexOf("has begun")).contains("CHEST []"));
		assertTrue(out.contains("c3 sidebar Treasures Adventure: [Player name:=10, c3=9, Health:=8, 20=7, Money:=6, 50=5]"));
	}

	@Test
	public void movementIsHeldBeforeTheStartAndOutsideTheBoundsAfter() throws Exception {
		// Before the start, m1's move is held back at its spawn; after the start, a step outside
		// the bounds draws a warning and leaves m1 at its last inside position.
		String out = TestConsole.inArena("m1 /tc join arena", "m2 /tc join arena", "m1 move 3 65 3", "m1 show", "wait 901",
				"m1 move 3 65 3", "m1 move 30 65 30", "m1 show");
		assertTrue(out.contains("m1 at 0.5 64.0 0.5"));
		assertTrue(out.contains("m1: you are out of the arena leave or you will be stuck for ever.\nm1 at 3.0 65.0 3.0"));
	}

	@Test
	public void arenaMenuScansStrikesOpensTheShopAndLeaves() throws Exception {
		String out = TestConsole.inArena("u1 /tc join arena", "u2 /tc join arena", "wait 901", "u1 use 5", "u1 show",
				"u1 click 6", "u1 use 5", "u1 click 4", "u1 use 5", "u1 click 3", "u1 show", "u1 click 0", "u2 use 5", "u1 click 7",
				"u1 show", "u2 click 1", "u3 /tc join arena");
		assertTrue(out.contains("u1 open in game menu"));
		assertTrue(out.contains("u1: there are 2  players in 20 radius"));
		assertTrue(out.contains("lightning at 5.0 65.0 3.0\nu1 at"));
		assertTrue(out.contains("u1 open in game shop\n"));
		assertTrue(out.contains("[broadcast] u2 has won arena arena!"));
		assertTrue(out.contains("u1 at 20.0 64.0 20.0"));
		assertEquals(2, count(out, "u2: You have joined arena arena."));
		assertTrue(out.contains("u3: You have joined arena arena."));
	}

	@Test
	public void shopSellsWhileTheMoneyLasts() throws Exception {
		String shop = "s1 use 5\ns1 click 3\ns1 click ";
		String sword = shop + "4\n";
		// Builds the script as text. shop opens the menu with slot 5, clicks 3 to reach the shop,
		// and then clicks one more slot. The sword line repeats four times, and the assertions
		// expect three sales and one refusal.
		String out = TestConsole.inArena(("s1 /tc join arena\ns2 /tc join arena\nwait 901\n" + shop + "2\n" + shop + "13\n"
				+ shop + "17\ns1 click 7\n" + sword + sword + sword + sword + shop + "0\ns1 show").split("\n"));
		assertTrue(out, out.contains("s1: You now have recovered you health but not fully, price:5 "));
		assertEquals(3, count(out, "s1: price :20"));
		assertEquals(1, count(out, "s1: not enough money"));
		assertTrue(out.contains("balance 5.0 effects [SPEED 2500 3, JUMP 2500 3]"));
		assertEquals(3, count(out, "IRON_SWORD x1"));
		assertTrue(out.contains("s1 open in game menu"));
	}

	@Test
	public void lastButOneLeavingMakesAWinnerAndFreesTheArena() throws Exception {
		// Two of the three players leave through the menu's slot 7, which leaves l3 as the winner;
		// l4 can then join, so the arena was freed.
		String out = TestConsole.inArena("l1 /tc join arena", "l2 /tc join arena", "l3 /tc join arena", "l1 use 5",
				"l1 click 7", "l2 use 5", "l2 click 7", "wait 500", "l4 /tc join arena");
		assertTrue(out.contains("[broadcast] l3 has won arena arena!"));
		assertTrue(out.contains("l4: You have joined arena arena."));
		assertFalse(out, out.contains("error"));
	}

	@Test
	public void anEarlyEndStopsThatRoundsTimerAndCountdown() throws Exception {
		// Two short rounds end early before v5's round. After the long wait, v5 must see exactly
		// one start and still stand at 2 65 2, so the earlier rounds' timers and countdowns did
		// not act on the new round.
		String out = TestConsole.inArena("v1 /tc join arena", "v2 /tc join arena", "wait 901", "v1 use 5", "v1 click 7",
				"v3 /tc join arena", "v4 /tc join arena", "wait 100", "v3 use 5", "v3 click 7", "v5 /tc join arena",
				"v6 /tc join arena", "wait 18000", "v5 show");
		assertEquals(1, count(out, "v5: The game has begun!"));
		assertTrue(out.contains("v5 at 2.0 65.0 2.0"));
	}

	@Test
	public void timedEndSendsPlayersToTheRespawnPointAndFreesThem() throws Exception {
		// The round is probed one step before its end and at its end: e1 is still at its spawn,
		// then at the respawn point 20 64 20, then moves freely and can join again.
		String out = TestConsole.inArena("e1 /tc join arena", "e2 /tc join arena", "wait 901", "wait 17999", "e1 show",
				"wait 1", "e1 show", "e1 move 25 64 25", "e1 show", "e1 /tc join arena");
		assertTrue(out.contains("e1 at 2.0 65.0 2.0"));
		assertTrue(out.contains("e1 at 20.0 64.0 20.0"));
		assertTrue(out.contains("e1 at 25.0 64.0 25.0"));
		assertEquals(2, count(out, "e1: You have joined arena arena."));
	}

	@Test
	public void arenaExplosionsLeaveBlocksStanding() throws Exception {
		// A stone block placed at 12 70 8 must still read STONE after an explosion at that spot,
		// with ten lightning strikes counted.
		String out = TestConsole.inArena("block 12 70 8 STONE", "x1 /tc join arena", "x2 /tc join arena", "wait 902",
				"block 12 70 8");
		assertTrue(out.contains("explosion at 12.0 70.0 8.0 power 2.0"));
		assertTrue(out.contains("explosion at -2.0 64.0 6.0 power 1.0"));
		assertEquals(10, count(out, "lightning at"));
		assertTrue(out.endsWith("block 12 70 8: STONE\n"));
		assertFalse(out, out.contains("error"));
	}

	/**
	 * The timeout bounds the random free-slot search inside the fills.
	 */
	@Test(timeout = 10000)
	public void refillsEmptyTheChestFirst() throws Exception {
		TestConsole.run(null, "block 1 64 1 CHEST");
		Chest chest = (Chest) Bukkit.getWorld("world").getBlockAt(1, 64, 1).getState();
		GameChest gear = new GameChest(chest, 1);
		TreasuresChest treasure = new TreasuresChest(chest, 2);
		// Both wrappers share the same chest block. The last fill is the treasure one, and the
		// count must still be one to five, so no earlier fill's items may remain.
		for (int i = 0; i < 30; i++) {
			gear.fillChest();
			treasure.fillChest();
		}
		int items = 0;
		for (ItemStack item : chest.getInventory().getContents()) {
			items += item == null ? 0 : 1;
		}
		assertTrue(items >= 1 && items <= 5);
	}
}
