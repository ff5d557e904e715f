// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName, boolean hasPlayedBefore) implements CommandSender {
	/**
	 * This always returns the plain name, while Bukkit's display name can differ once set.
	 */
	public String getDisplayName() {
		return getName;
	}
}
