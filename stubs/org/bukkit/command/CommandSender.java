// Stand-in for Bukkit's CommandSender: replies go to standard output; the console holds every permission.
package org.bukkit.command;

public interface CommandSender {
	String getName();
	default void sendMessage(String message) {
		System.out.println(message);
	}
	default boolean hasPermission(String permission) {
		return getName().equals("CONSOLE");
	}
}
