/*
 * Renders a print-quality troubleshooting page as HTML for one device, as a JSP page servlet. Each
 * request runs a one-time init check, opens a buffered page context bound to the session, and
 * reads every visible text from the session's "GlobalStrings" StringFactory. It then resolves the
 * device named by the "device" request parameter through the session's "DeviceManager" and builds
 * link targets for it with UILink. Static markup is written with the localized strings and links
 * spliced in, and two custom tags, the title bar and a product support link, are driven through
 * their start, body and end calls. Any throwable clears the buffer and goes to the page context,
 * and the finally block returns the page context to the factory.
 */
package products.hp_color_LaserJet_2800_all_in_one;

import com.hp.webapp.tablerock.ProductSupportLinkTag2;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.TitleBarTag;
import com.hp.webapp.tablerock.UILink;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;

//  PQ Troubleshooting Page

public class tb_app_pq_proc extends HttpJspBase {
  /**
   * Static, so it is shared by every instance of this page; it is read once without the lock for
   * speed and again inside it, so requests after the first skip the synchronized block.
   */
  private static boolean _jspx_inited = false;
  /**
   * Empty hook, called only from the guarded block in _jspService on the first request that finds
   * the flag unset.
   */
  public final void _jspx_init() throws JspException {}
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    // These start as null before the try so the catch and finally blocks can tell how far setup
    // got before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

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
      // The content type is set before the page context creates its writer, so the ISO-8859-1
      // charset applies to all output written below.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments mean no error page URL, a session is required (the strings and device
      // manager come from it), an 8192-character buffer, and auto-flush when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      _jspx_page_context = pageContext;
      out = pageContext.getOut();
      // Kept apart from out so the catch block can restore the page's top-level writer before
      // clearing it.
      _jspx_out = out;

