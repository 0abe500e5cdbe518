package com.hp.webapp.tablerock.synthesizer;

import javax.servlet.jsp.JspException;

import com.hp.webapp.tablerock.ToolboxTag;

/** Writes the form action of a settings page: the device request of the current page. */
public class ActionLinkTag extends ToolboxTag {
    public int doStartTag() throws JspException {
        // Only the link is written, and any body of the tag is skipped.
        write(escape(currentPageLink()));
        return SKIP_BODY;
    }
}
