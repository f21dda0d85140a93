// Bukkit stand-in.
package org.bukkit.inventory;

public class ItemStack {
	public String type;
	public int amount;
	public ItemStack() {}
	public ItemStack(String type, int amount) { this.type = type; this.amount = amount; }
	/**
	 * Bukkit prints ItemStack{TYPE x amount} instead.
	 */
	public String toString() { return amount + " " + type; }
}
