package com.hp.webapp.tablerock;

import javax.servlet.jsp.JspException;

import com.hp.webapp.tablerock.devkit.Device;

/** The Order Supplies link, for a device that is not networked; a row, or a list item in text mode. */
public class OrderSuppliesLinkTag extends ToolboxTag {
    public int doStartTag() throws JspException {
        Device device = device();
        // A device that isNetworked reports as networked gets no link. That includes one whose
        // host cannot be resolved.
        if (device == null || ToolboxUtilities.isNetworked(device))
            return SKIP_BODY;
        String address = (String) device.getElement("address");
        // The whole link is escaped once here, so it is written below without escaping again.
        String link = escape("controller/device/" + address + "/" + device.getElement("baseProductURI")
                + "/OrderSupplies.jsp?device=" + address);
        String label = escape(text("res_Order_Supplies"));
        if (parameter("textMap") != null)
            write("<li><a href=\"" + link + "\" target=\"_blank\">" + label + "</a></li>\n");
        else
            write("<tr><td style=\"padding-left: 5px\"><font class=\"olf\"><a href=\"" + link
                    + "\" target=\"_blank\">" + label + "</a></font></td></tr>\n");
        return SKIP_BODY;
    }
}
