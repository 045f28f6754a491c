package me.welbelix.pvpkits;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import console.Console;

/**
 * Starts the console in a new server folder, types the lines into it and returns what it printed.
 */
public final class TestConsole {

	/**
	 * The lines with which builder builds an arena in 0..10, 64..70: four spawns, a respawn point at
	 * 20 64 20, a gear chest at 5 64 5 and a treasure chest at 6 64 6.
	 */
	public static final String[] ARENA = { "op builder", "builder //pos1", "builder move 10 70 10", "builder //pos2", "builder /tc create arena",
			"builder move 2 65 2", "builder /tc as arena", "builder move 8 65 8", "builder /tc as arena", "builder move 2 65 8", "builder /tc as arena",
			"builder move 8 65 2", "builder /tc as arena", "builder move 20 64 20", "builder /tc as2 arena", "block 5 64 5 CHEST",
			"block 6 64 6 CHEST", "builder move 5 65 5", "builder /tc ac arena 1", "builder move 6 65 6", "builder /tc atc arena 2" };

	/**
	 * Builds the arena, then types the lines.
	 */
	public static String inArena(String... lines) throws Exception {
		// The arena lines come first, so the given lines act in the built arena.
		String[] all = Arrays.copyOf(ARENA, ARENA.length + lines.length);
		System.arraycopy(lines, 0, all, ARENA.length, lines.length);
		return run(null, all);
	}

	public static String run(String arenasYml, String... lines) throws Exception {
		// Each run gets a new folder, so nothing saved by an earlier run is read.
		File folder = Files.createTempDirectory("server").toFile();
		// With null, no arenas.yml is written, and the plug-in starts from an empty folder.
		if (arenasYml != null) {
			File arenas = new File(folder, "plugins/pvpkits/arenas.yml");
			arenas.getParentFile().mkdirs();
			Files.write(arenas.toPath(), arenasYml.getBytes("UTF-8"));
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The lines run in order until the input ends or a line is stop. The plug-in is then
		// disabled.
		Console.run(folder, new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")), new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}
}
