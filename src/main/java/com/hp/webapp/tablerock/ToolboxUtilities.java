package com.hp.webapp.tablerock;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.servlet.ServletContext;

import com.hp.webapp.tablerock.devkit.Device;

/** Helpers shared by the pages and the framework. */
public class ToolboxUtilities {
    /**
     * U+E000 is a private-use character, not expected in text, so it can stand in for a quote and
     * be swapped back.
     */
    private static final String QUOTE_MARK = "\uE000";
    private static ServletContext context;

    /** Called once by the controller when the web application starts. */
    static void setContext(ServletContext servletContext) {
        // Held statically for the whole application. Until this is called, getContext returns
        // null.
        context = servletContext;
    }

    public static ServletContext getContext() {
        return context;
    }

    /** A setting: the system property "toolbox.<name>", else the context parameter, else the default. */
    public static String getSetting(String name, String defaultValue) {
        String value = System.getProperty("toolbox." + name);
        // A blank system property counts as unset and falls through to the context parameter of
        // the same name.
        if ((value == null || value.trim().isEmpty()) && context != null)
            value = context.getInitParameter(name);
        // The value is trimmed, and a blank context parameter also gives the default.
        return value == null || value.trim().isEmpty() ? defaultValue : value.trim();
    }

    public static String getContextRoot(ServletContext servletContext) {
        return servletContext.getContextPath();
    }

    /** True when a toolbox manager application runs beside this one in the container. */
    public static boolean getIsToolboxManagerConnected(ServletContext servletContext) {
        // getContext returns null when no such context exists or the container denies
        // cross-context access.
        return servletContext.getContext("/ToolboxManager") != null;
    }

    /** Hides single quotes from MessageFormat; messageFormatDecode brings them back. */
    public static String messageFormatEncode(String text) {
        // MessageFormat treats a single quote as a quoting character, so quotes are hidden before
        // formatting and restored afterwards.
        return text.replace("'", QUOTE_MARK);
    }

    public static String messageFormatDecode(String text) {
        return text.replace(QUOTE_MARK, "'");
    }

    public static String nullToEmptyString(String value) {
        return nullToDefinedString(value, "");
    }

    public static String nullToDefinedString(String value, String defaultValue) {
        return value == null ? defaultValue : value;
    }

    /** The four octets of a dotted address as bare numbers ("010" gives "10"), or null when it is no such address. */
    public static String[] parseIPAddress(String address) {
        // The limit of -1 keeps trailing empty parts, so "1.2.3.4." splits into five and is
        // refused. Without it, the trailing empty part would be dropped and the address accepted.
        String[] octets = address.split("\\.", -1);
        if (octets.length != 4)
            return null;
        for (int i = 0; i < 4; i++) {
            // Each octet needs 1 to 3 digits and at most 255, so "256" or "1a" is refused. Three
            // digits always fit an int.
            if (!octets[i].matches("[0-9]{1,3}") || Integer.parseInt(octets[i]) > 255)
                return null;
            // Leading zeros are dropped: "010" gives "10", "000" gives "0".
            octets[i] = "" + Integer.parseInt(octets[i]);
        }
        return octets;
    }

    /** The number one less than the given one, as text: "64" gives "63". */
    public static String stringMinusOne(String number) {
        // Text that is not a whole number throws NumberFormatException; "0" gives "-1".
        return "" + (Integer.parseInt(number) - 1);
    }

    /** A number of seconds with the word for seconds, such as "86400 seconds"; null when it is not a whole number. */
    public static String formatNumberOfSeconds(String seconds, StringFactory strings) {
        // Only plain digits pass, so "-5", "1.5" and "" give null. Nothing is parsed, so any
        // length passes. strings must not be null.
        if (!seconds.matches("[0-9]+"))
            return null;
        return seconds + " " + strings.getString("res_seconds");
    }

    /** The name of this computer, the one the toolbox runs on. */
    public static String getComputerName() {
        try {
            // Falls back to "localhost" when the local host name cannot be resolved.
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }

    /** Whether the device is reached over the network, rather than on this computer. */
    public static boolean isNetworked(Device device) {
        String address = (String) device.getElement("address");
        // A port after the last colon is removed: "host:8080" gives "host". A colon at position 0
        // is kept.
        String host = address.lastIndexOf(':') > 0 ? address.substring(0, address.lastIndexOf(':')) : address;
        try {
            // getByName may perform a DNS lookup and block. Only a loopback address counts as this
            // computer.
            return !InetAddress.getByName(host).isLoopbackAddress();
        } catch (UnknownHostException e) {
            // A host that cannot be resolved counts as networked.
            return true;
        }
    }
}
