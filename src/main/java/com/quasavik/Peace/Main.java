/*
 * Bukkit plugin entry point that registers the Peace listener and handles the /peace command,
 * which adds or removes the sender from Peace's shared enabled set. Enabling also gives a watch,
 * the item the listener reacts to. Disabling takes it away and shows every player in the sender's
 * world again.
 */
package com.quasavik.Peace;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Checks the permission "Peace." plus node and, when it is missing, tells the player in red,
	 * so callers need not send their own denial.
	 */
	public static boolean has(Player player, String node) {
		if (player.hasPermission("Peace." + node)) {
			return true;
		}
		player.sendMessage(ChatColor.RED
				+ "You do not have permission to do that!");
		return false;

	}

	public void onEnable() {
		getServer().getPluginManager().registerEvents(new Peace(), this);
	}

	public void onDisable() {

	}

	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel,
			String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use Peace!");
			return true;
		}
		Player player = (Player) sender;

		// Short-circuiting keeps the permission check, and its denial message, from running when
		// the label is not peace.
		if (!(cmdLabel.equalsIgnoreCase("peace")) || !(has(player, "use"))) {
			return true;
		}
		if (args.length == 0) {
			sender.sendMessage(ChatColor.GRAY + "Peace");
			sender.sendMessage(ChatColor.YELLOW + "/Peace Enable");
			sender.sendMessage(ChatColor.YELLOW + "/Peace Disable");
		} else if (args.length == 1) {

			// The name test comes first, so a player without permission only sees a denial for the
			// subcommand they actually typed.
			if (args[0].equalsIgnoreCase("enable") && has(player, "enable")) {
				Peace.setEnabledfor(player);
				player.getInventory().addItem(new ItemStack(Material.WATCH, 1));
				player.sendMessage(ChatColor.GRAY
						+ "Peace is now enabled for you! Grab a Watch/Clock and right click and hide/unhide everyone!");
			} else if (args[0].equalsIgnoreCase("disable")
					&& has(player, "disable")) {
				Peace.setDisablefor(player);
				player.getInventory().remove(new ItemStack(Material.WATCH, 1));
				player.sendMessage(ChatColor.GRAY
						+ "Peace is now disabled for you!");
				for (Player p : player.getWorld().getPlayers()) {
					player.showPlayer(p);
				}
				return true;
			}
		}

		return true;
	}
}
