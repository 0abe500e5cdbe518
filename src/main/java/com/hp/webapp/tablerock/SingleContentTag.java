package com.hp.webapp.tablerock;

import javax.servlet.RequestDispatcher;
import javax.servlet.jsp.JspException;

import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.Device;

/**
 * One position of the layout in text mode. It sets the page attributes "baseProductURI" (of the
 * device) and "Controller", "devRequest", "urlType" (the JSP, devRequest and urlType of the position
 * cat, pos). A request that has not yet come through the controller evaluates the body, which
 * redirects into it; one that has shows a link to the text map and the position's page.
 */
public class SingleContentTag extends ToolboxTag {
    public int doStartTag() throws JspException {
        Device device = device();
        // Requires a device with a layout. The key is "cat.pos", e.g. cat "1" and pos "2" read
        // "1.2". Missing parameters read "null.null".
        Object found = ((LayoutAttribute) device.getElement("LayoutAttribute"))
                .getElement(parameter("cat") + "." + parameter("pos"));
        // Anything that is not an Attribute, including null, counts as no position, and the three
        // attributes below are then null.
        Attribute position = found instanceof Attribute ? (Attribute) found : null;
        pageContext.setAttribute("baseProductURI", device.getElement("baseProductURI"));
        pageContext.setAttribute("Controller", position == null ? null : position.getElement("JSP"));
        pageContext.setAttribute("devRequest", position == null ? null : position.getElement("devRequest"));
        pageContext.setAttribute("urlType", position == null ? null : position.getElement("urlType"));
        // The container sets FORWARD_SERVLET_PATH only on a forwarded request. "/controller" means
        // the controller forwarded it; anything else runs the body.
        if (!"/controller".equals(pageContext.getRequest().getAttribute(RequestDispatcher.FORWARD_SERVLET_PATH)))
            return EVAL_BODY_INCLUDE;
        String map = "DeviceTextMap.jsp?device=" + device.getElement("address") + "&textMap=true";
        write("<p><font class=\"olf\"><a href=\"" + escape(map) + "\">" + escape(text("res_Text_Map_Page"))
                + "</a></font></p>\n");
        // include flushes first, so the text map link comes before the position's page.
        if (position != null && position.getElement("servlet") != null)
            include("/" + position.getElement("servlet"));
        return SKIP_BODY;
    }
}
