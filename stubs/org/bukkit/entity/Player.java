// Stand-in for Bukkit's Player
package org.bukkit.entity;

import java.util.*;

import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	public List<String> messages = new ArrayList<>();
	String name;
	World world;
	List<String> permissions;
	PlayerInventory inventory = new PlayerInventory();
	Set<Player> hidden = new HashSet<>();

	public Player(String name, World world, String... permissions) {
		this.name = name;
		this.world = world;
		this.permissions = Arrays.asList(permissions);
		world.getPlayers().add(this);
	}

	public String getName() {
		return name;
	}

	/**
	 * Only the names given to the constructor count; unlike Bukkit, permission defaults and
	 * operator status are ignored.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public ItemStack getItemInHand() {
		return inventory.hand;
	}

	public void setItemInHand(ItemStack item) {
		inventory.hand = item;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public World getWorld() {
		return world;
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}
}
