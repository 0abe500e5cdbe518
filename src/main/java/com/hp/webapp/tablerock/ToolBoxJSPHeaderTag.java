/*
 * Writes the start of a page up to the banner. First comes the html element, carrying the language
 * of the session's StringFactory and the session's textDirection. Then come the head, with title,
 * base URL, stylesheet and optional global script, and a banner table. The banner holds the logo,
 * both titles, an optional address cell and an optional close button.
 */
package com.hp.webapp.tablerock;

import javax.servlet.jsp.JspException;

/**
 * The document head and the banner: title1 (the model), title2 (the page title), secondTitle1 (the
 * device address). It sets the base URL to the context root, links the stylesheet, and with
 * includeGlobal the global script that the pages call.
 */
public class ToolBoxJSPHeaderTag extends ToolboxTag {
    private String title1;
    private String title2;
    private String secondTitle1;
    private boolean includeGlobal;
    private boolean noLink;
    private boolean closeButton;

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public void setSecondTitle1(String secondTitle1) {
        this.secondTitle1 = secondTitle1;
    }

    public void setIncludeGlobal(String includeGlobal) {
        this.includeGlobal = "true".equals(includeGlobal);
    }

    public void setNoLink(String noLink) {
        this.noLink = "true".equals(noLink);
    }

    public void setCloseButton(String closeButton) {
        this.closeButton = "true".equals(closeButton);
    }

    public int doStartTag() throws JspException {
        StringFactory strings = strings();
        String direction = (String) pageContext.getSession().getAttribute("textDirection");
        StringBuilder html = new StringBuilder();
        // With no session strings the language falls back to "en", and with no textDirection the
        // direction falls back to "ltr". A null title escapes to empty text. The base href ends in
        // a slash, so relative links such as css/toolbox.css resolve from the context root
        // whatever the page's own path.
        html.append("<!DOCTYPE html>\n<html lang=\"").append(strings == null ? "en" : strings.getLanguage())
                .append("\" dir=\"").append(direction == null ? "ltr" : direction).append("\">\n<head>\n")
                .append("<title>").append(escape(title1)).append(" - ").append(escape(title2)).append("</title>\n")
                .append("<base href=\"").append(contextPath()).append("/\">\n")
                .append("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/toolbox.css\">\n");
        if (includeGlobal)
            html.append("<script type=\"text/javascript\" src=\"js/global.js\"></script>\n");
        html.append("</head>\n<table class=\"banner\" width=\"100%\" cellpadding=\"4\" cellspacing=\"0\"><tr>\n<td>");
        // Unless noLink is "true", the logo is wrapped in a link to ToolBox.jsp; the same flag
        // guards the opening and the closing tag, so they always pair.
        if (!noLink)
            html.append("<a href=\"ToolBox.jsp\">");
        html.append("<img src=\"images/hp_invent_logo.gif\" alt=\"\" width=\"40\" height=\"30\" border=\"0\">");
        if (!noLink)
            html.append("</a>");
        html.append("</td>\n<td width=\"100%\"><font class=\"hf\">").append(escape(title1)).append("</font><br>")
                .append("<font class=\"shf\">").append(escape(title2)).append("</font></td>\n");
        if (secondTitle1 != null)
            html.append("<td nowrap><font class=\"shf\">").append(escape(secondTitle1)).append("</font></td>\n");
        // The button's label is the localized res_Button_Close text, or the key itself when the
        // session has no strings.
        if (closeButton)
            html.append("<td><input type=\"button\" value=\"").append(escape(text("res_Button_Close")))
                    .append("\" onclick=\"window.close();\"></td>\n");
        html.append("</tr></table>\n");
        write(html.toString());
        return SKIP_BODY;
    }
}
