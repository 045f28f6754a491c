package me.welbelix.pvpkits;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describes a /tc command: its help text, the names it answers to and whether only ops may use it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CommandInfo {

	String description();

	String usage();

	/**
	 * The first alias is the one shown in the /tc help list, so every command needs at least one.
	 */
	String[] aliases();

	boolean op();
}
