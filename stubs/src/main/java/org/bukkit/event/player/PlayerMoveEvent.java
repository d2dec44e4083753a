// Stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerMoveEvent {
	private final Player player;
	private Location to;

	public PlayerMoveEvent(Player player, Location to) {
		this.player = player;
		this.to = to;
	}

	public Player getPlayer() { return player; }
	/**
	 * Reads the live stored location, which run updates only after the event.
	 */
	public Location getFrom() { return player.getLocation(); }
	public Location getTo() { return to; }
	public void setTo(Location to) { this.to = to; }
}
