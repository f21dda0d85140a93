/*
 * Plugin entry point. On enable it stores itself in a static field, registers the BackpackGUI
 * listener with a reference to itself, binds the backpack command to its executor and saves the
 * config. On disable it saves the config again.
 */
package com.jalsatix.Backpack;

import com.jalsatix.Backpack.Commands.Backpack;
import com.jalsatix.Backpack.Events.BackpackGUI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin implements Listener
{
	
	private static Main plugin;
	
	public void onEnable() 
	{
		plugin = this;
		getLogger().info(ChatColor.GREEN+"Plugin Enabled");
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new BackpackGUI(plugin), this);
		// The command must be declared in the plugin descriptor, or getCommand returns null here.
		getCommand("backpack").setExecutor(new Backpack());
		saveConfig();     
    }
 
    public void onDisable()
    {
        saveConfig();
		getLogger().info(ChatColor.RED+"Plugin Disabled");  
    }
    
   

}
