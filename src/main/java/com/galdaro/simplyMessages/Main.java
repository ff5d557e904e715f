/*
 * Replaces the server's join, first-join and quit broadcasts with templates from the plugin's
 * config, and can suppress death messages. On enable it writes the default config when none exists
 * and registers itself as the event listener. Every handler reads the config when its event fires,
 * so the reload subcommand takes effect on the next event. Templates swap "!p" for a player name
 * and translate '&' color codes, and the view subcommand runs the same steps to preview them.
 */
package com.galdaro.simplyMessages;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	@Override
	public void onDisable() {
	}
	@Override
	public void onEnable() {
		// The default config is written only when no config.yml is in the data folder, so an
		// edited file is left as it is.
		File configFile = new File(getDataFolder(), "config.yml");
		if(!configFile.exists()) {
			saveDefaultConfig();
		}
		//Register events
		Bukkit.getPluginManager().registerEvents(this, this);
		getLogger().info("Plugin enabled. (Developed by ExampleDev)");
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// When the command name or the permission check fails, nothing is sent, but true is still
		// returned below.
		if(cmd.getName().equalsIgnoreCase("simplymessage") && sender.hasPermission("simplymessage.admin")) {
			// An empty first argument is treated like no argument and shows the help text.
			if(args.length == 0 || args[0].length() == 0) {
				sender.sendMessage(ChatColor.GOLD + "========|Simply Messages|========");
				sender.sendMessage(ChatColor.GREEN + "Plugin developed by: ExampleDev.");
				sender.sendMessage("");
				sender.sendMessage(ChatColor.GRAY + "Command subsets:");
				sender.sendMessage("- reload : Reload the configuration for this plugin.");
				sender.sendMessage("- view [join/firstjoin/leave] :");
				sender.sendMessage("View what the different messages would look like in chat.");
			} else if(args[0].equalsIgnoreCase("reload")) {
				// The event handlers call getConfig on each event, so the reloaded values apply
				// from the next join, quit or death.
				reloadConfig();
				sender.sendMessage(ChatColor.GOLD + "|Simply Messages|");
				sender.sendMessage(ChatColor.GRAY + "Configuration reloaded.");
			} else if(args[0].equalsIgnoreCase("view")) {
				if(args.length < 2 || args[1].length() == 0) {
					sender.sendMessage(ChatColor.RED + "[SM] You need to supply an extra argument for: view .");
				} else if(args[1].equalsIgnoreCase("join")) {
					String PreTextJ = getConfig().getString("JoinMessage");
					// The preview uses the sender's plain name, not a display name, so it also
					// works from the console. For example, "&aWelcome !p" previewed by Steve
					// becomes a green "Welcome Steve".
					PreTextJ = PreTextJ.replace("!p", sender.getName());
					String TextJ = ChatColor.translateAlternateColorCodes('&', PreTextJ);
					sender.sendMessage(ChatColor.GOLD + "Preview of join message:");
					sender.sendMessage(TextJ);
				} else if(args[1].equalsIgnoreCase("firstjoin")) {
					String FPreTextJ = getConfig().getString("FirstJoinMessage");
					FPreTextJ = FPreTextJ.replace("!p", sender.getName());
					String FTextJ = ChatColor.translateAlternateColorCodes('&', FPreTextJ);
					sender.sendMessage(ChatColor.GOLD + "Preview of first join message:");
					sender.sendMessage(FTextJ);
				} else if(args[1].equalsIgnoreCase("leave")) {
					String PreTextL = getConfig().getString("QuitMessage");
					PreTextL = PreTextL.replace("!p", sender.getName());
					String TextL = ChatColor.translateAlternateColorCodes('&', PreTextL);
					sender.sendMessage(ChatColor.GOLD + "Preview of leave message:");
					sender.sendMessage(TextL);
				} else {
					sender.sendMessage(ChatColor.RED + "Invalid argument.");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "Unknown parameter.");
			}
		}
		
		// Returning true stops Bukkit from printing the command's usage text, even when nothing
		// was sent.
		return true;
	}
	
	@EventHandler
	public void joinEvent(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		//Check if it's first time on server
		if(!p.hasPlayedBefore()) {
			//First time on server
			if(getConfig().getBoolean("FirstJoinMessageEnabled")) {
				String FPreTextJ = getConfig().getString("FirstJoinMessage");
				FPreTextJ = FPreTextJ.replace("!p", p.getDisplayName());
				String FTextJ = ChatColor.translateAlternateColorCodes('&', FPreTextJ);
				e.setJoinMessage(FTextJ);
			} else {
				// A null join message makes the server broadcast nothing for this join.
				e.setJoinMessage(null);
			}
		} else {
			//Normal joining
			if(getConfig().getBoolean("JoinMessageEnabled")) {
				String PreTextJ = getConfig().getString("JoinMessage");
				PreTextJ = PreTextJ.replace("!p", p.getDisplayName());
				String TextJ = ChatColor.translateAlternateColorCodes('&', PreTextJ);
				e.setJoinMessage(TextJ);
			} else {
				e.setJoinMessage(null);
			}
		}
		
	}
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if(getConfig().getBoolean("QuitMessageEnabled")) {
			String PreTextL = getConfig().getString("QuitMessage");
			PreTextL = PreTextL.replace("!p", p.getDisplayName());
			String TextL = ChatColor.translateAlternateColorCodes('&', PreTextL);
			e.setQuitMessage(TextL);
		} else {
			e.setQuitMessage(null);
		}
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		// The death message is only cleared, never replaced, so when the flag is true the server's
		// own death text stays unchanged.
		if(!getConfig().getBoolean("DeathMessagesEnabled")) {
			e.setDeathMessage(null);
		}
	}

}
