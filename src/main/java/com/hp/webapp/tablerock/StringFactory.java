package com.hp.webapp.tablerock;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import com.hp.webapp.tablerock.devkit.Device;

/**
 * The toolbox strings of one locale, from a resource bundle. A key the bundle lacks reads
 * "Key <key> not found.". Pointed at a device, the device's string map may give its own text for a
 * key first.
 */
public class StringFactory {
    private final ResourceBundle bundle;
    private final Locale locale;
    private DeviceStringMap deviceStrings;

    public StringFactory(String bundleName, Locale locale) {
        this.locale = locale;
        // getBundle throws MissingResourceException when no bundle of that name exists, so
        // construction fails.
        this.bundle = ResourceBundle.getBundle(bundleName, locale);
    }

    public String getString(String key) {
        // Device strings are consulted first, so a device can override any bundle key.
        if (deviceStrings != null && deviceStrings.hasString(key))
            return deviceStrings.getString(key);
        try {
            return bundle.getString(key);
        } catch (MissingResourceException | NullPointerException e) {
            return "Key " + key + " not found.";
        }
    }

    public String getLanguage() {
        return locale.getLanguage();
    }

    public String getCountry() {
        return locale.getCountry();
    }

    public void setStringFactoryDevice(Device device) {
        // A null device, or one without a DeviceStringMap, leaves only the bundle.
        deviceStrings = device == null ? null : (DeviceStringMap) device.getElement("DeviceStringMap");
    }
}
