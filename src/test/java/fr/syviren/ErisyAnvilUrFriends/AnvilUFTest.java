/*
 * Runs the plugin in a simulated server by typing console lines and checking the printed text.
 * Each test gets a new server, its own plugin folder, and the players alice (op) and bob. type
 * clears the captured System.out first, so each assert sees only the lines from its own commands.
 */
package fr.syviren.ErisyAnvilUrFriends;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.jupiter.api.*;

class AnvilUFTest {
	/**
	 * The nanoTime-named folder keeps each test's saved config apart.
	 */
	final File dir = new File("target/" + System.nanoTime());
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Bukkit server;

	@BeforeEach
	void enable() throws Exception {
		System.setOut(new PrintStream(out));
		server = new Bukkit();
		server.load(getClass().getClassLoader(), dir);
		type("join alice op", "join bob");
	}

	String type(String... lines) throws Exception {
		out.reset();
		for (String line : lines) server.run(line);
		return out.toString();
	}

	@Test
	void enableSavesConfig() throws Exception {
		Path config = dir.toPath().resolve("ErisyAnvilUrFriends/config.yml");
		Files.writeString(config, "MESSAGE:\n  Prefix: '[Edit] '\n");
		// Reloading keeps the written Prefix, adds a missing default key, and uses the new prefix
		// in messages.
		enable();
		assertTrue(Files.readString(config).matches("(?s)MESSAGE:\n  Prefix: '\\[Edit] '\n  No.*: 3\n"));
		assertEquals("[bob] [Edit] Permission refusée.\n", type("as bob /anvil"));
	}

	// The ground at y=63 is right under the anvil.
	@Test
	void trap() throws Exception {
		String shown = type("move bob 0 54 0", "as alice /anvil bob 1");
		assertTrue(shown.contains("[alice] [Anvil] Enclume envoyée sur bob !\n[bob] [Anvil] alice"));
		assertTrue(shown.endsWith("0 54 0: ANVIL\n" + "lightning at 0.0 54.0 0.0\n".repeat(3)));
		// The first 59 ticks print nothing; the 60th breaks the anvil.
		assertEquals("", type("tick 59"));
		assertEquals("drops ANVIL\nblock 0 54 0: AIR\nbob at 1.0 54.0 0.0\n", type("tick 1", "move bob 1 54 0"));
	}

	@Test
	void refusals() throws Exception {
		assertEquals("[bob] [Anvil] Permission refusée.\n" + "[alice] [Anvil] /anvil <joueur> <nombre>\n".repeat(2)
				+ "[alice] [Anvil] carl est introuvable.\n[alice] /anvil <joueur> <nombre>\n",
				type("as bob /anvil", "as alice /anvil", "as alice /anvil bob x", "as alice /anvil carl 1", "as alice /anvil bob", "anvil bob 1"));
	}

	@Test
	void holdAndDeath() throws Exception {
		type("as alice /anvil bob 1");
		// While held, bob is reset to 0 64 0 when he leaves that block but may move inside it;
		// death ends the hold.
		assertEquals("bob at 0.0 64.0 0.0\nbob at 0.5 64.0 0.9\n[bob] [Anvil] Tu es mort.\nbob at 0.0 65.0 0.0\n",
				type("move bob 0 65 0", "move bob 0.5 64 0.9", "die bob", "move bob 0 65 0"));
	}
}
