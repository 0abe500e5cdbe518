/*
 * Builds a device's frame in three steps: a tab row from the layout's categories, a left column
 * with the current category's positions followed by two included JSPs, and a content cell with the
 * current page. firstShown decides whether a category gets a tab, and it also decides which
 * position that tab opens. The text map tag reuses it for the same choice.
 */
package com.hp.webapp.tablerock;

import javax.servlet.jsp.JspException;

import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.Device;

/**
 * The graphic frame of a device: the category tabs of its layout, a left column with the links of
 * the current category, LeftNavLinks.jsp and the product's DeviceOtherLinks.jsp, and the page of
 * the current position (or the page named by "altContent").
 */
public class DeviceContentTag extends ToolboxTag {
    public int doStartTag() throws JspException {
        Device device = device();
        LayoutAttribute layout = (LayoutAttribute) device.getElement("LayoutAttribute");
        // When cat or pos is missing, "0" counts as current, so the first tab and the first link
        // get the selected style.
        String cat = parameter("cat") != null ? parameter("cat") : "0";
        String pos = parameter("pos") != null ? parameter("pos") : "0";
        StringBuilder html = new StringBuilder("<table class=\"tabs\" cellspacing=\"0\"><tr>\n");
        // Categories are looked up by the keys "0", "1" and so on. The loop ends at the first
        // missing key, so a gap in the numbering drops every later category.
        for (int c = 0; layout.getElement("" + c) != null; c++) {
            Attribute category = (Attribute) layout.getElement("" + c);
            int first = firstShown(category);
            // A hidden category gets no tab, and neither does a category whose positions are all
            // hidden.
            if (first < 0)
                continue;
            // The tab opens the category's first shown position rather than position 0. For
            // example, if position 0 is hidden and position 1 is not, the link carries pos=1.
            html.append("<td class=\"").append(cat.equals("" + c) ? "tabsel" : "tab").append("\"><a href=\"")
                    .append(escape(UILink.link(device, (Attribute) category.getElement("" + first), null, "" + c, "" + first)))
                    .append("\">").append(escape(text((String) category.getElement("label")))).append("</a></td>\n");
        }
        html.append("</tr></table>\n<table width=\"100%\" cellspacing=\"0\" cellpadding=\"4\"><tr>\n"
                + "<td class=\"leftcol\" valign=\"top\" width=\"160\">\n");
        // If the cat parameter names no category in the layout, the left column lists no
        // positions.
        Object current = layout.getElement(cat);
        if (current instanceof Attribute) {
            Attribute category = (Attribute) current;
            for (int p = 0; category.getElement("" + p) != null; p++) {
                Attribute position = (Attribute) category.getElement("" + p);
                if (position.getElement("hidden") != null)
                    continue;
                html.append("<div class=\"").append(pos.equals("" + p) ? "navsel" : "nav").append("\"><a href=\"")
                        .append(escape(UILink.link(device, position, null, cat, "" + p))).append("\">")
                        .append(escape(text((String) position.getElement("label")))).append("</a></div>\n");
            }
        }
        // The buffered HTML is written before the includes, so their output lands inside the open
        // left column cell.
        write(html.toString());
        include("/LeftNavLinks.jsp");
        include("/" + device.getElement("baseProductURI") + "/DeviceOtherLinks.jsp");
        write("</td>\n<td valign=\"top\">\n");
        // A page named by altContent replaces the current position's servlet page.
        String page = parameter("altContent");
        if (page == null) {
            Object position = layout.getElement(cat + "." + pos);
            page = position instanceof Attribute ? (String) ((Attribute) position).getElement("servlet") : null;
        }
        // When there is neither altContent nor a servlet element, the content cell stays empty.
        if (page != null)
            include(page.startsWith("/") ? page : "/" + page);
        write("</td>\n</tr></table>\n");
        return SKIP_BODY;
    }

    /** The first position of a category that is not hidden, or -1. */
    static int firstShown(Attribute category) {
        // Returns -1 for a hidden category whatever the state of its positions.
        if (category.getElement("hidden") != null)
            return -1;
        // For example, if position 0 is hidden and position 1 is shown, the result is 1. If every
        // position is hidden, it is -1.
        for (int p = 0; category.getElement("" + p) != null; p++)
            if (((Attribute) category.getElement("" + p)).getElement("hidden") == null)
                return p;
        return -1;
    }
}
