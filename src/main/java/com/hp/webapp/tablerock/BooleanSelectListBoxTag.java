package com.hp.webapp.tablerock;

import java.util.Arrays;
import java.util.List;

/** A two-choice select, codes 0 and 1, labelled by the format ("OffOn", "NoYes", "DisabledEnabled"). */
public class BooleanSelectListBoxTag extends SelectListTag {
    private String listFormat;

    public void setListFormat(String listFormat) {
        this.listFormat = listFormat;
    }

    protected List<String[]> options() {
        String[] labels = BooleanMapperTag.labels(listFormat);
        return Arrays.asList(new String[] { "0", text(labels[0]) }, new String[] { "1", text(labels[1]) });
    }
}
