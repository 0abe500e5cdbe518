package com.hp.webapp.tablerock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import PhxAiO.fax.faxTasks.FaxTasksHandler;

import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.Client;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceConnection;

/**
 * The controller, at /controller/<handler>/<device>/<page>. "clientMgr" makes the session's
 * client; "alwaystextonly" stores the text-only choice; "proxy" relays a device document; every
 * other handler is a device request: a POST goes to the device (the fax tasks position's forms
 * through FaxTasksHandler), the position's data is read into the request attribute
 * "deviceResponse", and the page is shown (without a page in the path, the frame page:
 * DeviceContent.jsp, or DeviceTextMap.jsp in text mode).
 */
public class Controller extends HttpServlet {
    public static final String DEFAULT_DEVICE_REQUEST = "/hp/device/set_config.html";
    static final String PRINT_JOB = "/hp/device/print";

    public void init() {
        ToolboxUtilities.setContext(getServletContext());
    }

    protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        req.setCharacterEncoding("UTF-8");
        String[] parts = (req.getPathInfo() == null ? "/" : req.getPathInfo()).substring(1).split("/", 3);
        String handler = parts[0];
        if (handler.equals("clientMgr")) {
            client(req);
            req.getRequestDispatcher("/ToolBox.jsp").forward(req, resp);
            return;
        }
        if (parts.length < (handler.equals("proxy") ? 3 : 2)) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        Client client = client(req);
        String id = deviceId(req, handler, parts[1]);
        Device device = client.getDevice(id);
        if (device == null) {
            resp.sendRedirect(req.getContextPath() + "/ErrorPage.jsp?message=res_err_no_device&addRefreshLink=true");
            return;
        }
        if (handler.equals("proxy")) {
            resp.setContentType("text/xml");
            resp.getOutputStream().write(DeviceConnection.get(id, "/" + parts[2]));
            return;
        }
        if (handler.equals("alwaystextonly")) {
            ((TextOnlyPersistence) client.getElement("TextOnlyPersistence"))
                    .setAlwaysTextOnlyParam(id, req.getParameter("alwaysTextOnlyCheckbox") != null);
        } else if (req.getMethod().equals("POST")) {
            if ("TRUE".equals(req.getParameter("printStream")))
                print(req, id);
            else if ("FaxTasks".equals(((Attribute) device.getElement("LayoutAttribute"))
                    .getElement(req.getParameter("cat") + "." + req.getParameter("pos") + ".name")))
                FaxTasksHandler.apply(req, device);
            else
                send(req, id);
        }
        if (!"POST_ONLY".equals(req.getParameter("urlType")))
            readPositionData(req, device);
        req.setAttribute("device", id);
        // The settings trees that the save settings page saves, named by the product's configuration.
        req.getSession().setAttribute("XMLTreeFilename",
                ((UIConfig) device.getElement("UIConfigurationAttribute")).getConfigurationValue("XMLTreeFilename"));
        // a path without a page (a form posting to /controller/<handler>/<device>) shows the frame page again
        String page = parts.length > 2 ? parts[2] : (req.getParameter("textMap") != null ? "DeviceTextMap.jsp" : "DeviceContent.jsp")
                + "?device=" + URLEncoder.encode(id, "UTF-8");
        req.getRequestDispatcher("/" + page).forward(req, resp);
    }

    /**
     * The session's client, made on first use (its devices found again on refresh=true), with the
     * session's strings and text direction.
     */
    private Client client(HttpServletRequest req) {
        HttpSession session = req.getSession();
        Client client = (Client) session.getAttribute("DeviceManager");
        if (client == null) {
            String address = req.getParameter("clientAddress");
            client = new Client(getServletContext(), address != null ? address : req.getRemoteAddr());
            session.setAttribute("DeviceManager", client);
        } else if ("true".equals(req.getParameter("refresh"))) {
            client.discover();
        }
        if (session.getAttribute("GlobalStrings") == null || "getClient".equals(req.getParameter("clientMgr"))) {
            StringFactory strings = new StringFactory("GlobalStrings", req.getLocale());
            session.setAttribute("GlobalStrings", strings);
            session.setAttribute("textDirection",
                    Il8nUtilities.getTextDirection(strings.getLanguage(), strings.getCountry(), true));
        }
        if (session.getAttribute("baseServerURI") == null)
            session.setAttribute("baseServerURI", req.getContextPath());
        return client;
    }

    private static String deviceId(HttpServletRequest req, String handler, String pathDevice) {
        for (String name : new String[] { "device", handler + "Device", "advDevice" })
            if (req.getParameter(name) != null)
                return req.getParameter(name);
        return pathDevice;
    }

    /** Sends the posted form fields (not those of the query string) to the device. */
    private static void send(HttpServletRequest req, String address) throws IOException {
        Set<String> queryNames = new HashSet<String>();
        if (req.getQueryString() != null)
            for (String pair : req.getQueryString().split("&"))
                queryNames.add(java.net.URLDecoder.decode(pair.split("=", 2)[0], "UTF-8"));
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String[]> field : req.getParameterMap().entrySet()) {
            if (queryNames.contains(field.getKey()))
                continue;
            for (String value : field.getValue()) {
                form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(value, "UTF-8"));
            }
        }
        String devRequest = req.getParameter("devRequest");
        DeviceConnection.post(address, devRequest != null ? devRequest : DEFAULT_DEVICE_REQUEST,
                "application/x-www-form-urlencoded", form.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Sends the web application's print file named by printStreamFile to the device. */
    private void print(HttpServletRequest req, String address) throws IOException {
        String file = req.getParameter("printStreamFile");
        try (InputStream in = getServletContext().getResourceAsStream(file.startsWith("/") ? file : "/" + file)) {
            if (in == null)
                throw new IOException("No print file " + file);
            ByteArrayOutputStream job = new ByteArrayOutputStream();
            in.transferTo(job);
            DeviceConnection.post(address, PRINT_JOB, "application/octet-stream", job.toByteArray());
        }
    }

    /** Reads the xmlURL document of the position (cat, pos) into the request attribute deviceResponse. */
    private static void readPositionData(HttpServletRequest req, Device device) {
        Attribute layout = (Attribute) device.getElement("LayoutAttribute");
        Object position = layout.getElement(req.getParameter("cat") + "." + req.getParameter("pos"));
        if (!(position instanceof Attribute) || ((Attribute) position).getElement("xmlURL") == null)
            return;
        String url = "http://" + device.getElement("address") + ((Attribute) position).getElement("xmlURL");
        try {
            req.setAttribute("deviceResponse", DeviceConnection.read(url));
        } catch (Exception e) {
            DebugOutput.println("Controller: " + url + ": " + e, 1);
        }
    }
}
