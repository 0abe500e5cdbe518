package com.hp.webapp.tablerock;

import javax.servlet.jsp.JspException;

/** Prints the label of code 0 or 1 in a format ("OffOn", "NoYes", "DisabledEnabled"). */
public class BooleanMapperTag extends ToolboxTag {
    private String booleanFormat;
    private String entryNumber;

    public void setBooleanFormat(String booleanFormat) {
        this.booleanFormat = booleanFormat;
    }

    public void setEntryNumber(String entryNumber) {
        this.entryNumber = entryNumber;
    }

    /** The resource keys of codes 0 and 1 in a format. */
    static String[] labels(String format) {
        if ("NoYes".equals(format))
            return new String[] { "res_No", "res_Yes" };
        if ("DisabledEnabled".equals(format))
            return new String[] { "res_Disabled", "res_Enabled" };
        return new String[] { "res_Off", "res_On" };
    }

    public int doStartTag() throws JspException {
        if ("0".equals(entryNumber) || "1".equals(entryNumber))
            write(escape(text(labels(booleanFormat)[Integer.parseInt(entryNumber)])));
        return SKIP_BODY;
    }
}
