/*
 * Renders an HTML test page where a user picks a locale, a printer model and an alert category,
 * then sends those choices to a handler page as query parameters, or leaves for a client-manager
 * controller URL. Each request sets up a page context, reads the localized string table from the
 * session and renders a header tag. It then includes a navigation page and writes three select
 * lists, hidden fields and a script whose buttons build the next URL. The static _jspx_inited flag
 * makes the empty init hook run once before the first request. Any throwable clears the unflushed
 * output and goes to the page context's exception handling. The page context is released in every
 * case.
 */
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.devkit.Client;
import com.hp.webapp.tablerock.devkit.DebugOutput;

import hp_LaserJet_PhxFW.SupportedLocales;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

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
 * The servlet container calls _jspService once per request; the only state shared between requests
 * is the static _jspx_inited flag.
 */
public class AlertDialogTester extends HttpJspBase {


    /**
     * One-time initialisation hook, currently empty; _jspService calls it under a lock before the
     * first request renders, so any setup placed here is finished before any page output.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Builds the whole response in one pass: environment setup, session lookups, header tag,
     * navigation include, the locale, device and category lists, hidden fields and client script,
     * in the order they must appear in the HTML.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {

        // These start as null so the catch and finally blocks can tell how far setup got before a
        // failure and touch only what exists.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            // Checks the flag before and again inside the lock, so concurrent first requests run
            // _jspx_init only once and later requests skip locking.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and charset are set before the page context creates its writer, so
            // the writer encodes the page as ISO-8859-1.
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments are no error page URL, a required session, an 8192-character output
            // buffer and auto-flush; because a session is required, session is non-null from here
            // on.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the writer the page context handed out, so the catch block can go back to it
            // and clear its buffer.
            _jspx_out = out;

            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n\r\n");

	DebugOutput.println("AlertDialogTester.jsp: ", 1);

	// Publishing the context path as a request attribute also makes it visible to
	// LeftNavLinks.jsp, which is included later with this same request.
	request.setAttribute( "baseServerURI", request.getContextPath() );

	String baseServerURI    = (String)request.getAttribute( "baseServerURI"    );
    String clienthostaddr   = request.getRemoteAddr();
	String backToPleaseWait = baseServerURI + "/controller/clientMgr/servlet.controller?clientMgr=getClient&clientAddress="+clienthostaddr;
	// This is the server's file separator, not a URL separator, so the link built below uses "/".
	String fileSep          = System.getProperty("file.separator");

DebugOutput.println("Just checking ... ", 3);
            out.write("\r\n\r\n");
//  tablerock:loadResources

            StringFactory strings = null;

            // Requires a StringFactory stored under "GlobalStrings" earlier in the session; if it
            // is absent, strings is null and the next line throws, which the catch block passes to
            // the page context's exception handling.
            strings = (com.hp.webapp.tablerock.StringFactory)session.getAttribute("GlobalStrings");
            
            // Both resource strings become the two title lines of the header tag below.
            String title1 = strings.getString("res_hp_company");
            String title2 = strings.getString("res_toolbox_title");

            SupportedLocales supLoc = new SupportedLocales();
            // This iterator alone feeds the locale select list, so its order fixes each locale's
            // option position.
            Iterator iter = SupportedLocales.getSupportedLocales();
            
            Set locales = SupportedLocales.getLangCountry().entrySet();
	        Iterator it = locales.iterator();

            out.write("\r\n\r\n\r\n");

	  	Client deviceManager = (Client)session.getAttribute("DeviceManager");

	  	String pos = pageContext.getRequest().getParameter("pos");

        // Ends with "?" so the script can append parameters directly; for context "/tb" it is
        // "/tb/AlertDialogTesterHdlr.jsp?".
        String nextPageURL =
            baseServerURI  +
		    "/"            +
            "AlertDialogTesterHdlr.jsp" +
            "?";
            out.write("\r\n\r\n\r\n");
//  tablerock:jspheader

  com.hp.webapp.tablerock.ToolBoxJSPHeaderTag _jspx_th_tablerock_jspheader_0 = new com.hp.webapp.tablerock.ToolBoxJSPHeaderTag();
  // Standard tag lifecycle: the page context, the parent and the attributes are set before
  // doStartTag, and release runs in the finally block even if the tag throws.
  _jspx_th_tablerock_jspheader_0.setPageContext(pageContext);
  _jspx_th_tablerock_jspheader_0.setParent(null);
  _jspx_th_tablerock_jspheader_0.setTitle1(title1);
  _jspx_th_tablerock_jspheader_0.setTitle2(title2);
  _jspx_th_tablerock_jspheader_0.setIncludeGlobal("true");
  try {
    int _jspx_eval_tablerock_jspheader_0 = _jspx_th_tablerock_jspheader_0.doStartTag();
    // This handler is only a simple Tag, so a body-buffering result is rejected with an exception
    // instead of being processed.
    if (_jspx_eval_tablerock_jspheader_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
      throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ToolBoxJSPHeaderTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    // The tag body is just a line break; it is written once, and again each time doAfterBody asks
    // for another pass.
    if (_jspx_eval_tablerock_jspheader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
      } while (_jspx_th_tablerock_jspheader_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
    }
    // If the tag ends the page, rendering stops here; the outer finally still releases the page
    // context.
    if (_jspx_th_tablerock_jspheader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return;
  } finally {
    _jspx_th_tablerock_jspheader_0.release();
  }
            out.write("\r\n\r\n<!-- AlertDialogTesterJSP -->\r\n");
            // initSettings is defined in the script at the end of the page and currently does
            // nothing.
            out.write("<body onLoad=\"initSettings();\" >\r\n");
            out.write("<table width=\"100%\" border=\"0\">\r\n");
            out.write("  <tr>\r\n");
            out.write("    <td width=\"160\" nowrap>&nbsp;</td>\r\n");
            out.write("    <td width=\"100%\">\r\n");
            out.write("      <!-- Table for header and the blue line underlining the header. -->\r\n");
            out.write("      <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\r\n");
            out.write("        <tr>\r\n");
            out.write("          <td width=\"100%\" nowrap  height=\"40\" valign=\"top\" align=\"left\" background=\"");
            // Image paths are prefixed with the context path so they resolve under the web
            // application, not the server root.
            out.print( baseServerURI );
            out.write("/images/Blue_line_header.gif\">\r\n");
            out.write("            <font class=\"hf\">Localized Alert Dialog Tester </font> </td>\r\n");
            out.write("        </tr>\r\n");
            out.write("      </table>\r\n");
            out.write("    </td>\r\n");
            out.write("  </tr>\r\n");
            out.write("</table>\r\n");
            // The form has no action and both buttons are type "button", so it is never posted;
            // the script navigates with window.location instead, and the handler receives a GET
            // query string.
            out.write("<form method=\"post\" name=\"formAlDlgTester\" >\r\n");
            out.write("  <table>\r\n");
            out.write("    <tr>\r\n");
            out.write("      <td width=\"160\" nowrap>\r\n");
            out.write("        ");
            // The true argument makes out flush before the included page writes, so its output
            // lands in order inside this table cell.
            org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, ""+"LeftNavLinks.jsp"+"", out, true);
            // the included page forwarded elsewhere, so nothing more is written
            if("true".equals(request.getAttribute("javax.servlet.forward.seen"))) return;
            out.write("\r\n");
            out.write("      </td>\r\n");
            out.write("      <td valign=\"top\" align=\"center\" >\r\n");
            out.write("        <table>\r\n");
            out.write("          <tr>\r\n");
            out.write("            <td width=\"30%\" valign=\"top\" align=\"center\" >\r\n");
            // Option values are the positions 0, 1, 2 … of the supported-locale iteration, but the
            // script sends the visible option text, not the value.
            out.write("              <select name=\"alertDlgLocale\" >\r\n");
            out.write("              \t<font face=\"Arial, Helvetica, sans-serif\">\r\n");
            out.write("                ");

	        int locInt = 0;

	        while (iter.hasNext())
	        {
                String selectedStr = "";
		        String locInd      = String.valueOf(locInt);
                // Every element must be a Locale; anything else throws a ClassCastException, which
                // the catch block handles after the options written so far.
                Locale nextElement = (Locale) iter.next();
                String language = nextElement.getLanguage();
                String country  = nextElement.getCountry();

                // The option text is the language and country codes joined by " - ", e.g.
                // Locale("fr","FR") gives "fr - FR"; a locale without a country gives "de - ".
                String selectStr   = language + " - " + country;

                // The option whose country matches Locale.US's country gets the selected
                // attribute, which sets the default locale in the list.
                if ( Locale.US.getCountry() == nextElement.getCountry() )
                {
            	    selectedStr = " selected ";
            	    // This branch also closes the font tag opened before the loop, which the
            	    // unselected branch leaves open.
            	    out.write("\r\n                </font>\r\n");
            	    out.write("                <font class=\"if\"><option value=\"");
            	    out.print(locInd);
            	    out.write("\"");
            	    out.write(selectedStr);
            	    out.write(">");
            	    out.print(selectStr);
            	    out.write("</option></font>\r\n");
            	    out.write("                ");
                }
                else
                {
                	out.write("\r\n");
                	out.write("                <font class=\"if\"><option value=\"");
                	out.print(locInd);
                	out.write("\">");
                	out.print(selectStr);
                	out.write("</option></font>\r\n");
                	out.write("                ");
                }
                // Keeps each option value equal to its position in the iteration.
                locInt++;
	         }

            out.write("\r\n\r\n");
            out.write("              </select>\r\n");
            out.write("              </td>\r\n");
            // This whole category select sits inside an HTML comment, so browsers render no
            // control from it, and its repeated name "alertDlgCategory" does not clash with the
            // live list written after the devices.
            out.write("              <!--<td width=\"30%\" valign=\"top\" align=\"center\" >\r\n");
            out.write("              <select name=\"alertDlgCategory\" ><font face=\"Arial, Helvetica, sans-serif\">\r\n");
            out.write("\t\t\t\t<option value=\"PrinterAlertsErrors\" selected=1>PrinterAlertsErrors</option>\r\n");
            out.write("                <option value=\"PrinterAlertsDiffConnectionStr\">PrinterAlertsDiffConnectionStr</option>\r\n");
            out.write("                <option value=\"PrinterAlertsWarnings\">PrinterAlertsWarnings</option>\r\n");
            out.write("                <option value=\"PrinterAlertsSupplies\">PrinterAlertsSupplies</option>\r\n");
            out.write("                <option value=\"EmailAddressAlertsSupport\">EmailAddressAlertsSupport</option>\r\n");
            out.write("                <option value=\"PrinterAlertsSupport\">PrinterAlertsSupport</option>\r\n");
            out.write("               </font>\r\n");
            out.write("              </select>\r\n");
            out.write("            </td>-->\r\n");
            out.write("\r\n");
            out.write("            <td width=\"30%\" valign=\"top\" align=\"center\" >\r\n");
            out.write("              <!-- Select device -->\r\n");
            out.write("              <select name=\"alertDlgDevice\" >\r\n");
            out.write("                ");

		        // The device list is fixed: 22 model names with values 0 to 21, assigned in the
		        // order written.
		        int devCount  = 0;
		        // Each block below increments devCount and recomputes devInd before setting the
		        // next name; an inserted model must do the same, or two options share a value.
		        String devInd = String.valueOf(devCount);

               	// The option text, not the index, is what the Go button sends as deviceModel.
               	String selectStr = "hp color LaserJet 2800 all in one";

            	// Debug lines are written for the first six models only.
            	DebugOutput.println("selectStr = " + selectStr + " devCount = " + devCount, 3);
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\"  >");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("\r\n");
            	out.write("            ");

            	devCount++;
            	devInd    = String.valueOf(devCount);
               	selectStr = "hp color LaserJet 2550";

            	DebugOutput.println("selectStr = " + selectStr + " devCount = " + devCount, 3);
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\" >");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("\r\n");
            	out.write("            ");

            	devCount++;
            	devInd    = String.valueOf(devCount);
               	selectStr = "hp LaserJet 3380 all in one";

            	DebugOutput.println("selectStr = " + selectStr + " devCount = " + devCount, 3);
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\" >");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("\r\n");
            	out.write("            ");

            	devCount++;
            	devInd    = String.valueOf(devCount);
               	selectStr = "hp LaserJet 3020 3030 all in one";

            	DebugOutput.println("selectStr = " + selectStr + " devCount = " + devCount, 3);
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\" >");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("            ");

            	devCount++;
            	devInd    = String.valueOf(devCount);
               	selectStr = "hp LaserJet 3015 all in one";

            	DebugOutput.println("selectStr = " + selectStr + " devCount = " + devCount, 3);
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\" >");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("            ");

            	devCount++;
            	devInd    = String.valueOf(devCount);
               	selectStr = "hp LaserJet 1300";

            	DebugOutput.println("selectStr = " + selectStr + " devCount = " + devCount, 3);
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\" >");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("            ");

            	devCount++;
            	devInd    = String.valueOf(devCount);
               	selectStr = "hp LaserJet 1150";
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\" >");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("            ");

            	devCount++;
            	devInd    = String.valueOf(devCount);
               	selectStr = "hp LaserJet Mongoose";
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\" >");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("            ");

            	devCount++;
            	devInd    = String.valueOf(devCount);
               	selectStr = "hp Color LaserJet 3500";
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\" >");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("            ");

            	devCount++;
            	devInd    = String.valueOf(devCount);
               	selectStr = "hp Color LaserJet 3700";
            	out.write("\r\n");
            	out.write("\t\t\t<font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\">");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("            ");

            	devCount++;
            	devInd    = String.valueOf(devCount);
               	selectStr = "hp LaserJet 9055";
            	out.write("\r\n");
            	out.write("\t\t\t<font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\">");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("            ");

            	devCount++;
            	devInd    = String.valueOf(devCount);
               	selectStr = "hp LaserJet 9065";
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\">");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("            ");

            	devCount++;
            	devInd    = String.valueOf(devCount);
               	selectStr = "hp color LaserJet 4650";
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\" >");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("            ");

            	devCount++;
            	devInd    = String.valueOf(devCount);
               	selectStr = "hp LaserJet 1320";
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\" >");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("\t\t\t");

            	devCount++;
            	devInd    = String.valueOf(devCount);
            	selectStr = "hp color LaserJet 5550";
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\">");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("\t\t\t");

            	devCount++;
            	devInd    = String.valueOf(devCount);
            	// This text and the next two contain underscores; they are sent exactly as shown,
            	// so the handler receives the underscore forms.
            	selectStr = "hp_color_LaserJet_9500_MFP";
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\">");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("\t\t\t");
            	
            	devCount++;
            	devInd    = String.valueOf(devCount);
            	selectStr = "hp_LaserJet_9050_MFP";
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\">");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("\t\t\t");

            	devCount++;
            	devInd    = String.valueOf(devCount);
            	selectStr = "hp_LaserJet_9050_Series";
            	out.write("\r\n");
            	out.write("            \r\n");
            	out.write("            ");

            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\">");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("\t\t\t");

            	devCount++;
            	devInd    = String.valueOf(devCount);
            	selectStr = "hp LaserJet 2410";
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\">");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("\t\t\t");

            	devCount++;
            	devInd    = String.valueOf(devCount);
            	selectStr = "hp LaserJet 4250";
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\">");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("\t\t\t");

            	devCount++;
            	devInd    = String.valueOf(devCount);
            	selectStr = "hp LaserJet 4345 MFP";
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\">");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	out.write("            ");

            	devCount++;
            	devInd    = String.valueOf(devCount);
               	selectStr = "hp color LaserJet 4700";
            	out.write("\r\n");
            	out.write("            <font class=\"if\"><option value=\"");
            	out.print(devInd);
            	out.write("\">");
            	out.print(selectStr);
            	out.write("</option></font>\r\n");
            	// The device select closes right after the last model; new models go above this
            	// point.
            	out.write("\t\t  </select>\r\n");
            	out.write("\t\t</td>\r\n");
            	out.write("\t\r\n");
            	out.write("            <td width=\"30%\" valign=\"top\" align=\"center\">\r\n");
            	// The option value is what the script sends as AlertCategory; PrinterAlertsErrors
            	// is the default choice.
            	out.write("              <select name=\"alertDlgCategory\" ><font face=\"Arial, Helvetica, sans-serif\">\r\n");
            	out.write("\t\t\t\t<option value=\"PrinterAlertsErrors\" selected=1>PrinterAlertsErrors</option>\r\n");
            	out.write("                <option value=\"PrinterAlertsDiffConnectionStr\">PrinterAlertsDiffConnectionStr</option>\r\n");
            	out.write("                <option value=\"PrinterAlertsWarnings\">PrinterAlertsWarnings</option>\r\n");
            	out.write("                <option value=\"PrinterAlertsSupplies\">PrinterAlertsSupplies</option>\r\n");
            	out.write("                <option value=\"PrinterSuppliesWarnings\">PrinterSuppliesWarnings</option>\r\n");
            	out.write("                <option value=\"EmailAddressAlertsSupport\">EmailAddressAlertsSupport</option>\r\n");
            	out.write("                <option value=\"PrinterAlertsSupport\">PrinterAlertsSupport</option>\r\n");    
            	out.write("                <option value=\"ScanToAlerts\">ScanToAlerts</option>\r\n");
            	out.write("               </font>\r\n");
            	out.write("              </select>\r\n");
            	out.write("            </td>\r\n");
            	out.write("\r\n");
            	out.write("          </tr>\r\n");
            	out.write("        </table>\r\n");
            	out.write("    </tr>\r\n");
            	out.write("    <tr>\r\n");
            	out.write("      <td width=\"160\" nowrap>&nbsp;</td>\r\n");
            	out.write("      <td width=\"100%\" valign=\"top\"> </td>\r\n");
            	out.write("    </tr>\r\n");
            	out.write("    <tr>\r\n");
            	out.write("      <td width=\"160\" nowrap>&nbsp;</td>\r\n");
            	out.write("      <td width=\"100%\" valign=\"top\" align=\"center\">\r\n");
            	// Copies this button's label into goQuitBtn before calling buttonClicked, which
            	// compares the copied value with each button's label; "Go!!" and "Quit" must
            	// therefore stay different.
            	out.write("        <input type=\"button\" name=\"goBtn\" value=\"Go!!\" onClick=\"goQuitBtn.value=goBtn.value; buttonClicked();\" >\r\n");
            	out.write("      </td>\r\n");
            	out.write("    </tr>\r\n");
            	out.write("    <tr></tr>\r\n");
            	out.write("    <tr>\r\n");
            	out.write("      <td width=\"160\" nowrap>&nbsp;</td>\r\n");
            	out.write("      <td width=\"100%\" valign=\"top\" align=\"center\" >\r\n");
            	// Same pattern as the Go button: copy the label, then let buttonClicked route on
            	// it.
            	out.write("        <input type=\"button\" name=\"quitBtn\" value=\"Quit\"\r\n");
            	out.write("               onClick=\"{goQuitBtn.value=quitBtn.value; buttonClicked(); }\" >\r\n");
            	out.write("      </td>\r\n");
            	out.write("  </table>\r\n");
            	out.write("  <!-- Hide variables to send to another javascript or jsp -->\r\n");
            	out.write("  <input type=\"hidden\" name=\"localeSelId\" value=\"alertDlgLocale.selectedIndex\" >\r\n");
            	out.write("  <input type=\"hidden\" name=\"deviceSelId\" value=\"alertDlgDevice.selectedIndex\" >\r\n");
            	// Left empty on the page; buttonClicked fills this field and selLocale with the
            	// chosen option texts just before building the URL.
            	out.write("  <input type=\"hidden\" name=\"deviceModel\" >\r\n");
            	out.write("  <input type=\"hidden\" name=\"selLocale\" >\r\n");
            	out.write("  <input type=\"hidden\" name=\"goQuitBtn\" value=\"None\" >\r\n");
            	// Carries the handler URL built in Java into the script, which reads it as
            	// nextPage.
            	out.write("  <input type=\"hidden\" name=\"nextPageURL\" value=\"");
            	out.print(nextPageURL);
            	out.write("\" >\r\n");
            	out.write("  <input type=\"hidden\" name=\"buttonPressed\" >\r\n");
            	out.write("  <input type=\"hidden\" name=\"alertIndex\" value=\"0\" >\r\n");
            	// Holds the Quit URL for the script and is also forwarded to the handler as
            	// backToToolbox.
            	out.write("  <input type=\"hidden\" name=\"backToToolbox\" value=\"");
            	out.print(backToPleaseWait);
            	out.write("\" >\r\n");
            	out.write("</form>\r\n");
            	out.write("</body>\r\n");
            	out.write("<script language=\"JavaScript\" >\r\n");
            	out.write("\r\n");
            	out.write("function buttonClicked()\r\n");
            	out.write("{\r\n");
            	out.write("\r\n");
            	// selectedIndex is -1 when a list has no options, so options[deviceSelId] or
            	// options[localeSelId] is undefined and the Go path fails before it navigates; the
            	// lists need at least one entry.
            	out.write("    var deviceSelId = document.formAlDlgTester.alertDlgDevice.selectedIndex;\r\n");
            	out.write("    var localeSelId = document.formAlDlgTester.alertDlgLocale.selectedIndex;\r\n");
            	out.write("    var goQuitBtn   = document.formAlDlgTester.goQuitBtn.value;\r\n");
            	out.write("//    var nextBtn     = document.formAlDlgTester.nextBtn.value;\r\n");
            	out.write("//    var prevBtn     = document.formAlDlgTester.prevBtn.value;\r\n");
            	out.write("    var goBtn       = document.formAlDlgTester.goBtn.value;\r\n");
            	out.write("    var quitBtn     = document.formAlDlgTester.quitBtn.value;\r\n");
            	out.write("    var nextPage    = document.formAlDlgTester.nextPageURL.value;\r\n");
            	out.write("    var alertIndex  = document.formAlDlgTester.alertIndex.value;\r\n");
            	out.write("\r\n");
            	out.write("//    alert( \"deviceSelId = \" + deviceSelId );\r\n");
            	out.write("//    alert( \"localeSelId = \" + localeSelId );\r\n");
            	out.write("\r\n");
            	// The Quit branch leaves straight for the controller URL and reads no selection.
            	out.write("    if ( goQuitBtn == quitBtn )\r\n");
            	out.write("    {\r\n");
            	out.write("        // Quit, so return to DeviceSelect page\r\n");
            	out.write("        window.location = document.formAlDlgTester.backToToolbox.value;\r\n");
            	out.write("    }\r\n");
            	out.write("    else if ( goQuitBtn == goBtn )\r\n");
            	out.write("    {\r\n");
            	// The visible texts are copied into hidden fields first; the URL below is then
            	// built from those fields.
            	out.write("        document.formAlDlgTester.deviceModel.value = document.formAlDlgTester.alertDlgDevice.options[deviceSelId].text;\r\n");
            	out.write("        document.formAlDlgTester.selLocale.value   = document.formAlDlgTester.alertDlgLocale.options[localeSelId].text;\r\n");
            	out.write("\r\n");
            	out.write("//    alert( document.formAlDlgTester.deviceModel.value );\r\n");
            	out.write("//    alert( document.formAlDlgTester.selLocale.value );\r\n");
            	out.write("\r\n");
            	out.write("//    alert( \"Clicked button: buttonPressed = \" + nextPrevBtn + \"\\nalertIndex = \" + alertIndex );\r\n");
            	out.write("\r\n");
            	out.write("//        nextPage = nextPage + \"buttonPressed=\" + goQuitBtn;\r\n");
            	// Each value is URL-encoded, so option texts containing spaces or "&", and the
            	// backToToolbox URL with its own query string, reach the handler whole.
            	out.write("        nextPage = nextPage +\r\n");
			// For example, "/tb/AlertDialogTesterHdlr.jsp?" becomes
			// "/tb/AlertDialogTesterHdlr.jsp?&selLocale=en%20-%20US&deviceModel=…&AlertCategory=PrinterAlertsErrors&backToToolbox=%2Ftb%2Fcontroller%2F…",
			// with the first parameter following an empty one.
			out.write("\t\t\t\t   \"&selLocale=\" + encodeURIComponent(document.formAlDlgTester.selLocale.value) +\r\n");

               	out.write("                   \"&deviceModel=\" + encodeURIComponent(document.formAlDlgTester.deviceModel.value) +\r\n");
               	out.write("                   \"&AlertCategory=\" + encodeURIComponent(document.formAlDlgTester.alertDlgCategory.value) +\r\n");
               	out.write("                   \"&backToToolbox=\" + encodeURIComponent(document.formAlDlgTester.backToToolbox.value);\r\n");
               	out.write("\r\n");
               	out.write("\r\n");
               	out.write("//    alert( nextPage );\r\n");
               	out.write("\r\n");
               	// Setting window.location issues a GET for the handler page, so it receives the
               	// choices in the query string.
               	out.write("        window.location = nextPage;\r\n");
               	out.write("    }\r\n");
               	out.write("}\r\n");
               	out.write("\r\n");
               	out.write("\r\n");
               	out.write("\r\n");
               	// Called from the body's onLoad attribute; it must stay defined even while empty,
               	// or the page load raises a script error.
               	out.write("function initSettings()\r\n");
               	out.write("{\r\n");
               	out.write("\r\n");
               	out.write("\r\n");
               	out.write("}\r\n");
               	out.write("\r\n");
               	// Written as a script block comment, so the browser ignores this markup.
               	out.write("/*\r\n");
               	out.write(" onChange=\r\n");
               	out.write("            \"formAlSettings.modelName.value = %= (String)userDevices.get(alertsDevice) %>;getSelectId()\"\r\n");
               	out.write("*/\r\n");
               	out.write("</script>\r\n");
               	out.write("\r\n");

        } catch (Throwable t) {
            // Goes back to the writer the page context handed out, then discards whatever is still
            // buffered. Output already flushed, for example before the navigation include, has
            // been sent and stays in the response.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // handlePageException forwards to an error page or rethrows; if the failure came
            // before the page context existed, pageContext is null and the throwable is not passed
            // on.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on every exit, including the early returns after the header tag and after the
            // include, so the page context is always returned to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Static, so it is shared by every instance; it stays true once the first request has run
     * _jspx_init.
     */
    private static boolean _jspx_inited = false;
}
