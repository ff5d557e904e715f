// Stand-in for Bukkit's JavaPlugin: data folder, logger, and config.yml read with snakeyaml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public File dataFolder;
	private FileConfiguration config;

	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
	public File getDataFolder() {
		return dataFolder;
	}
	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}
	public FileConfiguration getConfig() {
		if(config == null) {
			reloadConfig();
		}
		return config;
	}
	public void reloadConfig() {
		try {
			// A missing file throws here, and no jar defaults are merged, unlike Bukkit.
			config = new FileConfiguration(new Yaml().load(Files.readString(new File(dataFolder, "config.yml").toPath())));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		try(InputStream in = getClass().getResourceAsStream("/config.yml")) {
			// This throws if config.yml already exists, whereas Bukkit's saveDefaultConfig leaves
			// it quietly.
			Files.copy(in, new File(dataFolder, "config.yml").toPath());
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
