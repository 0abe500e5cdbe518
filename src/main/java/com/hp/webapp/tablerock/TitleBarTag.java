/*
 * Writes a full-width two-cell table: the escaped title on the left over a header background
 * image, and on the right an optional print link and an optional help link.
 */
package com.hp.webapp.tablerock;

import javax.servlet.jsp.JspException;

/** The title bar of a content page, with optional print and help links. */
public class TitleBarTag extends ToolboxTag {
    private String title;
    private boolean showPrint;
    private boolean showHelp;
    private String helpURL;

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only the exact text "true" turns a flag on; anything else, such as "TRUE" or null, leaves it
     * off.
     */
    public void setShowPrint(String showPrint) {
        this.showPrint = "true".equals(showPrint);
    }

    public void setShowHelp(String showHelp) {
        this.showHelp = "true".equals(showHelp);
    }

    public void setHelpURL(String helpURL) {
        this.helpURL = helpURL;
    }

    public int doStartTag() throws JspException {
        StringBuilder html = new StringBuilder();
        html.append("<table class=\"titlebar\" width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\"><tr>\n")
                .append("<td nowrap height=\"40\" background=\"images/Blue_line_header.gif\"><font class=\"hf\">")
                .append(escape(title)).append("</font></td>\n<td align=\"right\" nowrap><font class=\"olf\">");
        if (showPrint)
            html.append("<a href=\"javascript:window.print();\">").append(escape(text("res_Print"))).append("</a> ");
        // Help needs both showHelp and a helpURL; the URL is HTML-escaped and passed to
        // openDocWindow2 as a quoted argument.
        if (showHelp && helpURL != null)
            html.append("<a href=\"javascript:openDocWindow2('").append(escape(helpURL)).append("');\">")
                    .append(escape(text("res_Help"))).append("</a>");
        html.append("</font></td>\n</tr></table>\n");
        write(html.toString());
        return SKIP_BODY;
    }
}
