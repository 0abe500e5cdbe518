package com.hp.webapp.tablerock;

import com.hp.webapp.tablerock.devkit.PersistenceManager;

/** One client's "always text only" choice per device, kept by the PersistenceManager. */
public class TextOnlyPersistence {
    static final String KEY = "alwaysTextOnly";
    private final String clientAddress;

    public TextOnlyPersistence(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    /** "true", "false", or null when nothing is stored. */
    public String getAlwaysTextOnlyParam(String device) {
        // Looked up by key, device and client address, so each client keeps its own choice per
        // device.
        return (String) PersistenceManager.GetObject(KEY, device, clientAddress);
    }

    public void setAlwaysTextOnlyParam(String device, boolean textOnly) {
        // Stored as the text "true" or "false", which is what getAlwaysTextOnlyParam returns.
        PersistenceManager.SaveObject(KEY, String.valueOf(textOnly), device, clientAddress);
    }
}
