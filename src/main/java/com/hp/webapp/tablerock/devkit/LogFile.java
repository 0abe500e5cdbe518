package com.hp.webapp.tablerock.devkit;

import com.hp.webapp.tablerock.ToolboxUtilities;

/** The toolbox's log: the web application's log. */
public class LogFile {
    public static void msg(String message) {
        // Messages go to the servlet context log, at any debug level.
        ToolboxUtilities.getContext().log(message);
    }
}
