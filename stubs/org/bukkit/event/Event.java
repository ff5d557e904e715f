// Stand-in for a Bukkit player event: the server broadcasts its message unless null.
package org.bukkit.event;

import org.bukkit.entity.Player;

public abstract class Event {
	public Player player;
	public String message;

	public Player getPlayer() {
		return player;
	}
}
