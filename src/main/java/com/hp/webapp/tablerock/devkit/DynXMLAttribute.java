package com.hp.webapp.tablerock.devkit;

/** An Attribute read from a device: the XML document at a path of the device's web server. */
public class DynXMLAttribute extends Attribute {
    /** The URL of the whole document. */
    public String m_fullRequest;
    private String lastError;

    public DynXMLAttribute(String address, String path) {
        // The Attribute's name is the path.
        super(path);
        m_fullRequest = "http://" + address + path;
        // The document is read at once. On failure the tree stays empty and getLastError is set.
        update("Complete", m_fullRequest);
    }

    /** Reads the document at the URL again; on failure the old content stays and the error is kept. */
    public void update(String requestType, String url) {
        try {
            // Content is replaced only after a complete read, so a failed read leaves the previous
            // tree.
            replaceContent(DeviceConnection.read(url));
            lastError = null;
        } catch (Exception e) {
            lastError = requestType + " request failed: " + e;
            DebugOutput.println(lastError, 3);
        }
    }

    /** Null when the last read worked. */
    public String getLastError() {
        return lastError;
    }
}
