// Stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.inventory.ItemStack;

public class World {
	private final Map<List<Integer>, Material> blocks = new HashMap<>();

	public Block getBlockAt(int x, int y, int z) { return new Block(this, x, y, z); }
	public void playEffect(Location loc, Effect effect, int data) { System.out.println("effect " + effect + " at " + loc); }
	public void strikeLightningEffect(Location loc) { System.out.println("lightning at " + loc); }

	public record Block(World world, int x, int y, int z) {
		/**
		 * Blocks never set read as STONE below y 64 and AIR from 64 up, a flat fixed ground.
		 */
		private Material type(int y) { return world.blocks.getOrDefault(List.of(x, y, z), y < 64 ? Material.STONE : Material.AIR); }

		// An anvil falls to the first solid block below.
		public void setType(Material type) {
			int to = y;
			while (type == Material.ANVIL && type(to - 1) == Material.AIR) to--;
			if (type(to) != type) System.out.println("block " + x + " " + to + " " + z + ": " + type);
			world.blocks.put(List.of(x, to, z), type);
		}

		public void breakNaturally(ItemStack tool) {
			if (type(y) != Material.AIR) System.out.println("drops " + type(y));
			setType(Material.AIR);
		}
	}
}
