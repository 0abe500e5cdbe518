/*
 * Writes the product support caption. When the device's UIConfig has a ProductSupportURL, the
 * caption is a link that opens in a new window and has a hover title; otherwise it is plain text.
 * In text mode it is wrapped in a list item.
 */
package com.hp.webapp.tablerock;

import javax.servlet.jsp.JspException;

import com.hp.webapp.tablerock.devkit.Device;

/** The link to the product's support site (UIConfig "ProductSupportURL"), with its caption. */
public class ProductSupportLinkTag2 extends ToolboxTag {
    private String altCaption;

    public void setAltCaption(String altCaption) {
        this.altCaption = altCaption;
    }

    public int doStartTag() throws JspException {
        Device device = device();
        UIConfig config = device == null ? null : (UIConfig) device.getElement("UIConfigurationAttribute");
        String url = config == null ? null : config.getConfigurationValue("ProductSupportURL");
        // A set altCaption replaces the localized caption. The caption is escaped once here, so
        // the link built below uses it as it is.
        String caption = escape(altCaption != null ? altCaption : text("res_prodSupportText"));
        String link = url == null ? caption
                : "<a href=\"" + escape(url) + "\" target=\"_blank\" title=\"" + escape(text("res_prodSupportHover"))
                        + "\">" + caption + "</a>";
        write(parameter("textMap") != null ? "<li>" + link + "</li>" : link);
        return SKIP_BODY;
    }
}
