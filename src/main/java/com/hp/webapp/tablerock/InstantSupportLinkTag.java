/*
 * Writes one table row with a link, opened in a new window, to the InstantSupportURL in the
 * current device's UIConfig, labelled with localized text.
 */
package com.hp.webapp.tablerock;

import javax.servlet.jsp.JspException;

import com.hp.webapp.tablerock.devkit.Device;

/** A row linking to the product's instant support site (UIConfig "InstantSupportURL"), if it has one. */
public class InstantSupportLinkTag extends ToolboxTag {
    public int doStartTag() throws JspException {
        Device device = device();
        // Each lookup is guarded against null, so a page with no device, no configuration or no
        // such value gets a null url and writes nothing.
        UIConfig config = device == null ? null : (UIConfig) device.getElement("UIConfigurationAttribute");
        String url = config == null ? null : config.getConfigurationValue("InstantSupportURL");
        if (url != null)
            write("<tr><td style=\"padding-left: 5px\"><font class=\"olf\"><a href=\"" + escape(url)
                    + "\" target=\"_blank\">" + escape(text("res_Instant_Support")) + "</a></font></td></tr>\n");
        return SKIP_BODY;
    }
}
