package com.hp.webapp.tablerock.devkit;

import com.hp.webapp.tablerock.ToolboxUtilities;

/** Debug messages, printed when their level is at most the setting "debugLevel" (default 0: none). */
public class DebugOutput {
    private static Integer level;

    public static void println(String message, int messageLevel) {
        // The setting is read once, on the first message, and kept. Later changes to debugLevel
        // are not seen.
        if (level == null)
            level = Integer.valueOf(ToolboxUtilities.getSetting("debugLevel", "0"));
        if (messageLevel <= level.intValue())
            System.out.println(message);
    }
}
