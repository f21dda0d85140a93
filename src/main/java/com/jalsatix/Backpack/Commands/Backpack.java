/*
 * Handles the backpack command for players. It checks the permission gate and the game mode, then
 * opens the player's inventory from the static maps in BackpackGUI, picking it by size permission.
 * Senders that are not players get no reply. The method always returns true, so Bukkit never
 * prints a usage message.
 */
package com.jalsatix.Backpack.Commands;

import com.jalsatix.Backpack.Events.BackpackGUI;
import com.jalsatix.Backpack.Main;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Backpack implements CommandExecutor {
	
	Main main;
	
	private File file = new File("plugins" + File.separator + "Backpack" + File.separator + "Users");
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if (sender instanceof Player) 
		{
			Player player = (Player) sender;
			if (player.hasPermission("backpack-1"))
			{
				if (!player.getGameMode().equals(GameMode.CREATIVE))
				{
					if (args.length == 0 && cmd.getName().equalsIgnoreCase("backpack"))
					{
						// Sent when there are no arguments, as a hint to use the only subcommand
						// handled below.
						player.sendMessage(ChatColor.RED+"Do /backpack open");	
					}
					if (args.length == 1 && args[0].equalsIgnoreCase("open"))
					{
						if (player.hasPermission("backpack-small"))
					    {
							
							// The map entry is created when the player joins, so this depends on
							// the join handler having run.
							player.openInventory(BackpackGUI.sinv.get(player.getUniqueId()));
					    }
						else if (player.hasPermission("backpack-medium"))
					    {
							
							player.openInventory(BackpackGUI.minv.get(player.getUniqueId()));
					    }
					    // This check is not part of the small and medium chain, so it runs
					    // whatever they decided. Operators reach it without the permission.
					    if (player.hasPermission("backpack-big") || player.isOp())
						{
							player.openInventory(BackpackGUI.binv.get(player.getUniqueId()));
						}
					}
					
				}
				else
				{
					player.sendMessage(ChatColor.RED+"Only in Survival");
				}
			}
			else
			{
				player.sendMessage(ChatColor.RED+"You don't have permissions");
			}
		}
		return true;	
	}

}
