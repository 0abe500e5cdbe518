<%-- The device selection: included by ToolBox.jsp when several devices answer. --%>
<%@ page import="com.hp.webapp.tablerock.StringFactory, com.hp.webapp.tablerock.devkit.Device, com.hp.webapp.tablerock.devkit.DeviceEnumerator" %>
<%
    StringFactory strings = (StringFactory) session.getAttribute("GlobalStrings");
    DeviceEnumerator devices = (DeviceEnumerator) session.getAttribute("DeviceManager");
%>
<html>
<head><title><%= strings.getString("res_toolbox_title") %></title></head>
<body>
<h3><%= strings.getString("res_Select_a_device") %></h3>
<ul>
<% for (Device device : devices.getDevices()) {
       String address = (String) device.getElement("address"); %>
  <li><a href="<%= request.getContextPath() %>/controller/device/<%= address %>/DeviceContent.jsp?device=<%= address %>&amp;cat=0&amp;pos=0"><%= device.getElement("Model") %> (<%= address %>)</a></li>
<% } %>
</ul>
</body>
</html>
