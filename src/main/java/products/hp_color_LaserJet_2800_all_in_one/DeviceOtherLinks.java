/*
 * Renders a small HTML box of support links: instant support, product registration, order supplies
 * and product support. It reads a string bundle and a text direction from the session, and a
 * textMap request parameter from the request. With no textMap it draws a fixed-width bordered box
 * headed by the Other Links label. With a textMap it draws a wider bulleted list under a formatted
 * title. The registration link is written inline; the other links come from tag handlers that
 * write through the shared page context, so their output lands in order between the literal HTML
 * chunks.
 */
package products.hp_color_LaserJet_2800_all_in_one;

import com.hp.webapp.tablerock.InstantSupportLinkTag;
import com.hp.webapp.tablerock.OrderSuppliesLinkTag;
import com.hp.webapp.tablerock.ProductSupportLinkTag2;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.ToolboxUtilities;

import java.io.IOException;
import java.text.MessageFormat;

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

/**
 * The servlet container calls _jspService once per request; this class holds no per-request state
 * in fields.
 */
public class DeviceOtherLinks extends HttpJspBase {

    public DeviceOtherLinks( ) {
    }

    /**
     * Static, so one flag is shared by every instance of this page class; it guards the one-time
     * call to _jspx_init.
     */
    private static boolean _jspx_inited = false;

    /**
     * Does nothing, but it is still called exactly once before the first request is served.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * All output goes to the page context's buffered writer, and any failure is routed to the page
     * context's exception handling instead of propagating.
     */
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
            // Double-checked test: after the first request sets the flag, later requests skip the
            // lock entirely.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context obtains its writer, so the ISO-8859-1 charset governs
            // how the written text is encoded.
            response.setContentType("text/html;charset=ISO-8859-1");
            // No error page URL, session required, an 8192-byte buffer and autoflush; the buffer
            // is what lets the catch block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
out.write("<!-- DeviceOtherLinksJSP -->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");

	String protocol = (String) session.getAttribute("baseServerURI");

	// Use Toolbox's GlobalStrings bundle.
	StringFactory glbStrings = (StringFactory) pageContext.getSession().getAttribute("GlobalStrings");

	// Grab the link strings
	String otherLinksString = glbStrings.getString("res_Other_Links");
	String prodRegText = glbStrings.getString("res_prodRegText");
	String prodRegHover = glbStrings.getString("res_prodRegHover");
	String prodSuppText = glbStrings.getString("res_prodSupportText");
	String prodSuppHover = glbStrings.getString("res_prodSupportHover");

	// textDirection must be set in the session, or equals throws; any value other than "rtl" keeps
	// left-to-right layout.
	String textDir = (String)pageContext.getSession().getAttribute("textDirection");
	// Used as the side for the cell padding, so "rtl" yields "padding-right: 5px" and anything
	// else yields "padding-left: 5px".
	String styleFloatLeft = "left";
	String styleFloatRight = "right";
	if (textDir.equals("rtl")) {
		styleFloatLeft = "right";
		styleFloatRight = "left";
	}

