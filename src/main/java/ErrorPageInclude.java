/*
 * Renders the body of an error page, without the header tag, for use inside another page. It takes
 * the session's string factory as it is, with no English fallback. It prints the localized
 * description, the text found under the "message" parameter as a key, any "additionalInfo" request
 * attribute and, when "addRefreshLink" is present, a link that refreshes the caller's client
 * entry. Text aligns right only when the session already holds textDirection "rtl". Failures go to
 * the page context's exception handling, and the context is released in the finally block.
 */
import com.hp.webapp.tablerock.StringFactory;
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
 * JSP generated class file
 *
 */
public class ErrorPageInclude extends org.apache.jasper.runtime.HttpJspBase {

	/**
	 * Becomes true after the first request has run _jspx_init, with a second check inside the
	 * lock.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Empty initialisation hook.
	 */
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
      // The arguments are no error page URL, a required session, an 8192-byte buffer and autoflush
      // on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- ErrorPageIncludeJSP\r\n-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	// obtain context path from host, to define a base uri for servers
	String contextPath = request.getContextPath();

	// get string factory from session
	StringFactory stringFactory = (StringFactory)request.getSession().getAttribute("GlobalStrings");

	// obtain message from error parameter
	String errorStr =  stringFactory.getString(request.getParameter("message"));
	// The attribute must be a String or absent here, because it is cast directly; ErrorPage
	// converts any object with String.valueOf instead.
	String aiParam = (String) request.getAttribute("additionalInfo");
	String deviceId = request.getParameter("device");
	String addRefreshLinkStr = request.getParameter("addRefreshLink");
	String refreshURI = "";
	String refreshDeviceListStr = "";
	String updatesAndDisplays = "";
	//take care of refresh attributes if refresh was requested
	if (addRefreshLinkStr != null) {
		// The link targets the client manager controller with the caller's remote address and
		// refresh=true. Without "addRefreshLink", the href, title and text all stay empty.
		String rClientAddress = request.getRemoteAddr();
		refreshURI = contextPath + "/controller/clientMgr/servlet.controller?clientMgr=getClient&clientAddress="
			+ rClientAddress + "&refresh=true";
		refreshDeviceListStr = stringFactory.getString("res_Refresh_device_list");
		updatesAndDisplays = stringFactory.getString("res_Updates_and_displays");
	}

	String deviceModel = "";
	// get device model, if possible
        if (deviceId != null && !deviceId.equals("")) {

                DeviceEnumerator deviceMgr =
                        (DeviceEnumerator) pageContext.getSession().getAttribute("DeviceManager");

                if (deviceMgr != null) {
                   // An unknown id returns no device, which leaves deviceModel empty.
                   Device curDevice = deviceMgr.getDevice(deviceId);
                   if (curDevice != null) {
                                deviceModel = (String) curDevice.getElement("Model");
                   }
                }
        }

	// A missing "additionalInfo" attribute prints as nothing.
	String additionalInfo = (aiParam != null) ? aiParam : "";

	// set left and right alignment
	String TEXT_DIRECTION = "left";
	String ALT_DIRECTION  = "right";

	// Reads the direction only from the session and never computes it, so a missing value keeps
	// left alignment. Calling equals on the literal handles a null value.
	if ("rtl".equals((String) pageContext.getSession().getAttribute("textDirection"))) {
		TEXT_DIRECTION = "right";
		ALT_DIRECTION = "left";
	}



      // Same markup as ErrorPage's tables, except for one extra space before the message text.
      out.write("\r\n\r\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\"  width=\"100%\">\r\n  <tr>\r\n    <td width=640 nowrap  height=\"40\" valign=\"top\" align=\"");
      out.print(TEXT_DIRECTION);
      out.write("\"\r\n        background=\"");
      out.print(contextPath);
      out.write("/images/Blue_line_header.gif\">\r\n      <font class=\"hf\">");
      out.print(stringFactory.getString("res_err_page_description"));
      out.write("</font>\r\n    </td>\r\n    <td>&nbsp;</td>\r\n  </tr>\r\n  <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\r\n    <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\"> ");
      out.print(errorStr);
      out.write("\r\n      </font></p>\r\n  </td>\r\n</table>\r\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\"  width=\"100%\">\r\n  <td width=\"100%\" height=\"20\">\r\n    <br>\r\n    <p style=\"margin-left: 5\"><font face=\"Arial\" size=\"2\">");
      out.print(additionalInfo);
      out.write("</font></p>\r\n    <br>\r\n    <p style=\"margin-left: 5\"><font face=\"Arial\" size=\"2\">\r\n       <a href=\"");
      out.print(refreshURI);
      out.write("\" title=\"");
      out.print(updatesAndDisplays);
      out.write("\">\r\n       ");
      out.print(refreshDeviceListStr);
      out.write("</a></font></p>\r\n  </td>\r\n</table>\r\n");
    } catch (Throwable t) {
      // Restores the page's own writer and drops any buffered partial output before exception
      // handling.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases the page context whenever the factory was obtained, including after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
