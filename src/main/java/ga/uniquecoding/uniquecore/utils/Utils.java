/*
 * Static helper that turns '&'-prefixed colour codes into chat colour codes.
 */
package ga.uniquecoding.uniquecore.utils;

import net.md_5.bungee.api.ChatColor;

public class Utils {
	private Utils() {
		// Throwing here also blocks reflective instantiation.
		throw new UnsupportedOperationException();
	}
	
	public static String colorCode(String string) {
		return ChatColor.translateAlternateColorCodes('&', string);
	}
}
