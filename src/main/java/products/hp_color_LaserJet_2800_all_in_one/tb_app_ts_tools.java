/*
 * Renders the troubleshooting tools page for one device as HTML. _jspService reads localized
 * labels from a session string table and resolves the device named by the request attribute
 * "device" through the session's device manager. From that device's navigation links it builds
 * print-stream URLs and a set-config post URL. It then draws a title bar tag and up to four
 * sections of forms posting to those URLs, the fax section only when the device reports a T30
 * trace value. Script functions at the end copy a value into a form's hidden field on click, and
 * escapeHtmlAttribute is applied only to the textMap parameter.
 */
package products.hp_color_LaserJet_2800_all_in_one;

import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.TitleBarTag;
import com.hp.webapp.tablerock.UIConfig;
import com.hp.webapp.tablerock.UILink;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Servlet for the page, built on Jasper's HttpJspBase; the container calls _jspService once per
 * request on a shared instance.
 */
public class tb_app_ts_tools extends org.apache.jasper.runtime.HttpJspBase {

	/**
	 * Shared by every request on this instance; it is set once by the double-checked block in
	 * _jspService so _jspx_init runs a single time.
	 */
	private static boolean _jspx_inited = false;
	/**
	 * Empty, so the guarded block in _jspService does nothing beyond setting the flag.
	 */
	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {}

