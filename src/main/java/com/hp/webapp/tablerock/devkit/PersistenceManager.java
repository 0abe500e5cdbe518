/*
 * Keeps values in one properties file whose keys join the value's key, the device and, optionally,
 * the client with "|". Every read and save loads the file again, and a save writes the whole file
 * back. Booleans are stored with a "Boolean:" prefix so they come back as Booleans; all other
 * values are stored through String.valueOf and come back as strings.
 */
package com.hp.webapp.tablerock.devkit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import com.hp.webapp.tablerock.ToolboxUtilities;

/**
 * Values kept across sessions, per device or per device and client address, in
 * persistence.properties in the data folder (setting "dataDir"). Booleans come back as Booleans.
 */
public class PersistenceManager {
    private static final String BOOLEAN = "Boolean:";

    public static Object GetObject(String key, String device) {
        return get(key + "|" + device);
    }

    public static Object GetObject(String key, String device, String client) {
        return get(key + "|" + device + "|" + client);
    }

    public static void SaveObject(String key, Object value, String device) {
        put(key + "|" + device, value);
    }

    public static void SaveObject(String key, Object value, String device, String client) {
        put(key + "|" + device + "|" + client, value);
    }

    private static Object get(String key) {
        String value = load(file()).getProperty(key);
        if (value != null && value.startsWith(BOOLEAN))
            return Boolean.valueOf(value.substring(BOOLEAN.length()));
        return value;
    }

    private static synchronized void put(String key, Object value) {
        Properties values = load(file());
        // For example, Boolean.TRUE is stored as "Boolean:true", and a null value is stored as the
        // text "null".
        values.setProperty(key, value instanceof Boolean ? BOOLEAN + value : String.valueOf(value));
        // Creates the data folder on the first save.
        file().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file())) {
            values.store(out, "toolbox persistence");
        } catch (IOException e) {
            DebugOutput.println("PersistenceManager: " + e, 1);
        }
    }

    private static File file() {
        return new File(dataDir(), "persistence.properties");
    }

    public static File dataDir() {
        String dir = ToolboxUtilities.getSetting("dataDir", "");
        // An empty setting selects <java.io.tmpdir>/toolbox.
        return dir.isEmpty() ? new File(System.getProperty("java.io.tmpdir"), "toolbox") : new File(dir);
    }

    static Properties load(File file) {
        Properties values = new Properties();
        // A missing file gives empty Properties, so every lookup returns null.
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                DebugOutput.println("PersistenceManager: " + e, 1);
            }
        }
        return values;
    }
}
