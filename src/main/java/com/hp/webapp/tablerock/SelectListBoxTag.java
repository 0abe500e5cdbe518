package com.hp.webapp.tablerock;

import java.util.Comparator;
import java.util.List;

/** A select of a device information list, sorted by label. */
public class SelectListBoxTag extends SelectListTag {
    private String listContents;

    public void setListContents(String listContents) {
        this.listContents = listContents;
    }

    protected List<String[]> options() {
        List<String[]> entries = entries(listContents);
        // Sorted by the localized label, so the order can differ by language. List.sort is stable,
        // so ties keep device order.
        entries.sort(Comparator.comparing((String[] entry) -> entry[1]));
        return entries;
    }
}