	/**
	 * Replaces the five HTML-special characters with entities so the value can sit inside a quoted
	 * attribute. Every other character is copied unchanged. The buffer starts at the input length
	 * and grows as entities are added. A null value throws on value.length(). For example, O'Neil
	 * <x> becomes O&#39;Neil &lt;x&gt;.
	 */
	private static String escapeHtmlAttribute(String value) {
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

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException{
JspFactory 		_jspxFactory		= null;
PageContext 	pageContext 		= null;
HttpSession 	session 			= null;
JspWriter 		out				 	= null;
Object 			page 				= this;
JspWriter 		_jspx_out 			= null;
try{
	// The unlocked test skips the lock on every request after the first, and the second test
	// inside the lock stops two threads that both passed the first test from each running init.
	if (!_jspx_inited)
		synchronized(this){
			if (!_jspx_inited)
				{
					_jspx_init();
					_jspx_inited= true;
				}
		}
		_jspxFactory 		= JspFactory.getDefaultFactory();
		// Set before getPageContext obtains the writer so the response declares this charset for
		// the page output.
		response.setContentType("text/html;charset=ISO-8859-1");
		// Arguments are no error page URL, a session is required, an 8192-character buffer and
		// auto-flush; the buffer lets the catch block discard unflushed output on failure.
		pageContext			= _jspxFactory.getPageContext(this, request, response, "",true,8192,true);
		session 			= pageContext.getSession();
		out 				= pageContext.getOut();
		_jspx_out 			= out;
		out.write("<!-- tb_app_ts_tools.jsp -->\r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n\r\n");

    // Passed to both setCleaningModeValue and setPrintCalibrationValue, so both forms post "1" in
    // place of their initial hidden value when the button's click script runs.
    String cleaningModeValue = "1";
	String progress_dlg = null;
	// Every res_ label below is looked up by key in this session string table; if the attribute is
	// absent, the first getString throws and the catch block hands the exception to the page
	// context.
	StringFactory sf = (StringFactory)pageContext.getSession().getAttribute("GlobalStrings");
    String res_troubleshooting_tools = sf.getString("res_troubleshooting_tools");
    String res_color_ts_pages = sf.getString("res_color_ts_pages");
    String res_pq_tshoot = sf.getString("res_pq_tshoot");
    String res_pq_tshoot_des = sf.getString("res_pq_tshoot_des");
    String res_pq_pro_link = sf.getString("res_pq_pro_link");
    String res_pq_pro_hover = sf.getString("res_pq_pro_hover");

    String res_Cleaning_Page = sf.getString("res_Cleaning_Page");
    String res_cl_pg_descr = sf.getString("res_cl_pg_descr");
    String res_cl_pg_step1 = sf.getString("res_cl_pg_step1");
    String res_cl_pg_step2 = sf.getString("res_cl_pg_step2");
    String res_cl_pg_step3 = sf.getString("res_cl_pg_step3");
    String res_cl_pg_step4 = sf.getString("res_cl_pg_step4");
    String res_Button_Print = sf.getString("res_Button_Print");
    String res_Button_Clean = sf.getString("res_Button_Clean");
    String res_Button_Calibrate = sf.getString("res_Button_Calibrate");

    String res_calibration = sf.getString("res_calibration");
    String res_cal_printer = sf.getString("res_cal_printer");
    String res_fax_troubleshooting = sf.getString("res_fax_troubleshooting");
    String res_T30_Trace = sf.getString("res_T30_Trace");
    String res_T30_Trace_descr = sf.getString("res_T30_Trace_descr");

    String baseServerURI = (String)session.getAttribute("baseServerURI");
    // Alias of the device the page describes, read from a request attribute rather than a
    // parameter; it is used both for the lookup below and as a query value in the built URLs.
    String deviceAlias = (String)pageContext.getRequest().getAttribute("device");
	    DeviceEnumerator mgr =
    	(DeviceEnumerator) pageContext.getSession().getAttribute(
		"DeviceManager");
	    // The device manager maps the alias to a Device, whose elements supply the UI navigation
	    // config and the device information attribute read below.
	    Device device = mgr.getDevice(deviceAlias);
	    UIConfig ui = (UIConfig) device.getElement("UIConfigurationAttribute");
	    Attribute deviceInfoAttr = (Attribute)device.getElement("DeviceInformationAttribute");
	    // Read once and used twice: a null value hides the whole fax section, and a non-null value
	    // is written into that section's click script as the value to post.
	    String T30TraceValue = (String)deviceInfoAttr.getElement("FaxReportsSupport.T30Trace");
		// Logged at debug level 4, the same level as the post link trace below.
		DebugOutput.println("T30TraceValue: "+T30TraceValue,4);
	    String baseProdURI = (String)device.getElement("baseProductURI");
		String textMap = pageContext.getRequest().getParameter("textMap");
		String strTextMap = "";
		if (textMap != null)
		{
			// textMap comes straight from the request and ends up inside the form action
			// attributes, so it is escaped before being appended. For example, a&b gives
			// "&textMap=a&amp;b". When the parameter is absent, strTextMap stays empty and the
			// print URLs get no textMap part.
			strTextMap = new StringBuffer("&textMap=").append(escapeHtmlAttribute(textMap)).toString();
		}
        String devUrl = null;
		// Base link for print-stream downloads; when it is null, the block below is skipped and
		// pcpUrl and cpUrl stay null.
		String psBaseUrl = ui.getNavEntryLink("PrintStreamBase", device);
		StringBuffer psDownloadUrl = null;
		StringBuffer pcpUrl = null;
		StringBuffer cpUrl = null;

        if (psBaseUrl != null)
        {
			// Shared prefix for both page files. For example, base "B?a=1", alias "dev1" and
			// product URI "prod" give
			// "B?a=1&printStream=TRUE&printStreamDevice=dev1&printStreamFile=/prod/".
			psDownloadUrl = new StringBuffer(psBaseUrl).
	        	append("&").append("printStream").append("=").
				append("TRUE").append("&").
				append("printStreamDevice").append("=").
				append(deviceAlias).append("&").
				append("printStreamFile").append("=").append("/").
				append(baseProdURI).append("/");
			// Each URL is copied from the prefix's string, so appending a file name here does not
			// change the prefix used for cpUrl; both end with the escaped textMap part when
			// present.
			pcpUrl = new StringBuffer(psDownloadUrl.toString()).append("printer_files/print_cartridge_page.prn").append(strTextMap);
			cpUrl = new StringBuffer(psDownloadUrl.toString()).append("printer_files/cleaning_page.prn").append(strTextMap);


    	}

    	// Only the exact string "1" selects the fax post link below; null, "0" or any other value
    	// selects the no-fax link.
    	String faxCapabilities = (String)deviceInfoAttr.getElement("FaxFunctionality");
    	String postLink = null;
        // The null test runs first so equals is never called on a null value.
        if ((faxCapabilities != null) && (faxCapabilities.equals("1"))) {
        	// This device has Fax Capabilities, use the default ts tools post.
        	postLink = ui.getNavEntryLink("TSToolsPost", device);
		} else {
    		// This device does not have Fax Capabilities, use the post for
			// devices with no Fax capabilities.

        	postLink = ui.getNavEntryLink("TSToolsPostNoFax", device);
        }
        DebugOutput.println("PostLinkBase = "+postLink,4);
        // form target for the cleaning, calibration and fax report requests
        String setConfigUrl = new StringBuffer().append(postLink).append("&").
        	append("specialPagesDevice").append("=").append(deviceAlias).append("&").
        	append("devRequest").append("=").append("/hp/device/set_config.html").toString();
    
     String pqActionKey="PQTroubleshootingProcedure";
     // Link target for the print quality troubleshooting anchor, resolved for this device from the
     // action key.
     StringBuffer pqTslsLink = new StringBuffer( UILink.getUILink(pqActionKey, device));

     String left = "left";
     String right = "right";
     String textDirection = (String)pageContext.getSession().getAttribute("textDirection");
     // Only the exact value "rtl" swaps the two side names; any other value keeps left as left.
     if (textDirection.equals("rtl")){
     left = "right";
     right = "left";
     }     

		out.write("\r\n\r\n  ");
 				// Drives the title bar tag by hand in the standard tag order: page context and
 				// parent first, then attributes, doStartTag, the optional body loop, doEndTag, and
 				// release in the finally block.
 				TitleBarTag titleBarTag = new TitleBarTag();
  			
      
 				titleBarTag.setPageContext(pageContext);
  			
					titleBarTag.setParent(null);
					titleBarTag.setTitle(res_troubleshooting_tools);
					titleBarTag.setShowPrint("false");
					titleBarTag.setShowHelp("false");
					titleBarTag.setHelpURL("documentation/help_how_to_example.htm");
 
					try { 
						int startTagResult = titleBarTag.doStartTag();
						// The handler is treated as a plain tag, so a body-buffering result is
						// rejected with a tag exception that the outer catch block handles.
						if (startTagResult == BodyTag.EVAL_BODY_TAG) {
							throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
						}
     					// Unless the tag skips its body, the whitespace body is written at least
     					// once and again for as long as doAfterBody asks for re-evaluation.
     					if (startTagResult != TagSupport.SKIP_BODY) {
						do {
       							out.write("\r\n  ");
     					} while (titleBarTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
						}
     					// SKIP_PAGE ends rendering here; the inner finally still releases the tag
     					// and the outer finally releases the page context.
     					if (titleBarTag.doEndTag() == TagSupport.SKIP_PAGE) {
       						return;
     					}
					} finally {
       						titleBarTag.release();
       					}
 
		out.write("\r\n\r\n  \r\n    <table  width=\"100%\" border=\"0\" summary = \"This table is used to display the Color Troubleshooting Pages.\">\r\n      <tr>\r\n        <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      </tr>\r\n      <tr>\r\n        <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\r\n          <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\">");
      out.print( res_color_ts_pages);
		out.write("\r\n            </font></p>\r\n        </td>\r\n      </tr>\r\n    </table>\r\n\r\n    <table cellpadding=\"5\">\r\n      <tr>\r\n        <td width=\"75%\" valign=\"middle\">\r\n          <p style=\"margin-top: 3; margin-bottom: 3\"><font class=\"clf\">");
      out.print(res_pq_tshoot);
		out.write("</font></p>\r\n          <p style=\"margin-top: 3; margin-bottom: 3\">\r\n            <font class=\"if\">");
      out.print(res_pq_tshoot_des);
		out.write("&nbsp;&nbsp;\r\n              <a href=\"");
      // The anchor's title attribute shows the hover text and its body the link text, both from
      // the string table.
      out.print(pqTslsLink.toString());
		out.write("\" title=\"");
      out.print( res_pq_pro_hover);
		out.write("\" >");
      out.print( res_pq_pro_link);
		out.write("</a>\r\n          </font>\r\n          </p>\r\n        </td>\r\n        <td valign=\"middle\">\r\n          <form name=\"PQTroubleshootingForm\" method=\"post\" action=\"");
      // Print button for the print quality page posts to the cartridge page print-stream URL built
      // above.
      out.print(pcpUrl);
		out.write("\">\r\n            <input type=\"submit\" value=\"");
      out.print( res_Button_Print);
		out.write("\" name=PQTroubleshooting =\"t\" />\r\n          </form>\r\n        </td>\r\n      </tr>\r\n    </table>\r\n\r\n\r\n  <!-- Cleaning Page separator  -->\r\n  <table  width=\"100%\" border=\"0\" summary = \"This table is used to display the Cleaning Page information.\">\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\r\n        <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\"> ");
      out.print( res_Cleaning_Page );
		out.write("\r\n          </font></p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n\r\n  <p style=\"margin-left: 5\"><font class=\"if\">");
      out.print( res_cl_pg_descr);
		out.write("</font></p>\r\n  <table border=\"0\" cellspacing=\"10\" cellpadding=\"5\">\r\n    <tr>\r\n      <td width=\"75%\" valign=\"middle\">\r\n        <font class=\"if\">");
      out.print( res_cl_pg_step1);
		out.write("</font>\r\n      </td>\r\n      <td  valign=\"middle\">\r\n        <form name=\"CleaningPageForm\" method=\"post\" action=\"");
      // Posts to the cleaning page print-stream URL, which differs from the form above only in the
      // file name.
      out.print(cpUrl);
		out.write("\">\r\n          <input type=\"submit\" value=\"");
      out.print( res_Button_Print);
		out.write("\" name=CleaningPage =\"p\" />\r\n        </form>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"75%\" valign=\"middle\">\r\n        <font class=\"if\">");
      out.print( res_cl_pg_step2);
		out.write("</font>&nbsp;\r\n      </td>\r\n      <td  valign=\"middle\"></td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"75%\" valign=\"middle\">\r\n        <font class=\"if\">");
      out.print( res_cl_pg_step3);
		out.write("</font>&nbsp;\r\n      </td>\r\n      <td  valign=\"middle\"></td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"75%\" valign=\"middle\">\r\n        <font class=\"if\">");
      out.print( res_cl_pg_step4);
		// Cleaning mode form posts to the set-config URL; its hidden CleaningMode starts at 255
		// and is overwritten by the click script before the submit is sent.
		out.write("</font>\r\n      </td>\r\n      <td  valign=\"middle\">\r\n        <form name=\"CleanModeForm\" method=\"post\" action=\"");
      out.print(setConfigUrl);
		out.write("\">\r\n          <input type=\"hidden\" name=\"CleaningMode\" value=\"255\">\r\n          <input type=\"submit\" value=\"");
      out.print( res_Button_Clean);
		out.write("\" name=CleanMode accesskey=\"m\" onClick=\"setCleaningModeValue(");
      out.print(cleaningModeValue);
		out.write(")\"/>\r\n        </form>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n\r\n  <!-- Calibration separator  -->\r\n  <table  width=\"100%\" border=\"0\" summary = \"This table is used to display the Cleaning Page information.\">\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\r\n        <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\"> ");
      out.print( res_calibration );
		out.write("\r\n          </font></p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n\r\n  <table width=\"100%\" border=\"0\" cellpadding=\"5\">\r\n      <tr>\r\n        <td width=\"75%\" valign=\"middle\">\r\n          <font class=\"clf\">");
      out.print( res_cal_printer );
		// Calibration posts to the same set-config URL as cleaning mode, with its own hidden field
		// and the same replacement value from cleaningModeValue.
		out.write("</font>\r\n        </td>\r\n        <td valign=\"middle\">\r\n          <form name=\"PrintCalibrationForm\" method=\"post\" action=\"");
      out.print(setConfigUrl);
		out.write("\">\r\n            <input type=\"hidden\" name=\"PrintCalibration\" value=\"255\">\r\n            <input type=\"submit\" value=\"");
      out.print( res_Button_Calibrate);
		out.write("\" name=PrinterCalibration accesskey=\"c\" onClick=\"setPrintCalibrationValue(");
      out.print(cleaningModeValue);
		out.write(")\"/>\r\n          </form>\r\n        </td>\r\n      </tr>\r\n  </table>\r\n\r\n\r\n\r\n");
       if (T30TraceValue != null){ // if T30Trace is not supported, do not draw Other Service Item section.
		// Everything written from here to the closing brace is emitted only when the device
		// information attribute carries a T30 trace value.
		out.write("\r\n\r\n  <!-- Other Service Items separator  -->\r\n  <table  width=\"100%\" border=\"0\" summary = \"This table is used to display the Other information.\">\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\r\n        <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\"> ");
      out.print( res_fax_troubleshooting );
		out.write("\r\n          </font></p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n\r\n  <table width=\"100%\" border=\"0\" cellpadding=\"5\">\r\n      <tr>\r\n        <td width=\"75%\" valign=\"middle\">\r\n          <p><font class=\"clf\"> ");
      out.print( res_T30_Trace );
		out.write("&nbsp;&nbsp;</font><br>\r\n             <font class=\"if\"> ");
      out.print( res_T30_Trace_descr);
		// Like the forms above it posts to the set-config URL, but the click script copies
		// T30TraceValue into the hidden FaxReports field instead of cleaningModeValue.
		out.write("</font> </p>\r\n        </td>\r\n        <td valign=\"middle\">\r\n          <form name=\"FaxTSForm\" method=\"post\" action=\"");
      out.print(setConfigUrl);
		out.write("\">\r\n\t\t\t<input type=\"hidden\" name=\"FaxReports\" value=\"255\">\r\n            <input type=\"submit\" value=\"");
      out.print( res_Button_Print);
		out.write("\"  name=\"T30Trace\" accesskey=\"t\"  onClick=\"setT30TraceValue(");
      out.print(T30TraceValue);
		out.write(")\"/>\r\n          </form>\r\n        </td>\r\n      </tr>\r\n  </table>\r\n<p>\r\n\r\n");
} //end if for T30 Valuecheck
		// Each function assigns its argument to a hidden field located by form name and field
		// name; they run only on button clicks, after the whole page including this script has
		// loaded.
		out.write("\r\n\r\n\r\n<!-- JavaScript functions for this page -->\r\n<script language=\"JavaScript\">\r\n\r\n\r\n\r\n    function setCleaningModeValue(valueToPost)\r\n    {\r\n        document.CleanModeForm.CleaningMode.value = valueToPost;\r\n    }\r\n\r\n\r\n    function setPrintCalibrationValue(valueToPost)\r\n    {\r\n        document.PrintCalibrationForm.PrintCalibration.value = valueToPost;\r\n    }\r\n\r\n\r\n    function setScanCalibrationValue(valueToPost)\r\n    {\r\n        document.ScanCalibrationForm.ScanCalibration.value = valueToPost;\r\n    }\r\n\r\n\r\n\r\n\tfunction setT30TraceValue(valueToPost)\r\n    {\r\n        document.FaxTSForm.FaxReports.value = valueToPost;\r\n    }\r\n\r\n\r\n\r\n</script>\r\n");
	}catch(Throwable t)	{
	// Discards output still held in the buffer so the exception handling does not append to a
	// half-written page; an unbuffered writer reports size 0 and is left alone.
	if (out != null && out.getBufferSize() != 0) out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
} finally {
// Runs on success, on an early return from SKIP_PAGE and after exceptions, so each request's page
// context is returned to the factory.
if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
