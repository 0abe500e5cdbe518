/*
 * Renders one device's page. It reads the device name from the request parameter or a request
 * attribute, looks the device up in the session's device manager, and redirects to the error page
 * when the device is unknown. It then picks a page title and a model label, switching the
 * session's string factory to US English when the device marks the browser's language as
 * unsupported. The header, device content and footer tags run in that order against one shared
 * page context. The header is given the model label, the title and the device address, and any tag
 * whose end returns SKIP_PAGE stops the rest of the page.
 */
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

import java.io.IOException;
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
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;

public class DeviceContent extends HttpJspBase {

    public DeviceContent( ) {
    }

    /**
     * Shared by all instances of this class; once it is true, later requests skip the init step.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
              // The flag is checked before and again inside the lock, so only requests that arrive
              // while it is still false take the lock.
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
            // Requests a page context with a session, an 8192-byte buffer and auto flush; the
            // buffer lets the catch block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();

            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");

  String baseServerURI = (String)session.getAttribute("baseServerURI");
  /*
    The following block supports two ways to pass in device name:

	 1.  As a HTML form parameter.  Ex: http://localhost:80/toolbox/DeviceContent.jsp?device=dunePDM
     2.  As a "device" attribute in the HTTP request.
  */

  	String deviceName = pageContext.getRequest().getParameter("device");
  	
  	// The parameter wins over the attribute; with ?device=X, X is used even if a "device" request
  	// attribute is also set.
  	if ( deviceName == null) 
  	   deviceName = (String) pageContext.getRequest().getAttribute("device");


        DeviceEnumerator deviceManager = (DeviceEnumerator) pageContext.getSession().getAttribute("DeviceManager");
        Device device = deviceManager.getDevice(deviceName);
        // A device the device manager does not know gets the error page, as from the controller.
        if (device == null) {
          // The redirect is sent before any page content is written, and the return still passes
          // through the outer finally, which releases the page context.
          response.sendRedirect(request.getContextPath() + "/ErrorPage.jsp?message=res_err_no_device&addRefreshLink=true");
          return;
        }

        String address = (String)device.getElement("address");
        String language = null;
        StringFactory strings = (StringFactory) pageContext.getSession().getAttribute("GlobalStrings");
        // Looks up an element named "localeSupport_" plus the browser's language code, e.g.
        // "localeSupport_de" for a German browser; its string form becomes language.
        if(device != null && device.getElement("localeSupport_" + request.getLocale().getLanguage()) != null)
          language = String.valueOf(device.getElement("localeSupport_" + request.getLocale().getLanguage()));
        // Only the exact string "false" forces English; a missing element or any other value keeps
        // whatever factory the session holds, or none.
        if(language != null && language.equals("false"))
        {
          // The new US English factory is stored in the session, so later requests on the same
          // session find one that already reports "en" and keep it.
          if(strings == null || !strings.getLanguage().equals("en"))
          {
            strings = new StringFactory("GlobalStrings", new Locale("en", "US"));
            request.getSession().removeAttribute("GlobalStrings");
            request.getSession().setAttribute("GlobalStrings",strings);
          }
        }

        String title = null;
        // Without a string factory in the session, the title is the literal "toolbox" instead of
        // the resource text.
        if(strings != null)
          title = strings.getString("res_toolbox_title");
        else
          title = "toolbox";


        String nameTag = null;
        nameTag = (String)device.getElement("modelText");
        // A modelText beginning with "res_" is a resource key resolved through the string factory,
        // when the session holds one.
        // Any other modelText is shown as is. Without modelText, the "Model" element is used
        // instead.
        if(nameTag != null)
        {
          // For example, "res_model_x" is replaced by the factory's text for that key, while
          // "res_model_x" stays unchanged when the session has no factory.
          if(nameTag.startsWith("res_") && strings != null)
          {
            nameTag = strings.getString(nameTag);
          }
        }
        else
          nameTag = (String)device.getElement("Model");

  // Sets baseServerURI on the request to the context path before any tag runs; the session value
  // read earlier is not changed.
  request.setAttribute("baseServerURI", request.getContextPath());