      out.write("<!-- PQ Troubleshooting Page.jsp -->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

String PQTsTitle = "";

// Each lookup casts the session attribute and calls getString; if "GlobalStrings" is absent the
// cast yields null and the call throws NullPointerException, which the outer catch handles before
// any HTML beyond the header comment reaches the client unbuffered.
PQTsTitle = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_PQ_ts_title");

String PQProDes = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_des");

String PQPro001 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_001");

String PQPro002 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_002");

String PQPro003 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_003");

String PQPro004 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_004");

String PQPro005 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_005");

String PQPro006 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_006");

String PQPro007 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_007");

String PQPro008 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_008");

String PQPro009 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_009");

String PQPro010 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_010");

String PQPro011 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_011");

String PQPro012 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_012");

String PQPro013 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_013");

String PQPro014 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_014");

String PQPro015 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_015");

String PQPro016 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_016");

String PQPro017 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_017");

String PQPro018 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_018");

String PQPro019 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_019");

String PQPro020 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_020");

String PQPro021 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_021");

String PQPro022 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_022");

String PQPro023 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_023");

String PQPro024 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_024");

String PQPro025 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_025");

String PQPro026 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_026");

String PQPro027 = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_pq_pro_027");

String BackToPrevious = ((StringFactory)pageContext.getSession().getAttribute("GlobalStrings")).getString("res_back_to_previous");

final String NO_PRINTING_MEDIA = "1";
final String LOAD_PAPER_TRAY = "0";
final String FREE_UP_MEMORY = "1";
final String REMOVE_A_JOB = "1";
final String INCORRECT_AMOUNT_OF_MEMORY = "3";

String _sDeviceParm = "";
// getParameter returns null when the request has no "device" parameter; the value is passed
// unchanged to getDevice.
_sDeviceParm = request.getParameter("device");

// The resolved device is used only as the argument to the UILink calls that build the page's href
// values.
Device dev = ((DeviceEnumerator)pageContext.getSession().getAttribute("DeviceManager")).getDevice(_sDeviceParm);
			
String _sToolBoxLink = UILink.getUILink("ToolboxDefault", dev);

// Both variables use the "TroubleshootingTools" key, so the link after PQPro005 and the one after
// PQPro021 render the same href for the same device.
String toolboxUI		= UILink.getUILink("TroubleshootingTools", dev);
String quickcolor		= UILink.getUILink("TroubleshootingTools", dev);


      out.write("\r\n\r\n");

// -------------------------------------------------------------------------------------------------------------------------------
//	Produce the title bar using Custom Tag Handler for: TitleBarTag
// -------------------------------------------------------------------------------------------------------------------------------

TitleBarTag TitleBarTag1 = new TitleBarTag();
// The tag gets the page context before doStartTag so it can write through the same buffered
// writer; with no parent it is a top-level tag.
TitleBarTag1.setPageContext(pageContext);
TitleBarTag1.setParent(null);
TitleBarTag1.setTitle(PQTsTitle);
TitleBarTag1.setShowPrint("true");
TitleBarTag1.setShowHelp("false");
TitleBarTag1.setHelpURL("documentation/help_how_to_example.htm");
try {
// TitleBarTag is not a BodyTag, so an EVAL_BODY_TAG result is rejected with a JspTagException that
// falls through to the outer catch.
int startResult =TitleBarTag1.doStartTag();
if (startResult==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) throw new javax.servlet.jsp.JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
// Any result other than SKIP_BODY writes the body, a single line break, at least once before
// doAfterBody is asked whether to repeat it.
if (startResult!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  // The body is written again for each time doAfterBody returns EVAL_BODY_TAG, which means
  // evaluate again.
  do {
    out.write("\r\n");
  } while (TitleBarTag1.doAfterBody()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
}
// An end-tag result of SKIP_PAGE means skip the rest of the page, so the method returns without
// emitting the remaining HTML; the finally blocks still release the tag and the page context.
if (TitleBarTag1.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
} finally {
// Runs even when doStartTag throws or SKIP_PAGE causes the early return, so the handler is
// released on every path out of the try.
TitleBarTag1.release();
}

// Opens a layout table whose back link calls a client-side goBack() function; the localized
// strings are printed as they are, with no HTML escaping, so resource text may carry markup.
out.write("\r\n\r\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\r\n\r\n<tr>\r\n      <td width=\"100%\"><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\t<tr>\r\n\t\t<td>\r\n\t  \t\t<a href=\"JavaScript:goBack();\" title=\"Go back to the Fax Phone Book page\">\r\n    \t\t<font class=\"ilf\">");
out.print(BackToPrevious);
out.write("</font>\r\n  \t\t\t</a>\r\n\t\t</td>\r\n\t</tr>\r\n</table>\r\n\r\n<br>\r\n\r\n<p><font class=\"if\">");
out.print(PQProDes);
out.write("</font></p>\r\n<p style=\"margin-bottom: 2\">\r\n  <font class=\"if\">\r\n    <b>");
out.print(PQPro001);
out.write("</b>\r\n  </font>\r\n</p>\r\n<p style=\"margin-top: 2\">\r\n  <font class=\"if\">\r\n    ");
out.print(PQPro002);
out.write("\r\n    <a href=\"");
// The first fix step links to the device's "ToolboxDefault" page.
out.print(_sToolBoxLink);
out.write("\">");
out.print(PQPro003);
out.write("</a>\r\n  </font>\r\n</p>\r\n<p>&nbsp;</p>\r\n<p style=\"margin-bottom: 2\">\r\n  <font class=\"if\">\r\n    <b>");
out.print(PQPro004);
out.write("</b>\r\n  </font>\r\n</p>\r\n<p style=\"margin-top: 2\">\r\n  <font class=\"if\">\r\n    ");
out.print(PQPro005);
out.write("\r\n    <a href=\"");
out.print(toolboxUI);
out.write("\">");
out.print(PQPro006);
out.write("</a>\r\n  </font>\r\n</p>\r\n<p>\r\n  <font class=\"if\">");
out.print(PQPro007);
// A single sample image is shown with PQPro008 as its caption beneath it.
out.write("</font>\r\n</p>\r\n<table border=\"0\" width=\"100%\" cellspacing=\"5\">\r\n  <tr>\r\n    <td width=\"25%\" align=\"center\">\r\n      <font class=\"if\"><img border=\"2\" src=\"images/pqtp00.jpg\" width=\"184\" height=\"240\"></font>\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n    <td width=\"25%\" align=\"center\" style=\"margin-top: 2; margin-bottom: 2\">\r\n      <p style=\"margin-top: 2; margin-bottom: 2\">\r\n        <font class=\"if\">");
out.print(PQPro008);
out.write("</font>\r\n      </p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n<p style=\"margin-left: 5\">&nbsp;</p>\r\n<p style=\"margin-left: 5\">\r\n  <font class=\"if\">");
out.print(PQPro009);
// A four-column grid pairs images pqtp01 to pqtp04 with a bold localized title, a localized
// description and a fixed part-number line that is not taken from the resource strings.
out.write("</font>\r\n</p>\r\n<div align=\"center\">\r\n  <center>\r\n  <table border=\"0\" width=\"100%\" cellspacing=\"5\">\r\n    <tr>\r\n      <td width=\"25%\" align=\"center\"><font class=\"if\"><img border=\"2\" src=\"images/pqtp01.jpg\" width=\"120\" height=\"157\"></font></td>\r\n      <td width=\"25%\" align=\"center\"><font class=\"if\"><img border=\"2\" src=\"images/pqtp02.jpg\" width=\"120\" height=\"157\"></font></td>\r\n      <td width=\"25%\" align=\"center\"><font class=\"if\"><img border=\"2\" src=\"images/pqtp03.jpg\" width=\"120\" height=\"157\"></font></td>\r\n      <td width=\"25%\" align=\"center\"><font class=\"if\"><img border=\"2\" src=\"images/pqtp04.jpg\" width=\"120\" height=\"157\"></font></td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"25%\" align=\"center\" style=\"margin-top: 2; margin-bottom: 2\">\r\n        <p style=\"margin-top: 2; margin-bottom: 2\"><font class=\"if\"><b>");
out.print(PQPro010);
out.write("</b></font></p>\r\n        <p style=\"margin-top: 2; margin-bottom: 2\"><font class=\"if\">");
out.print(PQPro011);
out.write("</font></p>\r\n        <p style=\"margin-top: 2; margin-bottom: 2\"><font class=\"if\">Q3963A / Q3973A</font></td>\r\n      <td width=\"25%\" align=\"center\" style=\"margin-top: 2; margin-bottom: 2\">\r\n        <p style=\"margin-top: 2; margin-bottom: 2\"><font class=\"if\"><b>");
out.print(PQPro012);
out.write("</b></font></p>\r\n        <p style=\"margin-top: 2; margin-bottom: 2\"><font class=\"if\">");
out.print(PQPro013);
out.write("</font></p>\r\n        <p style=\"margin-top: 2; margin-bottom: 2\"><font class=\"if\">Q3962A / Q3972A</font></td>\r\n      <td width=\"25%\" align=\"center\" style=\"margin-top: 2; margin-bottom: 2\">\r\n        <p style=\"margin-top: 2; margin-bottom: 2\"><font class=\"if\"><b>");
out.print(PQPro014);
out.write("</b></font></p>\r\n        <p style=\"margin-top: 2; margin-bottom: 2\"><font class=\"if\">");
out.print(PQPro015);
out.write("</font></p>\r\n        <p style=\"margin-top: 2; margin-bottom: 2\"><font class=\"if\">Q3961A / Q3971A</font></td>\r\n      <td width=\"25%\" align=\"center\" style=\"margin-top: 2; margin-bottom: 2\">\r\n        <p style=\"margin-top: 2; margin-bottom: 2\"><font class=\"if\"><b>");
out.print(PQPro016);
out.write("</b></font></p>\r\n        <p style=\"margin-top: 2; margin-bottom: 2\"><font class=\"if\">");
out.print(PQPro017);
out.write("</font></p>\r\n        <p style=\"margin-top: 2; margin-bottom: 2\"><font class=\"if\">Q3960A / Q3970A</font></td>\r\n    </tr>\r\n  </table>\r\n  </center>\r\n</div>\r\n<p style=\"margin-top: 2; margin-bottom: 2\">&nbsp;</p>\r\n<ul>\r\n  <li><font class=\"if\">");
// Bullet list of three plain localized tips followed by one tip that embeds a link between
// PQPro021 and PQPro023.
out.print(PQPro018);
out.write("</font></li>\r\n  <li><font class=\"if\">");
out.print(PQPro019);
out.write("</font></li>\r\n  <li><font class=\"if\">");
out.print(PQPro020);
out.write("</font></li>\r\n  <li>\r\n    <font class=\"if\">\r\n      ");
out.print(PQPro021);
out.write("&nbsp;\r\n      <a href=\"");
// href for PQPro022; because quickcolor and toolboxUI come from the same key, this anchor and the
// earlier PQPro006 anchor go to the same page.
out.print(quickcolor);
out.write("\" >");
out.print(PQPro022);
out.write("</a>&nbsp;\r\n      ");
out.print(PQPro023);
out.write("\r\n    </font>\r\n  </li>\r\n</ul>\r\n<p style=\"margin-top: 2; margin-bottom: 2\">&nbsp;</p>\r\n<p style=\"margin-bottom: 2\"><font class=\"if\"><b>");
out.print(PQPro024);
out.write("</b></font></p>\r\n<p style=\"margin-top: 2\">\r\n  <font class=\"if\">\r\n    ");
out.print(PQPro025);
out.write("\r\n    <br>\r\n    ");

// Product support link using Custom Tag Handler for: ProductSupportLinkTag2
ProductSupportLinkTag2 ProductSupportLinkTag21 = new ProductSupportLinkTag2();
// Set up like the title bar tag, writing through this page context as a top-level tag.
ProductSupportLinkTag21.setPageContext(pageContext);
ProductSupportLinkTag21.setParent(null);
// PQPro027 is the only string handed to this tag; it is used as the tag's alternate caption.
ProductSupportLinkTag21.setAltCaption(PQPro027);
try {
int startResult =ProductSupportLinkTag21.doStartTag();
// Same guard as the title bar: a non-BodyTag handler may not ask for body buffering.
if (startResult==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) throw new javax.servlet.jsp.JspTagException("Since tag handler class com.hp.webapp.tablerock.ProductSupportLinkTag2 does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
if (startResult!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  do {
    out.write("\r\n\t");
  } while (ProductSupportLinkTag21.doAfterBody()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
}
// SKIP_PAGE returns at once, leaving the closing paragraph markup below unwritten; the finally
// blocks still run.
if (ProductSupportLinkTag21.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
} finally {
// Released in finally for the same reason as the title bar handler.
ProductSupportLinkTag21.release();
}

// Closes the font and paragraph opened around PQPro025 and adds a trailing spacer.
out.write("\r\n  </font>\r\n</p>\r\n<p style=\"margin-top: 2; margin-bottom: 2\">&nbsp;</p>\r\n\r\n");
    } catch (Throwable t) {
      // Puts back the writer captured at setup, which is the writer the buffer check and clear
      // below act on.
      out = _jspx_out;
      // A buffer size of zero means output is unbuffered and nothing can be taken back; otherwise
      // the partial page is discarded so error output is not mixed with it.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // If the failure came before getPageContext returned, pageContext is null and the throwable
      // is not passed on from here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Skipped only when the failure came before getDefaultFactory returned; otherwise the page
      // context goes back to the factory even after an error or an early SKIP_PAGE return.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
