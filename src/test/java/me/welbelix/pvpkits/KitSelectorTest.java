/*
 * Checks the kit selector from a hunter's side. With three players joined, k3 opens the menu with
 * the compass, picks a kit and is slowed when the game starts.
 */
package me.welbelix.pvpkits;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KitSelectorTest {

	@Test
	public void hunterChoosesRogueAndIsSlowedAtTheStart() throws Exception {
		// click 7 lands on an empty slot and changes nothing. click 3 picks Rogue, because the
		// menu skips the treasure guardian kit.
		String out = TestConsole.inArena("k1 /tc join arena", "k2 /tc join arena", "k3 /tc join arena", "k3 use 0",
				"k3 show", "k3 click 7", "k3 click 3", "k3 show", "wait 901", "k3 show");
		assertTrue(out, out.contains("k3 inventory [0: COMPASS x1 'Kit Selector']\nk3 open choose your kit"));
		assertTrue(out.contains("k3: You have chosen the Rogue kit.\n"));
		String chosen = out.substring(out.indexOf("You have chosen"));
		assertTrue(chosen.contains("k3 inventory [0: STONE_SWORD x1 'rouge's Dagger', 1: APPLE x10"));
		assertFalse(chosen.contains("COMPASS"));
		assertTrue(out.contains("k3: The game has begun!\n"));
		assertTrue(out.substring(out.indexOf("k3: The game has begun!")).contains("effects [SLOW 5000 2]"));
	}
}