            out.write("\r\n");

            
  com.hp.webapp.tablerock.ToolBoxJSPHeaderTag _jspx_th_tablerock_ToolBoxJSPHeader_0 = new com.hp.webapp.tablerock.ToolBoxJSPHeaderTag();
  _jspx_th_tablerock_ToolBoxJSPHeader_0.setPageContext(pageContext);
  _jspx_th_tablerock_ToolBoxJSPHeader_0.setParent(null);
  // The header shows the model label and the title as its titles and the device address as its
  // second title; includeGlobal is passed as the string "true".
  _jspx_th_tablerock_ToolBoxJSPHeader_0.setTitle1(nameTag);
  _jspx_th_tablerock_ToolBoxJSPHeader_0.setTitle2(title);
  _jspx_th_tablerock_ToolBoxJSPHeader_0.setIncludeGlobal("true");
  _jspx_th_tablerock_ToolBoxJSPHeader_0.setSecondTitle1(address);
  try {
    int _jspx_eval_tablerock_ToolBoxJSPHeader_0 = _jspx_th_tablerock_ToolBoxJSPHeader_0.doStartTag();
    // Each tag follows this protocol: a start result of EVAL_BODY_TAG is rejected, and any start
    // result other than SKIP_BODY writes the body, a line break, repeating while doAfterBody
    // returns EVAL_BODY_AGAIN.
    if (_jspx_eval_tablerock_ToolBoxJSPHeader_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
      throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ToolBoxJSPHeaderTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    if (_jspx_eval_tablerock_ToolBoxJSPHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        int evalDoAfterBody = _jspx_th_tablerock_ToolBoxJSPHeader_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // SKIP_PAGE from the header's end returns at once, so the device content and footer are not
    // written; the release below still runs.
    if (_jspx_th_tablerock_ToolBoxJSPHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
  } finally {
    _jspx_th_tablerock_ToolBoxJSPHeader_0.release();
  }
            out.write("\r\n\r\n");
            out.write("<!-- Device Content JSP -->\r\n\r\n");
  
  // Unlike the header, this tag gets no attributes; it is given only the page context.
  com.hp.webapp.tablerock.DeviceContentTag _jspx_th_tablerock_DeviceContent_0 = new com.hp.webapp.tablerock.DeviceContentTag();
  _jspx_th_tablerock_DeviceContent_0.setPageContext(pageContext);
  _jspx_th_tablerock_DeviceContent_0.setParent(null);
  try {
    int _jspx_eval_tablerock_DeviceContent_0 = _jspx_th_tablerock_DeviceContent_0.doStartTag();
    if (_jspx_eval_tablerock_DeviceContent_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
      throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.DeviceContentTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    if (_jspx_eval_tablerock_DeviceContent_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        int evalDoAfterBody = _jspx_th_tablerock_DeviceContent_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // SKIP_PAGE here ends the request before the footer is written.
    if (_jspx_th_tablerock_DeviceContent_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
  } finally {
    _jspx_th_tablerock_DeviceContent_0.release();
  }
            out.write("\r\n\r\n");
  
  // The footer runs last, only when neither earlier tag ended the page.
  com.hp.webapp.tablerock.ToolBoxJSPFooterTag _jspx_th_tablerock_ToolBoxJSPFooter_0 = new com.hp.webapp.tablerock.ToolBoxJSPFooterTag();
  _jspx_th_tablerock_ToolBoxJSPFooter_0.setPageContext(pageContext);
  _jspx_th_tablerock_ToolBoxJSPFooter_0.setParent(null);
  try {
    int _jspx_eval_tablerock_ToolBoxJSPFooter_0 = _jspx_th_tablerock_ToolBoxJSPFooter_0.doStartTag();
    if (_jspx_eval_tablerock_ToolBoxJSPFooter_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
      throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ToolBoxJSPFooterTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    if (_jspx_eval_tablerock_ToolBoxJSPFooter_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        int evalDoAfterBody = _jspx_th_tablerock_ToolBoxJSPFooter_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_tablerock_ToolBoxJSPFooter_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
  } finally {
    _jspx_th_tablerock_ToolBoxJSPFooter_0.release();
  }
          } catch (Throwable t) {
            // On any failure the buffered output not yet flushed is discarded before the page
            // context handles the exception; with a zero-size buffer there is nothing to clear.
            if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
          } finally {
            // Runs on a normal end, after the redirect or a SKIP_PAGE return, and after an
            // exception, handing the page context back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
          }
        }
}
