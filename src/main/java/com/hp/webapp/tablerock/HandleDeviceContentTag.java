package com.hp.webapp.tablerock;

/**
 * Evaluates its body (the device content) once when the request names a known device, and then
 * ends the page.
 */
public class HandleDeviceContentTag extends ToolboxTag {
    private boolean shown;

    public int doStartTag() {
        shown = device() != null;
        // Later tags and included pages read the name from this request attribute before the
        // parameter.
        if (shown)
            pageContext.getRequest().setAttribute("device", deviceName());
        return shown ? EVAL_BODY_INCLUDE : SKIP_BODY;
    }

    public int doEndTag() {
        // SKIP_PAGE ends the page after the device content. Without a device the rest of the page
        // runs.
        return shown ? SKIP_PAGE : EVAL_PAGE;
    }
}
