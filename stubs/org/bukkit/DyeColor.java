// Stand-in for Bukkit's dye colours, with the wool data value of each.
package org.bukkit;

public enum DyeColor {
	YELLOW(4), PURPLE(10), BLUE(11), RED(14);

	private final int woolData;

	DyeColor(int woolData) {
		this.woolData = woolData;
	}

	public short getWoolData() {
		return (short) woolData;
	}
}
