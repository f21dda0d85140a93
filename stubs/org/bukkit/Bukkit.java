// Bukkit and server console stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	private static final PluginManager PLUGIN_MANAGER = new PluginManager();
	/**
	 * The holder is ignored and any size is accepted here, unlike Bukkit, which requires a
	 * multiple of 9 and keeps the holder.
	 */
	public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
	public static java.util.logging.Logger getLogger() { return java.util.logging.Logger.getGlobal(); }
	public static PluginManager getPluginManager() { return PLUGIN_MANAGER; }

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.DESCRIPTION.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Map<String, Player> online = new HashMap<>();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			String[] words = line.split("\\s+");
			Player player = online.get(words[0]);
			int at = player == null ? 0 : 1;
			try {
				if (words[0].equals("join")) {
					online.put(words[1], player = new Player(words[1], List.of(words).subList(2, words.length)));
					PLUGIN_MANAGER.callEvent(new PlayerJoinEvent(player));
				} else if (words[0].equals("quit"))
					PLUGIN_MANAGER.callEvent(new PlayerQuitEvent(online.remove(words[1])));
				else if (words[at].startsWith("/"))
					Objects.requireNonNull(plugin.getCommand(words[at].substring(1)), "unknown command").execute(player == null ? System.out::println : player, Arrays.copyOfRange(words, at + 1, words.length));
				else if (words[1].equals("put"))
					player.put(Integer.parseInt(words[2]), new ItemStack(words[3], Integer.parseInt(words[4])));
				else
					throw new IllegalArgumentException("unknown line");
			} catch (Exception e) {
				System.out.println(line + ": " + e);
			}
		}
		for (Player player : online.values()) PLUGIN_MANAGER.callEvent(new PlayerQuitEvent(player));
		plugin.onDisable();
	}
}
