/*
 * Renders an HTML page with three demonstration pages, each with a submit button whose form posts
 * to the controller's printStream path for one device, naming a printer file under that device's
 * base product URI. Localized strings and the device manager come from the session. The device is
 * looked up by its nickname, and its layout is walked to category "1", position "1" to find the
 * JSP name used as the final path segment of every link. The service method first runs a one-time
 * init guarded by a static flag, then gets a page context and writes the page; on any throwable it
 * clears the buffer and hands the error to the page context, and it releases the context in
 * finally.
 */
package products.hp_color_LaserJet_2800_all_in_one;

import com.hp.webapp.tablerock.CategoryAttribute;
import com.hp.webapp.tablerock.LayoutAttribute;
import com.hp.webapp.tablerock.PositionAttribute;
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
import javax.servlet.jsp.PageContext;

public class DemoPages
    extends org.apache.jasper.runtime.HttpJspBase
{
	
	/**
	 * Static, so one flag covers every instance; it becomes true after _jspx_init has run once,
	 * and later requests then skip initialization.
	 */
	static private boolean _jspx_inited = false;


	/**
	 * Body is empty; it is reached only through the guarded block in _jspService.
	 */
	public final void _jspx_init()
		throws org.apache.jasper.runtime.JspException {
	}

	// escapes a value for use inside an HTML attribute
	private static String htmlEscape(String value) {
		// The buffer starts at the input length and grows as entities are added. A null value
		// throws NullPointerException at value.length(). Example: "a&b" becomes "a&amp;b".
		StringBuffer escaped = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': escaped.append("&amp;"); break;
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '"': escaped.append("&quot;"); break;
				case '\'': escaped.append("&#39;"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}


	public void _jspService(HttpServletRequest request,
							HttpServletResponse response)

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
			// The unsynchronized check skips locking once init is done. The second check inside
			// the lock stops a thread that passed the first check alongside another from running
			// init again.
			if (!_jspx_inited) {
				synchronized (this) {
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before the page context and writer are obtained, so the output uses ISO-8859-1.
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments are: no error page URL, a session is needed, an 8192-byte buffer, and
			// autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("<!-- Cleaning Page.jsp -->\n");
			out.write("\n");
			out.write("\n");
			out.write("\n");
			out.write("\n");
			out.write("\n");

	StringFactory sf = (StringFactory)pageContext.getSession().getAttribute("GlobalStrings");// bring in the String Factory
	String testpage_res = sf.getString("res_Demonstration_Pages");
	String print_res = sf.getString("res_cl_pg_act1b");
	// A request attribute named "device" takes precedence over the query parameter of the same
	// name.
	String deviceNickname = (String)pageContext.getRequest().getAttribute("device");
	if(deviceNickname==null) 
	    deviceNickname = pageContext.getRequest().getParameter("device");
	DeviceEnumerator ds1 = (DeviceEnumerator)pageContext.getSession().getAttribute("DeviceManager");
	// If the session lacks "DeviceManager" or "GlobalStrings", a null is dereferenced and the
	// NullPointerException ends up in the catch below.
	Device    dev         = ds1.getDevice(deviceNickname);
	String cleaninCatID = "1";

        String tempCatID    = "0";

        String cleaninPosID = "1";
        String cleanSupID   = "2";
        String cleanfinCatID = "3";

        // Layout, then category "1", then position "1"; that position's "JSP" entry is the page
        // segment of every link built below.
        LayoutAttribute layoutAttr = (LayoutAttribute)dev.getElement("LayoutAttribute");
        CategoryAttribute cleanSupAttr = (CategoryAttribute)layoutAttr.getElement(cleaninCatID);
        PositionAttribute cleanSupPosAttr = (PositionAttribute)cleanSupAttr.getElement(cleaninPosID);
        String servletName = (String)cleanSupPosAttr.getElement("servlet");
        String servletPage = (String)cleanSupPosAttr.getElement("JSP");
        // With context "/app", device "d1" and JSP "P.jsp", this yields
        // "/app/controller/printStream/d1/P.jsp?device=d1&cat=1&pos=".
        StringBuffer webbuf = new StringBuffer(request.getContextPath());
        webbuf.append("/").append("controller");
        webbuf.append("/").append("printStream");
        webbuf.append("/").append(deviceNickname);
        webbuf.append("/").append(servletPage);
        webbuf.append("?").append("device").append("=").append(deviceNickname);
        webbuf.append("&").append("cat").append("=").append(cleaninCatID);
        webbuf.append("&").append("pos").append("=");
        StringBuffer webbuf1 = new StringBuffer(webbuf.toString()).append(cleaninPosID);
        String prodBaseURI = (String)dev.getElement("baseProductURI");
        // cat and pos are copied from the incoming request into the print links. A missing
        // parameter is appended by StringBuffer as the text "null".
        String cat = pageContext.getRequest().getParameter("cat");
    	String pos = pageContext.getRequest().getParameter("pos");
    	String textMap = pageContext.getRequest().getParameter("textMap");
		String textMapLabel="";    
    	String testJSPPage = "DeviceContent.jsp";
    	// When textMap is present, textMapLabel becomes "&textMap=" plus the raw value. Otherwise
    	// it stays empty and adds nothing to the links.
    	if(textMap != null)
    	 {
		  textMapLabel=new StringBuffer("&").append("textMap").append("=").append(textMap).toString();    	
		  String testJSPPage1 = "DeviceTextMap.jsp";
    	 }
    	StringBuffer webbuf2 = new StringBuffer(request.getContextPath());// base link for the print buttons
        webbuf2.append("/").append("controller");
        webbuf2.append("/").append("printStream");
        webbuf2.append("/").append(deviceNickname);
        webbuf2.append("/").append(servletPage);
        webbuf2.append("?").append("printStream").append("=").append("TRUE");
        webbuf2.append("&").append("printStreamDevice").append("=").append(deviceNickname);
        webbuf2.append("&").append("cat").append("=").append(cat);
        webbuf2.append("&").append("pos").append("=").append(pos);
        webbuf2.append(textMapLabel);
        // printStreamFile comes last so each button can append its own file path to a copy. For
        // example, base URI "b" gives "...&printStreamFile=b/printer_files/demo_page1.prn".
        webbuf2.append("&").append("printStreamFile").append("=");
        webbuf2.append(prodBaseURI).append("/");
 	StringBuffer webbuf3 = new StringBuffer(webbuf2.toString()).append("printer_files/demo_page1.prn");// button link for print 1
	StringBuffer webbuf4 = new StringBuffer(webbuf2.toString()).append("printer_files/demo_page2.prn");// button link for print 2
	StringBuffer webbuf5 = new StringBuffer(webbuf2.toString()).append("printer_files/demo_page3.prn");// button link for print 3
 			
		

			out.write("\n\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\n\n<tr><td nowrap=\"nowrap\"  height=\"40\" valign=\"top\" align=\"left\"   background=\"images/Blue_line_header.gif\">\n<font class=\"hf\">\n    ");
			// Written as is, without htmlEscape.
			out.print( testpage_res );
			out.write("\n</font>\n</td></tr>\n</table>\n\n<br>\n\n<div align=\"center\">\n  <center>\n  <table border=\"0\" width=\"90%\" cellspacing=\"10\">\n    <tr>\n      <td>\n        <p align=\"center\"><img border=\"0\" src=\"images/demothumb1.jpg\" width=\"97\" height=\"121\"></td>\n        <td width=\"25%\" valign=\"middle\" halign=\"center\">\n\t\t\t<form name=\"form1\" method=\"post\" action=\"");
			// The action URL joins parameters with "&", which has to become "&amp;" inside an
			// attribute; for example "x?a=1&b=2" is written as "x?a=1&amp;b=2", and the browser
			// decodes it back before posting.
			out.print(htmlEscape(webbuf3.toString()));
			out.write("\">\n              <input type=\"submit\" value=\"");
			// The same label is used on all three buttons.
			out.print(print_res);
			out.write("\" name=\"Demo1\" accesskey=\"1\" />\n          \t</form>\n        </td>\n    </tr>\n    <tr>\n      <td>\n        <p align=\"center\"><img border=\"0\" src=\"images/demothumb2.jpg\" width=\"97\" height=\"121\"></td>\n        <td width=\"25%\" valign=\"middle\" halign=\"center\">\n\t\t\t<form name=\"form1\" method=\"post\" action=\"");
			out.print(htmlEscape(webbuf4.toString()));
			out.write("\">\n              <input type=\"submit\" value=\"");
			out.print(print_res);
			out.write("\" name=\"Demo2\" accesskey=\"2\" />\n          \t</form>\n        </td>\n    </tr>\n    <tr>\n      <td>\n        <p align=\"center\"><img border=\"0\" src=\"images/demothumb3.jpg\" width=\"97\" height=\"121\"></td>\n        <td width=\"25%\" valign=\"middle\" halign=\"center\">\n\t\t\t<form name=\"form1\" method=\"post\" action=\"");
			out.print(htmlEscape(webbuf5.toString()));
			out.write("\">\n              <input type=\"submit\" value=\"");
			out.print(print_res);
			out.write("\" name=\"Demo2\" accesskey=\"3\" />\n          \t</form>\n        </td>\n    </tr>\n\n  </table>\n  </center>\n</div>\n");

		} catch (Throwable t) {
			// Any partly buffered page output is discarded first, then the throwable is passed to
			// the page context.
			if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs on success and on failure; the null check covers a failure before the factory
			// was obtained.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
