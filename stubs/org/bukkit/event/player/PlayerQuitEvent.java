// Stand-in for Minecraft's Bukkit API.
package org.bukkit.event.player;

public record PlayerQuitEvent(org.bukkit.entity.Player getPlayer) {}
