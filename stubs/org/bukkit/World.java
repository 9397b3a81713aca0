// Stand-in for Bukkit's World
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;

public class World {
	/**
	 * Always empty unless filled by callers, unlike Bukkit's live world players.
	 */
	List<Player> players = new ArrayList<>();

	public List<Player> getPlayers() {
		return players;
	}
}
