/*
 * Renders the form that sets a device password, filled from device data attached to the current
 * request. _jspService reads the device address, pulls SecurityOption and ProductSerialNumber from
 * the request attribute "deviceResponse", builds a mask string, and writes the form using
 * localized strings and the text direction stored in the session. Three helper methods each run
 * one custom tag through its start, body and end steps. A helper returns true when its tag asks to
 * skip the page, and _jspService then returns at once. The emitted validatePage script checks both
 * entries in the browser and copies the new password into the SecurityOption hidden field before
 * submit.
 */
package products.hp_LaserJet_PhxFW.password;

import com.hp.webapp.tablerock.ApplyCancelButtonTag;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.TitleBarTag;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;
import com.hp.webapp.tablerock.synthesizer.ActionLinkTag;

import java.io.IOException;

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

/** Compiled page for syn_set_password.jsp */
public class syn_set_password extends HttpJspBase {

  /**
   * Static, so one flag covers every instance; once set, later requests skip the synchronized
   * block entirely.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty hook, run once before the first request is served.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Handles each request; the factory, page context, session and writer must be obtained in this
   * order before any output is written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
	throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;


    try {

      // The outer test avoids locking on every request; the inner re-test stops a thread that
      // waited on the lock from running init a second time.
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
      // Arguments are: no error page URL, a session is required, an 8192-byte buffer and
      // auto-flush on; the buffer is what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      session = pageContext.getSession();
      out = pageContext.getOut();

      out.write("<!-- syn_set_password.jsp -->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

  // When the device parameter is absent no lookup happens, and both values end up empty, so the
  // page shows blank password fields.
  String deviceAddr = request.getParameter("device");

  String SecurityOption = null;
  String SecurityPassword = null;
  
  if (deviceAddr != null) 
  {
    DeviceEnumerator devEnum = (DeviceEnumerator)session.getAttribute("DeviceManager");
    Attribute deviceProfile = (Attribute)devEnum.getDevice(deviceAddr).getElement("DeviceInformationAttribute");
    // Taken from the request, not the session, so it reflects only what was attached to this
    // request.
    Attribute dynamicData = (Attribute)request.getAttribute("deviceResponse");

    DebugOutput.println("syn_set_config_deviceInfo.jsp: Debug Level = 5", 5);

    if (dynamicData == null) {   DebugOutput.println("dynamicData is null", 4);
                                 // no device data: every value below reads as not reported
                                 dynamicData = new Attribute("deviceResponse");   }
    else                         DebugOutput.println("dynamicData is NOT null", 4);

    // getElement returns an Object; a non-String value would throw ClassCastException, which the
    // catch below passes to handlePageException.
    SecurityOption = (String) dynamicData.getElement("SecurityOption");
    // The ProductSerialNumber element is held here and later echoed back in a hidden field of the
    // same name.
    SecurityPassword = (String) dynamicData.getElement("ProductSerialNumber");
  }

  // Nulls become empty strings so the equals test below works and out.print writes nothing instead
  // of the text "null".
  if (SecurityOption == null)      SecurityOption = "";
  if (SecurityPassword == null)    SecurityPassword = "";
  // Stays empty when no security option is reported; any non-empty option, for example "1", turns
  // it into the mask.
  String displayIt = "";

  // Character shown in place of each password character
  String pwFake = "*";

  // A set password is shown as 16 mask characters, never as its real value
  if ((SecurityOption != null) && !(SecurityOption.equals("")))
  {
    // Sixteen passes give "****************", which matches the MAXLENGTH of 16 on both password
    // inputs.
    for (int i=0; i < 16; i++)
    {
      displayIt += pwFake;
    }
  }

  // Localized text comes from the session's GlobalStrings object, looked up by resource key.
  StringFactory sf = (StringFactory) session.getAttribute("GlobalStrings");

  // Get the resources needed for this page...
  String res_password =         sf.getString("res_password");
  String res_pw_desc1 =         sf.getString("res_pw_desc1");
  String res_pw_entry =         sf.getString("res_pw_entry");
  String res_enter_pw_conf =    sf.getString("res_enter_pw_conf");
  String res_pw_entry_error =   sf.getString("res_pw_entry_error");
  String res_pw_entry_err_descr = sf.getString("res_pw_entry_err_descr");
  String res_pw_not_changed =   sf.getString("res_pw_not_changed");
  String res_ok_to_clear_pw =   sf.getString("res_ok_to_clear_pw");
  String res_invalid_pw_entry = sf.getString("res_invalid_pw_entry");
  String res_invalid_pw_entry_desc = sf.getString("res_invalid_pw_entry_descr");
  String res_invalid_error =    sf.getString("res_invalid_error");

  // Defaults suit left-to-right text; only the value "rtl" below swaps them.
  String textAlign = "left";
  String textAlignOpposite = "right";

  String dir = (String)session.getAttribute("textDirection");
  if (dir.equals("rtl"))
  { 
    textAlign = "right";
    textAlignOpposite = "left";
  } 


      // The action URL is whatever ActionLinkTag writes; if that tag returns SKIP_PAGE, nothing
      // after this point is written.
      out.write("\r\n<form method=\"post\" name=\"SetPassword\" action=\"");
      if (_jspx_meth_tablerock_actLink_0(pageContext))
        return;
      // CurrentPassword and SecurityOption both start as the mask, so the script can tell from
      // CurrentPassword's length whether a password was already set.
      out.write("\" onSubmit=\"return validatePage();\">\r\n  <input type=\"hidden\" name=\"CurrentPassword\" value=\"");
      out.print( displayIt );
      out.write("\">\r\n  <input type=\"hidden\" name=\"SecurityOption\" value=\"");
      out.print( displayIt );
      out.write("\">\r\n  <input type=\"hidden\" name=\"ProductSerialNumber\" value=\"");
      out.print( SecurityPassword );
      out.write("\">\r\n\r\n  ");
      // Title bar showing the localized "password" string.
      if (_jspx_meth_titlebar_0(pageContext, res_password))
        return;
      out.write("\r\n\r\n  <table  width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display set the device password.\">\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <tr>\r\n      <td align=\"");
      out.print( textAlign );
      out.write("\" colspan=\"2\"><font class=\"if\">");
      out.print( res_pw_desc1 );
      out.write("</font></td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print( textAlign );
      out.write("\" nowrap> <font class=\"clf\">\r\n        ");
      out.print( res_pw_entry );
      out.write("</font></td>\r\n      <td width=\"50%\" align=\"");
      out.print( textAlign );
      // Prefilling both password inputs with the mask lets the script detect an untouched entry by
      // comparing it with displayIt.
      out.write("\"> <font class=\"if\">\r\n        <input type=\"password\" value=\"");
      out.print( displayIt );
      out.write("\" name=\"NewPassword\" id=\"NewPassword\" SIZE=\"16\" MAXLENGTH=\"16\" accesskey=\"p\">\r\n        </font> </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print( textAlign );
      out.write("\" nowrap><font class=\"clf\">\r\n        ");
      out.print( res_enter_pw_conf );
      out.write("</font></td>\r\n      <td width=\"50%\" align=\"");
      out.print( textAlign );
      out.write("\"> <font class=\"if\">\r\n        <input type=\"password\" value=\"");
      out.print( displayIt );
      out.write("\" name=\"NewPasswordConfirmation\" id=\"NewPasswordConfirmation\" SIZE=\"16\" MAXLENGTH=\"16\" accesskey=\"c\">\r\n        </font> </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n  </table>\r\n\r\n ");
      // Apply/cancel buttons; a SKIP_PAGE result ends the page before the script is written.
      if (_jspx_meth_applycancel_0(pageContext))
        return;
      out.write("\r\n\r\n</form>\r\n\r\n<!-- JavaScript functions for this page -->\r\n<script language=\"JavaScript\">\r\n\r\n\tfunction validatePage()\r\n\t{\r\n\t\tif (document.SetPassword.NewPassword.value != document.SetPassword.NewPasswordConfirmation.value)\r\n\t\t{\r\n\t\t\talert(\"");
      out.print( res_pw_entry_error );
      out.write("\" + \"\\n\" + \"");
      out.print( res_pw_entry_err_descr );
      // The unchanged check runs only after the two entries match; with no password set, displayIt
      // is "", so submitting two empty fields is rejected as unchanged.
      out.write("\");\r\n\t\t\tdocument.SetPassword.NewPassword.value = \"\";\r\n\t\t\tdocument.SetPassword.NewPasswordConfirmation.value = \"\";\r\n\t\t\tdocument.SetPassword.NewPassword.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if (document.SetPassword.NewPassword.value == \"");
      out.print( displayIt );
      out.write("\")\r\n\t\t{\r\n\t\t\talert(\"");
      out.print( res_pw_not_changed );
      // Clearing is offered only when a password was already set and the new entry is empty;
      // confirming skips the remaining checks and goes on to submit.
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if ( (document.SetPassword.CurrentPassword.value.length > 0) &&\r\n                  (document.SetPassword.NewPassword.value.length == 0) )\r\n\t\t{\r\n\t\t\tif (!confirm(\"");
      out.print( res_ok_to_clear_pw );
      out.write("\"))\r\n\t\t\t{\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\telse if ( (!isValidSimplePWFirstChar( document.SetPassword.NewPassword.value.charAt(0) )) )\r\n\t\t{\r\n\t\t\talert(\"");
      out.print( res_invalid_pw_entry );
      out.write("\" + \"\\n\" + \"");
      out.print( res_invalid_pw_entry_desc );
      out.write("\");\r\n\t\t\tdocument.SetPassword.NewPassword.value = \"\";\r\n\t\t\tdocument.SetPassword.NewPasswordConfirmation.value = \"\";\r\n\t\t\tdocument.SetPassword.NewPassword.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\t\r\n\t\telse if ( (!isValidSimplePWString( document.SetPassword.NewPassword.value )) )\r\n\t\t{\r\n\t\t\talert(\"");
      out.print( res_invalid_pw_entry );
      out.write("\" + \"\\n\" + \"");
      out.print( res_invalid_error );
      // A leading space is percent-encoded: charCodeAt gives 32, hex "20", so " abc" becomes
      // "%20abc" in both fields, and that value is then copied into SecurityOption for submission.
      out.write("\");\r\n\t\t\tdocument.SetPassword.NewPassword.value = \"\";\r\n\t\t\tdocument.SetPassword.NewPasswordConfirmation.value = \"\";\r\n\t\t\tdocument.SetPassword.NewPassword.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\r\n\r\n\t\tvar firstChar = document.SetPassword.NewPassword.value.charAt(0);\r\n\r\n\t\t// Encode the first character, if its a space char\r\n\t\tif (firstChar == '\\u0020')\r\n\t\t{\r\n\t\t\tvar origPWLength = document.SetPassword.NewPassword.value.length;\r\n\t\t\tvar charValue = firstChar.charCodeAt(0).toString(16);\r\n\t\t\tvar encodedPW = \"%\" + charValue + document.SetPassword.NewPassword.value.substr(1,origPWLength);\r\n\t\t\tdocument.SetPassword.NewPassword.value = encodedPW;\r\n\t\t\tdocument.SetPassword.NewPasswordConfirmation.value = encodedPW;\r\n\t\t}\r\n\r\n\t\tdocument.SetPassword.SecurityOption.value = document.SetPassword.NewPassword.value;\r\n\r\n\t\treturn true;\r\n\t}\r\n\r\n</script>\r\n");
    } catch (Throwable t) {
      // Discards buffered partial HTML so the error output is not mixed with a half-written form;
      // skipped when output is unbuffered.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released whether rendering finished or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs ActionLinkTag with no parent and no body; returns true when doEndTag asks to skip the
   * rest of the page, and always releases the tag.
   */
  private boolean _jspx_meth_tablerock_actLink_0(PageContext pageContext)
          throws Throwable {
    ActionLinkTag _jspx_th_tablerock_actLink_0 = new ActionLinkTag();
    _jspx_th_tablerock_actLink_0.setPageContext(pageContext);
    _jspx_th_tablerock_actLink_0.setParent(null);
    try {
      int _jspx_eval_tablerock_actLink_0 = _jspx_th_tablerock_actLink_0.doStartTag();
      // The tag has no body support, so a body-evaluation result is rejected with JspTagException.
      if (_jspx_eval_tablerock_actLink_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.synthesizer.ActionLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      }
      if (_jspx_th_tablerock_actLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_th_tablerock_actLink_0.release();
    }
  }

  /**
   * Runs the title bar tag with printing and help turned off; the help URL is set even though help
   * is not shown.
   */
  private boolean _jspx_meth_titlebar_0(PageContext pageContext, String title)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    
    TitleBarTag _jspx_th_titlebar_0 = new TitleBarTag();
    _jspx_th_titlebar_0.setPageContext(pageContext);
    _jspx_th_titlebar_0.setParent(null);
    _jspx_th_titlebar_0.setTitle( title );
    _jspx_th_titlebar_0.setShowPrint( "false" );
    _jspx_th_titlebar_0.setShowHelp( "false" );
    _jspx_th_titlebar_0.setHelpURL( "documentation/help_how_to_example.htm" );
    try {
      int _jspx_eval_titlebar_0 = _jspx_th_titlebar_0.doStartTag();
      if (_jspx_eval_titlebar_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      }
      // Writes the whitespace body once, then repeats only while doAfterBody returns
      // EVAL_BODY_AGAIN.
      if (_jspx_eval_titlebar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\r\n  ");
          int evalDoAfterBody = _jspx_th_titlebar_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_titlebar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_th_titlebar_0.release();
    }
  }

  /**
   * Same lifecycle as the title bar helper, for the apply/cancel buttons with a header line
   * enabled.
   */
  private boolean _jspx_meth_applycancel_0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    
    ApplyCancelButtonTag _jspx_th_applycancel_0 = new ApplyCancelButtonTag();
    _jspx_th_applycancel_0.setPageContext(pageContext);
    _jspx_th_applycancel_0.setParent(null);
    _jspx_th_applycancel_0.setBlueLineHeader( "true" );
    try {
      int _jspx_eval_applycancel_0 = _jspx_th_applycancel_0.doStartTag();
      if (_jspx_eval_applycancel_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ApplyCancelButtonTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      }
      if (_jspx_eval_applycancel_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\r\n ");
          int evalDoAfterBody = _jspx_th_applycancel_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_applycancel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      // Released in finally so the handler is cleaned up even when a tag step throws.
      _jspx_th_applycancel_0.release();
    }
  }
}
