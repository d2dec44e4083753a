// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Carries only the player, whereas Bukkit's event also carries drops, dropped experience and a
 * death message.
 */
public record PlayerDeathEvent(Player getEntity) {}
