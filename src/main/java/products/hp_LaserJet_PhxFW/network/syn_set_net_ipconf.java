/*
 * Renders the network IP settings form for one device, along with the client script that fills it,
 * checks it and submits it. The service method looks up the device named by the request's device
 * parameter in the session's device manager. It reads the current host, domain, IP and DNS
 * settings from the deviceResponse request attribute and splits each address into four octets. It
 * then writes the form, whose hidden fields carry the chosen IP and DNS methods and the joined
 * manual addresses to a per-device result link. The script fills the octet boxes on load, toggles
 * them from the radio buttons and validates them before posting.
 */
package products.hp_LaserJet_PhxFW.network;

import com.hp.webapp.tablerock.ApplyCancelButtonTag;
import com.hp.webapp.tablerock.DocumentationList;
import com.hp.webapp.tablerock.EnumEntryMapperTag;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.TitleBarTag;
import com.hp.webapp.tablerock.ToolboxUtilities;
import com.hp.webapp.tablerock.UIConfig;
import com.hp.webapp.tablerock.UILink;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;

/**
 * Holds no per-request state as fields; every value for a request is a local of the service
 * method, so requests do not share them, and only the init flag is shared.
 */
public class syn_set_net_ipconf extends HttpJspBase {

	public syn_set_net_ipconf( ) {
	}

	/**
	 * Static, so every instance of the page shares it; it starts false and is set to true once the
	 * init hook has been called.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Init hook with an empty body; the service method calls it behind the init flag before the
	 * first page is rendered.
	 */
	public final void _jspx_init() throws JspException {
	}

