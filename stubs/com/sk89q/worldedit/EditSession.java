// Stand-in for a WorldEdit edit session: a world being edited, with a block-change limit (-1: none).
package com.sk89q.worldedit;

public class EditSession {

	/**
	 * Both arguments are ignored. WorldEdit's session records the changes made through it and
	 * enforces the limit.
	 */
	public EditSession(LocalWorld world, int maxBlocks) {
	}
}
