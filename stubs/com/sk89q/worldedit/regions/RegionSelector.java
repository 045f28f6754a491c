// Stand-in for a WorldEdit region selector: hands out the region selected.
package com.sk89q.worldedit.regions;

public class RegionSelector {

	private final Region region;

	public RegionSelector(Region region) {
		this.region = region;
	}

	public Region getRegion() {
		return region;
	}
}
