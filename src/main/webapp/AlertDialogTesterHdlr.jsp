<%-- The alert dialog that AlertDialogTester.jsp asks for: the text of the category AlertCategory for the
     model deviceModel, in the strings of selLocale ("language - country"). Close returns to the tester,
     Quit to backToToolbox. --%>
<%@ page contentType="text/html; charset=UTF-8" import="java.util.Locale, com.hp.webapp.tablerock.StringFactory" %>
<%!
    /** Escapes text for HTML content and attribute values. */
    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
%>
<%
    String[] languageCountry = String.valueOf(request.getParameter("selLocale")).split(" - ");
    StringFactory strings = new StringFactory("GlobalStrings",
            new Locale(languageCountry[0], languageCountry.length > 1 ? languageCountry[1] : ""));
    String model = request.getParameter("deviceModel");
%>
<html>
<head><title><%= escape(model) %></title></head>
<body>
<form name="alertDialog">
<table border="1" cellpadding="8" cellspacing="0">
  <tr><th align="left"><%= escape(model) %></th></tr>
  <tr><td><%= escape(strings.getString("res_AlertDialog_" + request.getParameter("AlertCategory"))) %></td></tr>
  <tr><td align="right"><input type="button" name="closeBtn" value="<%= escape(strings.getString("res_Button_Close")) %>"
      onClick="window.location = 'AlertDialogTester.jsp?alDlgTester=display&alSelect=alDialogTester';"></td></tr>
</table>
<p><input type="button" name="quitBtn" value="Quit" onClick="window.location = document.alertDialog.backToToolbox.value;"></p>
<input type="hidden" name="backToToolbox" value="<%= escape(request.getParameter("backToToolbox")) %>">
</form>
</body>
</html>
