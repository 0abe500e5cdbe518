/*
 * Renders the fax viewer page for one fax log entry: a toolbox header with the device's model and
 * address, a title bar with printing on, and the FaxViewerTag, which receives the request's
 * faxLogID. Before drawing, the request's context path is stored as baseServerURI in both session
 * and request, where other pages such as the phone book import page read it back. The device comes
 * from the session's DeviceManager by the "device" parameter and may be absent, in which case
 * model and address stay null. Errors clear the buffered output and go to the page context, which
 * is released at the end.
 */
package products.PhxAiO.fax;

import com.hp.webapp.tablerock.TitleBarTag;
import com.hp.webapp.tablerock.ToolBoxJSPHeaderTag;
import com.hp.webapp.tablerock.devkit.DebugOutput;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;

public class syn_app_fax_viewer extends org.apache.jasper.runtime.HttpJspBase {


  /**
   * Static and set by the first request; the second check inside the lock keeps concurrent first
   * requests on this instance from running _jspx_init twice.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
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
      // No error page URL, session required, an 8192-byte buffer and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- syn_app_fax_viewer.jsp -->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
// Refreshed on every view, so later pages in the session see the context path of the most recent
// request.
session.setAttribute("baseServerURI", request.getContextPath());
	    request.setAttribute("baseServerURI", request.getContextPath());

      out.write("\r\n");
      // Declared ahead of the layout output and created only once the table cell that holds it has
      // been written.
      PhxAiO.fax.faxLogMgr.FaxViewerTag _jspx_th_PhxAiO_FaxViewer_0 = null;

  String deviceName = request.getParameter("device");
  com.hp.webapp.tablerock.devkit.DeviceEnumerator deviceEnumerator = 
          (com.hp.webapp.tablerock.devkit.DeviceEnumerator)pageContext.getSession().getAttribute("DeviceManager");
  // The device comes straight from the "device" parameter; a missing or unknown name leaves device
  // null, and the header then shows no model or address.
  com.hp.webapp.tablerock.devkit.Device device = deviceEnumerator.getDevice(deviceName);
  
  // Passed to FaxViewerTag unchanged, including null when the parameter is missing.
  String faxLogID = request.getParameter("faxLogID");

  DebugOutput.println("syn_app_fax_viewer.jsp: Debug Level = 5", 5);

  com.hp.webapp.tablerock.StringFactory rm = 
      (com.hp.webapp.tablerock.StringFactory)pageContext.getSession().getAttribute("GlobalStrings");

  
  String toolboxString = rm.getString("res_toolbox_title");
  
  // The model prefers modelText and falls back to Model: a device with modelText null and Model
  // "X" shows "X", and no device gives null.
  String model = (device != null) ? (String)device.getElement("modelText") : null;
  if (model == null && device != null) model = (String) device.getElement("Model");
  
  String address = (device != null) ? (String)device.getElement("address") : null;

  String titleString = rm.getString("res_fax_viewer_title");
  
// ********************  end of the server side part: general **********************************************************************************************************

// ********************  display part starts: title ********************************************************************************************************************************

      out.write("\r\n\r\n");
// The header gets the model as first title, the toolbox caption as second, and the address as its
// second line; it is shown without a link and with a close button.
ToolBoxJSPHeaderTag _jspx_th_PhxAiO_ToolBoxJSPHeader_0 = new ToolBoxJSPHeaderTag();
      _jspx_th_PhxAiO_ToolBoxJSPHeader_0.setPageContext(pageContext);
      _jspx_th_PhxAiO_ToolBoxJSPHeader_0.setParent(null);
      _jspx_th_PhxAiO_ToolBoxJSPHeader_0.setTitle1(model);
_jspx_th_PhxAiO_ToolBoxJSPHeader_0.setTitle2(toolboxString);
_jspx_th_PhxAiO_ToolBoxJSPHeader_0.setSecondTitle1(address);
_jspx_th_PhxAiO_ToolBoxJSPHeader_0.setNoLink("true");
_jspx_th_PhxAiO_ToolBoxJSPHeader_0.setCloseButton("true");
      try {
      int _jspx_eval_PhxAiO_ToolBoxJSPHeader_0 = _jspx_th_PhxAiO_ToolBoxJSPHeader_0.doStartTag();
if (_jspx_eval_PhxAiO_ToolBoxJSPHeader_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ToolBoxJSPHeaderTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
}
if (_jspx_eval_PhxAiO_ToolBoxJSPHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {
      out.write("\r\n");
} while (_jspx_th_PhxAiO_ToolBoxJSPHeader_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
if (_jspx_th_PhxAiO_ToolBoxJSPHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      } finally {
_jspx_th_PhxAiO_ToolBoxJSPHeader_0.release();
      }

      out.write("\r\n\r\n<table width=\"100%\">\r\n  <tr>\r\n    <td width=\"160\">&nbsp;\r\n    </td>\r\n\t<td>\r\n      ");
// Same tag protocol as the header, this time with printing enabled and help hidden.
TitleBarTag _jspx_th_PhxAiO_TitleBar_0 = new TitleBarTag();
      _jspx_th_PhxAiO_TitleBar_0.setPageContext(pageContext);
      _jspx_th_PhxAiO_TitleBar_0.setParent(null);
      _jspx_th_PhxAiO_TitleBar_0.setTitle(titleString);
_jspx_th_PhxAiO_TitleBar_0.setShowPrint("true");
_jspx_th_PhxAiO_TitleBar_0.setShowHelp("false");
      try {
      int _jspx_eval_PhxAiO_TitleBar_0 = _jspx_th_PhxAiO_TitleBar_0.doStartTag();
if (_jspx_eval_PhxAiO_TitleBar_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
}
if (_jspx_eval_PhxAiO_TitleBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {
      out.write("\r\n      ");
} while (_jspx_th_PhxAiO_TitleBar_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
if (_jspx_th_PhxAiO_TitleBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      } finally {
_jspx_th_PhxAiO_TitleBar_0.release();
      }

      // Lays out a 160-pixel spacer column next to a 640-pixel content column that will hold the
      // fax viewer.
      out.write("\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n    <td width=\"160\">\r\n    </td>\r\n\t<td width=\"640\">\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n    <td width=\"160\">\r\n    </td>\r\n\t<td width=\"640\">\r\n      ");
  _jspx_th_PhxAiO_FaxViewer_0 = new PhxAiO.fax.faxLogMgr.FaxViewerTag();
  _jspx_th_PhxAiO_FaxViewer_0.setPageContext(pageContext);
  _jspx_th_PhxAiO_FaxViewer_0.setParent(null);
  _jspx_th_PhxAiO_FaxViewer_0.setFaxLogID(faxLogID);
  
  try {
  // EVAL_BODY_TAG is rejected as for the other tags, and each EVAL_BODY_AGAIN from doAfterBody
  // writes one more line break.
  int _jspx_eval_PhxAiO_FaxViewer_0 = _jspx_th_PhxAiO_FaxViewer_0.doStartTag();
  if (_jspx_eval_PhxAiO_FaxViewer_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
    throw new JspTagException("Since tag handler class PhxAiO.fax.faxLogMgr.FaxViewerTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
  }
  if (_jspx_eval_PhxAiO_FaxViewer_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  do {
      out.write("\r\n      ");
} while (_jspx_th_PhxAiO_FaxViewer_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
  }
  // SKIP_PAGE stops the page before the closing table markup is written; the tag is still released
  // in the finally block.
  if (_jspx_th_PhxAiO_FaxViewer_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  } finally {
_jspx_th_PhxAiO_FaxViewer_0.release();
  }

      out.write("\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n");
    } catch (Throwable t) {
      // On any failure the original writer is restored and its buffer discarded before
      // handlePageException takes over.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including the early SKIP_PAGE returns, so the page context is always
      // handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
