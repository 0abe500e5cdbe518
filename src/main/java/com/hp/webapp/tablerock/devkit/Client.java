/*
 * Builds one client's device map from the comma-separated "devices" setting: each address's device
 * information document is read, its Model is matched against the product descriptors under
 * /products/, and each matched device is stored under its address with its product's elements. The
 * constructor runs discovery once, and discover() may be called again at any time. Addresses that
 * fail to answer or have no matching product are left out, so getDevices holds only usable
 * devices. The client itself answers just two element names through getElement.
 */
package com.hp.webapp.tablerock.devkit;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.servlet.ServletContext;

import com.hp.webapp.tablerock.DeviceStringMap;
import com.hp.webapp.tablerock.LayoutAttribute;
import com.hp.webapp.tablerock.TextOnlyPersistence;
import com.hp.webapp.tablerock.UIConfig;

/**
 * One browser client's devices. Discovery reads the device information document of each address
 * of the setting "devices"; a device that answers and whose model a product descriptor
 * (products/<product>/product.properties) names gets that product's elements.
 */
public class Client extends DeviceEnumerator {
    public static final String DEVICE_INFORMATION = "/hp/device/DeviceInformation.xml";
    private final ServletContext context;
    private final TextOnlyPersistence textOnly;

    public Client(ServletContext context, String clientAddress) {
        this.context = context;
        // Keyed by the browser client's address and handed out through
        // getElement("TextOnlyPersistence").
        this.textOnly = new TextOnlyPersistence(clientAddress);
        discover();
    }

    /** Finds the devices again. */
    public synchronized void discover() {
        // Clearing first means a device that no longer answers, or whose address left the setting,
        // is gone after rediscovery.
        devices.clear();
        String setting = com.hp.webapp.tablerock.ToolboxUtilities.getSetting("devices", "");
        for (String address : setting.split(",")) {
            address = address.trim();
            if (address.isEmpty())
                continue;
            DynXMLAttribute info = new DynXMLAttribute(address, DEVICE_INFORMATION);
            // The read does not throw; a device that does not answer only leaves an error behind
            // and is skipped here.
            if (info.getLastError() != null)
                continue;
            // A document without a Model element gives null, which findProduct answers with null,
            // so the device is skipped.
            Properties product = findProduct((String) info.getElement("Model"));
            if (product == null) {
                DebugOutput.println("No product for the model of " + address, 1);
                continue;
            }
            Device device = new Device();
            device.setElement("address", address);
            device.setElement("Model", info.getElement("Model"));
            device.setElement("DeviceInformationAttribute", info);
            addProductElements(device, product);
            devices.put(address, device);
        }
    }

    /**
     * Only these two names answer; any other name gives null.
     */
    public Object getElement(String name) {
        if ("TextOnlyPersistence".equals(name))
            return textOnly;
        if ("scSupportsStatusAlerts".equals(name))
            return Boolean.FALSE;
        return null;
    }

    private Properties findProduct(String model) {
        // The servlet API returns null when there is no /products/ folder, which ends the search
        // with no product.
        Set<String> folders = context.getResourcePaths("/products/");
        if (model == null || folders == null)
            return null;
        // The set's order is not fixed, so when two descriptors name the same model, which one is
        // taken is not fixed either.
        for (String folder : folders) {
            try (InputStream in = context.getResourceAsStream(folder + "product.properties")) {
                if (in == null)
                    continue;
                Properties product = new Properties();
                product.load(in);
                if (model.equals(product.getProperty("Model")))
                    return product;
            } catch (IOException e) {
                // An unreadable descriptor is logged at level 1 and the search goes on with the
                // next folder.
                DebugOutput.println("Product " + folder + ": " + e, 1);
            }
        }
        return null;
    }

    /**
     * Plain keys become device elements ("true" and "false" as Booleans); "LayoutAttribute.",
     * "UIConfigurationAttribute." and "DeviceStringMap." keys fill those elements.
     */
    private static void addProductElements(Device device, Properties product) {
        // For example, "LayoutAttribute.0.1.name=Status" sets path "0.1.name" in the layout, which
        // UILink reads as category 0, position 1.
        LayoutAttribute layout = new LayoutAttribute();
        UIConfig config = new UIConfig();
        Map<String, String> strings = new HashMap<String, String>();
        for (String key : product.stringPropertyNames()) {
            String value = product.getProperty(key);
            if (key.startsWith("LayoutAttribute."))
                layout.setElement(key.substring("LayoutAttribute.".length()), value);
            else if (key.startsWith("UIConfigurationAttribute."))
                config.setElement(key.substring("UIConfigurationAttribute.".length()), value);
            else if (key.startsWith("DeviceStringMap."))
                strings.put(key.substring("DeviceStringMap.".length()), value);
            else if (!key.equals("Model"))
                device.setElement(key, value.equals("true") || value.equals("false") ? Boolean.valueOf(value) : value);
        }
        // Set after the loop, so each device has all three elements even when its product has no
        // keys with that prefix.
        device.setElement("LayoutAttribute", layout);
        device.setElement("UIConfigurationAttribute", config);
        device.setElement("DeviceStringMap", new DeviceStringMap(strings));
    }
}
