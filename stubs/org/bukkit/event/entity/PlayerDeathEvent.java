// Stand-in for Bukkit's PlayerDeathEvent: it starts with the server's message.
package org.bukkit.event.entity;

public class PlayerDeathEvent extends org.bukkit.event.Event {
	public PlayerDeathEvent(String message) {
		this.message = message;
	}
	public void setDeathMessage(String message) {
		this.message = message;
	}
}
