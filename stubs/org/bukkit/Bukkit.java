// Stand-in for the Bukkit server: runs the plugin that plugin.yml names and console lines
// (join NAME, quit NAME, death NAME, stop, or a command).
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(args.length > 0 ? args[0] : ".", "plugins/" + description.get("name"));
		plugin.onEnable();
		Set<String> joined = new HashSet<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ", -1);
			Event event = switch(words.length == 2 ? words[0] : "") {
				case "join" -> new PlayerJoinEvent();
				case "quit" -> new PlayerQuitEvent();
				case "death" -> new PlayerDeathEvent(words[1] + " died");
				default -> null;
			};
			if(event == null) {
				plugin.onCommand(() -> "CONSOLE", new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			} else {
				// In Bukkit, hasPlayedBefore comes from stored player data, but here it is true
				// only once the name has had an earlier event in this run, quits and deaths
				// included.
				event.player = new Player(words[1], !joined.add(words[1]));
				pluginManager.callEvent(event);
				if(event.message != null) {
					System.out.println(event.message);
				}
			}
		}
		plugin.onDisable();
	}
}
