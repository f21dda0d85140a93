// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only RED and GREEN, unlike Bukkit's full palette.
	 */
	RED, GREEN;
	public String toString() { return this == RED ? "\u00a7c" : "\u00a7a"; }
}
