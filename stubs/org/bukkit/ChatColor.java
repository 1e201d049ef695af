// Stand-in for the Bukkit API, not the real one: the colours the plugin uses, and the translation
// of alternate colour codes.
package org.bukkit;

public enum ChatColor {
    GOLD('6'), RED('c'), YELLOW('e'), BOLD('l'), RESET('r');

    public static final char COLOR_CHAR = '\u00A7';
    private static final String CODES = "0123456789abcdefklmnor";

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "" + COLOR_CHAR + code;
    }

    /**
     * Replaces altColorChar with COLOR_CHAR where a colour or format code follows it, in either case.
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] chars = textToTranslate.toCharArray();
        for (int i = 0; i + 1 < chars.length; i++) {
            char code = Character.toLowerCase(chars[i + 1]);
            if (chars[i] == altColorChar && CODES.indexOf(code) >= 0) {
                chars[i] = COLOR_CHAR;
                chars[i + 1] = code;
            }
        }
        return new String(chars);
    }
}
