/*
 * Renders the confirmation page shown after a power-cycle request. It resolves the named device
 * through the session's device manager, picks a home-page link, loads localized strings from the
 * session and writes them into an HTML table with an OK button. Script embedded in the page shows
 * a wait state when the page loads and clears it after 15 seconds. OK sends the browser to the
 * chosen home page.
 */
package products.hp_LaserJet_PhxFW.system;

import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.UIConfig;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 * <p>Title: syn_app_pwr_cycle_result</p>
 */
public class syn_app_pwr_cycle_result extends org.apache.jasper.runtime.HttpJspBase {

  /**
   * The flag is read before taking the lock so that, once it is set, later requests skip
   * synchronization; the second check inside the lock keeps two first requests on this instance
   * from both running init.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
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
      // The arguments are the error page URL (empty), whether a session is required, an
      // 8192-character output buffer and autoflush. The session must exist because the device
      // manager and strings are read from it below.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- syn_app_pwr_cycle_result.jsp -->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");


	/*	Default Home Page */
	String homePage = "http://home.example";	/* Default */

	String basePath = (String) session.getAttribute("baseServerURI");

	// Look up the current device by the name passed in the request
    	String device=(String)pageContext.getRequest().getAttribute("device");
	// The "device" request attribute names the device, so the request must carry a name that the
	// session's DeviceManager resolves to a device.
	Device currentDevice=((DeviceEnumerator)pageContext.getSession().getAttribute("DeviceManager")).getDevice(device);

	// The home page link comes from the device's UI configuration, when present
	UIConfig config1 = (UIConfig)currentDevice.getElement("UIConfigurationAttribute");

	// Without a UI configuration, homePage keeps its hard-coded default; otherwise the
	// ToolboxDefault navigation entry for this device replaces it.
	if (config1 != null) {
			homePage = config1.getNavEntryLink("ToolboxDefault", currentDevice);
	}


	/* Page strings from the session's StringFactory */
	StringFactory strings=(StringFactory)pageContext.getSession().getAttribute("GlobalStrings");
	String title = strings.getString("res_pwr_cyc_title");
	String descr = strings.getString("res_pwr_cyc_descr");
	String message = strings.getString("res_pwr_cyc_ok");
        String strOK = strings.getString("res_OK");

      // On load, startTimer shows a wait cursor and, in browsers whose appName contains
      // "Microsoft", disables the OK button. timeOutExpired undoes both after 15000 ms.
      out.write("\r\n\r\n<body onLoad=\"startTimer();\" >\r\n<table width=\"580\" border=\"3\" cellspacing=\"0\" cellpadding=\"0\" summary=\"This table is used to display the result of the Special Pages Button Press\">\r\n\r\n  <tr>\r\n    <br />\r\n      <td align=\"center\" valign=\"top\"><br />\r\n        <img src=\"images/info.gif\" alt=\"\" align=\"bottom\" />\r\n          <font class=\"hf\"><b>");
      out.print( title );
      out.write("&nbsp;&nbsp;&nbsp;&nbsp; </b></font>\r\n          <br />\r\n          <br />\r\n          <font class=\"if\">&nbsp;");
      out.print( descr );
      out.write("&nbsp;</font>\r\n          <br />\r\n          <font class=\"if\">&nbsp;");
      out.print( message );
      out.write("&nbsp;</font>\r\n          <br />\r\n          <br />\r\n\r\n          <form name=\"PowerCycleConfirmation\">\r\n            <input type=\"button\" value=\"");
      out.print( strOK );
      out.write("\" onClick=\"JavaScript:onClickOK();\" name=\"OKButton\" accesskey = \"o\" />\r\n          </form>\r\n\r\n          <br />\r\n      </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- JavaScript functions for this page -->\r\n<script language=\"JavaScript\">\r\n\r\n\tfunction startTimer()\r\n\t{\r\n\t\tdocument.body.style.cursor = 'wait';\r\n\t\tif (navigator.appName.indexOf(\"Microsoft\") != -1)\r\n\t\t{\r\n\t\t\twindow.PowerCycleConfirmation.OKButton.disabled = true;\r\n\t\t}\r\n\t\tsetTimeout('timeOutExpired()',15000);\r\n\t}\r\n\r\n\r\n\tfunction timeOutExpired()\r\n\t{\r\n\t\tdocument.body.style.cursor = 'auto';\r\n\t\tif (navigator.appName.indexOf(\"Microsoft\") != -1)\r\n\t\t{\r\n\t\t\twindow.PowerCycleConfirmation.OKButton.disabled = false;\r\n\t\t}\r\n\t}\r\n\r\n\r\n    function onClickOK()\r\n\t{\r\n\t\twindow.location.href = \"");
      // onClickOK navigates to homePage, so the link chosen above is written into the script's
      // string literal here.
      out.print(homePage);
      out.write("\";\r\n\t}\r\n\r\n</script>\r\n\r\n");
    } catch (Throwable t) {
      // On any failure the writer is reset to the page writer and its unsent buffer is discarded,
      // so partial HTML does not come before the output produced by handlePageException.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releasing in finally returns the page context to the factory whether the page finished,
      // returned early or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
