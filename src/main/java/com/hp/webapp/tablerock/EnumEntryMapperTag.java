package com.hp.webapp.tablerock;

import javax.servlet.jsp.JspException;

/** Prints the label of the entry of a device information list whose code is entryNumber. */
public class EnumEntryMapperTag extends SelectListTag {
    private String enumeration;

    public void setEnumeration(String enumeration) {
        this.enumeration = enumeration;
    }

    public void setEntryNumber(String entryNumber) {
        this.selectedItem = entryNumber;
    }

    protected java.util.List<String[]> options() {
        return entries(enumeration);
    }

    public int doStartTag() throws JspException {
        for (String[] entry : options())
            if (entry[0].equals(selectedItem))
                write(escape(entry[1]));
        return SKIP_BODY;
    }
}
