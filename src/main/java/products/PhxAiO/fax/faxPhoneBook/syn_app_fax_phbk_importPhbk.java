/*
 * Renders the fax phone book import page for one device: a title bar, a back link, and a multipart
 * form where the user picks one of three address book formats, chooses a file and submits it. The
 * device is found by the request's "device" parameter through the DeviceManager object kept in the
 * session, and every caption is looked up by resource key on the session's GlobalStrings object.
 * The form posts to the UILink for FaxPhoneBookImportList, with the caller's textMap parameter
 * carried along when present. Output goes through the page context's buffered writer, which the
 * error path clears before handing the failure to the page context.
 */
package products.PhxAiO.fax.faxPhoneBook;

import com.hp.webapp.tablerock.UILink;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;

import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;

public class syn_app_fax_phbk_importPhbk extends org.apache.jasper.runtime.HttpJspBase {


  /**
   * Set once by the first request; the flag is checked again inside the lock so that concurrent
   * first requests on this instance run _jspx_init only once.
   */
  private static boolean _jspx_inited = false;

  /**
   * Does nothing here; it is only the hook the first request calls.
   */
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
      // Arguments are: no error page URL, session required, an 8192-byte output buffer, and
      // auto-flush on, so a page larger than the buffer is flushed rather than failing.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- fax_phonebook.jsp -->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
  // The raw "device" parameter selects the device from the enumerator kept in the session; that
  // device is later also passed to UILink to build the form's action.
  String deviceName = request.getParameter("device");
  com.hp.webapp.tablerock.devkit.DeviceEnumerator deviceEnumerator = 
          (com.hp.webapp.tablerock.devkit.DeviceEnumerator)pageContext.getSession().getAttribute("DeviceManager");
  com.hp.webapp.tablerock.devkit.Device device = deviceEnumerator.getDevice(deviceName);
  com.hp.webapp.tablerock.devkit.Attribute attrDeviceInfo = 
    (com.hp.webapp.tablerock.devkit.Attribute) device.getElement("DeviceInformationAttribute");
  
  // A request attribute, so it is set only if an earlier component handled this same request; here
  // it is only logged at debug level 5.
  Attribute attrDeviceResponse = 
      (Attribute) request.getAttribute("deviceResponse"); 

  DebugOutput.println("fax_phonebook.jsp: Debug Level = 5", 5);

  if (attrDeviceResponse == null) {
    DebugOutput.println("dynamicData is null", 5);
  }else{
    DebugOutput.println(attrDeviceResponse.toString(), 5);
  }

  // Every caption below comes from this session object by resource key, so the page text follows
  // the strings that session holds.
  com.hp.webapp.tablerock.StringFactory rm = 
      (com.hp.webapp.tablerock.StringFactory)pageContext.getSession().getAttribute("GlobalStrings");

  
  String phonebookImportTitle     = rm.getString("res_phbk_import_title");
  String phonebookImportBack      = rm.getString("res_back_to_phbk");
  String phonebookImportBackDescr      = rm.getString("res_back_to_phbk_descr");
  String phonebookImportInfo      = rm.getString("res_phbk_import_descr");
  String phonebookImportInfo2     = rm.getString("res_phbk_import_descr2");    
  String phonebookImportOutlook   = rm.getString("res_MSOutlook");   
  String phonebookImportOutlookEX = rm.getString("res_MSOutlookEX");
  String phonebookImportLotusNotes= rm.getString("res_Lotus_Notes");
  String phonebookImportPrompt    = rm.getString("res_cont_import");
  String phonebookImportContinue  = rm.getString("res_Button_Continue");    
  String phonebookImportCancel     = rm.getString("res_Button_Cancel");

  String baseServerURI = (String)session.getAttribute("baseServerURI");
  String address = (String)device.getElement("address");
  String categoryType = pageContext.getRequest().getParameter("cat");
  String pos             = pageContext.getRequest().getParameter("pos");
  String textMap             = pageContext.getRequest().getParameter("textMap");
  boolean isMapText = false;
  String query           = null;

// UILink supplies the base action for this device, and textMap is joined after it with "&" as one
// more parameter: for example textMap "a b" is encoded to "a+b" and adds "&textMap=a+b".
StringBuffer ImportHref = new StringBuffer(UILink.getUILink("FaxPhoneBookImportList", device));
if (textMap != null){
    // the value ends up inside the form's action attribute
    ImportHref.append("&").append("textMap").append("=").append(URLEncoder.encode(textMap, "ISO-8859-1"));
}

