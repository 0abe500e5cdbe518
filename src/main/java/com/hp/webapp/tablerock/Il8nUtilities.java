package com.hp.webapp.tablerock;

import java.util.Arrays;
import java.util.List;

/** Locale helpers. */
public class Il8nUtilities {
    private static final List<String> RIGHT_TO_LEFT = Arrays.asList("ar", "he", "iw", "fa", "ur", "yi");

    /** "rtl" for a language written right to left, else "ltr". */
    public static String getTextDirection(String language, String country, boolean html) {
        // Only the language decides; country and html are not read. "iw" and "he" both name
        // Hebrew.
        return RIGHT_TO_LEFT.contains(language) ? "rtl" : "ltr";
    }
}
