/*
 * Shows one SWF animation chosen by the swfFile request parameter. It adds a header whose label
 * depends on the file name's suffix and a back link, and it passes the session language to the
 * movie. Labels come from the session's GlobalStrings. The file name is HTML-escaped before it is
 * placed in both the OBJECT parameter and the EMBED source, and the language is appended as a
 * jsLanguage query parameter.
 */
package products.hp_color_LaserJet_2800_all_in_one;

import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.devkit.DebugOutput;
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

public class tb_info_show_swf extends HttpJspBase {

    /**
     * Static flag shared by all requests; it records that the empty init hook has run once.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    // Escapes text for use inside an HTML attribute value.
    private static String escapeHtml(String text) {
        // A null name gives null, which JspWriter.print writes as the text "null".
        if (text == null) {
            return null;
        }
        // Each character is read once and mapped on its own, so entities produced in one call are
        // not escaped again. Example: a&b'c becomes a&amp;b&#39;c.
        StringBuffer escaped = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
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

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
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
            // Requires a session, since GlobalStrings and DeviceManager are both read from it.
            // Output is buffered at 8192 characters with auto flush.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            out = pageContext.getOut();
            out.write("<!-- tb_info_show_swf.jsp -->\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");


	com.hp.webapp.tablerock.StringFactory glob_strings = (StringFactory)pageContext.getSession().getAttribute("GlobalStrings"); //Language object for PMl terminology

	String hiResLabel = glob_strings.getString("res_animated_demos");
	String backToPrevious = glob_strings.getString("res_back_to_previous");

	String deviceName = (String)pageContext.getRequest().getAttribute("device");
	// The request attribute takes priority, and the "device" parameter is the fallback.
	if (deviceName == null) deviceName = pageContext.getRequest().getParameter("device");
	((DeviceEnumerator)pageContext.getSession().getAttribute("DeviceManager")).getDevice(deviceName);

    String swfFile = pageContext.getRequest().getParameter("swfFile");
DebugOutput.println("tb_info_show_swf.jsp:  Displaying swfFile = "+swfFile, 4);
    // Suffixes are tested in order and the first match picks the label. With no match, or no
    // swfFile at all, the label stays res_animated_demos. Example: demos/p_jam.swf selects
    // res_ani_demo_pjam.
    if (swfFile != null){
        if (swfFile.endsWith("p_jam.swf")){
            hiResLabel = glob_strings.getString("res_ani_demo_pjam");
            }
            else if (swfFile.endsWith("p_cart.swf")){
            hiResLabel = glob_strings.getString("res_ani_demo_cart");
            }
            else if (swfFile.endsWith("i_drum.swf")){
            hiResLabel = glob_strings.getString("res_ani_demo_idrum");
            }
            // to support the 2800 swf.
            else if (swfFile.endsWith("config.swf")) {
            hiResLabel = glob_strings.getString("res_Print_Configuration");
            }

    }

    // support multiple languages
    String jsLang = glob_strings.getLanguage();
DebugOutput.println("Sending SWF files the following language: "+jsLang, 4);


            out.write("\r\n\r\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\r\n    <tr>\r\n\r\n    <td nowrap  height=\"40\" valign=\"top\" align=\"left\"   background=\"images/Blue_line_header.gif\">\r\n      <font class=\"hf\">");
            out.print(hiResLabel);
            out.write("</font></td>\r\n    </tr>\r\n</table>\r\n\r\n\r\n\r\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\r\n\r\n\t<tr>\r\n      <td width=\"100%\"><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\t<tr>\r\n\t\t<td>\r\n\t  \t\t<a href=\"JavaScript:goBack();\">\r\n    \t\t<font class=\"ilf\">");
            out.print(backToPrevious);
            out.write("</font>\r\n  \t\t\t</a>\r\n\t\t</td>\r\n\t</tr>\r\n\t<tr>\r\n      <td width=\"100%\"><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\t<tr>\r\n\t\t<td>\r\n          <OBJECT classid=\"clsid:D27CDB6E-AE6D-11cf-96B8-444553540000\" codebase=\"http://download.macromedia.com/pub/shockwave/cabs/flash/swflash.cab#version=6,0,0,0\" WIDTH=\"430\" HEIGHT=\"360\" id=\"hpc1320w\" ALIGN=\"\"><PARAM NAME=movie VALUE=\"");
            // The same escaped name and language are written twice: once as the OBJECT movie
            // parameter and once as the EMBED src, so either element can load the movie.
            out.print(escapeHtml(swfFile));
            out.write("?jsLanguage=");
            out.print(jsLang);
            out.write("\">\r\n            <PARAM NAME=quality VALUE=high>\r\n            <PARAM NAME=bgcolor VALUE=#FFFFFF>\r\n            <EMBED src=\"");
            out.print(escapeHtml(swfFile));
            out.write("?jsLanguage=");
            out.print(jsLang);
            out.write("\" quality=high bgcolor=#FFFFFF  WIDTH=\"430\" HEIGHT=\"360\" NAME=\"hpc1320w\" ALIGN=\"\" TYPE=\"application/x-shockwave-flash\" PLUGINSPAGE=\"http://www.macromedia.com/go/getflashplayer\">\r\n            </EMBED>\r\n          </OBJECT>\r\n\r\n\r\n\r\n\r\n\t\t</td>\r\n\t</tr>\r\n</table>\r\n\r\n");
        } catch (Throwable t) {
            // Unflushed output is dropped before the page context handles the error. The finally
            // block then releases the context.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
