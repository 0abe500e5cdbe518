/*
 * Renders the mDNS settings form for the device named by the "device" request parameter. When that
 * parameter is present, the name, server name and domain name are read from the request's
 * "deviceResponse" attribute and shown as empty strings when unreported. The page also reads the
 * highest-priority service and a help URL from the device's UI configuration. It then writes a
 * form whose action comes from ActionLinkTag, followed by a title bar, three text inputs escaped
 * by escapeAttribute, a service select list, and apply/cancel buttons. Each tag is driven the same
 * way: page context and parent, setters, doStartTag, an optional body loop, doEndTag, then
 * release. If any doEndTag returns SKIP_PAGE, the rest of the page is abandoned.
 */
package products.hp_LaserJet_PhxFW.network;

import com.hp.webapp.tablerock.ApplyCancelButtonTag;
import com.hp.webapp.tablerock.SelectListBoxTag;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.TitleBarTag;
import com.hp.webapp.tablerock.ToolboxUtilities;
import com.hp.webapp.tablerock.UIConfig;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;
import com.hp.webapp.tablerock.synthesizer.ActionLinkTag;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;

public class syn_set_net_mdns extends HttpJspBase {
	/**
	 * Static, so all instances share one flag, which becomes true after the first _jspx_init.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws JspException {
	}

	/**
	 * Makes a value safe inside a double-quoted HTML attribute by replacing & < > " and ' with
	 * entities, and turns null into "". For example, a"b<c becomes a&quot;b&lt;c, and the
	 * apostrophe is written as the numeric reference &#39;.
	 */
	private static String escapeAttribute(String value) {
		if (value == null)
			return "";
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;

		try {
			if (!_jspx_inited) {
				// The second check inside the lock stops a thread that waited for the lock from
				// running init again.
				synchronized (this) {
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// No error page URL, a session is required, an 8192-byte buffer, and autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					"", true, 8192, true);
			out = pageContext.getOut();

			out.write("<!-- syn_set_net_advanced.jsp -->\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");

			// Declare variables
			String mdnsName = null;
			String mdnsServerName = null;
			String mdnsDomainName = null;
			String mdnsHiPriServ = null;
			String theResource = null;
			String helpURL = null;

			//
			// Get the data object for this device.
			//
			theResource = request.getParameter("device");

			// Without a device parameter, every value stays null. The name row at the render step
			// is then skipped, the other inputs escape to "", the select gets a null selected
			// item, and the help URL is null.
			if (theResource != null) {

				// obtain the device data structure
				DeviceEnumerator deviceManager = (DeviceEnumerator) pageContext.getSession()
						.getAttribute("DeviceManager");
				Device selectedDevice = deviceManager.getDevice(theResource);
				Attribute deviceInfo = (Attribute) selectedDevice.getElement("DeviceInformationAttribute");

				Attribute dynamicData = (Attribute) request.getAttribute("deviceResponse");
				Boolean prototypeUI = (Boolean) selectedDevice.getElement("prototypeUI");

				DebugOutput.println("syn_set_net_advanced.jsp: Debug Level = 4",
						4);
				if (dynamicData == null) {
					DebugOutput.println("dynamicData is null", 4);
					// no device data: every value below reads as not reported
					dynamicData = new Attribute("deviceResponse");
				} else {
					DebugOutput.println(dynamicData.toString(), 4);
				}

				// Get the idleTimeout range from the DeviceInformationAttribute
				// object.
				String idleTimeoutEnd = (String) deviceInfo
						.getElement("NetworkingSettings.Advanced.IdleTimeout.dataRangeEnd");
				String idleTimeoutBegin = (String) deviceInfo
						.getElement("NetworkingSettings.Advanced.IdleTimeout.dataRangeBegin");

				// Get the mDNS values from the dynamicData object.
				mdnsName = ToolboxUtilities.nullToEmptyString((String) dynamicData.getElement("mDNSName"));
				mdnsServerName = ToolboxUtilities.nullToEmptyString((String) dynamicData.getElement("mDNSServerName"));
				mdnsDomainName = ToolboxUtilities.nullToEmptyString((String) dynamicData.getElement("mDNSDomainName"));
				// Unlike the three fields above, this value is not defaulted and may reach
				// setSelectedItem as null.
				mdnsHiPriServ = (String) dynamicData.getElement("mDNSHighestPriorityService");
				UIConfig configData = (UIConfig) selectedDevice.getElement("UIConfigurationAttribute");
				// This text stays as the help URL only when the device has no UI configuration.
				// Otherwise the configured "help_networkAdvanced" value replaces it, whatever that
				// value is.
				helpURL = "help file not specified.";
				if (configData != null) {
					helpURL = configData.getConfigurationValue("help_networkAdvanced");
				}

			}

			// Get string for title of page
			StringFactory stringFactory = (StringFactory) pageContext
					.getSession().getAttribute("GlobalStrings");
			// The labels are resolved from the session's "GlobalStrings" even when no device was
			// given, so that session attribute must exist.
			String pageTitle = stringFactory.getString("res_net_mdns");
			String mdnsNameLabel = stringFactory.getString("res_net_mdns_name");
			String mdnsServerNameLabel = stringFactory
					.getString("res_net_mdns_serv_name");
			String mdnsDomainNameLabel = stringFactory
					.getString("res_net_mdns_dom_name");
			String mdnsHiPriServLabel = stringFactory.getString("res_net_mdns_pri_serv");

			out.write("\r\n\r\n<form method=\"post\" name=\"NetworkmDNSSettings\" action=\"");

			// set the action link for the form
			int _jspx_eval_linkTag;
			ActionLinkTag actionLinkTag = new ActionLinkTag();
			actionLinkTag.setPageContext(pageContext);
			actionLinkTag.setParent(null);
			try {
				_jspx_eval_linkTag = actionLinkTag.doStartTag();
				// A body result of EVAL_BODY_TAG is rejected with JspTagException, because this
				// tag is driven with no body buffering.
				if (_jspx_eval_linkTag == BodyTag.EVAL_BODY_TAG)
					throw new JspTagException(
							"Since tag handler class com.hp.webapp.tablerock.synthesizer.ActionLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
				// Returning here skips the rest of the form. The inner finally still releases the
				// tag, and the outer finally still releases the page context.
				if (actionLinkTag.doEndTag() == Tag.SKIP_PAGE)
					return;
			} finally {
				actionLinkTag.release();
			}

			out.write("\" onSubmit=\"return validatePage();\" >\r\n");

			// build a title bar control
			TitleBarTag titleBarTag = new TitleBarTag();
			titleBarTag.setPageContext(pageContext);
			titleBarTag.setParent(null);
			// set parameters
			titleBarTag.setTitle(pageTitle);
			titleBarTag.setShowPrint("false");
			titleBarTag.setShowHelp("true");
			titleBarTag.setHelpURL(helpURL);
			try {
				_jspx_eval_linkTag = titleBarTag.doStartTag();
				if (_jspx_eval_linkTag == BodyTag.EVAL_BODY_TAG)
					throw new JspTagException(
							"Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
				if ((_jspx_eval_linkTag != Tag.SKIP_BODY)) {
					// Writes the whitespace body once per pass, repeating while doAfterBody asks
					// for another evaluation.
					do {
						out.write(" \r\n");
					} while ((titleBarTag.doAfterBody() == BodyTag.EVAL_BODY_TAG));
				}
				if (titleBarTag.doEndTag() == Tag.SKIP_PAGE)
					return;
			} finally {
				titleBarTag.release();
			}

			out.write(" \r\n\r\n    <table width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the Color Adjustment settings for the device\">\r\n\r\n");

			// False only when no device parameter was given, since the value is otherwise
			// defaulted to "".
			if (mdnsName != null) {
				out.write("\r\n\r\n      <tr> \r\n        <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      </tr>\r\n      <tr> \r\n        <td width=\"50%\" align=left nowrap> <font class=\"clf\"> ");

				out.print(mdnsNameLabel + "&nbsp;&nbsp;</font> \r\n");
				out.write("        </td>\r\n        <td align=left>\r\n          <font class=\"if\"> \r\n");

				out.write("\t\t\t<input type=\"text\" name=\"mDNSName\" maxlength=\"32\" size=\"32\" id=\"mDNSName\" accesskey=\"n\" value=\"");
				// Escaping keeps a quote or '<' in the device's value from ending the attribute. A
				// name such as x"y is written as x&quot;y.
				out.print(escapeAttribute(mdnsName));
				out.write("\" />\r\n");
				out.write("          </font> \r\n        </td>\r\n      </tr>\r\n\r\n");
			}

			out.write("\r\n\r\n      <tr> \r\n        <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      </tr>\r\n      <tr> \r\n        <td width=\"50%\" align=left nowrap> <font class=\"clf\"> ");

			out.print(mdnsServerNameLabel + "&nbsp;&nbsp;</font> \r\n");
			out.write("        </td>\r\n        <td align=left>\r\n          <font class=\"if\"> \r\n");

			// The input names match the keys read from the device response (mDNSName,
			// mDNSServerName, mDNSDomainName), so a post carries the same field names back.
			out.write("\t\t\t<input type=\"text\" name=\"mDNSServerName\" maxlength=\"32\" size=\"32\" id=\"mDNSServerName\" accesskey=\"n\" value=\"");
			out.print(escapeAttribute(mdnsServerName));
			out.write("\" />\r\n");
			out.write("          </font> \r\n        </td>\r\n      </tr>\r\n      <tr> \r\n        <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      </tr>\r\n      <tr> \r\n        <td width=\"50%\" align=left nowrap> <font class=\"clf\"> ");

			out.print(mdnsDomainNameLabel + "&nbsp;&nbsp;</font> \r\n");
			out.write("        </td>\r\n        <td align=left>\r\n          <font class=\"if\"> \r\n");

			out.write("            <input type=\"text\" name=\"mDNSDomainName\" maxlength=\"32\" size=\"32\" id=\"mDNSDomainName\" accesskey=\"d\" value=\"");
			out.print(escapeAttribute(mdnsDomainName));
			out.write("\" />\r\n");
			out.write("          </font> \r\n        </td>\r\n      </tr>\r\n      <tr> \r\n        <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      </tr>\r\n\r\n      <tr> \r\n        <td width=\"50%\" align=left nowrap> <font class=\"clf\"> ");
			out.print(mdnsHiPriServLabel + "&nbsp;&nbsp;</font> \r\n");
			out.write("        </td>\r\n        <td align=left> \r\n          <font class=\"if\"> \r\n        \t");

			SelectListBoxTag selectListBox = new SelectListBoxTag();
			selectListBox.setPageContext(pageContext);
			selectListBox.setParent(null);
			{
				// build a combo box control
				selectListBox.setListContents("mDNSServiceSupport");
				// The current device value preselects an entry from the "mDNSServiceSupport" list.
				// The select name equals the response key "mDNSHighestPriorityService".
				selectListBox.setSelectedItem(mdnsHiPriServ);
				selectListBox.setSelectName("mDNSHighestPriorityService");
				selectListBox.setSelectId("mDNSHighestPriorityService");
				selectListBox.setSelectAccesskey("h");
			}
			try {
				_jspx_eval_linkTag = selectListBox.doStartTag();
				if (_jspx_eval_linkTag == BodyTag.EVAL_BODY_TAG)
					throw new JspTagException(
							"Since tag handler class com.hp.webapp.tablerock.SelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
				if ((_jspx_eval_linkTag != Tag.SKIP_BODY)) {
					do {
						out.write(" ");
					} while ((selectListBox.doAfterBody() == BodyTag.EVAL_BODY_TAG));
				}
				if (selectListBox.doEndTag() == Tag.SKIP_PAGE)
					return;
			} finally {
				selectListBox.release();
			}

			out.write("&nbsp;\r\n\r\n          </font> \r\n        </td>\r\n      </tr>\r\n\r\n      <tr> \r\n        <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      </tr>\r\n    </table>\r\n\r\n");

			// build the action buttons for the form.
			ApplyCancelButtonTag applyCancelTag = new ApplyCancelButtonTag();
			applyCancelTag.setPageContext(pageContext);
			applyCancelTag.setParent(null);
			// Takes the string "true", not a boolean, as the other tag setters here also do.
			applyCancelTag.setBlueLineHeader("true");
			try {
				_jspx_eval_linkTag = applyCancelTag.doStartTag();
				if (_jspx_eval_linkTag == BodyTag.EVAL_BODY_TAG)
					throw new JspTagException(
							"Since tag handler class com.hp.webapp.tablerock.ApplyCancelButtonTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
				if ((_jspx_eval_linkTag != Tag.SKIP_BODY)) {
					do {
						out.write(" \r\n");
					} while ((applyCancelTag.doAfterBody() == BodyTag.EVAL_BODY_TAG));
				}
				if (applyCancelTag.doEndTag() == Tag.SKIP_PAGE)
					return;
			} finally {
				applyCancelTag.release();
			}

			out.write(" \r\n\r\n</form>\r\n");
		} catch (Throwable t) {
			// Discards buffered, unflushed output so the error handling does not follow a partial
			// form.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally {
			// Reached on normal end, on an early SKIP_PAGE return, and after errors alike.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
