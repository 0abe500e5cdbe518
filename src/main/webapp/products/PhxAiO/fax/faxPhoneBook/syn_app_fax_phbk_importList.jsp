<%-- The fax phone book import list (position FaxPhoneBookImportList): the names and fax numbers of the
     phone book export uploaded by syn_app_fax_phbk_importPhbk. Each export is comma separated with a
     header line; faxPhoneBookType names its program, and so the columns of the name and the fax number. --%>
<%@ page import="java.io.BufferedReader, java.io.InputStreamReader, java.util.ArrayList, java.util.List, com.hp.webapp.tablerock.StringFactory" %>
<%!
    /** The name columns (first, last) and the fax number column of faxPhoneBookType 1, 2 and 3. */
    static final String[][] COLUMNS = {
        { "First Name", "Last Name", "Business Fax" },      // 1: Microsoft Outlook
        { "Name", "", "Business Fax" },                     // 2: Microsoft Outlook Express
        { "FirstName", "LastName", "OfficeFAXPhoneNumber" } // 3: Lotus Notes
    };

    /** The fields of one line; a field may be quoted, with "" for a quote inside. */
    static List<String> fields(String line) {
        List<String> fields = new ArrayList<String>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"' && quoted && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                field.append(c);
                i++;
            } else if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                fields.add(field.toString());
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        fields.add(field.toString());
        return fields;
    }

    static String field(List<String> fields, List<String> header, String column) {
        int i = header.indexOf(column);
        return i < 0 || i >= fields.size() ? "" : fields.get(i).trim();
    }
%>
<%
    StringFactory strings = (StringFactory) session.getAttribute("GlobalStrings");
    String[] columns = COLUMNS[Integer.parseInt(request.getParameter("faxPhoneBookType")) - 1];
    BufferedReader export = new BufferedReader(new InputStreamReader(request.getPart("faxPhoneBookInfo").getInputStream(), "windows-1252"));
    List<String> header = fields(export.readLine());
%>
<p><font class="hf"><%= strings.getString("res_phbk_import_title") %></font></p>
<p><font class="if"><%= strings.getString("res_phbk_import_descr2") %></font></p>
<table border="0" cellpadding="2">
<tr><td><font class="clf"><%= strings.getString("res_phbk_name") %></font></td><td><font class="clf"><%= strings.getString("res_Fax_Forward_Number") %></font></td></tr>
<%
    for (String line = export.readLine(); line != null; line = export.readLine()) {
        List<String> entry = fields(line);
        String fax = field(entry, header, columns[2]);
        if (fax.isEmpty())
            continue;
%>
<tr><td><font class="if"><%= (field(entry, header, columns[0]) + " " + field(entry, header, columns[1])).trim() %></font></td><td><font class="if"><%= fax %></font></td></tr>
<%
    }
%>
</table>
