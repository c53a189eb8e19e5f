package com.ixvafen.wuhuhui.utils;

import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Also matches empty runs. Replacing those with "" changes nothing, so only whitespace is
     * removed.
     */
    private static final Pattern BLANK = Pattern.compile("\\s*|\t|\r|\n");

    /**
     * True for null, "" and text that is only blanks; "null" also counts, as the server sends it.
     */
    public static boolean isEmpty(String s) {
        // Only the exact lowercase text "null" counts.
        return s == null || s.trim().length() == 0 || "null".equals(s);
    }

    /**
     * Removes spaces, tabs and line breaks; null stays null.
     */
    public static String replaceBlank(String s) {
        if (s == null) return null;
        return BLANK.matcher(s).replaceAll("");
    }
}
