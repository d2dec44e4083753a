/*
 * Enforces the trap through the static trapped set, which AnvilCmd fills and empties. Every move
 * by a trapped player that leaves their block is undone. On death the player is dropped from the
 * set and gets the configured death message.
 */
package fr.syviren.ErisyAnvilUrFriends;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class AnvilListener implements Listener{
	
	/**
	 * Shared with AnvilCmd; an entry stays until the delayed task or a death removes it.
	 */
	public static Set<Player> trapped = new HashSet<Player>();
	
	private AnvilUF plugin = AnvilUF.getInstance();
	private Configuration config = plugin.getConfig();
	
	// Bloque le joueur piégé sur son bloc
	@EventHandler
	public void onMove(PlayerMoveEvent event){
		Player player = event.getPlayer();
		Location from = event.getFrom();
		Location to = event.getTo();
		if(trapped.contains(player)){
			// Only a change of block coordinates is undone, so turning the head or moving within
			// the same block still goes through.
			if(from.getBlockX() != to.getBlockX() || to.getBlockZ() != from.getBlockZ() || from.getBlockY() != to.getBlockY()){
				event.setTo(from);
			}
		}
	}
	
	
	@EventHandler
	public void onDeath(PlayerDeathEvent event){
		Player player = event.getEntity();
		if(trapped.contains(player)){
			trapped.remove(player);
			player.sendMessage(Utils.color(config.getString("MESSAGE.Prefix")+config.getString("MESSAGE.Death")));
		}
	}
	

}
