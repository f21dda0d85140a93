// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.constructor.Constructor;

public class YamlConfiguration {
	private static final Yaml YAML = new Yaml(new Constructor(new LoaderOptions() {{ setTagInspector(tag -> tag.getClassName().equals(ItemStack.class.getName())); }}));
	private Map<String, Object> root = new LinkedHashMap<>();

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		section.put(keys[keys.length - 1], value);
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public List<?> getList(String path) { return get(path) instanceof List<?> list ? list : null; }
	public String getString(String path) { return Objects.toString(get(path), null); }

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) { YAML.dump(root, writer); }
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		// A read error throws here, unlike Bukkit, which logs it and returns an empty
		// configuration.
		if (file.exists()) try (Reader reader = new FileReader(file)) { config.root = YAML.load(reader); } catch (IOException e) { throw new UncheckedIOException(e); }
		return config;
	}
}
