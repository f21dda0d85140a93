/*
 * Creates a new inventory of the given size and stores it in the public inv field. Its title is
 * the inventory.title value read from the player's YAML file in the plugin's Users folder.
 */
package com.jalsatix.Backpack.Events;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class CustomInventory
{
	public Inventory inv;
	
	private File file = new File("plugins" + File.separator + "Backpack" + File.separator + "Users");
	
	
	public void newBackpack(Player player, int size)
	{
        final YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(file, player.getUniqueId() + ".yml"));
        
        //inventory title is read from the player's file
		String title = config.getString("inventory.title");

		inv = Bukkit.createInventory(null, size, title);
	
	}

}
