/*
 * Listens for interactions and lets a player who enabled Peace hide or show every player in their
 * world by right clicking air with a watch. State lives in two static name sets: enabled, which
 * the command in Main writes, and gone, which this listener flips on each toggle.
 */
package com.quasavik.Peace;

import java.util.HashSet;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Peace implements Listener {

	/*
	 * Players who enabled Peace can right click the air with a watch to
	 * hide or show all players in their world.
	 */

	public static String hiddenMessage = ChatColor.GRAY + "[" + ChatColor.YELLOW + "Peace"
			+ ChatColor.GRAY + "]" + ChatColor.GREEN
			+ " Players hidden, enjoy the peace!";
	public static String unhiddenMessage = ChatColor.GRAY + "[" + ChatColor.YELLOW + "Peace"
			+ ChatColor.GRAY + "]" + ChatColor.GREEN
			+ " Players unhidden, welcome back to reality!";

	/**
	 * Names of players currently hiding others; whether a name is here decides if the next click
	 * hides or shows.
	 */
	public static HashSet<String> gone = new HashSet<>();
	public static HashSet<String> enabled = new HashSet<>();

	public static void setEnabledfor(Player player) {
		if (!enabled.contains(player.getName())) {
			enabled.add(player.getName());
		}
	}

	public static boolean isEnabled(Player player) {
		if (enabled.contains(player.getName())) {
			return true;
		}
		return false;
	}

	public static void setDisablefor(Player player) {
		if (enabled.contains(player.getName())) {
			enabled.remove(player.getName());
		}
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onInteract(PlayerInteractEvent event) {

		Player player = event.getPlayer();
		Action action = event.getAction();

		// Both the permission and an entry in enabled are required, so clicks from everyone else
		// are silently ignored.
		if (player.hasPermission("Peace.use") && isEnabled(player)) {

			if (action == Action.RIGHT_CLICK_AIR
					&& player.getItemInHand().getType() == Material.WATCH) {
				if (!gone.contains(player.getName())) {

					// Only players in the world at this moment are hidden; anyone who arrives
					// later stays visible.
					for (Player p : player.getWorld().getPlayers()) {
						player.hidePlayer(p);
					}

					player.sendMessage(hiddenMessage);
					gone.add(player.getName());

				} else {
					if (gone.contains(player.getName())) {
						
						for (Player p : player.getWorld().getPlayers()) {
							player.showPlayer(p);
						}

						player.sendMessage(unhiddenMessage);
						gone.remove(player.getName());

					}
				}

			}

		}

	}

}
