// Stand-in for Bukkit's ItemStack
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Equals is not overridden here, unlike Bukkit, so stacks compare by identity.
 */
public class ItemStack {
	Material type;
	int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}
}
