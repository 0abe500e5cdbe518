package com.hp.webapp.tablerock;

/** Evaluates its body (the forward to the client manager) while the session has no device list. */
public class DevicesAchievedTag extends ToolboxTag {
    public int doStartTag() {
        return pageContext.getSession().getAttribute("DeviceManager") == null ? EVAL_BODY_INCLUDE : SKIP_BODY;
    }
}
