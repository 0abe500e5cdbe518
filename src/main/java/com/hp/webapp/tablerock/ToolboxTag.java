package com.hp.webapp.tablerock;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

/** What the toolbox tags share: the current device, the strings, and writing to the page. */
public abstract class ToolboxTag extends TagSupport {
    /** The request attribute "device", else the parameter. */
    protected String deviceName() {
        Object name = pageContext.getRequest().getAttribute("device");
        // The request attribute wins, so a page that sets it overrides the query parameter.
        return name != null ? (String) name : pageContext.getRequest().getParameter("device");
    }

    /** The current device, or null. */
    protected Device device() {
        DeviceEnumerator devices = (DeviceEnumerator) pageContext.getSession().getAttribute("DeviceManager");
        // Without a DeviceManager in the session there is no device, and tags that check device()
        // print nothing.
        return devices == null ? null : devices.getDevice(deviceName());
    }

    protected StringFactory strings() {
        return (StringFactory) pageContext.getSession().getAttribute("GlobalStrings");
    }

    protected String text(String key) {
        StringFactory strings = strings();
        // Without session strings the key itself is shown.
        return strings == null ? key : strings.getString(key);
    }

    protected String parameter(String name) {
        return pageContext.getRequest().getParameter(name);
    }

    protected String contextPath() {
        return ((HttpServletRequest) pageContext.getRequest()).getContextPath();
    }

    /**
     * The device request that shows the current page again: the frame page of the current position
     * (DeviceTextMap.jsp in text mode) through the position's handler.
     */
    protected String currentPageLink() {
        Device device = device();
        String cat = parameter("cat");
        String pos = parameter("pos");
        // Requires a device with a layout; cat and pos are used unchecked.
        Object position = ((LayoutAttribute) device.getElement("LayoutAttribute")).getElement(cat + "." + pos);
        // Without a position Attribute the handler falls back to "device". For example, address A,
        // cat 1, pos 2, no textMap gives
        // "controller/device/A/DeviceContent.jsp?device=A&cat=1&pos=2".
        String handler = position instanceof com.hp.webapp.tablerock.devkit.Attribute
                ? UILink.handler((com.hp.webapp.tablerock.devkit.Attribute) position) : "device";
        String address = (String) device.getElement("address");
        String textMap = parameter("textMap");
        return "controller/" + handler + "/" + address + (textMap != null ? "/DeviceTextMap.jsp" : "/DeviceContent.jsp")
                + "?device=" + address + "&cat=" + cat + "&pos=" + pos + (textMap != null ? "&textMap=" + textMap : "");
    }

    protected void write(String html) throws JspException {
        try {
            pageContext.getOut().write(html);
        } catch (IOException e) {
            // The JspTagException carries only the message text, not the cause.
            throw new JspTagException(e.toString());
        }
    }

    /** Includes a page of the web application, flushing what is written so far. */
    protected void include(String page) throws JspException {
        try {
            // true flushes first, so what this tag wrote lands before the included page.
            pageContext.include(page, true);
        } catch (ServletException | IOException e) {
            throw new JspTagException(page + ": " + e);
        }
    }

    /** Escapes text for HTML content and attribute values. */
    protected static String escape(String text) {
        if (text == null)
            return "";
        // The ampersand goes first so that later entities are not escaped again: "<" becomes
        // "&lt;", not "&amp;lt;". Single quotes stay, so values belong in double-quoted
        // attributes.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
