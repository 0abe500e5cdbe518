package com.hp.webapp.tablerock.devkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** The devices known to a client, keyed by address. */
public class DeviceEnumerator {
    /**
     * Insertion order is kept, so getDevices lists devices in discovery order.
     */
    protected final Map<String, Device> devices = new LinkedHashMap<String, Device>();

    /** The device with this key, or null for a null or unknown key. */
    public Device getDevice(String id) {
        return id == null ? null : devices.get(id);
    }

    public Collection<Device> getDevices() {
        // This is a live view of the map; it changes when discover runs again.
        return devices.values();
    }
}
