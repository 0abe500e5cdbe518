/*
 * Writes a link that switches the current device's view to category 0, position 0. In text mode it
 * points to DeviceContent.jsp and is written as a list item. Otherwise it points to
 * DeviceTextMap.jsp with textMap=true and is written as a table row.
 */
package com.hp.webapp.tablerock;

import javax.servlet.jsp.JspException;

import com.hp.webapp.tablerock.devkit.Device;

/** A link row that switches the current device between the graphic and the text-only interface. */
public class InterfaceLinkTag extends ToolboxTag {
    public int doStartTag() throws JspException {
        Device device = device();
        if (device == null)
            return SKIP_BODY;
        String address = (String) device.getElement("address");
        // Only the parameter's presence counts, so textMap=false still means text mode.
        boolean textMap = parameter("textMap") != null;
        String link = "controller/device/" + address + (textMap ? "/DeviceContent.jsp" : "/DeviceTextMap.jsp")
                + "?device=" + address + "&cat=0&pos=0" + (textMap ? "" : "&textMap=true");
        String label = escape(text(textMap ? "res_Graphic_Interface" : "res_Text_Only_Interface"));
        if (textMap)
            write("<li><a href=\"" + escape(link) + "\">" + label + "</a></li>\n");
        else
            write("<tr><td style=\"padding-left: 5px\"><font class=\"olf\"><a href=\"" + escape(link) + "\">" + label
                    + "</a></font></td></tr>\n");
        return SKIP_BODY;
    }
}