	// Present or absent, this parameter alone picks which of the two layouts is written below.
	String textMapRequest = pageContext.getRequest().getParameter("textMap");
	String textMapRT = "";
	String titleString = null; // Only set and shown when a textMap is given
	if (textMapRequest != null) {
		textMapRT = "&textMap=" + textMapRequest;
		// The pattern is encoded before MessageFormat parses it and decoded after formatting; {0}
		// receives the string "3", inserted as-is with no number formatting, and {1} receives the
		// Other Links label.
		String msgPattern = ToolboxUtilities.messageFormatEncode(glbStrings.getString("res_links_in_cat_colon"));
		MessageFormat mf = new MessageFormat(msgPattern);
		Object[] msgArgs = new Object[2];
		msgArgs[0] = "3";
		msgArgs[1] = otherLinksString;
		String msg = mf.format(msgArgs);
		titleString = ToolboxUtilities.messageFormatDecode(msg);
	}

out.write("\r\n\r\n\r\n");

// Sidebar layout: a 146-pixel bordered table whose header row shows the Other Links label.
if ( textMapRequest == null ) {

out.write("\r\n\r\n<table border=\"1\" bordercolor=\"#3366CC\" width=\"146\" cellpadding=\"0\" cellspacing=\"0\" >\r\n  <tr>\r\n    <td>\r\n\r\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" >\r\n        <tr>\r\n          <td width=\"100%\" height=\"16\" bgcolor=\"#CCCCCC\" style=\"padding-");
out.print(styleFloatLeft);
out.write(": 5px\">\r\n            <font class=\"otf\"> ");
out.print(otherLinksString);
out.write("</font>\r\n          </td>\r\n        </tr>\r\n\t\t\t");
 	    /* Instant Support Link - Start */ 
InstantSupportLinkTag _jspx_th_m_InstantSupportLink_0 = new InstantSupportLinkTag();
_jspx_th_m_InstantSupportLink_0.setPageContext(pageContext);
_jspx_th_m_InstantSupportLink_0.setParent(null);
try {
	int _jspx_eval_m_InstantSupportLink_0 = _jspx_th_m_InstantSupportLink_0.doStartTag();
	// These handlers are plain Tags, so a body-buffering return value is treated as an error
	// rather than evaluated.
	if (_jspx_eval_m_InstantSupportLink_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
		throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.InstantSupportLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
	}
	if (_jspx_th_m_InstantSupportLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		// SKIP_PAGE stops the page here; the outer finally still releases the page context, and
		// nothing after this point is written.
		return;
	}
} finally {
	_jspx_th_m_InstantSupportLink_0.release();
}
 	    /* Instant Support Link - End */
out.write("\r\n        <tr>\r\n          <td width=\"100%\" height=\"16\" style=\"padding-");
out.print(styleFloatLeft);
// The hover string goes into the title attribute and the link text follows; both are printed
// exactly as the bundle returns them.
out.write(": 5px\"> <font class=\"olf\">\r\n            <a href=\"http://register.vendor.example\" target=\"_blank\" title=\"");
out.print(prodRegHover);
out.write("\">");
out.print(prodRegText);
out.write("\r\n            </a><br>\r\n            </font> </td>\r\n        </tr>\r\n\r\n            <!-- Order Supplies link only appears with non-networked devices. -->\r\n            ");
      /* Order Supplies Link - Start */
OrderSuppliesLinkTag _jspx_th_m_OrderSuppliesLink_0 = new OrderSuppliesLinkTag();
_jspx_th_m_OrderSuppliesLink_0.setPageContext(pageContext);
_jspx_th_m_OrderSuppliesLink_0.setParent(null);
try {
	int _jspx_eval_m_OrderSuppliesLink_0 = _jspx_th_m_OrderSuppliesLink_0.doStartTag();
	if (_jspx_eval_m_OrderSuppliesLink_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
		throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.OrderSuppliesLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
	}
	if (_jspx_th_m_OrderSuppliesLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		return;
	}
} finally {
	_jspx_th_m_OrderSuppliesLink_0.release();
}
      /* Order Supplies Link - End */
out.write(" </font>\r\n        <tr>\r\n          <td width=\"100%\" height=\"16\" style=\"padding-");
out.print(styleFloatLeft);
out.write(": 5px\"> <font class=\"olf\">\r\n            <!-- Product Support link must be build dynamically in order to\r\n               populate all the link parameters correctly.  -->\r\n            ");
 /* Product Support Link - Start */
ProductSupportLinkTag2 _jspx_th_m_ProductSupportLink_0 = new ProductSupportLinkTag2();
_jspx_th_m_ProductSupportLink_0.setPageContext(pageContext);
_jspx_th_m_ProductSupportLink_0.setParent(null);
try {
	int _jspx_eval_m_ProductSupportLink_0 = _jspx_th_m_ProductSupportLink_0.doStartTag();
	if (_jspx_eval_m_ProductSupportLink_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
		throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ProductSupportLinkTag2 does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
	}
	if (_jspx_th_m_ProductSupportLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		return;
	}
} finally {
	_jspx_th_m_ProductSupportLink_0.release();
}
 /* Product Support Link - End */ 
out.write("\r\n            </font> </td>\r\n        </tr>\r\n      </table>\r\n    \r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n\r\n");

} else 	{

// List layout: a table at 90% width; the Other Links header row is written only inside an HTML
// comment.
out.write("\r\n\r\n<table border=\"0\" width=\"90%\">\r\n  <tr>\r\n    <td>\r\n\r\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" >\r\n\t\t\r\n\t\t<ul>\r\n\r\n<!--\r\n        <tr>\r\n          <td width=\"100%\" >\r\n            <font class=\"clf\"> <b>");
out.print(otherLinksString);
out.write("</b></font>\r\n          </td>\r\n        </tr>\r\n-->\r\n\r\n\t\t<tr>\r\n\t\t\t<td width=\"100%\">\r\n\t\t\t\t<font class=\"clf\">\r\n\t\t\t\t\t<b>");
// titleString is non-null here, because it is set under the same textMap condition that selects
// this branch.
out.print(titleString);
out.write("</b>\r\n\t\t\t\t</font>\r\n\t\t\t</td>\r\n\t\t</tr>\r\n\r\n        <tr>\r\n          <td width=\"100%\" > <font class=\"if\">\r\n            <li><a href=\"http://register.vendor.example\" target=\"_blank\" title=\"");
out.print(prodRegHover);
out.write("\">");
out.print(prodRegText);
out.write("\r\n            </a></li>\r\n            </font> </td>\r\n        </tr>\r\n\r\n            <!-- Order Supplies link only appears with non-networked devices. -->\r\n\r\n            ");
       /* Order Supplies Link - Start */
OrderSuppliesLinkTag _jspx_th_m_OrderSuppliesLink_1 = new OrderSuppliesLinkTag();
_jspx_th_m_OrderSuppliesLink_1.setPageContext(pageContext);
_jspx_th_m_OrderSuppliesLink_1.setParent(null);
try {
	int _jspx_eval_m_OrderSuppliesLink_1 = _jspx_th_m_OrderSuppliesLink_1.doStartTag();
	if (_jspx_eval_m_OrderSuppliesLink_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
		throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.OrderSuppliesLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
	}
	if (_jspx_th_m_OrderSuppliesLink_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		return;
	}
} finally {
	_jspx_th_m_OrderSuppliesLink_1.release();
}
       /* Order Supplies Link - End */
out.write(" </font>\r\n\r\n\r\n\r\n        <tr>\r\n          <td width=\"100%\"> <font class=\"if\">\r\n\r\n            <!-- Product Support link must be build dynamically in order to\r\n               populate all the link parameters correctly.  -->\r\n\r\n            ");
        /* Product Support Link - Start */
ProductSupportLinkTag2 _jspx_th_m_ProductSupportLink_1 = new ProductSupportLinkTag2();
_jspx_th_m_ProductSupportLink_1.setPageContext(pageContext);
_jspx_th_m_ProductSupportLink_1.setParent(null);
try {
	int _jspx_eval_m_ProductSupportLink_1 = _jspx_th_m_ProductSupportLink_1.doStartTag();
	if (_jspx_eval_m_ProductSupportLink_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
		throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ProductSupportLinkTag2 does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
	}
	if (_jspx_th_m_ProductSupportLink_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		return;
	}
} finally {
	_jspx_th_m_ProductSupportLink_1.release();
}
out.write("\r\n            </font> </td>\r\n        </tr>\r\n\r\n\r\n\t\t</ul>\r\n\r\n      </table>\r\n    \r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n\r\n");

}

        } catch (Throwable t) {
            // Restores the original writer and discards buffered, unflushed output so a half-built
            // page is not sent before the exception is handled.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on every path, including the early returns after SKIP_PAGE, so the page context
            // is always released back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