      out.write("\r\n\r\n");
// Drives the title bar tag through the JSP tag protocol: setters first, then doStartTag, a body
// loop, doEndTag, and release in the finally block; print and help are turned off for this page.
com.hp.webapp.tablerock.TitleBarTag _jspx_th_PhxAiO_TitleBar_0 = new com.hp.webapp.tablerock.TitleBarTag();
      _jspx_th_PhxAiO_TitleBar_0.setPageContext(pageContext);
      _jspx_th_PhxAiO_TitleBar_0.setParent(null);
      _jspx_th_PhxAiO_TitleBar_0.setTitle(phonebookImportTitle);
_jspx_th_PhxAiO_TitleBar_0.setShowPrint("false");
_jspx_th_PhxAiO_TitleBar_0.setShowHelp("false");
      try {
      int _jspx_eval_PhxAiO_TitleBar_0 = _jspx_th_PhxAiO_TitleBar_0.doStartTag();
// The handler may not ask for body buffering, so EVAL_BODY_TAG is turned into a JspTagException,
// which the outer catch passes on.
if (_jspx_eval_PhxAiO_TitleBar_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
}
if (_jspx_eval_PhxAiO_TitleBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
// The body is just a line break, written again for each EVAL_BODY_AGAIN that doAfterBody returns.
do {
      out.write("\r\n");
} while (_jspx_th_PhxAiO_TitleBar_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
// SKIP_PAGE ends the response here, so no form is written; the finally blocks still release the
// tag and the page context.
if (_jspx_th_PhxAiO_TitleBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      } finally {
_jspx_th_PhxAiO_TitleBar_0.release();
      }

      // The back link runs the page script goBack instead of following a URL; its tooltip and
      // label are the two back-to-phonebook strings.
      out.write("\r\n\r\n<p>\r\n  <a href=\"JavaScript:goBack();\" title=\"");
      out.print( phonebookImportBackDescr );
      out.write("\">\r\n    <font class=\"ilf\">\r\n      ");
      out.print( phonebookImportBack );
      // multipart/form-data is needed because the form uploads the chosen file together with the
      // selected type.
      out.write("\r\n    </font>\r\n  </a>\r\n</p>\r\n\r\n<form name=\"FaxPhoneBookImport\" method=\"post\" enctype=\"multipart/form-data\" action=\"");
      out.print(ImportHref.toString());
      out.write("\" >\r\n  <table width=\"580\" border=\"0\" cellspacing=\"5\">\r\n    <tr>\r\n      <td colspan=\"3\">\r\n        <p><font class=\"if\">");
      out.print( phonebookImportInfo );
      // The three radios share the name faxPhoneBookType with values 1, 2 and 3 for the Outlook,
      // Outlook EX and Lotus Notes captions; 1 starts checked, so a type is sent even if the user
      // changes nothing.
      out.write("</font></p>\r\n        <blockquote> \r\n          <p><font class=\"if\"> \r\n            <input type=\"radio\" name=\"");
      out.print("faxPhoneBookType");
      out.write("\" value=\"");
      out.print("1");
      out.write("\" checked>\r\n            ");
      out.print( phonebookImportOutlook );
      out.write("<br>\r\n            </font><font class=\"if\"> \r\n            <input type=\"radio\" name=\"");
      out.print("faxPhoneBookType");
      out.write("\" value=\"");
      out.print("2");
      out.write("\">\r\n            ");
      out.print( phonebookImportOutlookEX );
      out.write("<br>\r\n            <input type=\"radio\" name=\"");
      out.print("faxPhoneBookType");
      out.write("\" value=\"");
      out.print("3");
      out.write("\">\r\n            ");
      out.print( phonebookImportLotusNotes );
      out.write("<br>\r\n            </font><font class=\"if\"> \r\n        </blockquote>\r\n        <p><font class=\"if\">");
      out.print( phonebookImportPrompt );
      // The uploaded file is sent under the field name faxPhoneBookInfo.
      out.write("</font> </p>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"50%\">\r\n        <div align=\"center\">\r\n          <input type=\"file\" name=\"");
      out.print("faxPhoneBookInfo");
      out.write("\">\r\n        </div>\r\n      </td>\r\n      <td>\r\n\t\t<div align=\"right\">\r\n          <input type=\"submit\" name=\"Submit\" value=\"");
      out.print( phonebookImportContinue );
      out.write("\" >\r\n        </div>\r\n      </td>\r\n      <td>\r\n        <div align=\"left\">\r\n          <input type=\"button\" name=\"Cancel\" value=\"");
      out.print( phonebookImportCancel );
      // Cancel does not submit; it forces a fresh reload of the current page, which resets the
      // form.
      out.write("\" onClick=\"window.location.reload(true)\" accesskey=\"c\" />\r\n        </div>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n</form>\r\n");
    } catch (Throwable t) {
      // The page's own writer is restored and its unsent buffer dropped, so half-written HTML is
      // not sent ahead of the error output.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs after success, after an early SKIP_PAGE return and after an error, so the page
      // context is handed back on every path.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
