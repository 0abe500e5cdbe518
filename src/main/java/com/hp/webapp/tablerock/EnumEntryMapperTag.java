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

    /** Prints nothing for a null entry, or without a device (a page shown with no device has no lists). */
    public int doStartTag() throws JspException {
        // The device check must come first, because options() reads the entries from the device.
        if (selectedItem == null || device() == null)
            return SKIP_BODY;
        // Every entry whose code matches is printed, so duplicate codes print all their labels one
        // after another.
        for (String[] entry : options())
            if (entry[0].equals(selectedItem))
                write(escape(entry[1]));
        return SKIP_BODY;
    }
}
