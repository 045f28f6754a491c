package me.welbelix.pvpkits;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import console.Console;

/**
 * Starts the console in a new server folder, types the lines into it and returns what it printed.
 */
public final class TestConsole {

	public static String run(String arenasYml, String... lines) throws Exception {
		File folder = Files.createTempDirectory("server").toFile();
		if (arenasYml != null) {
			File arenas = new File(folder, "plugins/pvpkits/arenas.yml");
			arenas.getParentFile().mkdirs();
			Files.write(arenas.toPath(), arenasYml.getBytes("UTF-8"));
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Console.run(folder, new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")), new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}
}
