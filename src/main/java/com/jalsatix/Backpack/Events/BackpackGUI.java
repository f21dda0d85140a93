/*
 * Keeps a small (9 slots), medium (18) and big (54) inventory for each online player, in static
 * maps keyed by UUID, and saves their contents to a YAML file per player. On join, all three
 * inventories are created empty and then filled from that file. On quit, their contents are
 * written and the entries removed. Which sections are read or written depends on permissions:
 * small and medium exclude each other, while big is checked on its own and also for operators.
 */
package com.jalsatix.Backpack.Events;

import com.jalsatix.Backpack.Main;

import java.io.File;
import java.io.IOException;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class BackpackGUI implements Listener {

	public Main main;
	
    public BackpackGUI(Main main) {
		this.main=main;
	}
	
	
	private File file = new File("plugins" + File.separator + "Backpack" + File.separator + "Users");

    

	
	/**
	 * Public and static so the command class can open the same inventories that are loaded and
	 * saved here.
	 */
	public static Map<UUID, Inventory> sinv;
     static 
    {
    	sinv = new HashMap<>();
    }
    
    public static Map<UUID, Inventory> minv;
    
    static 
    {
    	minv = new HashMap<>();
    }
    
    public static Map<UUID, Inventory> binv;
    
    static 
    {
    	binv = new HashMap<>();
    }

    
    /**
     * Starts from an empty configuration and overwrites the file, so only the sections matching
     * the player's current permissions are kept. A section for a permission the player has lost is
     * dropped from the file.
     */
    private void saveInventory(Player player) throws IOException
    {
    	final YamlConfiguration config = new YamlConfiguration();
    	if (player.hasPermission("backpack-small")) {
    		
    		final ItemStack[] items = sinv.get(player.getUniqueId()).getContents();
            config.set("inventory.Small.content", items);
    		
    	}
    	else if (player.hasPermission("backpack-medium")) {
    		
    		final ItemStack[] items = minv.get(player.getUniqueId()).getContents();
            config.set("inventory.Medium.content", items);
    	}
    	if (player.hasPermission("backpack-big") || player.isOp()) {
    		
    		final ItemStack[] items = binv.get(player.getUniqueId()).getContents();
            config.set("inventory.Big.content", items);
    	}
    	
        // The file is named after the player's UUID, for example "<uuid>.yml", inside the Users
        // folder.
        config.save(new File(file, player.getUniqueId() + ".yml"));
    }
    
    @SuppressWarnings("deprecation")
	private void loadInventory(Player player)
    {
    	
    	// This tests only whether the Users folder exists, not the player's own file. A player
    	// with no saved file gets null lists, so their inventories stay empty.
    	if(file.exists()) 
    	{
    		final YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(file, player.getUniqueId() + ".yml"));

            if (player.hasPermission("backpack-small")) 
            {
				final List<?> itemsList = config.getList("inventory.Small.content");
				if (itemsList != null)
				{
	                // Each list element is stored in an ItemStack array, which is the form
	                // setContents takes.
	                final ItemStack[] items = itemsList.toArray(new ItemStack[itemsList.size()]);
	                sinv.get(player.getUniqueId()).setContents(items);
				}
        	}
            else if (player.hasPermission("backpack-medium")) 
            {
				final List<?> itemsList = config.getList("inventory.Medium.content");
				if (itemsList != null)
				{
	                final ItemStack[] items = itemsList.toArray(new ItemStack[itemsList.size()]);
	                minv.get(player.getUniqueId()).setContents(items);
				}
        	}
            if (player.hasPermission("backpack-big") || player.isOp()) 
            {
				final List<?> itemsList = config.getList("inventory.Big.content");
				if (itemsList != null)
				{
	                final ItemStack[] items = itemsList.toArray(new ItemStack[itemsList.size()]);
	                binv.get(player.getUniqueId()).setContents(items);
				}
        	}
            Bukkit.getLogger().info("File dose exist");
    	}
    	else
    	{
    		Bukkit.getLogger().info("File don't exist");
    	}
    	
    }
    
    @EventHandler
    public void onQuit(PlayerQuitEvent event) throws IOException
    {
    	
        Player player = event.getPlayer();
             
        // Saving must come before the removals, because saveInventory reads these map entries.
        this.saveInventory(player);
        sinv.remove(player.getUniqueId());
        minv.remove(player.getUniqueId());
        binv.remove(player.getUniqueId());
    }
    
    @EventHandler
    public void onJoin(PlayerJoinEvent event)
    {
    	    	
        Player player = event.getPlayer();
        // Inventory sizes must be multiples of 9; these give one, two and six rows.
        sinv.put(player.getUniqueId(), Bukkit.createInventory(null, 9, "Backpack"));
        minv.put(player.getUniqueId(), Bukkit.createInventory(null, 18, "Backpack"));
        binv.put(player.getUniqueId(), Bukkit.createInventory(null, 54, "Backpack"));
        // Runs after the three puts, because loading calls setContents on these map entries.
        this.loadInventory(player);
        
    }
     
}
