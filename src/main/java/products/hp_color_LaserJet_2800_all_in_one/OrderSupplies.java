/*
 * Renders the supplies-ordering page for one device as HTML. It reads a device number from a
 * request attribute and looks up that device and a string table in the session. It then picks a
 * page title and writes a header tag, a fixed layout table that wraps a privacy-page tag, and a
 * footer tag. Each of the three tags follows the same lifecycle: set its page context and
 * attributes, call doStartTag, loop over a whitespace body, call doEndTag, then release it in a
 * finally block. Any throwable clears buffered output and is handed to the page context, which is
 * released to the factory in the outer finally.
 */
package products.hp_color_LaserJet_2800_all_in_one;

import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.ToolboxUtilities;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;

public class OrderSupplies extends HttpJspBase {


  /**
   * Static flag guarding the one-time call to _jspx_init; _jspService checks it once before and
   * once inside the lock so concurrent first requests do not both run the init.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has no body, so setting the flag only records that init has been called.
   */
  public final void _jspx_init() throws JspException {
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
      // Arguments are: no error page URL, a session is required, an 8192-byte output buffer, and
      // auto-flush on; the buffer is what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n\n");

  String context = ToolboxUtilities.getContextRoot(application);
  // The device number comes from a request attribute, so whatever forwards here must set it. The
  // session must hold "DeviceManager" and "GlobalStrings"; if either is missing, the calls below
  // throw NullPointerException, which the outer catch handles.
  String deviceNum = (String)pageContext.getRequest().getAttribute("device");
  Device device = ((DeviceEnumerator)pageContext.getSession().getAttribute("DeviceManager")).getDevice(deviceNum);
  StringFactory strings = (StringFactory)pageContext.getSession().getAttribute("GlobalStrings");
  
  String toolboxtext = strings.getString("res_toolbox_title");
  String address = (String)device.getElement("address");
  String order_supplies = strings.getString("res_Order_Supplies");
  
  //This is used by ToolBoxJSHeader tag to get the model description string
  String jsp_prodfamily = (String)device.getElement("modelText"); 
  // Title choice: a modelText starting with "res_" is treated as a key and resolved through the
  // string table, any other modelText is used as is, and a null modelText falls back to the
  // device's "Model" element.
  if (jsp_prodfamily != null)
        if (jsp_prodfamily.startsWith("res_")) 
            jsp_prodfamily = strings.getString(jsp_prodfamily); //string factory lookup
        else
            jsp_prodfamily = jsp_prodfamily; //use raw text
  else 
        jsp_prodfamily = (String)device.getElement("Model"); //use model number

      out.write("\n\n");
      //  header tag
      com.hp.webapp.tablerock.ToolBoxJSPHeaderTag _jspx_th_dmipLib_toolBoxJSPHeaderTag_0 = new com.hp.webapp.tablerock.ToolBoxJSPHeaderTag();
      // setParent(null) marks the header as a top-level tag with no enclosing tag handler.
      _jspx_th_dmipLib_toolBoxJSPHeaderTag_0.setPageContext(pageContext);
      _jspx_th_dmipLib_toolBoxJSPHeaderTag_0.setParent(null);
      _jspx_th_dmipLib_toolBoxJSPHeaderTag_0.setTitle1( jsp_prodfamily );
      _jspx_th_dmipLib_toolBoxJSPHeaderTag_0.setTitle2( toolboxtext );
      _jspx_th_dmipLib_toolBoxJSPHeaderTag_0.setIncludeGlobal( "true" );
      _jspx_th_dmipLib_toolBoxJSPHeaderTag_0.setSecondTitle1( address );
      _jspx_th_dmipLib_toolBoxJSPHeaderTag_0.setNoLink("true");
      try {
        int _jspx_eval_dmipLib_toolBoxJSPHeaderTag_0 = _jspx_th_dmipLib_toolBoxJSPHeaderTag_0.doStartTag();
        // A buffered-body request cannot be honoured here, so it becomes an exception that the
        // outer catch routes to handlePageException.
        if (_jspx_eval_dmipLib_toolBoxJSPHeaderTag_0 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ToolBoxJSPHeaderTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        // The body is only a newline; it is written once and repeated for as long as doAfterBody
        // returns EVAL_BODY_AGAIN.
        if (_jspx_eval_dmipLib_toolBoxJSPHeaderTag_0 != Tag.SKIP_BODY) {
          do {
            out.write("\n");
          } while (_jspx_th_dmipLib_toolBoxJSPHeaderTag_0.doAfterBody() == com.hp.webapp.tablerock.ToolBoxJSPHeaderTag.EVAL_BODY_AGAIN);
        }
        // SKIP_PAGE stops rendering at this point, and the return still runs the inner finally
        // (release) and the outer finally (releasePageContext).
        if (_jspx_th_dmipLib_toolBoxJSPHeaderTag_0.doEndTag() == Tag.SKIP_PAGE)
          return;
      } finally {
        // Runs whether the tag succeeds, throws, or ends the page, so the handler is always
        // released.
        _jspx_th_dmipLib_toolBoxJSPHeaderTag_0.release();
      }
      // The context root prefixes the image path so the background image resolves under whatever
      // path the application is deployed at.
      out.write("\n\n<!-- OrderSuppliesJSP -->\n\n<table width=\"100%\" border=\"0\">\n  <tr>\n    <td width=\"160\" nowrap>&nbsp;</td>\n    <td width=\"100%\">\n      <!-- Table for header and the blue line underlining the header. -->\n      <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\n        <tr><td width=\"100%\" nowrap=\"nowrap\"  height=\"40\" valign=\"top\" align=\"left\"   background=\"");
      out.print(context);
      out.write("/images/Blue_line_header.gif\">\n          <font class=\"hf\">\n            ");
      // The localized heading is printed as is, without HTML escaping.
      out.print(order_supplies);
      out.write("\n          </font>\n        </td></tr>\n      </table>\n    </td>\n  </tr>\n  <tr>\n    <td width=\"160\" nowrap valign=\"top\">\n      &nbsp;\n    </td>\n    <td width=\"100%\" valign=\"top\">\n      <div>\n        ");
      //  order supplies privacy page tag
      com.hp.webapp.tablerock.OrderSuppliesPrivacyPageTag _jspx_th_dmipHpLib_getorderpage_0 = new com.hp.webapp.tablerock.OrderSuppliesPrivacyPageTag();
      // Unlike the header and footer, this tag gets no attributes beyond its page context and a
      // null parent.
      _jspx_th_dmipHpLib_getorderpage_0.setPageContext(pageContext);
      _jspx_th_dmipHpLib_getorderpage_0.setParent(null);
      try {
        int _jspx_eval_dmipHpLib_getorderpage_0 = _jspx_th_dmipHpLib_getorderpage_0.doStartTag();
        if (_jspx_eval_dmipHpLib_getorderpage_0 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.OrderSuppliesPrivacyPageTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_dmipHpLib_getorderpage_0 != Tag.SKIP_BODY) {
          do {
            out.write("\n        ");
          } while (_jspx_th_dmipHpLib_getorderpage_0.doAfterBody() == com.hp.webapp.tablerock.OrderSuppliesPrivacyPageTag.EVAL_BODY_AGAIN);
        }
        // Same early exit as the header: SKIP_PAGE drops the footer and the remaining markup.
        if (_jspx_th_dmipHpLib_getorderpage_0.doEndTag() == Tag.SKIP_PAGE)
          return;
      } finally {
        _jspx_th_dmipHpLib_getorderpage_0.release();
      }
      out.write("\n      </div>\n    </td>\n  </tr>\n  <tr>\n    <td width=\"160\" nowrap>&nbsp;</td>\n    <td width=\"100%\"><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\n    <td>&nbsp;</td>\n  </tr>\n  <tr>\n    <td width=\"160\" nowrap>&nbsp;</td>\n    <td width=\"100%\" height=\"40\" valign=\"top\" align=\"left\"background=\"");
      out.print(context);
      out.write("/images/Blue_line_header.gif\"></td>\n  </tr>\n  <tr>\n    <td width=\"160\" nowrap>&nbsp;</td>\n    <td width=\"100%\"><font class=\"if\">&nbsp;</font></td>\n    <td>&nbsp;</td>\n  </tr>\n</table>\n\n");
      //  footer tag
      com.hp.webapp.tablerock.ToolBoxJSPFooterTag _jspx_th_dmipLib_toolBoxJSPFooterTag_0 = new com.hp.webapp.tablerock.ToolBoxJSPFooterTag();
      _jspx_th_dmipLib_toolBoxJSPFooterTag_0.setPageContext(pageContext);
      _jspx_th_dmipLib_toolBoxJSPFooterTag_0.setParent(null);
      // Mirrors the header's noLink setting so the header and footer stay consistent.
      _jspx_th_dmipLib_toolBoxJSPFooterTag_0.setNoLink("true");
      try {
        int _jspx_eval_dmipLib_toolBoxJSPFooterTag_0 = _jspx_th_dmipLib_toolBoxJSPFooterTag_0.doStartTag();
        if (_jspx_eval_dmipLib_toolBoxJSPFooterTag_0 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ToolBoxJSPFooterTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_dmipLib_toolBoxJSPFooterTag_0 != Tag.SKIP_BODY) {
          do {
            out.write("\n");
          } while (_jspx_th_dmipLib_toolBoxJSPFooterTag_0.doAfterBody() == com.hp.webapp.tablerock.ToolBoxJSPFooterTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_dmipLib_toolBoxJSPFooterTag_0.doEndTag() == Tag.SKIP_PAGE)
          return;
      } finally {
        _jspx_th_dmipLib_toolBoxJSPFooterTag_0.release();
      }
      out.write("\n");
    } catch (Throwable t) {
      // Discards output not yet flushed so half-written HTML is not sent ahead of error output;
      // the size check skips clearBuffer on an unbuffered writer, where it would throw
      // IOException.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Returns the page context to the factory on every path, including the early returns after
      // SKIP_PAGE; the null check covers a failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
