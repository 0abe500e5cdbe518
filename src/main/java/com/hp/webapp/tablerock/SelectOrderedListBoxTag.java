package com.hp.webapp.tablerock;

import java.util.List;

/** A select of a device information list, in the device's order. */
public class SelectOrderedListBoxTag extends SelectListTag {
    private String listContents;

    public void setListContents(String listContents) {
        this.listContents = listContents;
    }

    protected List<String[]> options() {
        // Unlike SelectListBoxTag, this does not sort; the entries keep the device's name order.
        return entries(listContents);
    }
}
