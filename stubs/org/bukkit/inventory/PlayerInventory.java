// Stand-in for Bukkit's PlayerInventory
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {
	public ItemStack hand = new ItemStack(Material.AIR, 0);

	/**
	 * Only an empty hand takes items; Bukkit fills any free slot.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			if (hand.type == Material.AIR) {
				hand = items[i];
			} else {
				left.put(i, items[i]);
			}
		}
		return left;
	}

	public void remove(ItemStack item) {
		if (hand.type == item.type && hand.amount == item.amount) {
			hand = new ItemStack(Material.AIR, 0);
		}
	}
}
