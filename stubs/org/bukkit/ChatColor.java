// Stand-in for Bukkit's ChatColor: the colours Main uses and & codes.
package org.bukkit;

public final class ChatColor {
	public static final String GOLD = "§6", GREEN = "§a", GRAY = "§7", RED = "§c";

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(java.util.regex.Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
