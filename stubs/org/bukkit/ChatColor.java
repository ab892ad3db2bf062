// Stand-in for the Bukkit API's ChatColor: the colours Lt names, and '&' codes turned into section-sign codes.
package org.bukkit;

public enum ChatColor {
    /**
     * Only these two constants exist, where Bukkit's ChatColor has every colour and format code.
     */
    GRAY('7'), RED('c');

    public static final char COLOR_CHAR = '\u00A7';
    private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] text = textToTranslate.toCharArray();
        for (int i = 0; i < text.length - 1; i++) {
            if (text[i] == altColorChar && CODES.indexOf(text[i + 1]) >= 0) {
                text[i] = COLOR_CHAR;
                text[i + 1] = Character.toLowerCase(text[i + 1]);
            }
        }
        return new String(text);
    }

    @Override
    public String toString() {
        return "" + COLOR_CHAR + code;
    }
}
