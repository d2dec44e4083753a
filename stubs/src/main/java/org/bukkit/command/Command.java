// Stand-in.
package org.bukkit.command;

public class Command {
	public String usage;
	public CommandExecutor executor;

	/**
	 * Stores the executor as given, null included, whereas Bukkit's PluginCommand falls back to
	 * the owning plugin when given null.
	 */
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
