package com.hp.webapp.tablerock.devkit;

import java.io.File;

/** The user's preferences: preferences.properties in the data folder (setting "dataDir"). */
public class Preferences {
    public static Object getValue(String key) {
        // The file is read on every call. A missing file or key gives null, and a value is always
        // a String.
        return PersistenceManager.load(new File(PersistenceManager.dataDir(), "preferences.properties")).getProperty(key);
    }
}
