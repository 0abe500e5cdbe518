<%-- The result of the fax receive settings (altContent of syn_set_fax_tasks): the receive mode saved in the device, and the way back. --%>
<%@ page import="PhxAiO.fax.faxTasks.FaxReceiveSettings, com.hp.webapp.tablerock.StringFactory, com.hp.webapp.tablerock.UILink, com.hp.webapp.tablerock.devkit.Device, com.hp.webapp.tablerock.devkit.DeviceEnumerator" %>
<%
    StringFactory strings = (StringFactory) session.getAttribute("GlobalStrings");
    Device device = ((DeviceEnumerator) session.getAttribute("DeviceManager")).getDevice((String) request.getAttribute("device"));
    FaxReceiveSettings settings = (FaxReceiveSettings) request.getAttribute("faxReceiveSettingsResponse");
    String mode = settings.getFaxForward() ? strings.getString("res_Fax_forward") + ": " + settings.getFaxForwardNumber()
            : settings.getReceiveToPC() ? strings.getString("res_fax_received_by") + " " + settings.getMasterHostID()
            : strings.getString("res_Fax_Print");
%>
<p><font class="hf"><%= strings.getString("res_fax_settings_saved") %></font></p>
<p><font class="if"><%= mode %></font></p>
<p><a href="<%= UILink.getUILink("FaxTasks", device) %>"><font class="ilf"><%= strings.getString("res_back_to_fax_tasks") %></font></a></p>
