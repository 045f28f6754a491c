/*
 * Starts the console on a written arenas.yml with one arena, waits 20 ticks, then checks what the
 * plug-in made of it: no printed error, two players at most, the bounds and second spawn, and the
 * chest entry gone.
 */
package me.welbelix.pvpkits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

	private static String location(int x, int y, int z) {
		return "{world: world, x: " + x + ", y: " + y + ", z: " + z + "}";
	}

	@Test
	public void buildsArenaFromConfigAndDropsStaleChest() throws Exception {
		String out = TestConsole.run("startarena:\n  world: world\n  cornerA: " + location(0, 60, 0) + "\n  cornerB: "
				+ location(20, 80, 20) + "\n  spawns:\n    0: " + location(5, 64, 5) + "\n    1: " + location(15, 64, 15)
				+ "\n  spawns2:\n    0: " + location(30, 64, 30) + "\n  chests:\n    0:\n      Tlocation: " + location(3, 64, 3)
				+ "\n      tier: 1\n", "wait 20");
		assertFalse(out, out.contains("error"));
		Arena arena = ArenaManager.getInstance().getArena("startarena");
		assertEquals(2, arena.getMaxPlayers());
		// The spawns2 entry at 30 64 30, moved by -20 on x and z, gives 10 64 10, which lies
		// inside the box 0..20, 60..80, 0..20.
		assertTrue(arena.getBounds().contains(arena.getSpawn2().add(-20, 0, -20)));
		// Nothing is placed at 3 64 3, so that chest spot is AIR in the stub world.
		assertFalse(SettingsManager.getArenas().contains("startarena.chests.0"));
	}
}
