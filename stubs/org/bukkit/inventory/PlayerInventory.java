// Stand-in for Bukkit's PlayerInventory
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	public ItemStack hand = new ItemStack(Material.AIR, 0);

	public void remove(ItemStack item) {
		if (hand.type == item.type && hand.amount == item.amount) {
			hand = new ItemStack(Material.AIR, 0);
		}
	}
}
