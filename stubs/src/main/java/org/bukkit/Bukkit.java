// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static Bukkit server;
	private final World world = new World();
	public final Map<Player, Location> locations = new HashMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pm = new PluginManager();
	private final Map<Long, List<Runnable>> tasks = new HashMap<>();
	private long tick;

	public Bukkit() { server = this; }
	public static Bukkit getServer() { return server; }
	/**
	 * Matches the exact name only; Bukkit's getPlayer also matches by name prefix.
	 */
	public Player getPlayer(String name) { return locations.keySet().stream().filter(p -> p.getName().equals(name)).findAny().orElse(null); }
	public PluginManager getPluginManager() { return pm; }
	public void runTaskLater(Runnable task, long delay) { tasks.computeIfAbsent(tick + delay, t -> new ArrayList<>()).add(task); }

	public static void main(String[] args) throws Exception {
		new Bukkit();
		File dir = new File("plugins");
		for (File jar : dir.listFiles((d, name) -> name.endsWith(".jar")))
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Bukkit.class.getClassLoader()), dir);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.run(in.nextLine());
	}

	public void load(ClassLoader loader, File dir) throws Exception {
		Map yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> commands.computeIfAbsent(name, n -> new Command()).usage = c.get("usage"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		plugin.config = new Configuration(dir.toPath().resolve(yml.get("name") + "/config.yml"), loader.getResourceAsStream("config.yml"));
		plugin.onEnable();
		System.out.println("Enabled " + yml.get("name"));
	}

	public void run(String line) throws Exception {
		String[] args = line.split(" ");
		Player p = getPlayer(args.length > 1 ? args[1] : "");
		switch (args[0]) {
			case "join" -> locations.put(new Player(args[1], line.endsWith(" op")), new Location(world, 0, 64, 0));
			case "as" -> dispatch(p, line.split(" /?", 3)[2]);
			case "move" -> {
				PlayerMoveEvent e = new PlayerMoveEvent(p, new Location(world, Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4])));
				pm.callEvent(e);
				System.out.println(args[1] + " at " + e.getTo());
				locations.put(p, e.getTo());
			}
			case "die" -> pm.callEvent(new PlayerDeathEvent(p));
			case "tick" -> {
				// Time moves only through typed tick lines, one step per tick, so a task given
				// delay 60 runs on the 60th step.
				for (int i = Integer.parseInt(args[1]); i > 0; i--) tasks.getOrDefault(++tick, List.of()).forEach(Runnable::run);
			}
			default -> dispatch(() -> "CONSOLE", line);
		}
	}

	private void dispatch(CommandSender sender, String line) {
		String[] args = line.split(" ");
		Command cmd = commands.get(args[0]);
		if (cmd == null) sender.sendMessage("Unknown command");
		else if (!cmd.executor.onCommand(sender, cmd, args[0], Arrays.copyOfRange(args, 1, args.length)))
			sender.sendMessage(cmd.usage.replace("<command>", args[0]));
	}
}
