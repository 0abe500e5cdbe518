package com.hp.webapp.tablerock;

import java.util.Map;

/** The product's map from device codes and names to texts or resource keys. */
public class DeviceStringMap {
    private final Map<String, String> map;

    public DeviceStringMap(Map<String, String> map) {
        this.map = map;
    }

    public String getString(String key) {
        String value = map.get(key);
        return value != null ? value : "No map value for " + key;
    }

    boolean hasString(String key) {
        return map.containsKey(key);
    }
}
