/*
 * Plugin entry point: on enable it stores itself as the static instance, registers the trap
 * listener and the anvil command executor, then writes the default configuration to disk.
 */
package fr.syviren.ErisyAnvilUrFriends;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class AnvilUF extends JavaPlugin {
	private static AnvilUF instance;
	
	@Override
	public void onEnable(){
		// Must come first, because AnvilListener and AnvilCmd call getInstance().getConfig() in
		// their field initialisers.
		instance = this;
		registerEvents();
		registerCommands();
		setUpConfig();
	}
	
	private void setUpConfig(){
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	private void registerCommands(){
		getCommand("anvil").setExecutor(new AnvilCmd());
	}
	
	private void registerEvents(){
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new AnvilListener(), this);
	}


	public static AnvilUF getInstance() {
		return instance;
	}
}
