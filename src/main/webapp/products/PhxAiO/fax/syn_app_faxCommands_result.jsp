<%-- The result of the fax tasks commands (altContent of syn_set_fax_tasks): the command sent to the device, and the way back. --%>
<%@ page import="com.hp.webapp.tablerock.StringFactory, com.hp.webapp.tablerock.UILink, com.hp.webapp.tablerock.devkit.Device, com.hp.webapp.tablerock.devkit.DeviceEnumerator" %>
<%
    StringFactory strings = (StringFactory) session.getAttribute("GlobalStrings");
    Device device = ((DeviceEnumerator) session.getAttribute("DeviceManager")).getDevice((String) request.getAttribute("device"));
    String command = "2".equals(request.getParameter("ButtonPressValue")) ? "res_Clear_Fax" : "res_Reprint_Fax";
%>
<p><font class="hf"><%= strings.getString("res_Fax_Tasks_Title") %></font></p>
<p><font class="if"><%= strings.getString("res_fax_command_sent") %> <%= strings.getString(command) %></font></p>
<p><a href="<%= UILink.getUILink("FaxTasks", device) %>"><font class="ilf"><%= strings.getString("res_back_to_fax_tasks") %></font></a></p>
