/*
 * Gives SelectListTag one option for each whole number from rangeBegin to rangeEnd inclusive, with
 * the number's text as both value and label.
 */
package com.hp.webapp.tablerock;

import java.util.ArrayList;
import java.util.List;

/** A select of the whole numbers rangeBegin to rangeEnd. */
public class RangeSelectListBoxTag extends SelectListTag {
    private String rangeBegin;
    private String rangeEnd;

    public void setRangeBegin(String rangeBegin) {
        this.rangeBegin = rangeBegin;
    }

    public void setRangeEnd(String rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    protected List<String[]> options() {
        List<String[]> options = new ArrayList<String[]>();
        // Both bounds must parse after trimming; a start above the end, such as "5" to "3", gives
        // no options.
        for (int i = Integer.parseInt(rangeBegin.trim()); i <= Integer.parseInt(rangeEnd.trim()); i++)
            options.add(new String[] { "" + i, "" + i });
        return options;
    }
}
