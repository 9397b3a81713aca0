// Stand-in for Bukkit's Server
package org.bukkit;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final World world = new World();
	final PluginManager pluginManager = new PluginManager();
	final List<String> commands = new ArrayList<>();
	JavaPlugin plugin;

	public Server() throws Exception {
		Scanner yml = new Scanner(getClass().getResourceAsStream("/plugin.yml"));
		while (yml.hasNextLine()) {
			String line = yml.nextLine();
			if (line.startsWith("main:")) {
				plugin = (JavaPlugin) Class.forName(line.substring(5).trim()).newInstance();
			} else if (line.matches("  \\S+:")) {
				commands.add(line.trim().replace(":", "").toLowerCase());
			}
		}
		plugin.server = this;
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		return commands.contains(words[0].toLowerCase())
				&& plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
