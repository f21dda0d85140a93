package com.jalsatix.Backpack.Events;

import com.jalsatix.Backpack.Main;

import java.io.File;
import java.io.IOException;
import java.util.List;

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

    

	
	public static Inventory sinv;
     static 
    {
    	BackpackGUI.sinv = Bukkit.createInventory(null, 9, "Backpack");
    }
    
    public static Inventory minv;
    
    static 
    {
    	BackpackGUI.minv = Bukkit.createInventory(null, 18, "Backpack");
    }
    
    public static Inventory binv;
    
    static 
    {
    	BackpackGUI.binv = Bukkit.createInventory(null, 54, "Backpack");
    }

    
    private void saveInventory(Player player) throws IOException
    {
    	final YamlConfiguration config = new YamlConfiguration();
    	if (player.hasPermission("backpack-small")) {
    		
    		final ItemStack[] items = sinv.getContents();
            config.set("inventory.Small.content", items);
    		
    	}
    	else if (player.hasPermission("backpack-medium")) {
    		
    		final ItemStack[] items = minv.getContents();
            config.set("inventory.Medium.content", items);
    	}
    	if (player.hasPermission("backpack-big") || player.isOp()) {
    		
    		final ItemStack[] items = binv.getContents();
            config.set("inventory.Big.content", items);
    	}
    	
        config.save(new File(file, player.getUniqueId() + ".yml"));
    }
    
    @SuppressWarnings("deprecation")
	private void loadInventory(Player player)
    {
    	
    	if(file.exists()) 
    	{
    		final YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(file, player.getUniqueId() + ".yml"));

            if (player.hasPermission("backpack-small")) 
            {
				final List<?> itemsList = config.getList("inventory.Small.content");
				if (itemsList != null)
				{
	                final ItemStack[] items = itemsList.toArray(new ItemStack[itemsList.size()]);
	                sinv.setContents(items);
				}
        	}
            else if (player.hasPermission("backpack-medium")) 
            {
				final List<?> itemsList = config.getList("inventory.Medium.content");
				if (itemsList != null)
				{
	                final ItemStack[] items = itemsList.toArray(new ItemStack[itemsList.size()]);
	                minv.setContents(items);
				}
        	}
            if (player.hasPermission("backpack-big") || player.isOp()) 
            {
				final List<?> itemsList = config.getList("inventory.Big.content");
				if (itemsList != null)
				{
	                final ItemStack[] items = itemsList.toArray(new ItemStack[itemsList.size()]);
	                binv.setContents(items);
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
    public void QuitEvent(PlayerQuitEvent event) throws IOException
    {
    	
        Player player = event.getPlayer();
             
        this.saveInventory(player);
        
    }
    
    @EventHandler
    public void onJoin(PlayerJoinEvent event)
    {
    	    	
        Player player = event.getPlayer();
        
        
        
        this.loadInventory(player);
        
    }
     
}
