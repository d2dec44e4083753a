// Stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	/**
	 * Returns nothing here, unlike Bukkit's BukkitTask.
	 */
	public void runTaskLater(JavaPlugin plugin, long delay) { Bukkit.getServer().runTaskLater(this, delay); }
}
