// Stand-in.
package org.bukkit.command;

import net.md_5.bungee.api.ChatColor;

public interface CommandSender {
	String getName();
	/**
	 * Prints with colours stripped; Bukkit leaves sendMessage to each sender type.
	 */
	default void sendMessage(String message) { System.out.println("[" + getName() + "] " + ChatColor.stripColor(message)); }
}
