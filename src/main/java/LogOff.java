/*
 * Renders the logged-off confirmation page, localised through a string factory kept in the session
 * under "GlobalStrings". When a "device" parameter names a device known to the session's
 * "DeviceManager", the page asks that device whether it supports the session language; if it
 * answers "false", the session's factory is replaced with an English (US) one that later requests
 * also use. The device then supplies the page title suffix and binds the factory before the four
 * display strings are looked up. Those strings are written into a fixed XHTML page. Without a
 * device, every text stays empty and only the bare layout is sent.
 */
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;

public class LogOff extends HttpJspBase {

    /**
     * Static, so the init check is shared by every instance of the class, while the lock below is
     * taken on the instance.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;

        try {
            // Double-checked so the lock is only taken until the first request has run the init
            // step.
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
            // Arguments are the error page URL (empty), whether a session is needed (true), the
            // buffer size in bytes (8192) and autoflush (true).
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            out     = pageContext.getOut();
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");

    	    // Empty defaults let the page still render, with a blank title and messages, when no
    	    // device or string factory is found.
    	    String toolboxTitle = "";
    	    String modelTitle = "";
    	    String logOffText = "";
    	    String pleaseCloseText = "";
    	    String logOffHint = "";
    	    String localeSupport = null;
    	    
    		Device theDevice = null;

    	    // The device is resolved only when both the parameter and the session's manager exist;
    	    // otherwise theDevice stays null and no strings are looked up.
    	    String deviceAddress = pageContext.getRequest().getParameter("device");
    	    if (deviceAddress != null) {
    	    	DeviceEnumerator theManager = (DeviceEnumerator)pageContext.getSession().getAttribute("DeviceManager");
    	    	if (theManager != null) {

    	    		theDevice = theManager.getDevice(deviceAddress);
    	    	}
    	    }

    	    StringFactory strFactory = (StringFactory)pageContext.getSession().getAttribute("GlobalStrings");
			if (strFactory != null) {
				// The key is built from the session language, e.g. language "de" gives
				// "localeSupport_de"; String.valueOf turns the element into text so the compare
				// below sees its printed form.
				if ((theDevice != null) && (theDevice.getElement("localeSupport_"+strFactory.getLanguage()) != null)) {
					localeSupport = String.valueOf(theDevice.getElement("localeSupport_"+strFactory.getLanguage()));
				}
			}
			
			// fall back to English strings when the device does not support the session language
			if (localeSupport != null && localeSupport.equals("false") && 
					(strFactory == null || !strFactory.getLanguage().equals("en"))) {
				// localeSupport can only be non-null when a factory already existed, so this
				// branch swaps a non-English factory for an English one.
				strFactory = new StringFactory("GlobalStrings", new Locale("en", "US"));

				// Storing the new factory in the session makes later pages of the same session use
				// English too.
				pageContext.getSession().removeAttribute("GlobalStrings");
				pageContext.getSession().setAttribute("GlobalStrings", strFactory);
			}

			String model = theDevice != null ? (String)theDevice.getElement("modelText") : null;
			if (theDevice != null) {
				if (strFactory != null) {
					// The device is set on the factory before any getString call below.
					strFactory.setStringFactoryDevice(theDevice);
					toolboxTitle = strFactory.getString("res_HPToolbox");
					logOffHint = strFactory.getString("res_Log_Off_Confirmation");
					pleaseCloseText = strFactory.getString("res_Please_Close_Your_Browser");
					logOffText = strFactory.getString("res_Log_Off_Text");
				}

				// A "res_" modelText is a resource key, e.g. "res_X" becomes " - " plus its
				// looked-up text; other text is appended as is, and a missing modelText falls back
				// to the "Model" element, which prints " - null" if that is also absent.
				if (model != null) {
					if (model.startsWith("res_")) {
						if (strFactory != null) {
							modelTitle = " - " + strFactory.getString(model);
						} else {
							modelTitle = "";
						}
					} else {
						modelTitle = " - "+model;
					}
				} else {
					modelTitle = " - "+(String)theDevice.getElement("Model");
				}
			} 
			
			out.write("\r\n\r\n<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\r\n<!DOCTYPE html PUBLIC \"-//W3");
			out.write("C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.d");
			out.write("td\">\r\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" lang=\"en\">\r\n<h");
			out.write("ead>\r\n<title>");
			// The title is the toolbox title followed directly by the model suffix.
			out.print(toolboxTitle);
			out.print(modelTitle);
			out.write("</title>\r\n<meta http-equiv=\"Content-Type\" content=\"text/html\"/>\r\n<meta http-equiv=\"Cont");
			out.write("ent-Language\" content=\"en\" />\r\n<style type=\"text/css\" media=\"all\">\r\ntable");
			out.write(".hpTable{border: none; width: 100%; font: inherit;}\r\n</style>\r\n</head>\r\n<body>\r\n<tab");
			out.write("le class=\"hpTable\" cellspacing=\"0\" cellpadding=\"0\">\r\n\t<tr>\r\n\t\t<td style=\"width: 2");
			out.write("5%\">\r\n\t\t</td>\r\n\t\t<td style=\"width: 50%; height: 300px; border: solid #3366cc");
			out.write(" 2px; text-align: center\">\r\n\t\t\t<img src=\"images/hp_invent_logo.gif\" alt=\"\" />\r\n\t\t\t<");
			out.write("div style=\"margin-top: 10px; padding-top: 15px; padding-bottom: 15px; background-co");
			out.write("lor: #3366cc; font-weight: bold; font-size: 18px; font-family: Helvetica, Arial; c");
			out.write("olor: #ffffff\">\r\n\t\t\t");
			out.print(logOffHint);
			out.write("\r\n\t\t\t</div>\r\n\t\t\t<div style=\"margin-top: 15px; font-family: Helvetica, A");
			out.write("rial; font-weight: bold; font-size: 16px\">\r\n\t\t\t");
			out.print(pleaseCloseText);
			out.write("\r\n\t\t\t</div>\r\n\t\t\t<div style=\"margin-top: 25px; margin-left: 10px; margin");
			out.write("-right: 10px; font-weight: 14px; font-family: Helvetica, Ariel\">\r\n\t\t\t");
			out.print(logOffText);
			out.write("\r\n\t\t\t</div>\r\n\t\t</td>\r\n\t\t<td style=\"width: 25%\">\r\n\t\t</td>\r\n\t</tr");
			out.write(">\r\n</table>\r\n</body>\r\n</html>\r\n");
		} catch (Throwable t) {
			// Buffered output is discarded so the exception handler starts from an empty body.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs on success and failure alike, returning the page context to the factory.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
