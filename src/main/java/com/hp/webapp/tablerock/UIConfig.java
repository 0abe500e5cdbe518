package com.hp.webapp.tablerock;

import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.Device;

/**
 * A product's UI configuration values. "NavEntry.<name>" names the layout position of a nav entry,
 * as "<position name>" or "<controller handler>:<position name>".
 */
public class UIConfig extends Attribute {
    public UIConfig() {
        super("UIConfigurationAttribute");
    }

    public String getConfigurationValue(String key) {
        Object value = getElement(key);
        // Only a leaf's text counts. A key that names an element with children gives null, the
        // same as a missing key.
        return value instanceof String ? (String) value : null;
    }

    public boolean getConfigurationValue(String key, boolean defaultValue) {
        String value = getConfigurationValue(key);
        // Any value other than "true" in any case reads as false.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public String getNavEntryLink(String name, Device device) {
        String entry = getConfigurationValue("NavEntry." + name);
        if (entry == null)
            return null;
        // Without a colon indexOf gives -1, so the whole entry is the position name and the
        // handler is null (the position's own). "clientMgr:Home" gives position "Home" through
        // "clientMgr".
        int colon = entry.indexOf(':');
        return UILink.getUILink(entry.substring(colon + 1), device, colon < 0 ? null : entry.substring(0, colon));
    }
}
