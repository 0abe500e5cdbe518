/*
 * Renders an HTML error page. It first resolves the session's localized string factory, replacing
 * it with an English (en-US) one when none exists or when the selected device reports the current
 * language as unsupported. It also looks up the model of the device named by the request, if any,
 * and uses it as a header title. It then runs a header tag and prints tables with the localized
 * description, the text found under the "message" parameter, any "additionalInfo" request
 * attribute and an optional refresh link. Alignment flips for right-to-left text, and the
 * direction is cached in the session. Any throwable goes to the page context's exception handling,
 * and the page context is released in the finally block.
 */
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * JSP generated class file
 *
 */
public class ErrorPage extends org.apache.jasper.runtime.HttpJspBase {

	/**
	 * Becomes true after the first request has run _jspx_init; it is tested both before and inside
	 * the synchronized block, so later requests skip the lock.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Empty initialisation hook, so the one-time setup does nothing.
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

      out.write("<!-- ErrorPageJSP\r\n-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	// obtain context path from host, to define a base uri for servers
	String contextPath = request.getContextPath();
	// Publishes the context path as request attribute baseServerURI for other code handling this
	// request.
	request.setAttribute("baseServerURI", contextPath);


	// get string factory from session
	StringFactory stringFactory = (StringFactory)request.getSession().getAttribute("GlobalStrings");

	// obtain additional info from request attribute
	String aiParam = (request.getAttribute("additionalInfo" ) != null) ? String.valueOf(request.getAttribute("additionalInfo" )) : null;

	// A missing or empty "device" parameter skips the device lookup, leaving curDevice null and
	// deviceModel empty.
	String deviceId = request.getParameter("device");

	String refreshURI = "";
	String addRefreshLinkStr = request.getParameter("addRefreshLink");
	String refreshDeviceListStr = "";
	String updatesAndDisplays = "";
	Device curDevice = null;
        String deviceModel = "";

        // get device, if possible
        if (deviceId != null && !deviceId.equals("")) {

                DeviceEnumerator deviceMgr =
                        (DeviceEnumerator) pageContext.getSession().getAttribute("DeviceManager");

                if (deviceMgr != null) {
                   // getDevice returning null for an unknown id leaves the model empty, so the
                   // header falls back to the company string.
                   curDevice = deviceMgr.getDevice(deviceId);
                   if (curDevice != null) {
                                deviceModel = (String) curDevice.getElement("Model");
                   }
                }
        }



        //Check and see if locale is supported for the device,
        //if its not, and the locale is not 'en', or no strings are stored, switch to english.
        String localeSupport = ((curDevice != null) && (stringFactory != null) &&
                           (curDevice.getElement("localeSupport_" + stringFactory.getLanguage()) != null)) ?
                            String.valueOf(curDevice.getElement("localeSupport_" + stringFactory.getLanguage())) : null;



        // Falls back to en-US when the session has no factory, or when the device's
        // "localeSupport_<language>" element reads exactly "false" and the language is not "en".
        // For example, language "fr" with element "false" switches to English, while a missing
        // element keeps French.
        if ((stringFactory == null) || ((localeSupport != null) && (localeSupport.equals("false")) &&
            (!stringFactory.getLanguage().equals("en")))) {
            //Create new stringfactory with locale 'en'
            stringFactory = new StringFactory( "GlobalStrings",
                                                new Locale("en", "US"));
            // Replacing the session attribute makes later requests in this session use the English
            // factory too.
            pageContext.getSession().removeAttribute("GlobalStrings");
            pageContext.getSession().setAttribute("GlobalStrings", stringFactory);
            // set the string factory's device to the current one
            if (curDevice != null) {
                // The new factory is tied to a device only when one was resolved above.
                stringFactory.setStringFactoryDevice(curDevice);
            }
        }


	String tableRockStr = stringFactory.getString("res_toolbox_title");
	String hpDeviceStr = stringFactory.getString("res_hp_company");
	// The "message" request parameter is used as the resource key, so the page shows whatever text
	// the factory maps to that key.
	String errorStr =  stringFactory.getString(request.getParameter("message"));

	// Language and country are used only to compute the text direction when the session has none
	// yet.
	String languageId = stringFactory.getLanguage();
	String countryId = stringFactory.getCountry();

    //take care of refresh attributes if refresh was requested
	if (addRefreshLinkStr != null) {
		// The refresh link sends the caller's own remote address to the client manager controller
		// with refresh=true. Without "addRefreshLink", the link's href, title and text all stay
		// empty.
		String rClientAddress = request.getRemoteAddr();
		refreshURI = contextPath + "/controller/clientMgr/servlet.controller?clientMgr=getClient&clientAddress=" 
			+ rClientAddress + "&refresh=true";
		refreshDeviceListStr = stringFactory.getString("res_Refresh_device_list");
		updatesAndDisplays = stringFactory.getString("res_Updates_and_displays");
	}


	// A missing "additionalInfo" attribute prints as nothing.
	String additionalInfo = (aiParam != null) ? aiParam : "";

	// select info for header tag
	String gFastTitle1 = deviceModel.equals("") ? hpDeviceStr : deviceModel;
  // The first title, chosen just above, is the device model when one is known and the company
  // string otherwise; the second is always the toolbox title.
  String gFastTitle2 = tableRockStr;

	// set left and right alignment
	String TEXT_DIRECTION = "left";
	String ALT_DIRECTION  = "right";

        // Once stored, the session value is reused as is on later requests, even if the string
        // factory is later replaced with another language.
        String textDirection = (String) pageContext.getSession().getAttribute("textDirection");
        //see if text direction is set in session, if not calculate it and set it in session
        if (textDirection == null) {
                textDirection = com.hp.webapp.tablerock.Il8nUtilities.getTextDirection(languageId,countryId,true);
                pageContext.getSession().setAttribute("textDirection", textDirection);
        }

	// Only the exact value "rtl" flips the alignment; any other value keeps left alignment.
	if (textDirection.equals("rtl")) {
		TEXT_DIRECTION = "right";
		ALT_DIRECTION = "left";
	}



      out.write("\r\n\r\n");
      com.hp.webapp.tablerock.ToolBoxJSPHeaderTag _jspx_th_header_ToolBoxJSPHeaderTag_0 = new com.hp.webapp.tablerock.ToolBoxJSPHeaderTag();
      _jspx_th_header_ToolBoxJSPHeaderTag_0.setPageContext(pageContext);
      _jspx_th_header_ToolBoxJSPHeaderTag_0.setParent(null);
      _jspx_th_header_ToolBoxJSPHeaderTag_0.setTitle1(gFastTitle1);
      _jspx_th_header_ToolBoxJSPHeaderTag_0.setTitle2(gFastTitle2);
      try {
        int _jspx_eval_header_ToolBoxJSPHeaderTag_0 = _jspx_th_header_ToolBoxJSPHeaderTag_0.doStartTag();
        // A handler that is not a BodyTag may not ask for body buffering, so that return value is
        // rejected as an error.
        if (_jspx_eval_header_ToolBoxJSPHeaderTag_0 == BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ToolBoxJSPHeaderTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        // The tag body is only a line break, written again each time doAfterBody asks for another
        // pass.
        if (_jspx_eval_header_ToolBoxJSPHeaderTag_0 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n");
          } while (_jspx_th_header_ToolBoxJSPHeaderTag_0.doAfterBody() == BodyTag.EVAL_BODY_TAG);
        }
        // SKIP_PAGE ends the response before the error tables are written; the finally blocks
        // still release the tag and the page context.
        if (_jspx_th_header_ToolBoxJSPHeaderTag_0.doEndTag() == Tag.SKIP_PAGE)
          return;
      } finally {
        _jspx_th_header_ToolBoxJSPHeaderTag_0.release();
      }
      out.write("\r\n\r\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\"  width=\"100%\">\r\n  <tr>\r\n    <td width=640 nowrap  height=\"40\" valign=\"top\" align=\"");
      // Aligns the header cell to the side chosen from the text direction.
      out.print(TEXT_DIRECTION);
      out.write("\"\r\n        background=\"");
      out.print(contextPath);
      out.write("/images/Blue_line_header.gif\">\r\n      <font class=\"hf\">");
      out.print(stringFactory.getString("res_err_page_description"));
      out.write("</font>\r\n    </td>\r\n    <td>&nbsp;</td>\r\n  </tr>\r\n  <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\r\n    <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\">");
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
      // Restores the page's own writer before clearing any output buffered so far.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Exception handling is skipped when the failure happened before a page context existed.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
