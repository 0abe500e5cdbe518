/*
 * Writes the button row of a settings form. Apply posts the enclosing form, and Cancel reloads
 * currentPageLink(), so edits not yet applied are dropped.
 */
package com.hp.webapp.tablerock;

import javax.servlet.jsp.JspException;

/**
 * The Apply and Cancel buttons of a settings form: Apply submits the form, Cancel shows the page
 * again unchanged.
 */
public class ApplyCancelButtonTag extends ToolboxTag {
    private boolean blueLineHeader;

    public void setBlueLineHeader(String blueLineHeader) {
        // Only the exact string "true" turns the blue header line on. "TRUE", null or any other
        // value leaves it off.
        this.blueLineHeader = "true".equals(blueLineHeader);
    }

    public int doStartTag() throws JspException {
        StringBuilder html = new StringBuilder("<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");
        // The header cell spans two columns, but the button row below it has a single cell.
        if (blueLineHeader)
            html.append("<tr><td colspan=\"2\" height=\"4\" background=\"images/Blue_line_header.gif\"></td></tr>\n");
        html.append("<tr><td align=\"right\" class=\"buttons\">")
                .append("<input type=\"submit\" name=\"Apply\" value=\"").append(escape(text("res_Button_Apply")))
                .append("\">&nbsp;<input type=\"button\" name=\"Cancel\" value=\"").append(escape(text("res_Button_Cancel")))
                .append("\" onclick=\"window.location.href='").append(escape(currentPageLink())).append("';\">")
                .append("</td></tr>\n</table>\n");
        write(html.toString());
        // SKIP_BODY means any body written inside the tag is never output.
        return SKIP_BODY;
    }
}
