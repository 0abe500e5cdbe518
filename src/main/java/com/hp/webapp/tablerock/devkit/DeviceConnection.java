/*
 * Sends HTTP requests to a device's embedded web server through HttpURLConnection, each with
 * three-second connect and read timeouts. read parses the reply as an XML Attribute, while get and
 * post return the raw body bytes. Every request disconnects in a finally block, and a failed or
 * refused request reaches the caller as an exception.
 */
package com.hp.webapp.tablerock.devkit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** HTTP requests to a device's embedded web server. */
public class DeviceConnection {
    /**
     * Applies to the connect and to each blocking read, so a silent device fails after about three
     * seconds instead of holding up discovery.
     */
    private static final int TIMEOUT_MS = 3000;

    /** Reads the XML document at the URL. */
    public static Attribute read(String url) throws Exception {
        HttpURLConnection conn = open(url);
        try (InputStream in = conn.getInputStream()) {
            return Attribute.parse(in);
        } finally {
            conn.disconnect();
        }
    }

    /** GETs a path of the device and returns the body. */
    public static byte[] get(String address, String path) throws IOException {
        HttpURLConnection conn = open("http://" + address + path);
        try (InputStream in = conn.getInputStream()) {
            return readAll(in);
        } finally {
            conn.disconnect();
        }
    }

    /** POSTs a body to a path of the device and returns the reply. */
    public static byte[] post(String address, String path, String contentType, byte[] body) throws IOException {
        HttpURLConnection conn = open("http://" + address + path);
        // Method, output and header must be set before getOutputStream opens the connection.
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", contentType);
        // The output stream is closed before the reply is read, which ends the request body.
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body);
        }
        try (InputStream in = conn.getInputStream()) {
            return readAll(in);
        } finally {
            conn.disconnect();
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        return conn;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Loops until read returns -1 at the end of the stream, gathering the whole body however
        // many chunks it comes in.
        for (int n; (n = in.read(buf)) > 0;)
            out.write(buf, 0, n);
        return out.toByteArray();
    }
}
