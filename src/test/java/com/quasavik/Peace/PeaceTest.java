/*
 * Drives the Peace plugin through the stub server. Each test builds a fresh server, which loads
 * the plugin named in plugin.yml, and three players with different permissions. Tests then send
 * commands with dispatchCommand and right-clicks through callEvent, and check what each player can
 * see, what they hold and the messages they received.
 */
package com.quasavik.Peace;

import static org.bukkit.ChatColor.*;
import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class PeaceTest {
	Server server;
	Player alice, bob, carol;

	@Before
	public void setUp() throws Exception {
		// These sets are static, so they outlive a single test; clearing them first keeps the
		// tests independent of each other.
		Peace.enabled.clear();
		Peace.gone.clear();
		server = new Server();
		// alice holds all three permissions, carol lacks Peace.disable and bob has none.
		alice = new Player("alice", server.world, "Peace.use", "Peace.enable", "Peace.disable");
		bob = new Player("bob", server.world);
		carol = new Player("carol", server.world, "Peace.use", "Peace.enable");
	}

	void click(Player player) throws Exception {
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, RIGHT_CLICK_AIR));
	}

	@Test
	public void peaceListsCommands() {
		server.dispatchCommand(alice, "Peace");
		assertEquals(Arrays.asList(GRAY + "Peace", YELLOW + "/Peace Enable", YELLOW + "/Peace Disable"),
				alice.messages);
	}

	@Test
	public void watchTogglesEveryoneUntilDisabled() throws Exception {
		server.dispatchCommand(alice, "peace enable");
		ItemStack watches = new ItemStack(WATCH, 64);
		carol.setItemInHand(watches);
		server.dispatchCommand(carol, "peace enable");
		// assertSame checks identity: enabling must leave carol's own watch stack in her hand.
		assertSame(watches, carol.getItemInHand());
		// A right-click on a block must not hide anyone.
		server.getPluginManager().callEvent(new PlayerInteractEvent(alice, RIGHT_CLICK_BLOCK));
		assertTrue(alice.canSee(bob));
		click(alice);
		click(carol);
		assertFalse(carol.canSee(bob));
		click(alice);
		assertTrue(alice.canSee(bob));
		assertEquals(Peace.unhiddenMessage, alice.messages.get(2));
		click(alice);
		server.dispatchCommand(alice, "peace disable");
		assertTrue(alice.canSee(bob));
		assertFalse(Peace.isEnabled(alice));
		assertEquals(AIR, alice.getItemInHand().getType());
	}

	@Test
	public void refusalsChangeNothing() throws Exception {
		server.dispatchCommand(bob, "peace");
		server.dispatchCommand(carol, "peace disable");
		carol.setItemInHand(new ItemStack(WATCH, 1));
		click(carol);
		assertTrue(carol.canSee(bob));
		assertEquals(Arrays.asList(RED + "You do not have permission to do that!"), carol.messages);
		assertEquals(carol.messages, bob.messages);
		// A lambda can act as the sender because CommandSender has a single method; a sender that
		// is not a player must get the players-only message.
		server.dispatchCommand(message -> assertEquals(RED + "Only players can use Peace!", message), "peace");
	}
}
