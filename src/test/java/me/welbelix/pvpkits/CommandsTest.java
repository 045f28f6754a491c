/*
 * End-to-end checks of the /tc subcommands. Each test feeds script lines to TestConsole and
 * asserts on the returned transcript, in which a player's messages appear as "name: text".
 * Together they cover arena set-up and reload, joining, retreat tokens, the tutorial, the small
 * utility commands and the op gate.
 */
package me.welbelix.pvpkits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommandsTest {

	@Test
	public void setUpCommandsBuildAnArenaAndRefuseMistakes() throws Exception {
		// Step order matters. Create is tried before //pos1 to reach the missing-selection
		// message, and chest commands run both before and after their blocks are placed, so each
		// refusal and each success appears at a known point.
		String out = TestConsole.run(null, "op maker", "maker /tc create arena", "maker //pos1", "maker move 10 70 10", "maker //pos2",
				"maker /tc create arena", "maker /tc as", "maker move 20 64 20", "maker /tc as arena", "maker move 5 65 5",
				"maker /tc as2 arena", "maker /tc ac arena 1", "block 5 64 5 CHEST", "maker /tc atc arena", "maker move 20 65 20",
				"block 20 64 20 CHEST", "maker /tc atc arena 1", "maker move 5 65 5", "maker /tc ac arena 1", "maker /tc as arena",
				"maker move 20 64 20", "maker /tc as2 arena", "block 6 64 6 CHEST", "maker move 6 65 6", "maker /tc atc arena 2");
		assertTrue(out, out.contains("maker: Make a selection with //pos1 and //pos2 first.\nmaker: First position"));
		assertTrue(out.contains("maker: Created arena arena."));
		assertTrue(out.contains("maker: You must specify the arena to which the spawn will be added."));
		assertTrue(out.contains("maker: That location is outside the arena."));
		assertTrue(out.contains("maker: That location is inside the arena."));
		// The first gear-chest attempt comes before 5 64 5 becomes a chest, so the refusal is
		// followed directly by the block line.
		assertTrue(out.contains("maker: You must stand on a chest inside the arena.\nblock 5 64 5"));
		assertTrue(out.contains("maker: You must specify the arena and the tier of the chest."));
		// The treasure chest at 20 64 20 lies outside the bounds and is refused. The next ac, at 5
		// 65 5, stands over the chest placed earlier and succeeds.
		assertTrue(out.contains("maker: You must stand on a chest inside the arena.\nmaker: Added a gear chest."));
		assertTrue(out.contains("maker: Added spawn.\nmaker: Added spawn2 it's a new respawning point."));
		assertTrue(out.endsWith("maker: Added a treasure chest.\n"));
	}

	@Test
	public void builtArenaComesBackWholeAfterReload() throws Exception {
		// The script ends with a reload; the assertions then read the arena and arenas.yml
		// directly.
		String out = TestConsole.inArena("reload", "block 5 64 5", "block 6 64 6");
		assertFalse(out, out.contains("error"));
		Arena arena = ArenaManager.getInstance().getArena("arena");
		assertEquals(4, arena.getMaxPlayers());
		assertEquals(20.5, arena.getSpawn2().getX(), 0);
		// Key 0 in both paths comes from the child-count keys, since the first stored gear chest
		// and the first stored treasure chest each get index 0.
		assertEquals(1, SettingsManager.getArenas().get("arena.chests.0.tier"));
		assertEquals(2, SettingsManager.getArenas().get("arena.Tchests.0.Ttier"));
	}

	@Test
	public void joinTakesPlayersIntoAnArenaOnce() throws Exception {
		// "JOIN" in upper case still matches, because aliases are compared ignoring case.
		String out = TestConsole.inArena("j1 /tc join", "j1 /tc join nowhere", "j1 /tc join arena", "j2 /tc JOIN arena",
				"j1 /tc join arena");
		assertTrue(out.contains("j1: You must specify the arena to join."));
		assertTrue(out.contains("j1: There is no arena named nowhere."));
		assertTrue(out.contains("j1: You have joined arena arena."));
		assertTrue(out.contains("j2: You have joined arena arena."));
		// The last join is refused because j1 is already in a game, even though it names the same
		// arena.
		assertTrue(out.endsWith("j1: you are already in a game\n"));
	}

	@Test
	public void retreatUsesFourTokens() throws Exception {
		String out = TestConsole.inArena("r1 /tc join arena", "r1 /tc retreat", "r1 /tc run", "r1 /tc retreat",
				"r1 /tc retreat", "r1 /tc retreat", "r1 show", "r2 /tc retreat");
		assertTrue(out, out.contains("r1: you still have two times left \nr1: you still have one time left \n"
				+ "r1: you ran out of retreat tokens \nr1: you out of retreat tokens\nr1 at 2.0 65.0 2.0"));
		assertTrue(out.endsWith("r2: you are NOT  in a game.\n"));
	}

	@Test
	public void tutorialGivesAnOpFourStepsOverTwelveSeconds() throws Exception {
		String out = TestConsole.run(null, "op t1", "t1 /tc tutorial", "wait 239", "t1 /tc intro", "wait 1");
		assertTrue(out.contains("t1: you will recieve instructions on how to create an arena."));
		assertTrue(out.contains("t1: first : use the commands"));
		assertTrue(out.contains("t1: 3rd : use the commands"));
		assertTrue(out.contains("t1: Don't use this (    - - -     ) in the command\nt1: 4th : use worldedit"));
	}

	@Test
	public void checkClearAndCreateSphere() throws Exception {
		String out = TestConsole.inArena("builder /tc join arena", "builder /tc check", "builder /tc ci", "builder show", "builder /tc cs");
		assertTrue(out.contains("builder: true"));
		assertTrue(out.contains("builder inventory []"));
		assertTrue(out.endsWith("builder: this command is not functional at the moment\n"));
	}

	@Test
	public void opCommandsAreRefusedToOthers() throws Exception {
		// n1 was never made op, so the create is refused, yet the bare /tc help still lists op
		// commands.
		String out = TestConsole.run(null, "n1 /tc create arena", "n1 /tc");
		assertTrue(out.contains("n1: You must be op to use this command."));
		assertTrue(out.contains("n1: /tc create <arenaName> - Create an arena from your WorldEdit selection."));
	}
}
