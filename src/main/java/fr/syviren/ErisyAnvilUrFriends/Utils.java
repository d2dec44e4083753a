/*
 * Helpers for the command and listener: colour-code translation for configured messages, and loops
 * that repeat a sound or world effect a given number of times at once.
 */
package fr.syviren.ErisyAnvilUrFriends;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Utils {

	public static String color(String msg){
		// Turns &-prefixed codes such as &c into chat colour codes.
		return ChatColor.translateAlternateColorCodes('&', msg);
	}

	
	public static void sendPlayerSound(Player player, Sound sound, int time){
		for(int i=0; i<time;i++){
			player.playSound(player.getLocation(), sound, 1F, 1F);
		}
	}
	
	
	
	public static void playEffectAt(Location loc, Effect effect, int data, int time){
		// Every repeat plays in the same tick at the same spot, so time sets intensity, not
		// duration.
		for(int i=0; i<time;i++){
		loc.getWorld().playEffect(loc, effect, data);
		}
	}
}
