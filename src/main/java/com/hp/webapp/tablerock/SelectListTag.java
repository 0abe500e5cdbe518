package com.hp.webapp.tablerock;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;

import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.NameIterator;

/**
 * What the select list tags share: the select's name, id and access key, the selected value, and
 * the entries of a list in the device information (value = the entry's code, label =
 * "res_" + entry name unless noLocalize).
 */
public abstract class SelectListTag extends ToolboxTag {
    protected String selectedItem;
    private String selectName;
    private String selectId;
    private String selectAccesskey;
    protected boolean noLocalize;

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public void setSelectAccesskey(String selectAccesskey) {
        this.selectAccesskey = selectAccesskey;
    }

    public void setNoLocalize(String noLocalize) {
        // Only the exact text "true" keeps the raw entry names as labels.
        this.noLocalize = "true".equals(noLocalize);
    }

    /** The options to show, each {value, label}. */
    protected abstract List<String[]> options();

    public int doStartTag() throws JspException {
        StringBuilder html = new StringBuilder("<select");
        attribute(html, "name", selectName);
        attribute(html, "id", selectId);
        attribute(html, "accesskey", selectAccesskey);
        html.append(">\n");
        // A null code throws here.
        for (String[] option : options()) {
            html.append("<option value=\"").append(escape(option[0])).append('"')
                    .append(option[0].equals(selectedItem) ? " selected" : "").append('>')
                    .append(escape(option[1])).append("</option>\n");
        }
        write(html.append("</select>").toString());
        return SKIP_BODY;
    }

    /**
     * An unset attribute is left out rather than written empty.
     */
    private static void attribute(StringBuilder html, String name, String value) {
        if (value != null)
            html.append(' ').append(name).append("=\"").append(escape(value)).append('"');
    }

    /** The entries of a device information list, each {code, label}, in device order. */
    protected List<String[]> entries(String list) {
        Device device = device();
        // Requires a device; callers that may have none must check device() first.
        Attribute info = (Attribute) device.getElement("DeviceInformationAttribute");
        List<String[]> entries = new ArrayList<String[]>();
        NameIterator names = info.getNameIterator(list);
        while (names.hasNext()) {
            String name = (String) names.next();
            // The code is read at "<list>.<name>". The label is text("res_" + name), which reads
            // "Key res_<name> not found." for a missing string, or "res_<name>" without session
            // strings.
            entries.add(new String[] { (String) info.getElement(list + "." + name), noLocalize ? name : text("res_" + name) });
        }
        return entries;
    }
}
