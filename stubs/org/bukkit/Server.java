// Stand-in for Bukkit's Server
package org.bukkit;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public World world = new World();
	PluginManager pluginManager = new PluginManager();
	String yml = new Scanner(getClass().getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
	JavaPlugin plugin;

	public Server() throws Exception {
		plugin = (JavaPlugin) Class.forName(yml.replaceAll("(?ms).*^main: (\\S+).*", "$1")).newInstance();
		plugin.server = this;
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Unlike Bukkit, aliases are not resolved; only names listed in plugin.yml reach the one
	 * plugin.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		return yml.contains("\n  " + words[0].toLowerCase() + ":\n")
				&& plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
