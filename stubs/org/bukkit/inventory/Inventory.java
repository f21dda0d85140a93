// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final String title;
	private ItemStack[] items;
	public Inventory(int size, String title) { this.title = title; items = new ItemStack[size]; }
	/**
	 * Returns the live array, unlike Bukkit, which returns a copy.
	 */
	public ItemStack[] getContents() { return items; }
	public void setContents(ItemStack[] items) { this.items = Arrays.copyOf(items, this.items.length); }

	public String toString() {
		String filled = "";
		for (int i = 0; i < items.length; i++) if (items[i] != null) filled += " " + i + "=" + items[i];
		return title + ", " + items.length + " slots:" + filled;
	}
}
