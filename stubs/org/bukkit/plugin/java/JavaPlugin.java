// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
	public static final Map<String, Object> DESCRIPTION = new org.yaml.snakeyaml.Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();
	public void onEnable() {}
	public void onDisable() {}
	public java.util.logging.Logger getLogger() { return Bukkit.getLogger(); }

	public Command getCommand(String name) {
		return ((Map<?, ?>) DESCRIPTION.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}

	public void saveConfig() {
		// Always writes an empty map, unlike Bukkit, which saves the plugin's loaded config.
		try { new YamlConfiguration().save(new File("plugins/" + DESCRIPTION.get("name"), "config.yml")); } catch (IOException e) { getLogger().severe(e.toString()); }
	}
}
