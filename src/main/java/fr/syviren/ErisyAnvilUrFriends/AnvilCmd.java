/*
 * Handles the anvil command, in which a player names a target and a count. The code freezes the
 * target, clears the column above them, stacks that many anvils at a configured height and
 * releases the target 60 ticks later. The target joins the shared AnvilListener.trapped set before
 * any block is placed, so the move handler holds them still while the anvils fall, and the delayed
 * task takes them out again. Every message text is read from the plugin configuration captured
 * when this executor is built.
 */
package fr.syviren.ErisyAnvilUrFriends;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Class de la commande pour envoyé le piege au joueur
 */
public class AnvilCmd implements CommandExecutor{
	
	private AnvilUF plugin = AnvilUF.getInstance();
	/**
	 * Read once at construction, so AnvilUF.onEnable must have stored its instance before this
	 * executor is created.
	 */
	private Configuration config = plugin.getConfig();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		// Console and other non-player senders get no reply, and returning true keeps Bukkit from
		// printing the usage.
		if(!(sender instanceof Player)) return true;
		Player player = (Player) sender;
		String prefix = config.getString("MESSAGE.Prefix");
		if(!player.hasPermission("AnvilCmd.use")){
			player.sendMessage(Utils.color(prefix+config.getString("MESSAGE.No-Perm")));
			return true;
		}
		if(args.length == 0){
			sendUsage(player);
			return true;
		}
		if(args.length == 2){
			Player target = Bukkit.getServer().getPlayer(args[0]);
			int amount=0;
			if(target == null){
				player.sendMessage(Utils.color(prefix+config.getString("MESSAGE.PlayerNotFound").replace("%unknow%", args[0])));
				return true;
			}
			try{
				// A non-numeric count throws NumberFormatException, a subclass of
				// IllegalArgumentException, and falls back to the usage message; zero or negative
				// counts get through and place no anvils.
				amount = Integer.valueOf(args[1]);
			} catch (IllegalArgumentException e) {
				sendUsage(player);
				return true;
			}
			Location targetloc = target.getLocation();
			// The flames appear two blocks above the target's feet, around head height.
			Location effectLoc = new Location(target.getWorld(), targetloc.getX(), targetloc.getY()+2, targetloc.getZ());
			player.sendMessage(Utils.color(prefix+config.getString("MESSAGE.AnvilSend").replaceAll("%player%", target.getName())));
			target.sendMessage(Utils.color(prefix+config.getString("MESSAGE.AnvilSendPlayer").replaceAll("%player%", player.getName())));
			Utils.playEffectAt(effectLoc, Effect.MOBSPAWNER_FLAMES, 1, 5);
			// Trapping before the blocks change means the target cannot step out of the column
			// while the anvils drop.
			AnvilListener.trapped.add(target);
			putAnvilOn(target,amount);
			if(config.getBoolean("LIGHTNING_EFFECT.Active")){
				for(int i=0; i<config.getInt("LIGHTNING_EFFECT.Amount");i++){
					// strikeLightningEffect is visual only, so each repeat adds no damage or fire.
					target.getWorld().strikeLightningEffect(target.getLocation());
				}
			}
			// Libère le joueur et retire l'enclume après 60 ticks
			new BukkitRunnable() {
				
				@Override
				public void run() {
					AnvilListener.trapped.remove(target);
					// Acts on wherever the target stands when the task runs, not on the column
					// chosen earlier.
					clean(target);
				}

			}.runTaskLater(plugin,60);
			return true;
		}
		// Any argument count other than zero or two returns false, which makes Bukkit show the
		// usage text registered for the command.
		return false;
	}

	/**
	 * Envoyé l'utilisation de la commande
	 */
	private void sendUsage(Player player) {
		player.sendMessage(Utils.color(config.getString("MESSAGE.Prefix")+config.getString("MESSAGE.Usage")));
		
	}
	
	/**
	 * Pour vider l'espace au-dessus du joueur et y mettre l'enclume
	 * @param amount Nombres d'enclume
	 */
	private void putAnvilOn(Player player, int amount){
		Location location = player.getLocation();
		// Example: feet at y=64 with ANVIL_HEIGHT 10 gives an anvil at y=74, and the loop clears
		// y=64 through y=73.
		int anvilY = location.getBlockY()+config.getInt("ANVIL_HEIGHT");
		for(int y=location.getBlockY(); y<anvilY;y++){
			player.getWorld().getBlockAt(location.getBlockX(), y, location.getBlockZ()).setType(Material.AIR);
		}
		// Anvils stack upward from anvilY, one per count: amount 3 fills anvilY, anvilY+1 and
		// anvilY+2.
		for(int i=0;i<amount;i++){
			player.getWorld().getBlockAt(location.getBlockX(), anvilY+i, location.getBlockZ()).setType(Material.ANVIL);
		}
	}
	
	/**
	 * Enleve l'anvil du joueur
	 */
	private void clean(Player player){
		// Breaks the block at the player's feet as if it were mined with an anvil item as the
		// tool.
		player.getLocation().getBlock().breakNaturally(new ItemStack(Material.ANVIL));
	}
}
