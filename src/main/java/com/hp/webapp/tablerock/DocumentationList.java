package com.hp.webapp.tablerock;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.Properties;

import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;

/** A product's documentation list: topic names to documentation pages, in a properties file. */
public class DocumentationList {
    private final Properties topics = new Properties();

    public DocumentationList(String listFile, Device device) {
        // The list is read from the web application root. A missing file leaves the list empty, so
        // every topic then reads null.
        try (InputStream in = ToolboxUtilities.getContext().getResourceAsStream("/" + listFile)) {
            if (in != null)
                topics.load(in);
        } catch (IOException e) {
            // A read failure is logged at level 1, and the list keeps whatever was read before it.
            DebugOutput.println("DocumentationList " + listFile + ": " + e, 1);
        }
    }

    /** The page of a topic, or null when the list has no such topic. */
    public String getListValue(String topic) {
        return topics.getProperty(topic);
    }

    /** Whether the page is in the web application. */
    public boolean docInstalled(String page) {
        try {
            // getResource gives null for a page the web application does not hold. A malformed
            // path counts as not installed.
            return ToolboxUtilities.getContext().getResource("/" + page) != null;
        } catch (MalformedURLException e) {
            return false;
        }
    }
}
