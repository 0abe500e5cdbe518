/*
 * Builds the SNMP settings form for one device. It reads the device's reported SNMP state and the
 * codes it accepts, hides any stored community names, and writes an HTML form together with the
 * client script that drives it. _jspService does everything in one pass: it sets up the page
 * context, collects device data and text strings, prints markup around two tag handlers, and then
 * releases the context. Hidden fields pass the current values to initializePage, which selects a
 * radio button and fills in the values that are actually posted. The script uses radio indexes and
 * field names that must match the markup written before it.
 */
package products.hp_LaserJet_PhxFW.network;

import com.hp.webapp.tablerock.DocumentationList;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.ToolboxUtilities;
import com.hp.webapp.tablerock.UIConfig;
import com.hp.webapp.tablerock.UILink;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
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

public class syn_set_net_snmp extends HttpJspBase {


    /**
     * Static, so all instances share it; it turns true once _jspx_init has run, and that stops
     * later requests from running initialization again.
     */
    private static boolean _jspx_inited = false;

    /**
     * The body is empty, so one-time initialization only sets the flag.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Any Throwable raised after setup reaches the catch at the end. There the buffered output is
     * discarded and the error goes to handlePageException, and finally returns the page context to
     * the factory.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;


	try {
	    // Double-checked flag: the check inside the lock stops a thread that waited on the lock
	    // from initializing a second time.
	    if (!_jspx_inited) {
		synchronized (this) {
		    if (!_jspx_inited) {
			_jspx_init();
			_jspx_inited = true;
		    }
		}
	    }
	    _jspxFactory = JspFactory.getDefaultFactory();
	    // Set before the page context creates the writer, so the ISO-8859-1 charset applies to all
	    // output.
	    response.setContentType("text/html;charset=ISO-8859-1");
	    // Arguments: no error page URL, a session is required, an 8192-character output buffer,
	    // and autoflush on.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

	    out.write("<!-- syn_set_net_snmp.jsp -->\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write("\r\n");

	// All of these start as null. If the request has no device parameter, the block below is
	// skipped and they are printed as null values.
	String device = null;
	boolean isPrinterFax = false;
        Attribute deviceResponse= null;
	String snmpEnable = null;
	String setCommunityName = null;
	String confSetCommunityName = null;
	String getCommunityName = null;
	String confGetCommunityName = null;
	String disableDefaultGetPublic = null;
	String disableValue = null;
	String rwValue = null;
	String roValue = null;
	String netSnmpUrl = null;
	String powerCycleResultUrl = null;
	String helpUrl = null;

	device = request.getParameter("device");
	if(device != null)
	{
	    // Expects a DeviceEnumerator stored in the session under "DeviceManager"; the device is
	    // looked up by the request parameter.
	    DeviceEnumerator de = (DeviceEnumerator) session.getAttribute("DeviceManager");
	    Device d = de.getDevice(device);
	    Boolean protoUI = (Boolean)d.getElement("prototypeUI");

	    Attribute deviceInformation = (Attribute)d.getElement("DeviceInformationAttribute");
	    // Comes from request attributes rather than parameters, so it must be set before this page
	    // runs.
	    deviceResponse = (Attribute)request.getAttribute("deviceResponse");
	    String modelText = (String)d.getElement("modelText");
	    DebugOutput.println("syn_set_net_snmp.jsp: Debug Level = 4", 4);
	    if (deviceResponse == null)
	    {    DebugOutput.println("dynamicData is null", 4);
	         // no device data: every value below reads as not reported
	         deviceResponse = new Attribute("deviceResponse");   }
	    else
	    {    DebugOutput.println(deviceResponse.toString(), 4);    }

	    // If the device reports no SNMPEnable value, "2" is used. initializePage compares this
	    // value with the read-write and read-only codes.
	    snmpEnable         = ToolboxUtilities.nullToDefinedString((String)   deviceResponse.getElement("SNMPEnable"), "2");
	    // Each community name becomes "" when missing, so after this branch the null checks
	    // further down only skip when there was no device parameter.
	    setCommunityName     = ToolboxUtilities.nullToEmptyString((String)   deviceResponse.getElement("SNMPSetCommunityName"));
	    confSetCommunityName = ToolboxUtilities.nullToEmptyString((String)   deviceResponse.getElement("SNMPSetCommunityName"));
	    getCommunityName     = ToolboxUtilities.nullToEmptyString((String)   deviceResponse.getElement("SNMPGetCommunityName"));
	    confGetCommunityName = ToolboxUtilities.nullToEmptyString((String)   deviceResponse.getElement("SNMPGetCommunityName"));
	    // Has no default, so whatever is stored, including null, goes into the
	    // DisableDefaultGetPublicValue hidden field.
	    disableDefaultGetPublic                   =               (String)   deviceResponse.getElement("SNMPDefaultGetPublic");
	    // The disable, read-write and read-only codes come from the device information attribute,
	    // not the response. They are printed bare into the script, where they become JavaScript
	    // literals.
	    disableValue                              =               (String)   deviceInformation.getElement("NetworkSNMPEnableSupport.NetworkSNMP_Disable");
	    rwValue                                   =               (String)   deviceInformation.getElement("NetworkSNMPEnableSupport.NetworkSNMP_Enable_rw");
	    roValue                                   =               (String)   deviceInformation.getElement("NetworkSNMPEnableSupport.NetworkSNMP_Enable_ro");
	    UIConfig uiConfig = (UIConfig)d.getElement("UIConfigurationAttribute");
            String docListFile = null;
            DocumentationList docs = null;
	    // The help link needs a UI config, a docListFile value and an entry under "help_netSNMP".
	    // If any of these is missing, helpUrl stays null and is passed to the title bar as null.
	    if(uiConfig != null)
	    {
	        docListFile = uiConfig.getConfigurationValue("docListFile");
		if(docListFile != null){
                   docs = new DocumentationList(docListFile, d);
                   if(docs != null){
             	     helpUrl = docs.getListValue("help_netSNMP");
                     // If the listed document is not installed, the help link falls back to the
                     // shared documentation error page.
                     if((helpUrl != null) && (docs.docInstalled(helpUrl) == false)){
           	       helpUrl = "documentation/doc_error.htm";
                     }
                  }
                }
              }

	    // A case-insensitive match on one model string selects the "NetworkPowerCycleResultNoFax"
	    // link key; every other model uses "NetworkPowerCycleResult". If the lookup returns "X",
	    // the form action becomes "X&urlType=POST_ONLY".
	    if((modelText != null) && (modelText.equalsIgnoreCase("HP Color LaserJet 2820")))
	    {   powerCycleResultUrl = UILink.getUILink("NetworkPowerCycleResultNoFax", d) + "&" + "urlType" + "=" + "POST_ONLY";	    }
	    else
	    {   powerCycleResultUrl = UILink.getUILink("NetworkPowerCycleResult", d) + "&" + "urlType" + "=" + "POST_ONLY";	    }
	}



	// Every label and message on the page is looked up by key from the StringFactory stored in the
	// session under "GlobalStrings".
	StringFactory sf        = (StringFactory)session.getAttribute("GlobalStrings");
	String title                  =   sf.getString("res_net_snmp");
	String rwDescription          =   sf.getString("res_net_snmp_enable_rw");
	String setCommNameDesc        =   sf.getString("res_net_snmp_set_com_name");
	String confSetCommNameDesc    =   sf.getString("res_net_snmp_set_com_conf");
	String getCommNameDesc        =   sf.getString("res_net_snmp_get_com_name");
	String confGetCommNameDesc    =   sf.getString("res_net_snmp_get_com_conf");
	String disableGetPublicDesc   =   sf.getString("res_net_snmp_dis_def_get");
	String roDescription          =   sf.getString("res_net_snmp_enable_ro");
	String disableDescription     =   sf.getString("res_net_snmp_disable");

	// These error strings are used only inside the validatePage alerts.
	String setCommError           =   sf.getString("res_net_set_com_err");
	String setCommErrorDecr       =   sf.getString("res_net_set_com_err_descr");
	String getCommError           =   sf.getString("res_net_get_com_err");
	String getCommErrorDecr       =   sf.getString("res_net_get_com_err_descr");
	String o_invChars             =   sf.getString("res_err_invChars");
	String o_invCharDecr          =   sf.getString("res_err_hostname_char");


	// The stored name never reaches the page. "NOT_SET" (in any case) shows an empty field, and
	// any other value shows ten asterisks. For example, a stored name "abc" is rendered as
	// "**********".
	if(setCommunityName != null)
	{
	    if(setCommunityName.equalsIgnoreCase("NOT_SET"))
	    {   setCommunityName = ""; }
	    else
	    {   setCommunityName = "**********"; }
	}

	// The confirmation field gets the same mask, so an untouched pair still matches when
	// validatePage compares them.
	if(confSetCommunityName != null)
	{
	    if(confSetCommunityName.equalsIgnoreCase("NOT_SET"))
	    {   confSetCommunityName = ""; }
	    else
	    {   confSetCommunityName = "**********"; }
	}

	if(getCommunityName != null)
	{
	    if(getCommunityName.equalsIgnoreCase("NOT_SET"))
	    {   getCommunityName = ""; }
	    else
	    {   getCommunityName = "**********"; }
	}

	if(confGetCommunityName != null)
	{
	    if(confGetCommunityName.equalsIgnoreCase("NOT_SET"))
	    {   confGetCommunityName = ""; }
	    else
	    {   confGetCommunityName = "**********";  }
	}

	    out.write("\r\n\r\n<body onLoad=\"initializePage()\">\r\n\r\n<form method=\"post\" name=\"NetworkSNMPSettings\" action=\"");
	out.print(powerCycleResultUrl);
	    // SNMPEnableValue carries the device's current value for initializePage to read, while
	    // SNMPEnable is the field that is posted.
	    out.write("\" onSubmit=\"return validatePage();\" >\r\n  <input type=\"hidden\" name=\"SNMPEnableValue\" value=\"");
	out.print(snmpEnable);
	    // SNMPEnable stays 255 until one of the radio handlers writes the chosen code into it.
	    out.write("\" >\r\n  <input type=\"hidden\" name=\"SNMPEnable\" value=\"255\">\r\n  <input type=\"hidden\" name=\"DisableDefaultGetPublicValue\" value=\"");
	out.print(disableDefaultGetPublic);
	    // SNMPDefaultGetPublic likewise holds 255 until initializePage or the checkbox handler
	    // sets it to "0" or "1".
	    out.write("\" >\r\n  <input type=\"hidden\" name=\"SNMPDefaultGetPublic\" value=\"255\">\r\n\r\n\r\n  ");
	// Tag lifecycle: the attributes are set, then doStartTag runs, then a body loop while
	// doAfterBody asks for another pass, then doEndTag. The handler is released on every exit
	// path.
	com.hp.webapp.tablerock.TitleBarTag _jspx_th_com_hp_TitleBar_0 = new com.hp.webapp.tablerock.TitleBarTag();
	_jspx_th_com_hp_TitleBar_0.setPageContext(pageContext);
	_jspx_th_com_hp_TitleBar_0.setParent(null);
	_jspx_th_com_hp_TitleBar_0.setTitle( title );
	_jspx_th_com_hp_TitleBar_0.setShowPrint( "false" );
	_jspx_th_com_hp_TitleBar_0.setShowHelp( "true" );
	_jspx_th_com_hp_TitleBar_0.setHelpURL( helpUrl );
	try {
	    int _jspx_eval_com_hp_TitleBar_0 = _jspx_th_com_hp_TitleBar_0.doStartTag();
	    // The handler cannot buffer body content, so a request to do so is refused.
	    if (_jspx_eval_com_hp_TitleBar_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
		throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
	    // The body contains only whitespace, so each pass writes a line break and indentation.
	    if (_jspx_eval_com_hp_TitleBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		do {
		    out.write("\r\n  ");
		} while (_jspx_th_com_hp_TitleBar_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
	    }
	    // SKIP_PAGE ends the response here; the form and script below are not written.
	    if (_jspx_th_com_hp_TitleBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		_jspx_th_com_hp_TitleBar_0.release();
		return;
	    }
	} catch (Throwable _jspx_exception) {
	    // Releases the handler before rethrowing, so an error inside the tag still frees it.
	    _jspx_th_com_hp_TitleBar_0.release();
	    throw _jspx_exception;
	}
	_jspx_th_com_hp_TitleBar_0.release();
	    // This read-write radio button must stay first: the script refers to it as
	    // EnableSNMPSetting[0].
	    out.write("\r\n\r\n  <table width=\"580\" border=\"0\" cellpadding=\"5\" cellspacing=\"0\" valign=\"top\">\r\n    </tr>\r\n      <td>\r\n        <input type=\"radio\" name=\"EnableSNMPSetting\" onClick=\"onClickEnableRW()\">\r\n        <font class=\"clf\">\r\n          ");
	out.print(rwDescription);
	    out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td>\r\n        <table width=\"100%\" border=\"0\" cellpadding=\"5\" cellspacing=\"0\" valign=\"top\">\r\n          <tr>\r\n            <td width=\"50%\">\r\n              <p style=\"margin-left: 25; margin-right: 5\"><font class=\"if\">\r\n                ");
	out.print(setCommNameDesc);
	    out.write("\r\n              </font></p>\r\n            </td>\r\n            <td>\r\n              <input type=\"password\" name=\"SNMPSetCommunityName\" value=\"");
	out.print(setCommunityName);
	    // Each community name field, including the confirmations, accepts at most 23 characters.
	    out.write("\" maxlength=\"23\" size=\"23\">\r\n            </td>\r\n          </tr>\r\n          <tr>\r\n            <td width=\"50%\">\r\n              <p style=\"margin-left: 25; margin-right: 5\"><font class=\"if\">\r\n                ");
	out.print(confSetCommNameDesc);
	    out.write("\r\n              </font></p>\r\n            </td>\r\n            <td>\r\n              <input type=\"password\" name=\"SNMPConfSetCommunityName\" value=\"");
	out.print(confSetCommunityName);
	    out.write("\" maxlength=\"23\" size=\"23\">\r\n            </td>\r\n          </tr>\r\n          <tr>\r\n            <td width=\"50%\">\r\n              <p style=\"margin-left: 25; margin-right: 5\"><font class=\"if\">\r\n                ");
	out.print(getCommNameDesc);
	    out.write("\r\n              </font></p>\r\n            </td>\r\n            <td>\r\n              <input type=\"password\" name=\"SNMPGetCommunityName\" value=\"");
	out.print(getCommunityName);
	    out.write("\" maxlength=\"23\" size=\"23\">\r\n            </td>\r\n          </tr>\r\n          <tr>\r\n            <td width=\"50%\">\r\n              <p style=\"margin-left: 25; margin-right: 5\"><font class=\"if\">\r\n                ");
	out.print(confGetCommNameDesc);
	    out.write("\r\n              </font></p>\r\n            </td>\r\n            <td>\r\n              <input type=\"password\" name=\"SNMPConfGetCommunityName\" value=\"");
	out.print(confGetCommunityName);
	    // The checkbox has no value attribute from the server; initializePage sets whether it is
	    // checked from DisableDefaultGetPublicValue.
	    out.write("\" maxlength=\"23\" size=\"23\">\r\n            </td>\r\n          </tr>\r\n          <tr>\r\n            <td colspan=\"2\">\r\n              <p style=\"margin-left: 25; margin-right: 5\"><font class=\"if\">\r\n                <input type=\"checkbox\" name=\"DisableDefaultGetPublic\" onClick=\"onClickDisablePublic()\">&nbsp;&nbsp;\r\n                ");
	out.print(disableGetPublicDesc);
	    // The read-only radio button is EnableSNMPSetting[1] in the script, so its position must
	    // not change.
	    out.write("\r\n              </font></p>\r\n            </td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td>\r\n        <input type=\"radio\" name=\"EnableSNMPSetting\" onClick=\"onClickEnableRO()\">\r\n        <font class=\"clf\">\r\n          ");
	out.print(roDescription);
	    // The disable radio button is EnableSNMPSetting[2]. Adding or reordering radio buttons
	    // breaks the index-based updates below.
	    out.write("\r\n        </font>\r\n      </td>\r\n    <tr>\r\n    <tr>\r\n      <td>\r\n        <input type=\"radio\" name=\"EnableSNMPSetting\" onClick=\"onClickDisable()\">\r\n        <font class=\"clf\">\r\n          ");
	out.print(disableDescription);
	    out.write("\r\n        </font>\r\n      </td>\r\n    <tr>\r\n  </table>\r\n      \r\n\r\n ");
	// Same lifecycle as the title bar tag, with a blue header line above the buttons.
	com.hp.webapp.tablerock.ApplyCancelButtonTag _jspx_th_com_hp_ApplyCancelButton_1 = new com.hp.webapp.tablerock.ApplyCancelButtonTag();
	_jspx_th_com_hp_ApplyCancelButton_1.setPageContext(pageContext);
	_jspx_th_com_hp_ApplyCancelButton_1.setParent(null);
	_jspx_th_com_hp_ApplyCancelButton_1.setBlueLineHeader( "true" );
	try {
	    int _jspx_eval_com_hp_ApplyCancelButton_1 = _jspx_th_com_hp_ApplyCancelButton_1.doStartTag();
	    if (_jspx_eval_com_hp_ApplyCancelButton_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
		throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ApplyCancelButtonTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
	    if (_jspx_eval_com_hp_ApplyCancelButton_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		do {
		    out.write("\r\n ");
		} while (_jspx_th_com_hp_ApplyCancelButton_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
	    }
	    if (_jspx_th_com_hp_ApplyCancelButton_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		_jspx_th_com_hp_ApplyCancelButton_1.release();
		return;
	    }
	} catch (Throwable _jspx_exception) {
	    _jspx_th_com_hp_ApplyCancelButton_1.release();
	    throw _jspx_exception;
	}
	_jspx_th_com_hp_ApplyCancelButton_1.release();
	    // initializePage selects a radio button by comparing the hidden current value with the
	    // read-write code, then the read-only code. Any other value, including the default "2"
	    // when it matches neither code, selects disable.
	    out.write("\r\n\r\n</form>\r\n\r\n<!-- JavaScript functions for this page -->\r\n<script language=\"JavaScript\">\r\n\r\n\tfunction initializePage()\r\n\t{\r\n\t\tif (document.NetworkSNMPSettings.SNMPEnableValue.value == ");
	out.print(rwValue);
	    out.write(")\r\n\t\t{\r\n\t\t\tonClickEnableRW();\r\n\t\t}\r\n\t\telse if (document.NetworkSNMPSettings.SNMPEnableValue.value == ");
	out.print(roValue);
	    // The handler writes the read-write code into the posted field, updates all three radio
	    // buttons, and enables the community name inputs.
	    out.write(")\r\n\t\t{\r\n\t\t\tonClickEnableRO();\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tonClickDisable();\r\n\t\t}\r\n\r\n\t\tif (document.NetworkSNMPSettings.DisableDefaultGetPublicValue.value == \"0\")\r\n\t\t{\r\n\t\t\tdocument.NetworkSNMPSettings.DisableDefaultGetPublic.checked = true;\r\n\t\t\tdocument.NetworkSNMPSettings.SNMPDefaultGetPublic.value = \"0\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.NetworkSNMPSettings.DisableDefaultGetPublic.checked = false;\r\n\t\t\tdocument.NetworkSNMPSettings.SNMPDefaultGetPublic.value = \"1\";\r\n\t\t}\r\n\t}\r\n\r\n\r\n\tfunction onClickEnableRW()\r\n\t{\r\n\t\tdocument.NetworkSNMPSettings.SNMPEnable.value = ");
	out.print(rwValue);
	    out.write(";\r\n\t\tdocument.NetworkSNMPSettings.EnableSNMPSetting[0].checked = true;\r\n\t\tdocument.NetworkSNMPSettings.EnableSNMPSetting[1].checked = false;\r\n\t\tdocument.NetworkSNMPSettings.EnableSNMPSetting[2].checked = false;\r\n\t\tenableRWItems();\r\n\t}\r\n\r\n\r\n\tfunction onClickEnableRO()\r\n\t{\r\n\t\tdocument.NetworkSNMPSettings.SNMPEnable.value = ");
	out.print(roValue);
	    // The disable handler below, like the read-only one, disables the community inputs;
	    // browsers do not submit disabled fields, so in these modes the names are left out of the
	    // post.
	    out.write(";\r\n\t\tdocument.NetworkSNMPSettings.EnableSNMPSetting[0].checked = false;\r\n\t\tdocument.NetworkSNMPSettings.EnableSNMPSetting[1].checked = true;\r\n\t\tdocument.NetworkSNMPSettings.EnableSNMPSetting[2].checked = false;\r\n\t\tdisableRWItems();\r\n\t}\r\n\r\n\r\n\tfunction onClickDisable()\r\n\t{\r\n\t\tdocument.NetworkSNMPSettings.SNMPEnable.value = ");
	out.print(disableValue);
	    // onClickDisablePublic maps the checkbox to the posted field: checked gives "0" and
	    // unchecked gives "1". validatePage checks characters before checking that the names
	    // match, and returns false to cancel the submit.
	    out.write(";\r\n\t\tdocument.NetworkSNMPSettings.EnableSNMPSetting[0].checked = false;\r\n\t\tdocument.NetworkSNMPSettings.EnableSNMPSetting[1].checked = false;\r\n\t\tdocument.NetworkSNMPSettings.EnableSNMPSetting[2].checked = true;\r\n\t\tdisableRWItems();\r\n\t}\r\n\r\n\r\n\tfunction disableRWItems()\r\n\t{\r\n\t\tdocument.NetworkSNMPSettings.SNMPSetCommunityName.disabled = true;\r\n\t\tdocument.NetworkSNMPSettings.SNMPConfSetCommunityName.disabled = true;\r\n\t\tdocument.NetworkSNMPSettings.SNMPGetCommunityName.disabled = true;\r\n\t\tdocument.NetworkSNMPSettings.SNMPConfGetCommunityName.disabled = true;\r\n\t\tdocument.NetworkSNMPSettings.DisableDefaultGetPublic.disabled = true;\r\n\t}\r\n\r\n\r\n\tfunction enableRWItems()\r\n\t{\r\n\t\tdocument.NetworkSNMPSettings.SNMPSetCommunityName.disabled = false;\r\n\t\tdocument.NetworkSNMPSettings.SNMPConfSetCommunityName.disabled = false;\r\n\t\tdocument.NetworkSNMPSettings.SNMPGetCommunityName.disabled = false;\r\n\t\tdocument.NetworkSNMPSettings.SNMPConfGetCommunityName.disabled = false;\r\n\t\tdocument.NetworkSNMPSettings.DisableDefaultGetPublic.disabled = false;\r\n\t}\r\n\r\n\r\n\tfunction onClickDisablePublic()\r\n\t{\r\n\t\tif (document.NetworkSNMPSettings.DisableDefaultGetPublic.checked == true )\r\n\t\t{\r\n\t\t\tdocument.NetworkSNMPSettings.SNMPDefaultGetPublic.value = \"0\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.NetworkSNMPSettings.SNMPDefaultGetPublic.value = \"1\";\r\n\t\t}\r\n\t}\r\n\r\n\r\n    function validatePage()\r\n    // This function validates the Network SNMP settings page only.\r\n    {\r\n\t\tif ( !isValidSNMPString(document.NetworkSNMPSettings.SNMPSetCommunityName.value) )\r\n\t\t{\r\n     \t    alert(\"");
	out.print(setCommNameDesc);
	    out.write(" ");
	out.print(o_invChars);
	    out.write("\\n");
	out.print(o_invCharDecr);
	    // When the set name has bad characters, the field and its confirmation are both cleared,
	    // so the user has to re-enter the pair.
	    out.write("\");\r\n\t\t\tdocument.NetworkSNMPSettings.SNMPSetCommunityName.value = \"\";\r\n\t\t\tdocument.NetworkSNMPSettings.SNMPConfSetCommunityName.value = \"\";\r\n\t\t\tdocument.NetworkSNMPSettings.SNMPSetCommunityName.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if ( !isValidSNMPString(document.NetworkSNMPSettings.SNMPGetCommunityName.value) )\r\n\t\t{\r\n     \t    alert(\"");
	out.print(getCommNameDesc);
	    out.write(" ");
	out.print(o_invChars);
	    out.write("\\n");
	out.print(o_invCharDecr);
	    // The match checks run only after both names pass the character checks; the set pair is
	    // compared before the get pair.
	    out.write("\");\r\n\t\t\tdocument.NetworkSNMPSettings.SNMPGetCommunityName.value = \"\";\r\n\t\t\tdocument.NetworkSNMPSettings.SNMPConfGetCommunityName.value = \"\";\r\n\t\t\tdocument.NetworkSNMPSettings.SNMPGetCommunityName.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if (document.NetworkSNMPSettings.SNMPConfSetCommunityName.value != document.NetworkSNMPSettings.SNMPSetCommunityName.value)\r\n\t\t{\r\n\t\t\talert(\"");
	out.print(setCommError);
	    // The two strings are joined by a newline inside the alert literal, so the message appears
	    // on two lines.
	    out.write("\" + \"\\n\" + \"");
	out.print(setCommErrorDecr);
	    out.write("\");\r\n\t\t\tdocument.NetworkSNMPSettings.SNMPConfSetCommunityName.value = \"\";\r\n\t\t\tdocument.NetworkSNMPSettings.SNMPSetCommunityName.value = \"\";\r\n\t\t\tdocument.NetworkSNMPSettings.SNMPSetCommunityName.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if (document.NetworkSNMPSettings.SNMPConfGetCommunityName.value != document.NetworkSNMPSettings.SNMPGetCommunityName.value)\r\n\t\t{\r\n\t\t\talert(\"");
	out.print(getCommError);
	    out.write("\" + \"\\n\" + \"");
	out.print(getCommErrorDecr);
	    out.write("\");\r\n\t\t\tdocument.NetworkSNMPSettings.SNMPConfGetCommunityName.value = \"\";\r\n\t\t\tdocument.NetworkSNMPSettings.SNMPGetCommunityName.value = \"\";\r\n\t\t\tdocument.NetworkSNMPSettings.SNMPGetCommunityName.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\r\n\t\treturn true;\r\n    }\r\n\r\n</script>\r\n");
	} catch (Throwable t) {
	    // Restores the writer taken at setup, and discards buffered output so a partly written
	    // page is not sent along with the error handling.
	    out = _jspx_out;
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    if (pageContext != null) pageContext.handlePageException(t);
	} finally {
	    // Runs on every exit path, including the early returns after SKIP_PAGE, and hands the page
	    // context back to the factory.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }
}
