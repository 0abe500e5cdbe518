/*
 * Writes a one-row table of radio buttons that share one name, one button per cell, with values
 * counting up from 0. The button whose value, as text, equals checkedChoice is checked.
 */
package com.hp.webapp.tablerock;

import javax.servlet.jsp.JspException;

/** A row of numChoices radio buttons named buttonName, valued 0 to numChoices-1, checkedChoice checked. */
public class RadioButtonGradientTag extends ToolboxTag {
    private String buttonName;
    private String numChoices;
    private String checkedChoice;
    private String cellWidth;
    private boolean showBorder;

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setNumChoices(String numChoices) {
        this.numChoices = numChoices;
    }

    public void setCheckedChoice(String checkedChoice) {
        this.checkedChoice = checkedChoice;
    }

    public void setCellWidth(String cellWidth) {
        this.cellWidth = cellWidth;
    }

    public void setShowBorder(String showBorder) {
        this.showBorder = "true".equals(showBorder);
    }

    public int doStartTag() throws JspException {
        StringBuilder html = new StringBuilder("<table cellspacing=\"0\" cellpadding=\"0\" border=\"")
                .append(showBorder ? 1 : 0).append("\"><tr>\n");
        // numChoices must be set and must parse as an int after trimming, or a
        // NumberFormatException is thrown; zero or a negative number gives an empty row.
        for (int i = 0; i < Integer.parseInt(numChoices.trim()); i++) {
            // Example: numChoices "3" with checkedChoice "1" gives values 0, 1 and 2 with the
            // middle one checked, while checkedChoice "01" checks none.
            html.append("<td align=\"center\"").append(cellWidth != null ? " width=\"" + escape(cellWidth) + "\"" : "")
                    .append("><input type=\"radio\" name=\"").append(escape(buttonName)).append("\" value=\"").append(i)
                    .append('"').append(String.valueOf(i).equals(checkedChoice) ? " checked" : "").append("></td>\n");
        }
        write(html.append("</tr></table>").toString());
        return SKIP_BODY;
    }
}
