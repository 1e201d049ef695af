/*
 * Turns '&' colour codes in text into Minecraft's formatting codes.
 */
package me.mason.staffutilities.utils;

import org.bukkit.ChatColor;

public final class CommandUtil {

    public static String colorText(String input) {
        return ChatColor.translateAlternateColorCodes('&', input);
    }
}
