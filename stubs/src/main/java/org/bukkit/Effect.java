// Stand-in.
package org.bukkit;

/**
 * Holds only one of Bukkit's many effect constants.
 */
public enum Effect { MOBSPAWNER_FLAMES }
