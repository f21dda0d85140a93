// Stand-in for Minecraft's Bukkit API.
package org.bukkit.event;

public interface Listener {}
