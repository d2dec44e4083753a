// Stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.Configuration;

public abstract class JavaPlugin {
	public Configuration config;

	public void onEnable() {}
	/**
	 * Returns the field as set, possibly null, whereas Bukkit loads config.yml on the first call.
	 */
	public Configuration getConfig() { return config; }
	public void saveConfig() { config.save(); }
	public Command getCommand(String name) { return Bukkit.getServer().commands.get(name); }
}
