package com.hp.webapp.tablerock.devkit;

import java.util.HashMap;
import java.util.Map;

/**
 * A printer reached through its embedded web server. Its elements: "address" (host:port, also the
 * device key), "Model", "DeviceInformationAttribute", and the elements of its product.
 */
public class Device {
    /**
     * A missing name and a name set to null both read as null. Setting a name again replaces its
     * value.
     */
    private final Map<String, Object> elements = new HashMap<String, Object>();

    public Object getElement(String name) {
        return elements.get(name);
    }

    public void setElement(String name, Object value) {
        elements.put(name, value);
    }
}
