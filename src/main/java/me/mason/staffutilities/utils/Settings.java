/*
 * Holds the fixed chat prefixes: each Prefix stores a bold coloured tag followed by a reset and a
 * space.
 */
package me.mason.staffutilities.utils;

import org.bukkit.ChatColor;

public class Settings {

    public enum Prefix {
        INFO(ChatColor.YELLOW + "" + ChatColor.BOLD + "[Staff Utilities]" + ChatColor.RESET + " "),
        ERROR(ChatColor.RED + "" + ChatColor.BOLD + "[Staff Utilities]" + ChatColor.RESET + " "),
        CHAT(ChatColor.GOLD + "" + ChatColor.BOLD + "[Staff Chat]" + ChatColor.RESET + " ");

        private final String prefix;

        Prefix(String prefix) {
            this.prefix = prefix;
        }

        /**
         * Returning the stored text lets a constant be concatenated straight into messages, as
         * PlayerChat does with CHAT.
         */
        @Override
        public String toString() {
            return this.prefix;
        }
    }
}
