// Stand-in.
package org.bukkit;

/**
 * Holds only three of Bukkit's many material constants.
 */
public enum Material { AIR, STONE, ANVIL }
