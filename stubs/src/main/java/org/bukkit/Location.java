// Stand-in.
package org.bukkit;

public record Location(World getWorld, double getX, double getY, double getZ) {
	public int getBlockX() { return (int) Math.floor(getX); }
	public int getBlockY() { return (int) Math.floor(getY); }
	public int getBlockZ() { return (int) Math.floor(getZ); }
	public World.Block getBlock() { return getWorld.getBlockAt(getBlockX(), getBlockY(), getBlockZ()); }

	/**
	 * Unlike Bukkit, prints only the coordinates.
	 */
	@Override
	public String toString() { return getX + " " + getY + " " + getZ; }
}
