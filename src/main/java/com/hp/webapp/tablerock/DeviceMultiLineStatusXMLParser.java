package com.hp.webapp.tablerock;

import java.util.HashSet;
import java.util.Set;

import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceConnection;
import com.hp.webapp.tablerock.devkit.LogFile;

/**
 * Reads a device's multi-line status from a document of the device: each
 * MultiLineStatus.Entry (Priority, Code, Data) becomes a DeviceStatusEntry.
 */
public class DeviceMultiLineStatusXMLParser {
    private final Set<DeviceStatusEntry> container = new HashSet<DeviceStatusEntry>();

    public DeviceMultiLineStatusXMLParser(Device device, String url) {
        String fullRequest = "http://" + device.getElement("address") + url;
        try {
            Attribute status = DeviceConnection.read(fullRequest);
            for (int n = 1; status.getElement("MultiLineStatus.Entry." + n) != null; n++) {
                String entry = "MultiLineStatus.Entry." + n + ".";
                container.add(new DeviceStatusEntry((String) status.getElement(entry + "Priority"),
                        (String) status.getElement(entry + "Code"), (String) status.getElement(entry + "Data")));
            }
        } catch (Exception e) {
            DebugOutput.println("DeviceMultiLineStatusXMLParser: " + fullRequest + ": " + e, 1);
            LogFile.msg("Device status not read from " + fullRequest + ": " + e);
        }
    }

    /** The entries read; empty when the document could not be read. */
    public Set<DeviceStatusEntry> getdeviceMultiLineStatusContainer() {
        return container;
    }
}
