package com.hp.webapp.tablerock;

import javax.servlet.jsp.JspException;

import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.Device;

/**
 * The text map of a device: each category of its layout with its positions as text links to
 * DeviceTextMap.jsp that keep textMap=true (hidden ones left out, as in the graphic frame), then
 * LeftNavLinks.jsp and the product's DeviceOtherLinks.jsp in their list layout.
 */
public class DeviceTextMapTag extends ToolboxTag {
    public int doStartTag() throws JspException {
        Device device = device();
        LayoutAttribute layout = (LayoutAttribute) device.getElement("LayoutAttribute");
        String address = (String) device.getElement("address");
        StringBuilder html = new StringBuilder();
        for (int c = 0; layout.getElement("" + c) != null; c++) {
            Attribute category = (Attribute) layout.getElement("" + c);
            if (DeviceContentTag.firstShown(category) < 0)
                continue;
            html.append("<p><font class=\"clf\">").append(escape(text((String) category.getElement("label"))))
                    .append("</font></p>\n<ul>\n");
            for (int p = 0; category.getElement("" + p) != null; p++) {
                Attribute position = (Attribute) category.getElement("" + p);
                if (position.getElement("hidden") != null)
                    continue;
                String link = "DeviceTextMap.jsp?device=" + address + "&cat=" + c + "&pos=" + p + "&textMap=true";
                html.append("<li><font class=\"if\"><a href=\"").append(escape(link)).append("\">")
                        .append(escape(text((String) position.getElement("label")))).append("</a></font></li>\n");
            }
            html.append("</ul>\n");
        }
        write(html.toString());
        include("/LeftNavLinks.jsp");
        include("/" + device.getElement("baseProductURI") + "/DeviceOtherLinks.jsp");
        return SKIP_BODY;
    }
}
