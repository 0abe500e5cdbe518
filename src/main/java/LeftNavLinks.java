/*
 * Renders the left-hand navigation box of links as HTML for each request to this servlet page. It
 * reads the shared string resources, the device manager and the text direction from the session,
 * the device from the request, and the base URI from a request attribute. From these it picks
 * English or session-locale strings, then builds link URLs that point at the /ToolboxManager
 * context when the manager is connected and at local controller paths otherwise. A textMap
 * parameter chooses a bulleted-list layout over a fixed-width bordered table, and two custom tags
 * are run inline in either layout.
 */
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.ToolboxUtilities;
import com.hp.webapp.tablerock.devkit.Client;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;
import com.hp.webapp.tablerock.devkit.Preferences;

import java.text.MessageFormat;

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

public class LeftNavLinks extends org.apache.jasper.runtime.HttpJspBase {

    public LeftNavLinks( ) {
    }

    /**
     * Static, so all instances share it; _jspService sets it once _jspx_init has run.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init()
        throws org.apache.jasper.runtime.JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws java.io.IOException, ServletException {

        JspFactory                  _jspxFactory = null;
        PageContext                 pageContext = null;
        HttpSession                 session = null;
        ServletContext              application = null;
        ServletConfig               config = null;
        JspWriter                   out = null;
        Object                      page = this;


        try {
            // Checks the flag, locks, then checks again, so concurrent first requests on this
            // instance do not both call _jspx_init.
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
            // Arguments are: no error page URL, a session is needed, an 8192-byte output buffer,
            // and autoflush on; the buffer is what lets the catch block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();


out.write("<!-- LeftNavLinks.jsp -->\r\n");
out.write("<!-- Links for Global Navigation located on the left side -->\r\n");

out.write("\r\n");

out.write("\r\n");

out.write("\r\n");

out.write("\r\n");

out.write("\r\n");

out.write("\r\n");

out.write("\r\n");
 
	// Prefixed to every local link below and passed as contextRootCallBack to the manager links.
	String baseServerURI = (String) pageContext.getRequest().getAttribute("baseServerURI");              


	StringFactory strings = (StringFactory) pageContext.getSession().getAttribute("GlobalStrings");
	String IPAddr;
	String device;
	Device dv;
    String htmlDir;
    String clientUrl;
    String alSummaryUrl;
    String alSettingsUrl; 
    String aboutUrl;

    IPAddr = pageContext.getRequest().getRemoteAddr();
    // A request attribute set by an including page wins over the query parameter; device may still
    // be null, and dv may be null, which turns off both the locale check and the isEnglish test.
    device = (String) pageContext.getRequest().getAttribute("device");
    if (device == null) {
        device = pageContext.getRequest().getParameter("device");
    }
    DeviceEnumerator dm = (DeviceEnumerator) pageContext.getSession().getAttribute("DeviceManager");
	dv = dm.getDevice(device);

	// Builds a per-language device element key, e.g. a request locale of fr-CA gives
	// "localeSupport_fr".
	String dvLocaleSupportName = "localeSupport_" + request.getLocale().getLanguage();
	// String.valueOf turns whatever object the device stores, such as a Boolean false, into the
	// text "false" that the next test compares.
	String localeSupport = (dv != null && dv.getElement(dvLocaleSupportName) != null)? String.valueOf(dv.getElement(dvLocaleSupportName)) : null;

	// Only the exact text "false" counts; a missing element leaves localeSupport null and the
	// current strings untouched.
	if((localeSupport != null) && (localeSupport.equals("false"))) {
		// Replaces the session's strings with an en_US factory unless they are already English, so
		// later requests in the same session also render in English.
		if( strings == null || !strings.getLanguage().equals("en") ) {
			strings = new StringFactory(
				"GlobalStrings",
				new java.util.Locale("en","US"));
			pageContext.getSession().removeAttribute("GlobalStrings");
			pageContext.getSession().setAttribute(
				"GlobalStrings", 
				strings);
		}
	}

	// Stays false when there is no device, whatever the string language.
	boolean isEnglish = false;
	if(dv != null) {
		String englishText = strings.getString("res_Test");
		// True when the res_Test resource reads "Just Testing!!" or the resource language is "en".
		if(((englishText != null) && (englishText.equals("Just Testing!!"))) || (strings.getLanguage().equals("en"))){
			isEnglish = true;
		}
	}

	htmlDir = (String)(pageContext.getSession().getAttribute("textDirection"));
	String begin = "left";
	String end = "right";
	// Swaps sides for right-to-left text; begin feeds the padding-{begin} style, so rtl output
	// reads "padding-right: 5px".
	if (htmlDir.equals("rtl")) {
		begin="right";
		end="left";
	}


	// When the manager is connected, the summary, client and about links go to its context and
	// carry baseServerURI as contextRootCallBack, while the test-dialog link stays under
	// baseServerURI.
	if(ToolboxUtilities.getIsToolboxManagerConnected(pageContext.getServletContext())) {
		alSummaryUrl = "/ToolboxManager/AlertsSummary.jsp?alSummary=display&contextRootCallBack=" 
				+ baseServerURI;
		// Grouped as (device and isEnglish) OR (localeSupport is "false") OR (strings are "en"),
		// so any one of the three adds the English flag.
		if( (dv != null && isEnglish) || (localeSupport != null)&&(localeSupport.equals("false")) || strings.getLanguage().equals( "en")){
			
			alSummaryUrl += "&useEnglishLocalization=true"; 
			
		}

		// The manager's client link is a fixed registry path with no client address, unlike the
		// local one below.
		clientUrl = "/ToolboxManager/deviceRegistry";
		aboutUrl = "/ToolboxManager/AboutToolbox.jsp?about=true&contextRootCallBack="
			+ baseServerURI;
		alSettingsUrl =  baseServerURI 
			+ "/AlertDialogTester.jsp?alDlgTester=display&alSelect=alDialogTester&contextRootCallBack=" 
			+ baseServerURI;

		String alDialogTesterURI =  baseServerURI 
			+ "/controller/AlertsPreferences.jsp?alPrefs=display&alSelect=alDialogTester&contextRootCallBack=" 
			+ baseServerURI;

	}
	else {
		// The local client link names the requester by its remote address taken earlier.
		clientUrl = baseServerURI + "/controller/clientMgr/servlet.controller?clientMgr=getClient&clientAddress=" + IPAddr;
		alSummaryUrl = baseServerURI + "/controller/alSummary/AlertsSummary.jsp?alSummary=display";
		alSettingsUrl = baseServerURI 
				+ "/AlertDialogTester.jsp?alDlgTester=display&alSelect=alDialogTester";
		aboutUrl = baseServerURI + "/controller/about/AboutToolbox.jsp?about=true";

		String alDialogTesterURI =  baseServerURI 
				+ "/controller/AlertsPreferences.jsp?alPrefs=display&alSelect=alDialogTester";
	}

    // All visible link texts and tooltips come from the session strings, which by now may be the
    // en_US set.
    String interfaceText = strings.getString("res_toolbox_links");
	String selectedDevice =  strings.getString("res_Refresh_device_list");
	String defaultDevice = strings.getString("res_Select_a_device");
	String selectedDescription = strings.getString("res_Updates_and_displays");
	String alertsSummary = strings.getString("res_Alerts_Summary");
	String alertsSummaryDescription = strings.getString("res_Lists_all_current");
	String alertsSettings = strings.getString("res_Alerts_Settings");
	String alertsSettingsDescription = strings.getString("res_Set_up_options_for") ;
	String aboutToolbox = strings.getString("res_Administrative_Settings_title");
	String aboutToolboxDescription = strings.getString("res_Set_up_administrative");
	String deviceName = "";
	// Stays null in the table layout; it is only built and printed in the list layout.
	String interfaceTitle = null;
    boolean isTestDialogEnabled = false;
	String strTextMap = pageContext.getRequest().getParameter("textMap");
	// A textMap parameter switches the page to the bulleted-list layout. Device (when there is one)
	// and textMap are URL-encoded as ISO-8859-1 and appended to the summary and about links, but not
	// to the client link.
	if (strTextMap != null){
		// request values are URL-encoded before they go into the links
		String strTextMapParm = "&textMap=" + java.net.URLEncoder.encode(strTextMap, "ISO-8859-1");
		// Both values are encoded as ISO-8859-1 to match the page charset, e.g. device "printer 1"
		// becomes "&device=printer+1"; a null device adds nothing.
		String deviceParm = (device != null) ? "&device=" + java.net.URLEncoder.encode(device, "ISO-8859-1") : "";
		alSummaryUrl = alSummaryUrl + deviceParm + strTextMapParm;
		aboutUrl = aboutUrl + deviceParm + strTextMapParm;
		// The resource pattern passes through messageFormatEncode before MessageFormat parses it
		// and through messageFormatDecode after formatting.
		interfaceTitle = ToolboxUtilities.messageFormatEncode(strings.getString("res_links_in_cat_colon"));
		MessageFormat msf = new MessageFormat(interfaceTitle);
		// Argument {0} is the literal count "3" and {1} is the category text from
		// res_toolbox_links.
		interfaceTitle = msf.format(new Object[] {"3", interfaceText});
		interfaceTitle = ToolboxUtilities.messageFormatDecode(interfaceTitle);
	}
	String OSAction = pageContext.getRequest().getParameter("clientMgr");
	// A request that is itself a getClient call keeps the refresh label as link text and adds
	// refresh=true to the client link; any other request shows the "select a device" label
	// instead.
	if(OSAction != null && OSAction.equals("getClient")) {
		selectedDevice = selectedDevice;
		clientUrl = clientUrl + "&refresh=" + "true";
	}
	else  {
		selectedDevice = defaultDevice;
	}
    // Read from global preferences rather than the session; only a case-insensitive "true" enables
    // the test-dialog link, and a null value leaves it off.
    String showTestDialog = (String)Preferences.getValue("TestAlertsDialogs");
	if (null != showTestDialog) {
		isTestDialogEnabled = showTestDialog.equalsIgnoreCase("true");
	}

    
out.write("\r\n\r\n");
 // Without textMap the links go in a 146-pixel bordered table; the else branch writes the
 // bulleted-list layout.
 if (strTextMap == null) { 
		
out.write("\r\n\r\n<table width=\"146\" border=\"1\" bordercolor=\"#3366CC\" cellpadding=\"0\" cellspacing=\"0\" >\r\n  <tr>\r\n    <td>\r\n      <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" >\r\n        <tr>\r\n          <td width=\"100%\" height=\"16\" bgcolor=\"#3366CC\" style=\"padding-");
out.print(begin);
out.write(": 5px\">\r\n            <font class=\"lnf\">\r\n              ");
out.print(interfaceText);
out.write("\r\n            </font>\r\n          </td>\r\n        </tr>\r\n        <tr>\r\n          <td width=\"100%\" height=\"16\" style=\"padding-");
out.print(begin);
out.write(": 5px\">\r\n            <font class=\"olf\">\r\n              <a href=\"");
out.print(clientUrl );
out.write("\" title=\"");
out.print(selectedDescription);
out.write("\" >");
out.print(selectedDevice);
out.write("\r\n              </a><br>\r\n            </font>\r\n          </td>\r\n        </tr>\r\n\r\n");
// The DeviceManager session object, cast to DeviceEnumerator above, must also be a Client here,
// and its scSupportsStatusAlerts element must be a non-null Boolean, since the cast unboxes it;
// false hides the summary row.
if((Boolean)((Client) pageContext.getSession().getAttribute("DeviceManager")).getElement("scSupportsStatusAlerts")) {
out.write("\r\n        <tr>\r\n          <td width=\"100%\" height=\"16\" style=\"padding-");
out.print(begin);
out.write(": 5px\">\r\n            <font class=\"olf\">\r\n              <a href=\"");
out.print(alSummaryUrl);
out.write("\" title=\"");
out.print(alertsSummaryDescription);
out.write("\" >");
out.print(alertsSummary );
out.write("\r\n              </a><br>\r\n            </font>\r\n          </td>\r\n        </tr>\r\n");
}
out.write("\r\n\r\n        <tr>\r\n          <td width=\"100%\" height=\"16\" style=\"padding-");
out.print(begin);
out.write(": 5px\">\r\n            <font class=\"olf\">\r\n              ");
          {com.hp.webapp.tablerock.InterfaceLinkTag _jspx_th_tr_005finterface_005flink_005f0 = null;
          // A fresh handler is made per use, given this request's page context and no enclosing
          // tag.
          _jspx_th_tr_005finterface_005flink_005f0 = new com.hp.webapp.tablerock.InterfaceLinkTag();
          _jspx_th_tr_005finterface_005flink_005f0.setPageContext(pageContext);
          _jspx_th_tr_005finterface_005flink_005f0.setParent(null);
          try {
            int _jspx_eval_tr_005finterface_005flink_005f0 = _jspx_th_tr_005finterface_005flink_005f0.doStartTag();
            // The handler is not a BodyTag, so a buffered-body result is refused with a
            // JspTagException, which the outer catch turns into a page exception.
            if (_jspx_eval_tr_005finterface_005flink_005f0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.InterfaceLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
            // SKIP_PAGE ends the response right here; the finally blocks still release the tag and
            // the page context.
            if (_jspx_th_tr_005finterface_005flink_005f0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
          } finally {
            _jspx_th_tr_005finterface_005flink_005f0.release();
          }
          }
// This tag's output is written inside an HTML comment, so the browser shows nothing, yet the tag
// still runs and can still end the page early.
out.write("\r\n            </font>\r\n          </td>\r\n        </tr>\r\n\r\n<!--\r\n          <tr>\r\n            <td width=\"100%\" height=\"16\" style=\"padding-left: 5px\">\r\n              <font class=\"olf\">\r\n                ");
          {com.hp.webapp.tablerock.alertsTest.AlertsModuleLinkTag _jspx_th_al_005fmod_005flink_005f0 = null;
          _jspx_th_al_005fmod_005flink_005f0 = new com.hp.webapp.tablerock.alertsTest.AlertsModuleLinkTag();
          _jspx_th_al_005fmod_005flink_005f0.setPageContext(pageContext);
          _jspx_th_al_005fmod_005flink_005f0.setParent(null);
          try {
            int _jspx_eval_al_005fmod_005flink_005f0 = _jspx_th_al_005fmod_005flink_005f0.doStartTag();
            if (_jspx_eval_al_005fmod_005flink_005f0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.alertsTest.AlertsModuleLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
            if (_jspx_th_al_005fmod_005flink_005f0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
          } finally {
            _jspx_th_al_005fmod_005flink_005f0.release();
          }
          }
out.write("\r\n              </font>\r\n            </td>\r\n          </tr>\r\n-->\r\n\r\n");
 // Same row as in the list layout, but padded on the begin side to follow text direction.
 if (isTestDialogEnabled) { 
out.write("\r\n        <tr>\r\n          <td width=\"100%\" height=\"16\" style=\"padding-");
out.print(begin);
out.write(": 5px\">\r\n            <font class=\"olf\"><br>\r\n              <a href=\"");
out.print(alSettingsUrl);
out.write("\" title=\"Test localized alert dialogs\" >Test Localized Alert Dialogs\r\n              </a><br>\r\n            </font>\r\n          </td>\r\n        </tr>\r\n");
}
out.write("\r\n      </table>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n");
}
else{
// The category text is written inside an HTML comment here; the visible heading is interfaceTitle,
// formatted in the textMap branch.
out.write("\r\n\r\n<table border=\"0\" width=\"90%\">\r\n <tr>\r\n  <td>\r\n\r\n   <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" >\r\n\r\n\t<ul>\r\n\r\n<!--\r\n\t<tr>\r\n\t\t<td width=\"100%\">\r\n\t\t\t<font class=\"clf\">\r\n\t\t\t\t<b>");
out.print(interfaceText);
out.write("</b>\r\n            </font>\r\n        </td>\r\n    </tr>\r\n-->\r\n\r\n\t<tr>\r\n\t\t<td width=\"100%\">\r\n\t\t\t<font class=\"clf\">\r\n\t\t\t\t<b>");
// Only this branch prints interfaceTitle, and it is always set here because this branch runs only
// when textMap is present.
out.print(interfaceTitle);
out.write("</b>\r\n\t\t\t</font>\r\n\t\t</td>\r\n\t</tr>\r\n\r\n\r\n    <tr>\r\n        <td width=\"100%\">\r\n            <font class=\"if\">\r\n              <li><a href=\"");
out.print(clientUrl);
out.write("\" title=\"");
out.print(selectedDescription);
out.write("\" >");
out.print(selectedDevice);
out.write("\r\n              </a></li>\r\n            </font>\r\n        </td>\r\n    </tr>\r\n\r\n\r\n");
// Same Boolean check on the DeviceManager object as in the table layout.
if((Boolean)((Client) pageContext.getSession().getAttribute("DeviceManager")).getElement("scSupportsStatusAlerts")) {
out.write("\r\n        <tr>\r\n          <td width=\"100%\">\r\n            <font class=\"if\">\r\n              <li><a href=\"");
out.print(alSummaryUrl);
out.write("\" title=\"");
out.print(alertsSummaryDescription);
out.write("\" >");
out.print(alertsSummary);
out.write("\r\n              </a></li>\r\n            </font>\r\n          </td>\r\n        </tr>\r\n");
}
out.write("\r\n\r\n        <tr>\r\n          <td width=\"100%\">\r\n            <font class=\"if\">\r\n              ");
          {com.hp.webapp.tablerock.InterfaceLinkTag _jspx_th_tr_005finterface_005flink_005f1 = null;
          // Second instance of the interface link tag, handled the same way as the first,
          // including the early return on SKIP_PAGE.
          _jspx_th_tr_005finterface_005flink_005f1 = new com.hp.webapp.tablerock.InterfaceLinkTag();
          _jspx_th_tr_005finterface_005flink_005f1.setPageContext(pageContext);
          _jspx_th_tr_005finterface_005flink_005f1.setParent(null);
          try {
            int _jspx_eval_tr_005finterface_005flink_005f1 = _jspx_th_tr_005finterface_005flink_005f1.doStartTag();
            if (_jspx_eval_tr_005finterface_005flink_005f1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.InterfaceLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
            if (_jspx_th_tr_005finterface_005flink_005f1.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
          } finally {
            _jspx_th_tr_005finterface_005flink_005f1.release();
          }
          }
out.write("\r\n            </font>\r\n          </td>\r\n        </tr>\r\n\r\n\r\n");
 // The list layout writes this row without any direction-based padding.
 if (isTestDialogEnabled) { 
out.write("\r\n        <tr>\r\n          <td width=\"100%\">\r\n            <font class=\"if\"><br>\r\n              <a href=\"");
out.print(alSettingsUrl);
out.write("\" title=\"Test localized alert dialogs\" >Test Localized Alert Dialogs\r\n              </a>\r\n            </font>\r\n          </td>\r\n        </tr>\r\n");
}
out.write("\r\n\r\n\t\t</ul>\t\t\r\n\r\n      </table>\r\n\r\n    </td>\r\n  </tr>\r\n\r\n </table>\r\n\r\n");
}
out.write("\r\n");
        } catch( Throwable t ) {
            // Any failure drops the output still held in the buffer, so that half-written HTML is
            // not sent along with the error page.
            if( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            // Hands the failure to the page context; pageContext is null only when the failure
            // came before it was obtained.
            if( pageContext != null ) pageContext.handlePageException( t );
        } finally {
            // Runs on every exit, including the early returns after SKIP_PAGE, so the page context
            // is always handed back to the factory.
            if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
