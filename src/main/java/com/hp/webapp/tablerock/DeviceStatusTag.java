package com.hp.webapp.tablerock;

import java.text.MessageFormat;

import javax.servlet.jsp.JspException;

/**
 * The device's status messages, in the order of the message codes 1 to 4 (null codes are left
 * out). The device string map gives each code a resource key ("res_...") or a text; an unmapped
 * code is shown as it is. Data values given fill the {0} to {2} places of the texts.
 */
public class DeviceStatusTag extends ToolboxTag {
    private final String[] messageIds = new String[4];
    private final String[] data = new String[3];

    public void setDevStatMessID1(String messageId) {
        messageIds[0] = messageId;
    }

    public void setDevStatMessID2(String messageId) {
        messageIds[1] = messageId;
    }

    public void setDevStatMessID3(String messageId) {
        messageIds[2] = messageId;
    }

    public void setDevStatMessID4(String messageId) {
        messageIds[3] = messageId;
    }

    public void setDevStatData1(String value) {
        data[0] = value;
    }

    public void setDevStatData2(String value) {
        data[1] = value;
    }

    public void setDevStatData3(String value) {
        data[2] = value;
    }

    public int doStartTag() throws JspException {
        StringBuilder html = new StringBuilder("<table width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n")
                .append("<tr><td width=\"33%\" valign=\"top\"><font class=\"clf\">").append(escape(text("res_Status")))
                .append(":</font></td>\n<td valign=\"top\"><font class=\"if\">");
        for (String messageId : messageIds)
            if (messageId != null)
                html.append("<div>").append(escape(message(messageId))).append("</div>");
        write(html.append("</font></td></tr>\n</table>\n").toString());
        return SKIP_BODY;
    }

    /** The text of a status code. */
    private String message(String code) {
        String mapped = ((DeviceStringMap) device().getElement("DeviceStringMap")).getString(code);
        String message = mapped.startsWith("No map value") ? code : mapped.startsWith("res_") ? text(mapped) : mapped;
        if (data[0] == null && data[1] == null && data[2] == null)
            return message;
        return ToolboxUtilities.messageFormatDecode(
                MessageFormat.format(ToolboxUtilities.messageFormatEncode(message), (Object[]) data));
    }
}