	/**
	 * Escapes the five characters that are special in HTML text and attribute values, so
	 * device-supplied names cannot add markup to the page. A null input returns null rather than
	 * "", so callers can still tell that a value was absent. For example, a<b & "c" becomes a&lt;b
	 * &amp; &quot;c&quot;.
	 */
	private static String htmlEncode(String s) {
		if (s == null) {
			return null;
		}
		// Sized to the input length; each escaped character writes more than one character, so the
		// buffer grows past this only when entities are added, e.g. "a&b" (3 characters) becomes
		// "a&amp;b" (7).
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Builds the whole response in one pass. On the server side it collects device values and
	 * localized strings into locals, then writes HTML and script that embed them, so every value a
	 * later write uses must be assigned above it. Any Throwable from the body goes to the page's
	 * error handling at the end.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
	  try {

		// The flag is tested once without the lock and again inside it. Once the flag is set,
		// later requests skip the lock entirely. The inner test stops a thread that waited on the
		// lock from running the hook a second time.
		if (!_jspx_inited) {
			synchronized (this) {
				if (!_jspx_inited) {
					_jspx_init();
					_jspx_inited = true;
				}
			}
		}
		_jspxFactory = JspFactory.getDefaultFactory();
		response.setContentType("text/html;charset=ISO-8859-1");
		// The arguments are an empty error-page URL, session participation on, an 8192-byte output
		// buffer and auto-flush on. A session is needed because both the device manager and the
		// string table are read from it.
		pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
		session = pageContext.getSession();
		out = pageContext.getOut();
		
		out.write("<!-- syn_set_net_ipconf.jsp -->\r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n");


    // Synergy Variable Declarations (start synergy block)

	String			deviceURI = request.getParameter("device");

	// Device handle chosen by the device parameter, and its capability attribute. Both stay null
	// when the parameter is absent, and in that case the whole device block below is skipped.
	Device			proxy = null;
	Attribute		deviceInfo = null;

	Attribute		dynamicData = null;
	String			dy_device_model = null;

	String			dy_host_name = null;
	String			dy_dom_name = null;
	String			dy_ip_conf_method = null;
	String			autoIP_ent_number = null;
	String			dy_man_IPAddress_str = null;
	String			dy_man_SubnetMask_str = null;
	String			dy_man_DfltGateway_str = null;
	// Each array holds four octet strings that are printed verbatim as the right side of a
	// JavaScript assignment, so every entry must be a valid script expression. For that reason the
	// empty placeholder is the two-character text of a quoted empty string, not an empty Java
	// string.
	String[]		dy_man_IPAddress = null;
	String[]		dy_man_SubnetMask = null;
	String[]		dy_man_DfltGateway = null;

	String			dy_dns_conf_method = null;
	String			dy_man_pref_DNS = null;
	String			dy_man_alt_DNS = null;
	String[]		man_pref_DNS_array = null;
	String[]		man_alt_DNS_array = null;

	// Field-length limits for the host name and domain name, taken from the device capability
	// attribute, with fixed fallbacks when the device does not report them.
	String			dy_hostName_length = null;
	String			dy_domName_length = null;



	// The codes the device uses for automatic and manual configuration. They are written unquoted
	// into the radio values and into the script comparisons, and the same pair serves both the IP
	// and the DNS method groups.
	String			method_auto_value = null;
	String			method_manual_value = null;

	// Form action: a link resolved for this device, with urlType=POST_ONLY appended.
	String			next_url_ok = null;

	String			help_link = null;



	// Localized string table from the session. Every res_ string below is fetched from it by key,
	// whether or not a device was found.
	StringFactory	sf = null;

	String			res_title_string = null;

	String			res_general_note1_string = null;
	String			res_host_name_string = null;
	String			res_dom_name_string = null;
	String			res_ip_addr_conf_string = null;
	String			res_ip_conf_auto_string = null;
	String			res_ip_conf_man_string = null;
	String			res_man_ip_string = null;
	String			res_auto_ip_conf_string = null;
	String			res_man_subnet_string = null;
	String			res_man_gateway_string = null;
	String			res_dns_conf_string = null;
	String			res_dns_auto_string = null;
	String			res_dns_man_string = null;
	String			res_dns_man_pref_string = null;
	String			res_dns_man_alt_string = null;


	String			res_ip_conf_method_string = null;
	String			res_subnet_mask_string = null;
	String			res_def_gateway_string = null;
	String			res_general_note2_string = null;

	String			res_button_apply_string = null;
	String			res_button_cancel_string = null;

	String			res_off_string = null;
	String			res_on_string = null;

	// Error texts printed into the validation alerts, each after the label of the field that
	// failed.
	String			res_invalid_error_string = null;
	String			res_range_error_string = null;
	String			res_general_error2 = null;
	String			res_general_error2_descr = null;
	String			res_ge_err2_note = null;
	
	String			res_invalid_char_string = null;
	String			res_hostname_char_string = null;

	String			res_not_specified_string = null;
	String			res_unknown_string = null;
	String			res_conf_note1_string = null;


	// End Synergy variable declarations (end synergy block)


	// Start Synergy Code block (start synergy block)
	if (deviceURI != null) {
		// The session's DeviceManager attribute must hold a DeviceEnumerator. The device URI from
		// the request selects whose elements the rest of this block reads.
		DeviceEnumerator proxyEnum =
			(DeviceEnumerator)session.getAttribute("DeviceManager");
		proxy = proxyEnum.getDevice(deviceURI);
		deviceInfo =
			(Attribute)proxy.getElement("DeviceInformationAttribute");
		// Current settings come from a request attribute rather than from the device handle.
		// Whatever placed deviceResponse on the request therefore decides which values this page
		// shows.
		dynamicData =
			(Attribute)request.getAttribute("deviceResponse");
		dy_device_model = (String) proxy.getElement("modelText");
		DebugOutput.println("syn_set_net_ipconf.jsp: Debug Level = 4", 4);
		

		if (dynamicData == null) {
			DebugOutput.println("dynamicData is null", 4);
			// no device data: every value below reads as not reported
			dynamicData = new Attribute("deviceResponse");

		} else {
			DebugOutput.println(dynamicData.toString(), 4);
		}


		dy_host_name = (String) (dynamicData.getElement("HostName"));

		// The host name passes through nullToEmptyString before it is escaped. Escaping matters
		// because the value is printed straight into the HTML body at the host-name row.
		dy_host_name = htmlEncode(ToolboxUtilities.nullToEmptyString(dy_host_name));
		
		// The domain name is escaped without the empty-string step, so an unreported name stays
		// null here. It is replaced with the unknown text once the string table has been loaded.
		dy_dom_name = htmlEncode((String) (dynamicData.getElement("DomainName")));


		// These five address strings are raw text from the device response. Each one is checked by
		// parsing further down before any of it reaches the page.
		dy_ip_conf_method = (String) (dynamicData.getElement("IPConfMethod"));
		dy_man_IPAddress_str = (String) (dynamicData.getElement("ManualIPAddress"));
		dy_man_SubnetMask_str = (String) (dynamicData.getElement("ManualSubnetMask"));
		dy_man_DfltGateway_str = (String) (dynamicData.getElement("ManualDefaultGateway"));

		dy_dns_conf_method = (String) (dynamicData.getElement("DNSConfMethod"));
		dy_man_pref_DNS = (String) (dynamicData.getElement("ManualPrefDNSServer"));
		dy_man_alt_DNS = (String) (dynamicData.getElement("ManualAltDNSServer"));

		// The auto and manual codes come from the capability attribute, so the page follows
		// whatever values the device reports instead of fixed constants.
		method_auto_value = (String) (deviceInfo.getElement("NetworkConfMethodSupport.ConfMethod_auto"));
		method_manual_value = (String) (deviceInfo.getElement("NetworkConfMethodSupport.ConfMethod_manual"));


		// A reported length is passed through stringMinusOne. When the device reports none, the
		// text "63" is used unchanged.
		dy_hostName_length = (String) (deviceInfo.getElement("NetworkingSettings.NetIPConfig.HostName.dataLength"));
		if ( dy_hostName_length == null ) {
			dy_hostName_length = "63";
		} else {
			dy_hostName_length = ToolboxUtilities.stringMinusOne(dy_hostName_length);
		}


		// Same rule as for the host name, with "192" used unchanged when no domain-name length is
		// reported.
		dy_domName_length = (String) (deviceInfo.getElement("NetworkingSettings.NetIPConfig.DomainName.dataLength"));
		if ( dy_domName_length == null ) {
			dy_domName_length = "192";
		} else {
			dy_domName_length = ToolboxUtilities.stringMinusOne(dy_domName_length);
		}







		// The following code section checks for 'null' values
		if ( (dy_man_IPAddress_str == null) || dy_man_IPAddress_str.equalsIgnoreCase("CONFIGURING") ) {
			// An absent manual IP, or the device reporting CONFIGURING in any letter case, gives
			// four empty boxes instead of a parse attempt. Unlike a parse failure, this leaves the
			// IP method as the device reported it.
			dy_man_IPAddress = new String[4];
			for (int i = 0; i < 4; i++) {
				dy_man_IPAddress[i] = new String("\"\"");
			}
		}
		else {
			// Later writes read indexes 0 to 3, so a non-null result must have at least four
			// entries. A null result is treated as an unparseable address.
			dy_man_IPAddress = ToolboxUtilities.parseIPAddress(dy_man_IPAddress_str);

			if (dy_man_IPAddress == null) {
				// Safety code
				DebugOutput.println("Invalid IP address for dyn_man_IP_address.  Auto selected.", 4);
				// An address that cannot be parsed forces the IP method to automatic. The page
				// then loads with the manual boxes disabled instead of showing a bad manual
				// setting as selected. Its boxes are left empty.
				dy_ip_conf_method = method_auto_value;
				dy_man_IPAddress = new String[] { "\"\"", "\"\"", "\"\"", "\"\"" };
			}
		}


		// Same pattern as the IP address, except that CONFIGURING gets no special case. An
		// unparseable mask also forces the IP method to automatic.
		if (dy_man_SubnetMask_str == null) {
			dy_man_SubnetMask = new String[4];
			for (int i = 0; i < 4; i++) {
				dy_man_SubnetMask[i] = new String("\"\"");
			}
		}
		else {
			dy_man_SubnetMask = ToolboxUtilities.parseIPAddress(dy_man_SubnetMask_str);

			if (dy_man_SubnetMask == null) {
				// Safety code
				DebugOutput.println("Invalid IP address for dyn_man_subnet_mask.  Auto selected.", 4);
				dy_ip_conf_method = method_auto_value;
				dy_man_SubnetMask = new String[] { "\"\"", "\"\"", "\"\"", "\"\"" };
			}
		}



		// An unparseable gateway likewise forces the IP method to automatic. Because the three IP
		// fields share one method, any single bad value disables manual entry for all three on
		// load.
		if (dy_man_DfltGateway_str == null) {
			dy_man_DfltGateway = new String[4];
			for (int i = 0; i < 4; i++) {
				dy_man_DfltGateway[i] = new String("\"\"");
			}
		}
		else {
			dy_man_DfltGateway = ToolboxUtilities.parseIPAddress(dy_man_DfltGateway_str);


			// Safety code
			if (dy_man_DfltGateway == null) {
				DebugOutput.println("Invalid IP address for dyn_man_default_gateway.  Auto selected.", 4);
				dy_ip_conf_method = method_auto_value;
				dy_man_DfltGateway = new String[] { "\"\"", "\"\"", "\"\"", "\"\"" };
			}
		}



		// The DNS servers follow the same rules, but a parse failure switches the DNS method, not
		// the IP method. It reuses the auto code from the capability attribute because both radio
		// groups use the same pair of values.
		if (dy_man_pref_DNS == null) {
			man_pref_DNS_array = new String[4];
			for (int i = 0; i < 4; i++) {
				man_pref_DNS_array[i] = new String("\"\"");
			}
		}
		else {
			man_pref_DNS_array = ToolboxUtilities.parseIPAddress(dy_man_pref_DNS);

			if (man_pref_DNS_array == null) {
				// Safety code
				DebugOutput.println("Invalid IP address for man_dns_pref_server.  Auto selected.", 4);
				dy_dns_conf_method = method_auto_value;
				man_pref_DNS_array = new String[] { "\"\"", "\"\"", "\"\"", "\"\"" };
			}
		}



		if (dy_man_alt_DNS == null) {
			man_alt_DNS_array = new String[4];
			for (int i = 0; i < 4; i++) {
				man_alt_DNS_array[i] = new String("\"\"");
			}
		}
		else {
			man_alt_DNS_array = ToolboxUtilities.parseIPAddress(dy_man_alt_DNS);

			if (man_alt_DNS_array == null) {
				// Safety code
				DebugOutput.println("Invalid IP address for man_dns_alt_server.  Auto selected.", 4);
				dy_dns_conf_method = method_auto_value;
				man_alt_DNS_array = new String[] { "\"\"", "\"\"", "\"\"", "\"\"" };
			}
		}


		DebugOutput.println("Finished processing IP addresses...", 4);


		// The UI configuration names a documentation list file, and that list maps the
		// help_netIPConfig key to a page. If the mapped page is not installed, the documentation
		// error page is used instead. If the configuration, the file name or the key is missing,
		// help_link stays null, and null is passed to the title bar.
		UIConfig myUIConfig = (UIConfig) proxy.getElement("UIConfigurationAttribute");
		String doclistFile = null;
		DocumentationList documentationList = null;

		if (myUIConfig != null) {
			doclistFile =
			   myUIConfig.getConfigurationValue("docListFile");
			if (doclistFile != null) {
				documentationList = new DocumentationList(doclistFile, proxy);
				if (documentationList!=null) {
					help_link = documentationList.getListValue("help_netIPConfig");
					if (help_link!=null && !documentationList.docInstalled(help_link)) {
						help_link = "documentation/doc_error.htm";
					}
				}
			}
		}

		// One model, matched case-insensitively against the model text, goes to
		// NetworkPowerCycleResultNoFax; every other model goes to NetworkPowerCycleResult. Either
		// way urlType=POST_ONLY is appended after an ampersand, so a link L becomes
		// L&urlType=POST_ONLY.
		if ( (dy_device_model != null) && (dy_device_model.equalsIgnoreCase("HP Color LaserJet 2820")) ) {
			next_url_ok = UILink.getUILink("NetworkPowerCycleResultNoFax", proxy);
			next_url_ok = next_url_ok + "&" + "urlType" + "=" + "POST_ONLY";
		}
		else {
			next_url_ok = UILink.getUILink("NetworkPowerCycleResult", proxy);
			next_url_ok = next_url_ok + "&" + "urlType" + "=" + "POST_ONLY";
		}


	}

		// String Resource Declarations

		sf = (StringFactory)session.getAttribute("GlobalStrings");

		// This block sits outside the device check, so the strings load even without a device
		// parameter. It requires the GlobalStrings session attribute to hold a StringFactory.
		res_title_string = sf.getString("res_net_ip_config");

		res_general_note1_string = sf.getString("res_net_gen_note1");
		res_host_name_string = sf.getString("res_net_host_name");
		res_dom_name_string = sf.getString("res_net_dom_name");
		res_ip_addr_conf_string = sf.getString("res_net_ip_addr_conf");
		res_ip_conf_auto_string = sf.getString("res_net_ip_conf_auto");
		res_ip_conf_man_string = sf.getString("res_net_ip_conf_man");
		res_man_ip_string = sf.getString("res_net_man_ip");
		res_auto_ip_conf_string = sf.getString("res_net_auto_ip_conf");
		res_man_subnet_string = sf.getString("res_net_man_subnet");
		res_man_gateway_string = sf.getString("res_net_man_gateway");
		res_dns_conf_string = sf.getString("res_net_dns_conf");
		res_dns_auto_string = sf.getString("res_net_dns_auto");
		res_dns_man_string = sf.getString("res_net_dns_man");
		res_dns_man_pref_string = sf.getString("res_net_dns_man_pref");
		res_dns_man_alt_string = sf.getString("res_net_dns_man_alt");


		res_ip_conf_method_string = sf.getString("res_net_ip_conf_method");
		res_subnet_mask_string = sf.getString("res_net_subnet_mask");
		res_def_gateway_string = sf.getString("res_net_def_gateway");
		res_general_note2_string = sf.getString("res_net_gen_note2");

		res_button_apply_string = sf.getString("res_Button_Apply");
		res_button_cancel_string = sf.getString("res_Button_Cancel");

		res_off_string = sf.getString("res_Off");
		res_on_string = sf.getString("res_On");

		res_invalid_error_string = sf.getString("res_invalid_error");
		res_range_error_string = sf.getString("res_range_error");
		res_general_error2 = sf.getString("res_net_gen_err2");
		res_general_error2_descr = sf.getString("res_net_gen_err2_descr");
		res_ge_err2_note = sf.getString("res_net_gen_err2_note");

		res_invalid_char_string = sf.getString("res_err_invChars");
		res_hostname_char_string = sf.getString("res_err_hostname_char");

		res_not_specified_string = sf.getString("res_net_not_spec");
		res_unknown_string = sf.getString("res_net_unknown");
		res_conf_note1_string = sf.getString("res_net_conf_note1");


		if (dy_host_name == null ) {
			dy_host_name =  res_not_specified_string;
		}

		// Reached with null when the device did not report a domain name, because htmlEncode
		// returns null for null input.
		if (dy_dom_name == null ) {
			dy_dom_name = res_unknown_string;
		}

		// End Synergy variable code block (end synergy block)


      out.write("\r\n<body onLoad=\"initializePage()\">\r\n\r\n<form method=\"post\" name=\"NetworkIPConfigSettings\" action=\"");
      // The form posts to the result link chosen above. validatePage runs first, and a false
      // return from it cancels the post.
      out.print(next_url_ok);
      // Hidden copies of the current IP and DNS methods. The radio click handlers write into these
      // fields, and the script reads these fields, not the radios, to decide what to fill in and
      // what to validate.
      out.write("\" onSubmit=\"return validatePage();\" >\r\n  <input type=\"hidden\" name=\"IPAddressConfigurationValue\" value=\"");
      out.print(dy_ip_conf_method);
      out.write("\" >\r\n  <input type=\"hidden\" name=\"DNSAddressConfigurationValue\" value=\"");
      out.print(dy_dns_conf_method);
      // Empty hidden fields. validatePage fills them with dotted addresses joined from the octet
      // boxes, or disables them in automatic mode so they are left out of the post.
      out.write("\" >\r\n  <input type=\"hidden\" name=\"ManualIPAddress\" >\r\n  <input type=\"hidden\" name=\"ManualSubnetMask\" >\r\n  <input type=\"hidden\" name=\"ManualDefaultGateway\" >\r\n  <input type=\"hidden\" name=\"ManualPrefDNSServer\" >\r\n  <input type=\"hidden\" name=\"ManualAltDNSServer\" >\r\n\r\n  ");
      // The title bar tag follows the standard tag lifecycle: page context and parent are set and
      // attributes applied, then come start, an optional body, end, and release in a finally
      // block.
      TitleBarTag _jspx_th_tableRock_TitleBar_0 = new TitleBarTag();
      _jspx_th_tableRock_TitleBar_0.setPageContext(pageContext);
      _jspx_th_tableRock_TitleBar_0.setParent(null);
      _jspx_th_tableRock_TitleBar_0.setTitle(res_title_string);
      _jspx_th_tableRock_TitleBar_0.setShowPrint("false");
      _jspx_th_tableRock_TitleBar_0.setShowHelp("true");
      _jspx_th_tableRock_TitleBar_0.setHelpURL(help_link);
      try {
        int _jspx_eval_tableRock_TitleBar_0 = _jspx_th_tableRock_TitleBar_0.doStartTag();
        // A handler that is not a BodyTag may not ask for buffered body evaluation, so that return
        // value is rejected with a tag exception.
        if (_jspx_eval_tableRock_TitleBar_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_tableRock_TitleBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // The body is only whitespace. It is written again for as long as doAfterBody asks for
          // another pass.
          do {
            out.write("\r\n  ");
          } while (_jspx_th_tableRock_TitleBar_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
        }
        // SKIP_PAGE from the end tag stops the page here. The outer finally still releases the
        // page context.
        if (_jspx_th_tableRock_TitleBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
      } finally {
        // release runs even when a tag method throws, so the handler is reset before the exception
        // reaches the outer catch.
        _jspx_th_tableRock_TitleBar_0.release();
      }
      out.write("\r\n\r\n          <table width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\r\n            <tr>\r\n              <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n            </tr>\r\n            <tr>\r\n              <td width=\"50%\" align=left colspan=2>\r\n                <font class=\"if\">\r\n                  ");
      out.print(res_general_note1_string);
      out.write("\r\n                </font>\r\n              </td>\r\n            </tr>\r\n            <tr>\r\n              <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n            </tr>\r\n            <tr>\r\n              <td width=\"50%\" align=left nowrap>\r\n               <font class=\"clf\">\r\n                  ");
      out.print(res_host_name_string);
      out.write("&nbsp;&nbsp;\r\n               </font>\r\n              </td>\r\n              <td width=\"50%\" align=left>\r\n                <font class=\"if\">\r\n                   ");
      // Printed in its escaped form, so characters such as < that came from the device appear as
      // text.
      out.print(dy_host_name);
      out.write("\r\n                </font>\r\n              </td>\r\n            </tr>\r\n\r\n");

              // The domain row is written only when a domain name or its fallback text is present.
              if (dy_dom_name != null) {
      out.write("\r\n\r\n            <tr>\r\n              <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n            </tr>\r\n            <tr>\r\n              <td width=\"50%\" align=left nowrap>\r\n               <font class=\"clf\">\r\n                  ");
      out.print(res_dom_name_string);
      out.write("&nbsp;&nbsp;\r\n               </font>\r\n              </td>\r\n              <td width=\"50%\" align=left>\r\n                <font class=\"if\">\r\n                   ");
      out.print(dy_dom_name);
      out.write("\r\n                </font>\r\n              </td>\r\n            </tr>\r\n");

              }
			
      out.write("\r\n\r\n          </table>\r\n\r\n  <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\r\n      <tr>\r\n        <div class=hpSection2>");
      out.print(res_ip_addr_conf_string);
      // The automatic radio is written first, so it is IPConfMethod[0] in the script and the
      // manual radio below is IPConfMethod[1]. initializePage depends on this order.
      out.write("</div>\r\n      </tr>\r\n  </table>\r\n\r\n  <table width=\"580\" border=\"0\" cellpadding=\"5\" cellspacing=\"0\" valign=\"top\">\r\n    <tr>\r\n      <td>\r\n        <input type=\"radio\" name=\"IPConfMethod\" value=\"");
      out.print(method_auto_value);
      out.write("\" onclick=\"onClickAutoIP()\">\r\n        <font class=\"clf\">\r\n          ");
      out.print(res_ip_conf_auto_string);
      out.write("\r\n        </font>\r\n      </td>\r\n    <tr>\r\n");

              // The detail row for automatic mode needs three things: a known method, that method
              // equal to the auto code ignoring case, and an auto-IP entry number to pass to the
              // mapper tag.
              if ((dy_ip_conf_method != null) && (dy_ip_conf_method.equalsIgnoreCase(method_auto_value)) && (autoIP_ent_number != null)) {
      out.write("\r\n    <tr>\r\n      <td height=\"15\">\r\n        <table width=\"100%\" border=\"0\" cellpadding=\"5\" cellspacing=\"0\" valign=\"top\">\r\n          <tr>\r\n            <td width=\"50%\">\r\n              <p style=\"margin-left: 25\"><font class=\"if\">");
      out.print(res_auto_ip_conf_string);
      out.write("&nbsp;</font></p>\r\n            </td>\r\n            <td>\r\n              <font class=\"if\"> \r\n  \t    \t    ");
      // The mapper tag receives the NetworkAutoIPConfModeSupport enumeration and the entry number
      // and writes the matching entry. Its lifecycle is the same as the title bar's.
      EnumEntryMapperTag _jspx_th_tableRock_EnumEntryMapper_0 = new EnumEntryMapperTag();
      _jspx_th_tableRock_EnumEntryMapper_0.setPageContext(pageContext);
      _jspx_th_tableRock_EnumEntryMapper_0.setParent(null);
      _jspx_th_tableRock_EnumEntryMapper_0.setEnumeration("NetworkAutoIPConfModeSupport");
      _jspx_th_tableRock_EnumEntryMapper_0.setEntryNumber(autoIP_ent_number);
      try {
        int _jspx_eval_tableRock_EnumEntryMapper_0 = _jspx_th_tableRock_EnumEntryMapper_0.doStartTag();
        if (_jspx_eval_tableRock_EnumEntryMapper_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_tableRock_EnumEntryMapper_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\r\n\t\t        ");
          } while (_jspx_th_tableRock_EnumEntryMapper_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
        }
        if (_jspx_th_tableRock_EnumEntryMapper_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
      } finally {
        _jspx_th_tableRock_EnumEntryMapper_0.release();
      }
      out.write("\r\n              </font>\r\n            </td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    <tr>\r\n");
              }
			
      out.write("\r\n\r\n    </tr>\r\n      <td>\r\n        <input type=\"radio\" name=\"IPConfMethod\" value=\"");
      out.print(method_manual_value);
      out.write("\" onclick=\"onClickManIP()\">\r\n        <font class=\"clf\">\r\n          ");
      out.print(res_ip_conf_man_string);
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td>\r\n        <table width=\"100%\" border=\"0\" cellpadding=\"5\" cellspacing=\"0\" valign=\"top\">\r\n          <tr>\r\n            <td width=\"50%\">\r\n              <p style=\"margin-left: 25; margin-right: 5\"><font class=\"if\">\r\n                ");
      out.print(res_man_ip_string);
      // Four text boxes share the name IPAddress, so the script sees them as an array indexed 0 to
      // 3, one per octet. maxlength 3 fits the range 0 to 255, and each key release calls
      // checkForDot with the box's index. The mask and gateway rows use the same layout.
      out.write("\r\n              </font></p>\r\n            </td>\r\n            <td>\r\n              <input type=\"text\" name=\"IPAddress\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(IPAddress, 0);\">&nbsp;<font class=\"clf\">.</font>&nbsp;\r\n              <input type=\"text\" name=\"IPAddress\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(IPAddress, 1);\">&nbsp;<font class=\"clf\">.</font>&nbsp;\r\n              <input type=\"text\" name=\"IPAddress\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(IPAddress, 2);\">&nbsp;<font class=\"clf\">.</font>&nbsp;\r\n              <input type=\"text\" name=\"IPAddress\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(IPAddress, 3);\">\r\n            </td>\r\n          </tr>\r\n          <tr>\r\n            <td width=\"50%\">\r\n              <p style=\"margin-left: 25; margin-right: 5\"><font class=\"if\">\r\n                ");
      out.print(res_man_subnet_string);
      out.write("\r\n              </font></p>\r\n            </td>\r\n            <td>\r\n              <input type=\"text\" name=\"SubnetMask\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(SubnetMask, 0);\">&nbsp;<font class=\"clf\">.</font>&nbsp;\r\n              <input type=\"text\" name=\"SubnetMask\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(SubnetMask, 1);\">&nbsp;<font class=\"clf\">.</font>&nbsp;\r\n              <input type=\"text\" name=\"SubnetMask\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(SubnetMask, 2);\">&nbsp;<font class=\"clf\">.</font>&nbsp;\r\n              <input type=\"text\" name=\"SubnetMask\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(SubnetMask, 3);\">\r\n            </td>\r\n          </tr>\r\n          <tr>\r\n            <td width=\"50%\">\r\n              <p style=\"margin-left: 25; margin-right: 5\"><font class=\"if\">\r\n                ");
      out.print(res_man_gateway_string);
      out.write("\r\n              </font></p>\r\n            </td>\r\n            <td>\r\n              <input type=\"text\" name=\"DefaultGateway\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(DefaultGateway, 0);\">&nbsp;<font class=\"clf\">.</font>&nbsp;\r\n              <input type=\"text\" name=\"DefaultGateway\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(DefaultGateway, 1);\">&nbsp;<font class=\"clf\">.</font>&nbsp;\r\n              <input type=\"text\" name=\"DefaultGateway\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(DefaultGateway, 2);\">&nbsp;<font class=\"clf\">.</font>&nbsp;\r\n              <input type=\"text\" name=\"DefaultGateway\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(DefaultGateway, 3);\">\r\n            </td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n  </table>\r\n      \r\n  <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\r\n      <tr>\r\n        <div class=hpSection2>");
      out.print(res_dns_conf_string);
      out.write("</div>\r\n      </tr>\r\n  </table>\r\n\r\n  <table width=\"580\" border=\"0\" cellpadding=\"5\" cellspacing=\"0\" valign=\"top\">\r\n    <tr>\r\n      <td>\r\n        <input type=\"radio\" name=\"DNSConfMethod\" value=\"");
      // The DNS group reuses the IP group's auto and manual codes, and its automatic radio again
      // comes first, as DNSConfMethod[0].
      out.print(method_auto_value);
      out.write("\" onclick=\"onClickAutoDNS()\">\r\n        <font class=\"clf\">\r\n          ");
      out.print(res_dns_auto_string);
      out.write("\r\n        </font>\r\n      </td>\r\n    <tr>\r\n    </tr>\r\n      <td>\r\n        <input type=\"radio\" name=\"DNSConfMethod\" value =\"");
      out.print(method_manual_value);
      out.write("\" onclick=\"onClickManDNS()\">\r\n        <font class=\"clf\">\r\n          ");
      out.print(res_dns_man_string);
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td>\r\n        <table width=\"100%\" border=\"0\" cellpadding=\"5\" cellspacing=\"0\" valign=\"top\">\r\n          <tr>\r\n            <td width=\"50%\">\r\n              <p style=\"margin-left: 25; margin-right: 5\"><font class=\"if\">\r\n                ");
      out.print(res_dns_man_pref_string);
      out.write("\r\n              </font></p>\r\n            </td>\r\n            <td>\r\n              <input type=\"text\" name=\"PrefDNSServer\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(PrefDNSServer, 0);\">&nbsp;<font class=\"clf\">.</font>&nbsp;\r\n              <input type=\"text\" name=\"PrefDNSServer\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(PrefDNSServer, 1);\">&nbsp;<font class=\"clf\">.</font>&nbsp;\r\n              <input type=\"text\" name=\"PrefDNSServer\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(PrefDNSServer, 2);\">&nbsp;<font class=\"clf\">.</font>&nbsp;\r\n              <input type=\"text\" name=\"PrefDNSServer\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(PrefDNSServer, 3);\">\r\n            </td>\r\n          </tr>\r\n          <tr>\r\n            <td width=\"50%\">\r\n              <p style=\"margin-left: 25; margin-right: 5\"><font class=\"if\">\r\n                ");
      out.print(res_dns_man_alt_string);
      out.write("\r\n              </font></p>\r\n            </td>\r\n            <td>\r\n              <input type=\"text\" name=\"AltDNSServer\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(AltDNSServer, 0);\">&nbsp;<font class=\"clf\">.</font>&nbsp;\r\n              <input type=\"text\" name=\"AltDNSServer\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(AltDNSServer, 1);\">&nbsp;<font class=\"clf\">.</font>&nbsp;\r\n              <input type=\"text\" name=\"AltDNSServer\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(AltDNSServer, 2);\">&nbsp;<font class=\"clf\">.</font>&nbsp;\r\n              <input type=\"text\" name=\"AltDNSServer\" maxlength=\"3\" size=\"3\" onKeyUp=\"checkForDot(AltDNSServer, 3);\">\r\n            </td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n ");
      // Apply and cancel buttons with a header line above them. The tag lifecycle is the same as
      // the title bar's.
      ApplyCancelButtonTag _jspx_th_tableRock_ApplyCancelButton_0 = new ApplyCancelButtonTag();
      _jspx_th_tableRock_ApplyCancelButton_0.setPageContext(pageContext);
      _jspx_th_tableRock_ApplyCancelButton_0.setParent(null);
      _jspx_th_tableRock_ApplyCancelButton_0.setBlueLineHeader("true");
      try {
        int _jspx_eval_tableRock_ApplyCancelButton_0 = _jspx_th_tableRock_ApplyCancelButton_0.doStartTag();
        if (_jspx_eval_tableRock_ApplyCancelButton_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ApplyCancelButtonTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_tableRock_ApplyCancelButton_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\r\n ");
          } while (_jspx_th_tableRock_ApplyCancelButton_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
        }
        if (_jspx_th_tableRock_ApplyCancelButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
      } finally {
        _jspx_th_tableRock_ApplyCancelButton_0.release();
      }
      out.write("\r\n\r\n</form>\r\n\r\n");



		// Client Side JavaScript code block
		DebugOutput.println("Finished Page, entering JavaScript...", 4);


		DebugOutput.println("   manual_value = " + method_manual_value, 4);


      // On load, a manual IP method checks the manual radio and leaves the boxes enabled. Any
      // other value, including a method forced to automatic by a bad address, checks the automatic
      // radio and disables all twelve IP, mask and gateway boxes. The method value is printed
      // unquoted, so the script compares it as a literal.
      out.write("\r\n\r\n<!-- JavaScript functions for this page -->\r\n<script language=\"JavaScript\">\r\n\r\n\tfunction initializePage()\r\n\t{\r\n\t\tif (document.NetworkIPConfigSettings.IPAddressConfigurationValue.value == ");
      out.print(method_manual_value);
      out.write(")\r\n\t\t{\r\n        \tdocument.NetworkIPConfigSettings.IPConfMethod[0].checked = false;\r\n        \tdocument.NetworkIPConfigSettings.IPConfMethod[1].checked = true;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n        \tdocument.NetworkIPConfigSettings.IPConfMethod[0].checked = true;\r\n        \tdocument.NetworkIPConfigSettings.IPConfMethod[1].checked = false;\r\n\r\n\t\t\tdocument.NetworkIPConfigSettings.IPAddress[0].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.IPAddress[1].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.IPAddress[2].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.IPAddress[3].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.SubnetMask[0].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.SubnetMask[1].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.SubnetMask[2].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.SubnetMask[3].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.DefaultGateway[0].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.DefaultGateway[1].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.DefaultGateway[2].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.DefaultGateway[3].disabled = true;\r\n\t\t}\r\n\r\n\t\tdocument.NetworkIPConfigSettings.IPAddress[0].value = ");
      // Box values are assigned after the enable or disable step in both branches, so disabled
      // boxes still show the device's manual settings. Each printed entry is either a parsed octet
      // or the quoted empty string.
      out.print(dy_man_IPAddress[0]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.IPAddress[1].value = ");
      out.print(dy_man_IPAddress[1]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.IPAddress[2].value = ");
      out.print(dy_man_IPAddress[2]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.IPAddress[3].value = ");
      out.print(dy_man_IPAddress[3]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.SubnetMask[0].value = ");
      out.print(dy_man_SubnetMask[0]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.SubnetMask[1].value = ");
      out.print(dy_man_SubnetMask[1]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.SubnetMask[2].value = ");
      out.print(dy_man_SubnetMask[2]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.SubnetMask[3].value = ");
      out.print(dy_man_SubnetMask[3]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.DefaultGateway[0].value = ");
      out.print(dy_man_DfltGateway[0]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.DefaultGateway[1].value = ");
      out.print(dy_man_DfltGateway[1]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.DefaultGateway[2].value = ");
      out.print(dy_man_DfltGateway[2]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.DefaultGateway[3].value = ");
      out.print(dy_man_DfltGateway[3]);
      // The DNS section mirrors the IP one for the preferred and alternate server boxes, keyed on
      // the hidden DNS method field.
      out.write("\r\n\r\n\r\n\t\tif (document.NetworkIPConfigSettings.DNSAddressConfigurationValue.value == ");
      out.print(method_manual_value);
      out.write(")\r\n\t\t{\r\n        \tdocument.NetworkIPConfigSettings.DNSConfMethod[0].checked = false;\r\n        \tdocument.NetworkIPConfigSettings.DNSConfMethod[1].checked = true;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n        \tdocument.NetworkIPConfigSettings.DNSConfMethod[0].checked = true;\r\n        \tdocument.NetworkIPConfigSettings.DNSConfMethod[1].checked = false;\r\n\r\n\t\t\tdocument.NetworkIPConfigSettings.PrefDNSServer[0].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.PrefDNSServer[1].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.PrefDNSServer[2].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.PrefDNSServer[3].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.AltDNSServer[0].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.AltDNSServer[1].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.AltDNSServer[2].disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.AltDNSServer[3].disabled = true;\r\n\t\t}\r\n\r\n\t\tdocument.NetworkIPConfigSettings.PrefDNSServer[0].value = ");
      out.print(man_pref_DNS_array[0]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.PrefDNSServer[1].value = ");
      out.print(man_pref_DNS_array[1]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.PrefDNSServer[2].value = ");
      out.print(man_pref_DNS_array[2]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.PrefDNSServer[3].value = ");
      out.print(man_pref_DNS_array[3]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.AltDNSServer[0].value = ");
      out.print(man_alt_DNS_array[0]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.AltDNSServer[1].value = ");
      out.print(man_alt_DNS_array[1]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.AltDNSServer[2].value = ");
      out.print(man_alt_DNS_array[2]);
      out.write("\r\n\t\tdocument.NetworkIPConfigSettings.AltDNSServer[3].value = ");
      out.print(man_alt_DNS_array[3]);
      // validatePage checks only the sections whose hidden method field holds the manual code. On
      // the first failure it shows an alert with the field label and the general error texts,
      // clears that field's four boxes, focuses the first box and returns false, which cancels the
      // post.
      out.write("\r\n\t\t\r\n\t}\r\n\r\n\r\n    function validatePage()\r\n    // This function validates the Network IP Config settings page only.\r\n    {\r\n\t\tif (document.NetworkIPConfigSettings.IPAddressConfigurationValue.value == ");
      out.print(method_manual_value);
      out.write(")\r\n\t\t{\r\n\t\t\tif ( !(isValidIPAddress(document.NetworkIPConfigSettings.IPAddress))   || \r\n                  (isAllZeroIPAddress(document.NetworkIPConfigSettings.IPAddress)) ||\r\n                  (isAll255IPAddress(document.NetworkIPConfigSettings.IPAddress))  ||\r\n                 !(isValidIPAddressRange(document.NetworkIPConfigSettings.IPAddress)) )\r\n\t\t\t{\r\n        \t    alert(\"");
      out.print(res_man_ip_string);
      out.write(" ");
      out.print(res_general_error2);
      out.write("\\n");
      out.print(res_general_error2_descr);
      out.write("\\n");
      out.print(res_ge_err2_note);
      // The subnet mask is required and may not be all zeros; all 255s is accepted.
      out.write("\");\r\n\t\t\t\tclearFourElementArray(document.NetworkIPConfigSettings.IPAddress);\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t\telse if ( !(isValidIPAddress(document.NetworkIPConfigSettings.SubnetMask)) ||\r\n                       (isAllZeroIPAddress(document.NetworkIPConfigSettings.SubnetMask))  )\r\n\t\t\t{\r\n    \t        alert(\"");
      out.print(res_man_subnet_string);
      out.write(" ");
      out.print(res_general_error2);
      out.write("\\n");
      out.print(res_general_error2_descr);
      out.write("\\n");
      out.print(res_ge_err2_note);
      out.write("\");\r\n\t\t\t\tclearFourElementArray(document.NetworkIPConfigSettings.SubnetMask);\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t\telse if ( !(isValidOrEmptyIPAddress(document.NetworkIPConfigSettings.DefaultGateway)) || \r\n                       (isAll255IPAddress(document.NetworkIPConfigSettings.DefaultGateway)) )\r\n\t\t\t{\r\n       \t    \talert(\"");
      out.print(res_man_gateway_string);
      out.write(" ");
      out.print(res_general_error2);
      out.write("\\n");
      out.print(res_general_error2_descr);
      out.write("\\n");
      out.print(res_ge_err2_note);
      out.write("\");\r\n\t\t\t\tclearFourElementArray(document.NetworkIPConfigSettings.DefaultGateway);\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\r\n\t\t\tzeroOutEmptyAddress(document.NetworkIPConfigSettings.DefaultGateway);\r\n\r\n\t\t\tdocument.NetworkIPConfigSettings.ManualIPAddress.value = ipConcatArray(document.NetworkIPConfigSettings.IPAddress);\r\n\t\t\tdocument.NetworkIPConfigSettings.ManualSubnetMask.value = ipConcatArray(document.NetworkIPConfigSettings.SubnetMask);\r\n\t\t\tdocument.NetworkIPConfigSettings.ManualDefaultGateway.value = ipConcatArray(document.NetworkIPConfigSettings.DefaultGateway);\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.NetworkIPConfigSettings.ManualIPAddress.disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.ManualSubnetMask.disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.ManualDefaultGateway.disabled = true;\r\n\t\t}\r\n\r\n\t\tif (document.NetworkIPConfigSettings.DNSAddressConfigurationValue.value == ");
      out.print(method_manual_value);
      // Both DNS servers are optional. Each may be empty or four valid octets, but never all 255s.
      // They are joined without the zero-filling used for the gateway, so an empty server posts as
      // three dots.
      out.write(")\r\n\t\t{\t\t\r\n\t\t\tif ( !(isValidOrEmptyIPAddress(document.NetworkIPConfigSettings.PrefDNSServer)) ||\r\n\t\t\t\t  (isAll255IPAddress(document.NetworkIPConfigSettings.PrefDNSServer)) )\r\n\t\t\t{\r\n        \t\t    alert(\"");
      out.print(res_dns_man_pref_string);
      out.write(" ");
      out.print(res_general_error2);
      out.write("\\n");
      out.print(res_general_error2_descr);
      out.write("\\n");
      out.print(res_ge_err2_note);
      out.write("\");\r\n\t\t\t\t\tclearFourElementArray(document.NetworkIPConfigSettings.PrefDNSServer);\r\n\t\t\t\t\treturn false;\r\n\t\t\t}\r\n\r\n\t\t\tif ( !(isValidOrEmptyIPAddress(document.NetworkIPConfigSettings.AltDNSServer)) ||\r\n\t\t\t\t  (isAll255IPAddress(document.NetworkIPConfigSettings.AltDNSServer)) )\r\n\t\t\t{\r\n    \t\t        alert(\"");
      out.print(res_dns_man_alt_string);
      out.write(" ");
      out.print(res_general_error2);
      out.write("\\n");
      out.print(res_general_error2_descr);
      out.write("\\n");
      out.print(res_ge_err2_note);
      // After every check passes, the user must confirm the note. The confirm result is returned,
      // so cancelling at this point stops the post after the hidden fields have already been set.
      out.write("\");\r\n\t\t\t\t\tclearFourElementArray(document.NetworkIPConfigSettings.AltDNSServer);\r\n\t\t\t\t\treturn false;\r\n\t\t\t}\r\n\r\n\t\t\tdocument.NetworkIPConfigSettings.ManualPrefDNSServer.value = ipConcatArray(document.NetworkIPConfigSettings.PrefDNSServer);\r\n\t\t\tdocument.NetworkIPConfigSettings.ManualAltDNSServer.value = ipConcatArray(document.NetworkIPConfigSettings.AltDNSServer);\r\n\t\t}\t\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.NetworkIPConfigSettings.ManualPrefDNSServer.disabled = true;\r\n\t\t\tdocument.NetworkIPConfigSettings.ManualAltDNSServer.disabled = true;\r\n\t\t}\r\n\r\n\t\treturnValue = confirm(\"");
      out.print(res_conf_note1_string);
      // Choosing automatic IP disables the twelve address boxes without clearing them and writes
      // the auto code into the hidden method field.
      out.write("\" + \"\\n\");\r\n\r\n\t\treturn (returnValue);\r\n    }\r\n\r\n\r\n\tfunction onClickAutoIP()\r\n\t{\r\n\t\tdocument.NetworkIPConfigSettings.IPAddress[0].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.IPAddress[1].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.IPAddress[2].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.IPAddress[3].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.SubnetMask[0].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.SubnetMask[1].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.SubnetMask[2].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.SubnetMask[3].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.DefaultGateway[0].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.DefaultGateway[1].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.DefaultGateway[2].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.DefaultGateway[3].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.IPAddressConfigurationValue.value = ");
      out.print(method_auto_value);
      // Choosing manual IP re-enables all twelve boxes but clears only the four IP boxes, focusing
      // the first one and keeping the mask and gateway values. The hidden method field takes the
      // manual code.
      out.write("\r\n\t}\r\n\r\n\r\n\tfunction onClickManIP()\r\n\t{\r\n\t\tdocument.NetworkIPConfigSettings.IPAddress[0].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.IPAddress[1].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.IPAddress[2].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.IPAddress[3].disabled = false;\r\n\t\tclearFourElementArray(document.NetworkIPConfigSettings.IPAddress);\r\n\t\tdocument.NetworkIPConfigSettings.SubnetMask[0].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.SubnetMask[1].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.SubnetMask[2].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.SubnetMask[3].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.DefaultGateway[0].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.DefaultGateway[1].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.DefaultGateway[2].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.DefaultGateway[3].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.IPAddressConfigurationValue.value = ");
      out.print(method_manual_value);
      // The DNS handlers toggle the eight server boxes and the hidden DNS method field, and clear
      // no values.
      out.write("\r\n\t}\r\n\r\n\r\n\tfunction onClickAutoDNS()\r\n\t{\r\n\t\tdocument.NetworkIPConfigSettings.PrefDNSServer[0].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.PrefDNSServer[1].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.PrefDNSServer[2].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.PrefDNSServer[3].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.AltDNSServer[0].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.AltDNSServer[1].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.AltDNSServer[2].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.AltDNSServer[3].disabled = true;\r\n\t\tdocument.NetworkIPConfigSettings.DNSAddressConfigurationValue.value = ");
      out.print(method_auto_value);
      out.write("\r\n\t}\r\n\r\n\r\n\tfunction onClickManDNS()\r\n\t{\r\n\t\tdocument.NetworkIPConfigSettings.PrefDNSServer[0].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.PrefDNSServer[1].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.PrefDNSServer[2].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.PrefDNSServer[3].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.AltDNSServer[0].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.AltDNSServer[1].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.AltDNSServer[2].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.AltDNSServer[3].disabled = false;\r\n\t\tdocument.NetworkIPConfigSettings.DNSAddressConfigurationValue.value = ");
      out.print(method_manual_value);
      out.write("\r\n\t}\r\n\r\n\r\n\tfunction isValidOrEmptyIPAddress(arrayName)\r\n\t{\r\n\t\tvar returnValue = isValidIPAddress(arrayName);\r\n\r\n\t\tif (!returnValue)\r\n\t\t{\r\n\t\t\tif ( (arrayName[0].value == \"\") &&\r\n\t\t\t     (arrayName[1].value == \"\") &&\r\n\t\t\t     (arrayName[2].value == \"\") &&\r\n\t\t\t     (arrayName[3].value == \"\") )\r\n\t\t\t{\r\n\t\t\t\treturnValue = true;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\treturn (returnValue)\r\n\t}\r\n\r\n\r\n\tfunction isValidIPAddress(arrayName)\r\n\t{\r\n\t\tvar returnValue = true;\r\n\t\tvar i = 0;\r\n\t\t\r\n\t\twhile ( returnValue && (i < 4) )\r\n\t\t{\r\n\t\t\tif ( !isNonNegativeInt(arrayName[i].value) )\r\n\t\t\t{\r\n\t\t\t\treturnValue = false;\r\n\t\t\t}\r\n\t\t\telse if (arrayName[i].value > 255)\r\n\t\t\t{\r\n\t\t\t\treturnValue = false;\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\t++i;\r\n\t\t}\r\n\r\n\t\treturn (returnValue);\r\n\t}\r\n\r\n\t// This function should return false if the address is in the range of:\r\n\t// 169.254.1.0 - 169.254.254.255\r\n\tfunction isValidIPAddressRange(arrayName)\r\n\t{\r\n\t\tvar returnValue = true;\r\n\t\tvar i = 0;\r\n\r\n\t\tif ( (arrayName[0].value == 169) && (arrayName[1].value == 254) )\r\n\t\t{\r\n\t\t\tif ( (arrayName[2].value >= 1) && (arrayName[2].value <= 254) )\r\n\t\t\t{\r\n\t\t\t\treturnValue = false;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\treturn (returnValue);\r\n\t}\r\n\r\n\r\n\tfunction isAllZeroIPAddress(arrayName)\r\n\t{\r\n\t\tvar i = 0;\r\n\t\tvar allZeros = true;\r\n\t\t\r\n\t\twhile ( allZeros && (i < 4) )\r\n\t\t{\r\n\t\t\tif (arrayName[i].value != 0)\r\n\t\t\t{\r\n\t\t\t\tallZeros = false;\r\n\t\t\t}\r\n\r\n\t\t\t++i;\r\n\t\t}\r\n\r\n\t\treturn (allZeros);\r\n\t}\r\n\r\n\r\n\tfunction isAll255IPAddress(arrayName)\r\n\t{\r\n\t\tvar i = 0;\r\n\t\tvar all255s = true;\r\n\t\t\r\n\t\twhile ( all255s && (i < 4) )\r\n\t\t{\r\n\t\t\tif (arrayName[i].value != 255)\r\n\t\t\t{\r\n\t\t\t\tall255s = false;\r\n\t\t\t}\r\n\r\n\t\t\t++i;\r\n\t\t}\r\n\r\n\t\treturn (all255s);\r\n\t}\r\n\r\n\r\n\tfunction zeroOutEmptyAddress(arrayName)\r\n\t{\r\n\t\tvar i = 0;\r\n\t\t\r\n\t\tif ( (arrayName[0].value == \"\") &&\r\n\t\t     (arrayName[1].value == \"\") &&\r\n\t\t     (arrayName[2].value == \"\") &&\r\n\t\t     (arrayName[3].value == \"\") )\r\n\t\t{\t\r\n\t\t\twhile ( i < 4 )\r\n\t\t\t{\r\n\t\t\t\tarrayName[i].value = \"000\";\r\n\t\t\t\t++i;\r\n\t\t\t}\r\n\t\t}\t\t\r\n\t}\r\n\r\n\r\n\tfunction clearFourElementArray(arrayName)\r\n\t{\r\n\t\tvar i = 0;\r\n\t\t\r\n\t\twhile ( i < 4 )\r\n\t\t{\r\n\t\t\tarrayName[i].value = \"\";\r\n\t\t\t++i;\r\n\t\t}\r\n\t\tarrayName[0].focus();\r\n\t}\r\n\r\n\r\n\tfunction ipConcatArray(arrayName)\r\n\t{\r\n\t\tvar returnString = \"\";\r\n\t\t\r\n\t\treturnString = arrayName[0].value + \".\" + arrayName[1].value + \".\" + arrayName[2].value + \".\" + arrayName[3].value;\r\n\t\treturn (returnString);\r\n\t}\r\n\r\n\t\r\n\tfunction checkForDot(name, index)\r\n\t{\r\n\t\tif (window.event.keyCode == 190)\r\n\t\t{\r\n\t\t\tswitch (index)\r\n\t\t\t{\r\n\t\t\t\tcase 0:\r\n\t\t\t\tcase 1:\r\n\t\t\t\tcase 2:\r\n\t\t\t\t\tname[index + 1].value = \"\";\r\n\t\t\t\t\tname[index + 1].focus();\r\n\t\t\t\t\tbreak;\r\n\t\t\t\tcase 3:\r\n\t\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t\tvar tempName = name[index].value;\r\n\t\t\tvar dotIndex = tempName.indexOf(\".\");\r\n\t\t\tif (dotIndex > -1)\r\n\t\t\t{\r\n\t\t\t\tvar cutName = name[index].value.substring(0,tempName.indexOf(\".\"));\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tvar cutName = name[index].value;\r\n\t\t\t}\r\n\r\n\t\t\tname[index].value = cutName;\r\n\t\t}\r\n\t}\r\n\r\n</script>\r\n");
    	} catch (Throwable t) {
    		// Any Throwable is caught, including errors. When the writer has a buffer, unflushed
    		// output is discarded so the error handling does not follow a half-written page. The
    		// page context then handles the exception.
    		if (out != null && out.getBufferSize() != 0)
    			out.clearBuffer();
    		if (pageContext != null)
    			pageContext.handlePageException(t);
    	} finally {
    		// The page context is returned to the factory on every path, including the early
    		// returns after SKIP_PAGE.
    		if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    	}
    }
}
