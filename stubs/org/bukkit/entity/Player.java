// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
	private final String name;
	private final List<String> words;
	private Inventory open;
	public Player(String name, List<String> words) { this.name = name; this.words = words; }
	/**
	 * Only the listed words count, unlike Bukkit, where ops also hold unset permissions.
	 */
	public boolean hasPermission(String permission) { return words.contains(permission); }
	public boolean isOp() { return words.contains("op"); }
	public GameMode getGameMode() { return words.contains("creative") ? GameMode.CREATIVE : GameMode.SURVIVAL; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	public void openInventory(Inventory inventory) { open = inventory; sendMessage("opened " + inventory); }
	public void put(int slot, ItemStack item) { open.getContents()[slot] = item; sendMessage("changed " + open); }
}
