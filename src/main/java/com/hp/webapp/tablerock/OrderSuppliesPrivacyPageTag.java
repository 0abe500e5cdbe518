package com.hp.webapp.tablerock;

import javax.servlet.jsp.JspException;

import com.hp.webapp.tablerock.devkit.Device;

/**
 * The privacy notice shown before supplies are ordered online, with a link to the product's
 * supplies ordering site (UIConfig "OrderSuppliesURL") if it has one.
 */
public class OrderSuppliesPrivacyPageTag extends ToolboxTag {
    public int doStartTag() throws JspException {
        Device device = device();
        UIConfig config = device == null ? null : (UIConfig) device.getElement("UIConfigurationAttribute");
        String url = config == null ? null : config.getConfigurationValue("OrderSuppliesURL");
        // The title and notice are always written, even without a device. Only the continue link
        // depends on the product.
        StringBuilder html = new StringBuilder("<p><font class=\"clf\">").append(escape(text("res_os_privacy_title")))
                .append("</font></p>\n<p><font class=\"if\">").append(escape(text("res_os_privacy_notice")))
                .append("</font></p>\n");
        // Without an OrderSuppliesURL the page is just the notice, with no way to continue.
        if (url != null)
            html.append("<p><font class=\"olf\"><a href=\"").append(escape(url)).append("\" target=\"_blank\">")
                    .append(escape(text("res_os_continue"))).append("</a></font></p>\n");
        write(html.toString());
        return SKIP_BODY;
    }
}
