/*
 * Writes a rule, then a link back to ToolBox.jsp unless noLink is "true", then the closing body
 * and html tags. Because it closes the document, it has to be the last thing the page writes.
 */
package com.hp.webapp.tablerock;

import javax.servlet.jsp.JspException;

/** Closes the document, with a link back to the toolbox unless noLink. */
public class ToolBoxJSPFooterTag extends ToolboxTag {
    private boolean noLink;

    public void setNoLink(String noLink) {
        this.noLink = "true".equals(noLink);
    }

    public int doStartTag() throws JspException {
        StringBuilder html = new StringBuilder("\n<hr class=\"footer\">\n");
        if (!noLink)
            html.append("<font class=\"olf\"><a href=\"ToolBox.jsp\">").append(escape(text("res_toolbox_title")))
                    .append("</a></font>\n");
        html.append("</body>\n</html>\n");
        write(html.toString());
        return SKIP_BODY;
    }
}
