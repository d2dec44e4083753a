// Stand-in.
package org.bukkit.configuration;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class Configuration {
	private final Path file;
	private final Map merged;
	private Map values;

	public Configuration(Path file, InputStream defaults) throws IOException {
		this.file = file;
		values = Files.exists(file) ? new Yaml().load(Files.readString(file)) : Map.of();
		merged = merge(new Yaml().load(defaults), values);
	}

	private static Map merge(Map defaults, Map values) {
		Map map = new LinkedHashMap(defaults);
		values.forEach((k, v) -> map.put(k, v instanceof Map m && defaults.get(k) instanceof Map d ? merge(d, m) : v));
		return map;
	}

	private Object get(String path) {
		Object value = merged;
		for (String key : path.split("\\.")) value = value instanceof Map m ? m.get(key) : null;
		return value;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }
	public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public Configuration options() { return this; }

	public void copyDefaults(boolean copy) { if (copy) values = merged; }

	/**
	 * Takes no file, unlike Bukkit's FileConfiguration.save(File); it always writes to the path
	 * given at construction.
	 */
	public void save() {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dumpAsMap(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
