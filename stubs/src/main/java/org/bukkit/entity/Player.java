// Stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public record Player(String getName, boolean op) implements CommandSender {
	public Location getLocation() { return Bukkit.getServer().locations.get(this); }
	public World getWorld() { return getLocation().getWorld(); }
	/**
	 * Here every permission equals op status.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void playSound(Location loc, Sound sound, float volume, float pitch) {}
}
