/*
 * Renders the HTML form for viewing and changing one device's print mode for each media type, with
 * one select box per media type that has a current value. The request's "device" parameter names
 * the device, which is looked up through the session's "DeviceManager". The current values come
 * from the "deviceResponse" request attribute. The name of the list of choices is picked from the
 * device's information attribute. Labels come from the session's "GlobalStrings", and cell
 * alignment from its "textDirection". _jspService writes the markup top to bottom and hands the
 * form action and each select box to a private helper that runs one tag through its lifecycle; any
 * helper returning true ends the page at once.
 */
package products.hp_LaserJet_PhxFW.system;

import com.hp.webapp.tablerock.ApplyCancelButtonTag;
import com.hp.webapp.tablerock.DocumentationList;
import com.hp.webapp.tablerock.SelectOrderedListBoxTag;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.TitleBarTag;
import com.hp.webapp.tablerock.UIConfig;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;
import com.hp.webapp.tablerock.devkit.ExactNameIterator;
import com.hp.webapp.tablerock.synthesizer.ActionLinkTag;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;

/**
 * One servlet instance can serve many requests at the same time, so every per-request value lives
 * in locals of _jspService or is passed as a helper argument. The only state kept between requests
 * is the static _jspx_inited flag.
 */
public class syn_set_dev_printModes extends HttpJspBase {


    /**
     * Static, so it is shared by every instance of this class. It stays false until _jspx_init has
     * run once without throwing.
     */
    static private boolean _jspx_inited = false;

    /**
     * Runs during the first request that finds _jspx_inited unset. Its body is empty, so that call
     * does no work beyond the flag handling around it.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Per-request entry point. It sets up the page context, reads device data and localized
     * strings, then writes the form. The page context must be in place before any output is
     * written, because every write goes through its buffered writer.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // These start as null so that the catch and finally blocks at the end can tell how far
        // setup got before a failure, and skip any object that was never obtained.
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        javax.servlet.jsp.PageContext _jspx_page_context = null;


        // This try wraps all of the page's work. Any Throwable raised below, including a
        // ClassCastException from a cast or a NullPointerException from a missing session
        // attribute, reaches the single catch at the end.
        try {
            // The first check reads the flag without the lock, so requests after the first one
            // skip synchronization. The second check inside the lock stops two requests that
            // arrive together from both running _jspx_init.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        // The flag is set only after _jspx_init returns. If it threw, the flag
                        // stays false and the next request tries again.
                        _jspx_inited = true;
                    }
                }
            }
            // The container's factory supplies the page context and later takes it back in the
            // finally block.
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context and its writer are obtained, because the servlet API
            // fixes a response writer's character encoding when the writer is first taken.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments: no error page URL, a session is required (one is created if absent, so
            // session is not null below), an output buffer of 8192 bytes, and autoflush on. With
            // autoflush, output beyond 8192 bytes goes to the client as it fills, so it can no
            // longer be cleared on error.
            pageContext = _jspxFactory.getPageContext(this, request, response,
        			"", true, 8192, true);
            // Second reference to the same context, passed to every tag handler's setPageContext.
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            // The page writer; the markup below and every tag handler write to it, so their output
            // comes out in call order.
            out = pageContext.getOut();


      out.write("<!-- syn_set_config_printModes.jsp -->\r\n<!-- Print Modes configuration items -->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// When the parameter is absent, the whole device block is skipped. Every media value then stays
// null, so no media rows are written, and modesListAttr and helpUrl stay null. The title bar,
// restore checkbox and buttons are still written.
String devName = request.getParameter("device");

// Each of these holds the current setting of one media type as read from the device response. A
// null value means that media type's row is left out of the table.
String anyTypeValue   = null;
String plainTypeValue   = null;
String preprintedTypeValue   = null;
String letterheadTypeValue   = null;
String transparencyTypeValue   = null;
String prepunchedTypeValue   = null;
String labelsTypeValue   = null;
String bondTypeValue   = null;
String recycledTypeValue   = null;
String colorTypeValue   = null;
String cardTypeValue   = null;
String rough = null;
String lightTypeValue   = null;
String heavyTypeValue   = null;
String toughTypeValue   = null;
String envelopeTypeValue   = null;
String glossyTypeValue   = null;
String heavyGlossyTypeValue   = null;
String fuser = null;
// Stays null unless the device's documentation list yields a help entry; the title bar receives
// whatever value is left.
String helpUrl = null;
// Name of the list of choices handed to every select box. It is set only when a device is named.
String modesListAttr = null;

if (devName != null) {
    // Get the device.
    DeviceEnumerator devMgr = 
        (DeviceEnumerator)session.getAttribute("DeviceManager");
    // The device manager comes from the session and must be present when a device is named. If
    // getDevice returns null, the next dev.getElement call throws and the outer catch takes over.
    Device dev = devMgr.getDevice(devName);

   // Used here only to test whether the device lists a "PrintModesSupport" entry, which decides
   // the choices list for all select boxes.
   Attribute supported = 
        (Attribute)dev.getElement("DeviceInformationAttribute");
    // This holds the current per-media-type settings. It is read from a request attribute that an
    // earlier step in the same request stores as "deviceResponse".
    Attribute printModes = 
        (Attribute)request.getAttribute("deviceResponse");
    // The numeric argument is the debug level; this message and the dumps below appear only at the
    // level DebugOutput is set to show.
    DebugOutput.println("syn_set_config_printModes.jsp: Debug Level = 5", 5);

    if(printModes == null) {
    	DebugOutput.println("dynamicData is null", 5);
    	// no device data: every value below reads as not reported
    	printModes = new Attribute("deviceResponse");
    } else {
	    // Dumps the whole device response for tracing before its elements are read.
	    DebugOutput.println(printModes.toString(), 5);
    }

    // Iterates the device information entries named "PrintModesSupport"; ExactNameIterator wraps
    // the name iterator so that hasNext reports whether at least one such entry exists.
    ExactNameIterator printModesNames =
	    new ExactNameIterator(supported.getNameIterator("PrintModesSupport")); 
    // Example: a device whose information holds a "PrintModesSupport" entry gets
    // "PrintModesSupport" as the list name for every select. Any other device gets
    // "FuserModesSupport", and this code does not check that such an entry exists.
    if (printModesNames.hasNext()) {
	    modesListAttr = "PrintModesSupport";
    } else {
	    modesListAttr = "FuserModesSupport";
    }
	    // Logs the list name that was chosen, at debug level 5.
	    DebugOutput.println("what is this?" + modesListAttr, 5);


	// Each value is cast to String, so a non-String element throws ClassCastException and the
	// outer catch handles it. The key read here is also the select name, the select id and the
	// label's for target of that media type's row.
	anyTypeValue = (String) printModes.getElement("AnyType");
	plainTypeValue = (String) printModes.getElement("PlainType");
	preprintedTypeValue = (String) printModes.getElement("PreprintedType");
	letterheadTypeValue = (String) printModes.getElement("LetterheadType");
	transparencyTypeValue = (String) printModes.getElement("TransparencyType");
	prepunchedTypeValue = (String) printModes.getElement("PrepunchedType");
	labelsTypeValue = (String) printModes.getElement("LabelsType");
	bondTypeValue = (String) printModes.getElement("BondType");
	recycledTypeValue = (String) printModes.getElement("RecycledType");
	colorTypeValue = (String) printModes.getElement("ColorType");
	// The key and the select name for this row are "CardStockType", though the variable is
	// shorter.
	cardTypeValue = (String) printModes.getElement("CardStockType");
	rough = (String) printModes.getElement("RoughType");
	lightTypeValue = (String) printModes.getElement("LightType");
	heavyTypeValue = (String) printModes.getElement("HeavyType");
	toughTypeValue = (String) printModes.getElement("ToughType");
	envelopeTypeValue = (String) printModes.getElement("EnvelopeType");
	glossyTypeValue = (String) printModes.getElement("GlossyType");
	heavyGlossyTypeValue = (String) printModes.getElement("HeavyGlossyType");

 
  // Get device and UIconfig urlList from device.
    UIConfig uic= (UIConfig) dev.getElement("UIConfigurationAttribute");
    String appUrl = null;
    String localeUrl = null;
    if (uic != null) {
	// Reads the configuration value named "docListFile", which names the documentation list for
	// the device.
	appUrl = uic.getConfigurationValue("docListFile");
	if(appUrl != null){
	    // A new DocumentationList is built for each request from that value and the device.
	    DocumentationList appUrlList = new DocumentationList(appUrl, dev);
	    if(appUrlList != null){
		// Looks up the "help_printModes" entry; a missing entry leaves helpUrl null, and the title
		// bar gets no help link target.
		helpUrl = appUrlList.
			    getListValue( "help_printModes" );
		// A help URL that is listed but whose document is not installed is replaced with the
		// documentation error page, so the help link opens that page instead of a missing
		// document.
		if (helpUrl != null && !appUrlList.docInstalled(helpUrl))
		{
		    helpUrl = "documentation/doc_error.htm";
		}
	    }
	}
    }

}

// Must be present in the session; every label and title below comes from it, and a missing one
// makes the first getString call throw.
StringFactory g_sf = (StringFactory)session.getAttribute("GlobalStrings");

String pageTitlePrinting = g_sf.getString("res_Printing");
// Title passed to the title bar tag.
String pageTitlePrintModes = g_sf.getString("res_Print_Modes");
String anyTypeLabel = g_sf.getString("res_Any");
String plainTypeLabel = g_sf.getString("res_Plain");
String preprintedTypeLabel = g_sf.getString("res_Preprinted");
String letterheadTypeLabel = g_sf.getString("res_Letterhead");
String transparencyTypeLabel = g_sf.getString("res_Transparency");
String prepunchedTypeLabel = g_sf.getString("res_Prepunched");
String labelsTypeLabel = g_sf.getString("res_Labels");
String bondTypeLabel = g_sf.getString("res_Bond");
String recycledTypeLabel = g_sf.getString("res_Recycled");
String colorTypeLabel = g_sf.getString("res_Color");
String cardTypeLabel = g_sf.getString("res_Card_Stock");
String roughTypeLabel = g_sf.getString("res_Rough");
String lightTypeLabel = g_sf.getString("res_Light_Weight");
	// A lookup that returns text starting with "Key" and ending with "not found." is taken as a
	// missing key. Example: a result like "Key res_Light_Weight not found." switches the label to
	// the "res_Light" string. Any other result is kept.
	if (lightTypeLabel.startsWith("Key") && lightTypeLabel.endsWith("not found.")) {
    	lightTypeLabel = g_sf.getString("res_Light");
    }
String heavyTypeLabel = g_sf.getString("res_HeavyType");
String toughTypeLabel = g_sf.getString("res_Toughpaper");
String envelopeTypeLabel = g_sf.getString("res_Envelope");
String glossyTypeLabel = g_sf.getString("res_Glossy");
String heavyGlossyTypeLabel = g_sf.getString("res_Heavy_Glossy");
// Label for the checkbox that asks the device to restore its print modes.
String restoreModesLabel = g_sf.getString("res_Restore_Modes");

String applyButtonLabel = g_sf.getString("res_Button_Apply");
String cancelButtonLabel = g_sf.getString("res_Button_Cancel");

String blank = "";
String colon = ":";
String percent = "% ";
String spaceHTML = "";

// If the current language is French, use <nbsp> instead.
String frenchLanguageIdentifier = "fr";
// The language must match "fr" as a whole, ignoring case. Example: "FR" matches, but "fr-CA" does
// not, because compareToIgnoreCase compares the full strings.
if (g_sf.getLanguage().compareToIgnoreCase(frenchLanguageIdentifier) == 0)
{
	spaceHTML = "&nbsp;";
	// The colon becomes "&nbsp;:", so a French label prints as "Label&nbsp;:" with a non-breaking
	// space before the colon.
	colon = "&nbsp;"+colon;
}

// Handle setting the alignment of items based on the textdirection.
String left = "left", right="right";
String textAlignLeft = "left";
String textAlignRight = "right";
// The session must hold a "textDirection" String; a missing attribute casts to null and the equals
// call throws. Any value other than "rtl" keeps left alignment.
if(((String)session.getAttribute("textDirection")).equals("rtl"))
{
	// With "rtl", textAlignLeft holds "right", so both cells of every row, which all use
	// textAlignLeft, align to the right.
	textAlignLeft = right;
	textAlignRight = left;
}

      // The form name "PrintModes" is what the script at the end uses to reach the checkbox and
      // the hidden field, so the two must stay in step.
      out.write("\r\n\r\n<FORM method=\"post\" name=\"PrintModes\" action=\"");
      // The ActionLink helper writes the form's action URL straight into this attribute. A true
      // result means the tag asked to skip the rest of the page, so rendering stops here and the
      // finally block releases the context.
      if (_jspx_meth_synthesizer_ActionLink_0(pageContext))
        return;
      // The hidden RestorePrintModes field starts at 255. submitValues overwrites it on submit
      // from the checkbox state, so the checkbox itself is not the value sent for restore.
      out.write("\" onSubmit=\"return submitValues();\">\r\n  <input type=\"hidden\" name=\"RestorePrintModes\" value=\"255\">\r\n  <!-- START OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n  <!-- Table for header and the blue line underlining the header. -->\r\n\r\n  ");
      //  tablerock:TitleBar
      TitleBarTag _jspx_th_tablerock_TitleBar_0 = new TitleBarTag();
      _jspx_th_tablerock_TitleBar_0.setPageContext(_jspx_page_context);
      _jspx_th_tablerock_TitleBar_0.setParent(null);
      _jspx_th_tablerock_TitleBar_0.setTitle(pageTitlePrintModes);
      // No print button, a help button, and the help URL found above, which can be null.
      _jspx_th_tablerock_TitleBar_0.setShowPrint("false");
      _jspx_th_tablerock_TitleBar_0.setShowHelp("true");
      _jspx_th_tablerock_TitleBar_0.setHelpURL(helpUrl);
      try {
        // The start tag's return value decides whether the body between the tags, here only
        // whitespace, is written.
        int _jspx_eval_tablerock_TitleBar_0 = _jspx_th_tablerock_TitleBar_0.doStartTag();
        // Rejects the buffered-body return value, since this page only handles a plain body
        // through the doAfterBody loop below.
        if (_jspx_eval_tablerock_TitleBar_0 == BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        // Writes the whitespace body once, then again for as long as doAfterBody returns
        // EVAL_BODY_AGAIN.
        if (_jspx_eval_tablerock_TitleBar_0 != BodyTag.SKIP_BODY) {
          do {
            out.write("\r\n  ");
            int evalDoAfterBody = _jspx_th_tablerock_TitleBar_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        // SKIP_PAGE from the end tag stops the page here; the inner finally still releases the tag
        // and the outer finally still releases the page context.
        if (_jspx_th_tablerock_TitleBar_0.doEndTag() == Tag.SKIP_PAGE)
          return;
      } finally {
        // In a finally block, so the tag is released even when one of its methods throws or the
        // page stops early.
        _jspx_th_tablerock_TitleBar_0.release();
      }
      // tablerock:TitleBar - end
      out.write("\r\n\r\n  <table width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the Print Modes information about this device.\">\r\n     <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
// Every media block follows this pattern: a row with the label cell, whose for attribute names the
// select's id so clicking the label focuses the select, and the select cell, then an empty spacer
// row. A null value skips the whole block, spacer included.
if(anyTypeValue != null) {
      // Both cells of the row take textAlignLeft, which the rtl check above may have set to
      // "right".
      out.write(" \r\n   <!-- Start of line 1 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"AnyType\"> <font class=\"clf\">\r\n        ");
      out.print(anyTypeLabel);
      // Prints ":" or, for French, "&nbsp;:", as chosen above.
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      // Writes the AnyType select with the shared choices list and this media type's current
      // value; true means the page must stop.
      if (_jspx_meth_tablerock_SelectOrderedListBox_0(pageContext, modesListAttr, anyTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
}
      out.write("\r\n\r\n");
// PlainType row, same pattern; its select comes from helper 1.
if(plainTypeValue != null) {
      out.write(" \r\n    <!-- Start of line 2 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"PlainType\"> <font class=\"clf\">\r\n        ");
      out.print(plainTypeLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      if (_jspx_meth_tablerock_SelectOrderedListBox_1(pageContext, modesListAttr, plainTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
}
      out.write("\r\n\r\n");
// PreprintedType row; helper 2 writes its select.
if(preprintedTypeValue != null) {
      out.write(" \r\n    <!-- Start of line 3 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"PreprintedType\"> <font class=\"clf\">\r\n        ");
      out.print(preprintedTypeLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      if (_jspx_meth_tablerock_SelectOrderedListBox_2(pageContext, modesListAttr, preprintedTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n    <!-- End of line 3. -->\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
}
      out.write("\r\n\r\n");
// LetterheadType row; helper 3 writes its select.
if(letterheadTypeValue != null) {
      out.write(" \r\n\r\n    <!-- Start of line 5 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"LetterheadType\"> <font class=\"clf\">\r\n        ");
      out.print(letterheadTypeLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      if (_jspx_meth_tablerock_SelectOrderedListBox_3(pageContext, modesListAttr, letterheadTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n    <!-- End of line 5. -->\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
}
      out.write("\r\n\r\n");
// TransparencyType row; helper 4 writes its select.
if(transparencyTypeValue != null) {
      out.write(" \r\n\r\n    <!-- Start of line 7 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"TransparencyType\"> <font class=\"clf\">\r\n        ");
      out.print(transparencyTypeLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      if (_jspx_meth_tablerock_SelectOrderedListBox_4(pageContext, modesListAttr, transparencyTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n    <!-- End of line 7. -->\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
}
      out.write("\r\n\r\n");
// PrepunchedType row; helper 5 writes its select.
if(prepunchedTypeValue != null) {
      out.write(" \r\n\r\n    <!-- Start of line 8 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"PrepunchedType\"> <font class=\"clf\">\r\n        ");
      out.print(prepunchedTypeLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      if (_jspx_meth_tablerock_SelectOrderedListBox_5(pageContext, modesListAttr, prepunchedTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n    <!-- End of line 8. -->\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
}
      out.write("\r\n\r\n");
// LabelsType row; helper 6 writes its select.
if(labelsTypeValue != null) {
      out.write(" \r\n\r\n    <!-- Start of line 9 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"LabelsType\"> <font class=\"clf\">\r\n        ");
      out.print(labelsTypeLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      if (_jspx_meth_tablerock_SelectOrderedListBox_6(pageContext, modesListAttr, labelsTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n    <!-- End of line 9. -->\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
}
      out.write("\r\n\r\n");
// BondType row; helper 7 writes its select.
if(bondTypeValue != null) {
      out.write(" \r\n\r\n    <!-- Start of line 10 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"BondType\"> <font class=\"clf\">\r\n        ");
      out.print(bondTypeLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      if (_jspx_meth_tablerock_SelectOrderedListBox_7(pageContext, modesListAttr, bondTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n    <!-- End of line 10. -->\r\n <!-- Start of line 10 - The label in the first cell and the possible selection in the next cell. -->\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
}
      out.write("\r\n\r\n");
// RecycledType row; helper 8 writes its select.
if(recycledTypeValue != null) {
      out.write(" \r\n\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"RecycledType\"> <font class=\"clf\">\r\n        ");
      out.print(recycledTypeLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      if (_jspx_meth_tablerock_SelectOrderedListBox_8(pageContext, modesListAttr, recycledTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n    <!-- End of line 10. -->\r\n<!-- Start of line 10 - The label in the first cell and the possible selection in the next cell. -->\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
}
      out.write("\r\n\r\n");
// ColorType row; helper 9 writes its select.
if(colorTypeValue != null) {
      out.write(" \r\n\r\n\t<tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"ColorType\"> <font class=\"clf\">\r\n        ");
      out.print(colorTypeLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      if (_jspx_meth_tablerock_SelectOrderedListBox_9(pageContext, modesListAttr, colorTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n    <!-- End of line 10. -->\r\n<!-- Start of line 10 - The label in the first cell and the possible selection in the next cell. -->\r\n  \t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
}
      out.write("\r\n\r\n");
// LightType row; helper 10 writes its select. On the page, the light, heavy and card stock rows
// come right after color and before glossy: the page's row order follows these blocks, not the
// order in which the values were read.
if(lightTypeValue != null) {
      out.write(" \r\n\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"LightType\"> <font class=\"clf\">\r\n        ");
      out.print(lightTypeLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      if (_jspx_meth_tablerock_SelectOrderedListBox_10(pageContext, modesListAttr, lightTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n    <!-- End of line 10. -->\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    \r\n");
}
      out.write("\r\n\r\n");
// HeavyType row; helper 11 writes its select.
if(heavyTypeValue != null) {
      out.write(" \r\n\r\n    <!-- Start of line 11 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"HeavyType\"> <font class=\"clf\">\r\n        ");
      out.print(heavyTypeLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      if (_jspx_meth_tablerock_SelectOrderedListBox_11(pageContext, modesListAttr, heavyTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n    <!-- End of line 11. -->\r\n    <!-- Start of line 11 - The label in the first cell and the possible selection in the next cell. -->\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
}
      out.write("\r\n\r\n");
// CardStockType row; helper 12 writes its select.
if(cardTypeValue != null) {
      out.write(" \r\n\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"CardStockType\"> <font class=\"clf\">\r\n        ");
      out.print(cardTypeLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      if (_jspx_meth_tablerock_SelectOrderedListBox_12(pageContext, modesListAttr, cardTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n    <!-- End of line 11. -->\r\n   <!-- Start of line 11 - The label in the first cell and the possible selection in the next cell. -->\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
}
      out.write("\r\n\r\n");
// GlossyType row; helper 13 writes its select.
if(glossyTypeValue != null) {
      out.write(" \r\n\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"GlossyType\"> <font class=\"clf\">\r\n        ");
      out.print(glossyTypeLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      if (_jspx_meth_tablerock_SelectOrderedListBox_13(pageContext, modesListAttr, glossyTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n    <!-- End of line 11. -->\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
}
      out.write("\r\n\r\n");
// HeavyGlossyType row; helper 14 writes its select.
if(heavyGlossyTypeValue != null) {
      out.write(" \r\n\r\n    <!-- Start of line 12 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"HeavyGlossyType\"> <font class=\"clf\">\r\n        ");
      out.print(heavyGlossyTypeLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      if (_jspx_meth_tablerock_SelectOrderedListBox_14(pageContext, modesListAttr, heavyGlossyTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n    <!-- End of line 12. -->\r\n\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
}
      out.write("\r\n\r\n");
// ToughType row, written after heavy glossy; helper 15 writes its select.
if(toughTypeValue != null) {
      out.write(" \r\n\r\n    <!-- Start of line 12 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"ToughType\"> <font class=\"clf\">\r\n        ");
      out.print(toughTypeLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      if (_jspx_meth_tablerock_SelectOrderedListBox_15(pageContext, modesListAttr, toughTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n    <!-- End of line 12. -->\r\n<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
}
      out.write("\r\n\r\n");
// EnvelopeType row; helper 16 writes its select. Unlike the other blocks it adds no spacer row of
// its own, because the block after it always starts with spacers.
if(envelopeTypeValue != null) {
      out.write(" \r\n\r\n    <!-- Start of line 13 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"EnvelopeType\"> <font class=\"clf\">\r\n        ");
      out.print(envelopeTypeLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\"> <font class=\"if\"> ");
      if (_jspx_meth_tablerock_SelectOrderedListBox_16(pageContext, modesListAttr, envelopeTypeValue))
        return;
      out.write("\r\n        </font> </td>\r\n    </tr>\r\n    <!-- End of line 13. -->\r\n");
}
      // Written whatever media rows appeared: two spacer rows, then the restore row. The label's
      // for target and the checkbox id are both "Restore_Modes", which is also the name the script
      // reads.
      out.write("\r\n \r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <!-- Start of line 13 - The label in the first cell and the possible selection in the next cell. -->\r\n    <!-- End of line 12. -->\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <!-- Start of line 13 - The label in the first cell and the checkbox in the next cell. -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      out.write("\" nowrap> <label for=\"Restore_Modes\"> <font class=\"clf\">\r\n        ");
      out.print(restoreModesLabel);
      out.print(colon);
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print(textAlignLeft);
      // When checked, the box posts the value "checked" under "Restore_Modes". The script looks
      // only at its checked property to set the hidden field.
      out.write("\">\r\n        <input type=\"checkbox\" id=\"Restore_Modes\" name=\"Restore_Modes\" accesskey=\"m\" value=\"checked\" />\r\n      </td>\r\n    </tr>\r\n    <!-- End of line 13. -->\r\n  </table>\r\n\r\n ");
      //  tablerock:ApplyCancelButton
      ApplyCancelButtonTag _jspx_th_tablerock_ApplyCancelButton_0 = new ApplyCancelButtonTag();
      _jspx_th_tablerock_ApplyCancelButton_0.setPageContext(_jspx_page_context);
      _jspx_th_tablerock_ApplyCancelButton_0.setParent(null);
      _jspx_th_tablerock_ApplyCancelButton_0.setBlueLineHeader("true");
      try {
        // Same start, body and end handling as the title bar tag: whitespace body, repeated while
        // doAfterBody asks again.
        int _jspx_eval_tablerock_ApplyCancelButton_0 = _jspx_th_tablerock_ApplyCancelButton_0.doStartTag();
        if (_jspx_eval_tablerock_ApplyCancelButton_0 == BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ApplyCancelButtonTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_tablerock_ApplyCancelButton_0 != BodyTag.SKIP_BODY) {
          do {
            out.write("\r\n ");
            int evalDoAfterBody = _jspx_th_tablerock_ApplyCancelButton_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        // SKIP_PAGE here stops before the closing form tag and the script are written.
        if (_jspx_th_tablerock_ApplyCancelButton_0.doEndTag() == Tag.SKIP_PAGE)
          return;
      } finally {
        // Released in a finally block so the handler is freed on every path.
        _jspx_th_tablerock_ApplyCancelButton_0.release();
      }
      // tablerock:ApplyCancelButton - end
      out.write("\r\n\r\n</form>\r\n<!-- END OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n\r\n<script language=\"JavaScript\">\r\n\r\n    function submitValues()\r\n    {\r\n        if (document.PrintModes.Restore_Modes.checked)\r\n        {\r\n            document.PrintModes.RestorePrintModes.value = \"1\";\r\n        }\r\n        else\r\n        {\r\n            document.PrintModes.RestorePrintModes.value = \"255\";\r\n        }\r\n    }\r\n\r\n</script>\r\n");
    } catch( Throwable e ) {
      // Discards output still held in the buffer, so half-built markup that was not yet flushed is
      // not sent ahead of the error handling. Output already flushed through autoflush cannot be
      // taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Hands the Throwable to the page context's exception handling; when setup failed before a
      // context existed, nothing is done here.
      if (pageContext != null) pageContext.handlePageException(e);
    } finally {
      // Runs after normal completion, after an early return from a SKIP_PAGE tag, and after an
      // error, so the page context goes back to the factory on every path that obtained one.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs the ActionLink tag, which writes the form's action URL inside the action attribute. No
   * body is ever written: only doStartTag's buffered-body value is checked, and any other start
   * result goes straight to doEndTag. Returns true when the tag asks to skip the rest of the page,
   * and false otherwise.
   */
  private boolean _jspx_meth_synthesizer_ActionLink_0(PageContext _jspx_page_context)
          throws Throwable {
    //  synthesizer:ActionLink
    ActionLinkTag _jspx_th_synthesizer_ActionLink_0 = new ActionLinkTag();
    // The tag writes through this page context's writer, so its output lands exactly where the
    // caller paused in the form tag.
    _jspx_th_synthesizer_ActionLink_0.setPageContext(_jspx_page_context);
    _jspx_th_synthesizer_ActionLink_0.setParent(null);
    try {
      int _jspx_eval_synthesizer_ActionLink_0 = _jspx_th_synthesizer_ActionLink_0.doStartTag();
      // Rejects the buffered-body value that this helper has no way to handle.
      if (_jspx_eval_synthesizer_ActionLink_0 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.synthesizer.ActionLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      // Only SKIP_PAGE makes the helper report true; any other end result lets the page go on.
      if (_jspx_th_synthesizer_ActionLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      // In a finally block, so the tag is released even if doStartTag or doEndTag throws.
      _jspx_th_synthesizer_ActionLink_0.release();
    }
    // synthesizer:ActionLink - end
    return false;
  }

  /**
   * Writes the AnyType select through a new SelectOrderedListBoxTag. modesListAttr names the list
   * of choices and anyTypeValue is passed as the selected item. The name and id "AnyType" match
   * the label's for attribute and the key the value was read under. Any Throwable from the tag
   * reaches the caller's catch. Returns true only when doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_0(PageContext _jspx_page_context,
          String modesListAttr, String anyTypeValue)
          throws Throwable {
    // The page context's current writer is the same one _jspService writes to, so the body spaces
    // land inline with the row markup.
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_0 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_0.setPageContext(_jspx_page_context);
    // No enclosing tag, so the parent is null.
    _jspx_th_tablerock_SelectOrderedListBox_0.setParent(null);
    // Null when no device was named, but this helper is only called for a non-null value, which
    // needs a device.
    _jspx_th_tablerock_SelectOrderedListBox_0.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_0.setSelectedItem(anyTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_0.setSelectName("AnyType");
    _jspx_th_tablerock_SelectOrderedListBox_0.setSelectId("AnyType");
    // Access key "o", also given to the PlainType and PreprintedType selects.
    _jspx_th_tablerock_SelectOrderedListBox_0.setSelectAccesskey("o");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_0 = _jspx_th_tablerock_SelectOrderedListBox_0.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_0 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      // Unless the start tag returns SKIP_BODY, writes a single space as the body, repeating while
      // doAfterBody returns EVAL_BODY_AGAIN.
      if (_jspx_eval_tablerock_SelectOrderedListBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      // A SKIP_PAGE end result is passed up as true, so the caller returns from _jspService.
      if (_jspx_th_tablerock_SelectOrderedListBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      // In a finally block, so this handler is released on every path, including an exception.
      _jspx_th_tablerock_SelectOrderedListBox_0.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }

  /**
   * Same steps as the AnyType helper for the PlainType row: the select is named and identified
   * "PlainType", lists the choices named by modesListAttr, and gets plainTypeValue as its selected
   * item. Returns true only when doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_1(PageContext _jspx_page_context,
          String modesListAttr, String plainTypeValue)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_1 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_1.setPageContext(_jspx_page_context);
    _jspx_th_tablerock_SelectOrderedListBox_1.setParent(null);
    _jspx_th_tablerock_SelectOrderedListBox_1.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_1.setSelectedItem(plainTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_1.setSelectName("PlainType");
    _jspx_th_tablerock_SelectOrderedListBox_1.setSelectId("PlainType");
    // Access key "o", shared with the AnyType and PreprintedType selects.
    _jspx_th_tablerock_SelectOrderedListBox_1.setSelectAccesskey("o");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_1 = _jspx_th_tablerock_SelectOrderedListBox_1.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_1 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      if (_jspx_eval_tablerock_SelectOrderedListBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      // SKIP_PAGE ends the page through the caller's return; any other result lets the next row be
      // written.
      if (_jspx_th_tablerock_SelectOrderedListBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      _jspx_th_tablerock_SelectOrderedListBox_1.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }

  /**
   * Same steps for the PreprintedType row: the select's name and id are "PreprintedType", the
   * choices come from modesListAttr, and preprintedTypeValue is passed as the selected item.
   * Returns true only when the tag asks to skip the page.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_2(PageContext _jspx_page_context,
          String modesListAttr, String preprintedTypeValue)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_2 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_2.setPageContext(_jspx_page_context);
    _jspx_th_tablerock_SelectOrderedListBox_2.setParent(null);
    _jspx_th_tablerock_SelectOrderedListBox_2.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_2.setSelectedItem(preprintedTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_2.setSelectName("PreprintedType");
    _jspx_th_tablerock_SelectOrderedListBox_2.setSelectId("PreprintedType");
    // Access key "o", the same key as the AnyType and PlainType selects.
    _jspx_th_tablerock_SelectOrderedListBox_2.setSelectAccesskey("o");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_2 = _jspx_th_tablerock_SelectOrderedListBox_2.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_2 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      if (_jspx_eval_tablerock_SelectOrderedListBox_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_2.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      if (_jspx_th_tablerock_SelectOrderedListBox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      _jspx_th_tablerock_SelectOrderedListBox_2.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }

  /**
   * Same steps for the LetterheadType row: the select's name and id are "LetterheadType", with
   * letterheadTypeValue as its selected item from the modesListAttr choices. Returns true only on
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_3(PageContext _jspx_page_context,
          String modesListAttr, String letterheadTypeValue)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_3 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_3.setPageContext(_jspx_page_context);
    _jspx_th_tablerock_SelectOrderedListBox_3.setParent(null);
    _jspx_th_tablerock_SelectOrderedListBox_3.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_3.setSelectedItem(letterheadTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_3.setSelectName("LetterheadType");
    _jspx_th_tablerock_SelectOrderedListBox_3.setSelectId("LetterheadType");
    // Access key "l"; no other select on the page uses it.
    _jspx_th_tablerock_SelectOrderedListBox_3.setSelectAccesskey("l");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_3 = _jspx_th_tablerock_SelectOrderedListBox_3.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_3 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      if (_jspx_eval_tablerock_SelectOrderedListBox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_3.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      if (_jspx_th_tablerock_SelectOrderedListBox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      _jspx_th_tablerock_SelectOrderedListBox_3.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }

  /**
   * Same steps for the TransparencyType row, with name and id "TransparencyType" and
   * transparencyTypeValue as the selected item. Returns true only when doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_4(PageContext _jspx_page_context,
          String modesListAttr, String transparencyTypeValue)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_4 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_4.setPageContext(_jspx_page_context);
    _jspx_th_tablerock_SelectOrderedListBox_4.setParent(null);
    _jspx_th_tablerock_SelectOrderedListBox_4.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_4.setSelectedItem(transparencyTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_4.setSelectName("TransparencyType");
    _jspx_th_tablerock_SelectOrderedListBox_4.setSelectId("TransparencyType");
    // Access key "p", used only by this select.
    _jspx_th_tablerock_SelectOrderedListBox_4.setSelectAccesskey("p");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_4 = _jspx_th_tablerock_SelectOrderedListBox_4.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_4 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      if (_jspx_eval_tablerock_SelectOrderedListBox_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_4.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      if (_jspx_th_tablerock_SelectOrderedListBox_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      _jspx_th_tablerock_SelectOrderedListBox_4.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }

  /**
   * Same steps for the PrepunchedType row, with name and id "PrepunchedType" and
   * prepunchedTypeValue as the selected item from the modesListAttr choices. Returns true only on
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_5(PageContext _jspx_page_context,
          String modesListAttr, String prepunchedTypeValue)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_5 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_5.setPageContext(_jspx_page_context);
    _jspx_th_tablerock_SelectOrderedListBox_5.setParent(null);
    _jspx_th_tablerock_SelectOrderedListBox_5.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_5.setSelectedItem(prepunchedTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_5.setSelectName("PrepunchedType");
    _jspx_th_tablerock_SelectOrderedListBox_5.setSelectId("PrepunchedType");
    // Access key "r", used only by this select.
    _jspx_th_tablerock_SelectOrderedListBox_5.setSelectAccesskey("r");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_5 = _jspx_th_tablerock_SelectOrderedListBox_5.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_5 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      if (_jspx_eval_tablerock_SelectOrderedListBox_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_5.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      if (_jspx_th_tablerock_SelectOrderedListBox_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      _jspx_th_tablerock_SelectOrderedListBox_5.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }

  /**
   * Same steps for the LabelsType row, with name and id "LabelsType" and labelsTypeValue as the
   * selected item. Returns true only when the tag asks to skip the rest of the page.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_6(PageContext _jspx_page_context,
          String modesListAttr, String labelsTypeValue)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_6 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_6.setPageContext(_jspx_page_context);
    _jspx_th_tablerock_SelectOrderedListBox_6.setParent(null);
    _jspx_th_tablerock_SelectOrderedListBox_6.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_6.setSelectedItem(labelsTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_6.setSelectName("LabelsType");
    _jspx_th_tablerock_SelectOrderedListBox_6.setSelectId("LabelsType");
    // Access key "e". This select and every select from here down to EnvelopeType, eleven in all,
    // use this same key.
    _jspx_th_tablerock_SelectOrderedListBox_6.setSelectAccesskey("e");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_6 = _jspx_th_tablerock_SelectOrderedListBox_6.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_6 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      if (_jspx_eval_tablerock_SelectOrderedListBox_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_6.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      if (_jspx_th_tablerock_SelectOrderedListBox_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      _jspx_th_tablerock_SelectOrderedListBox_6.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }

  /**
   * Same steps for the BondType row, with name and id "BondType" and bondTypeValue as the selected
   * item from the modesListAttr choices. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_7(PageContext _jspx_page_context,
          String modesListAttr, String bondTypeValue)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_7 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_7.setPageContext(_jspx_page_context);
    _jspx_th_tablerock_SelectOrderedListBox_7.setParent(null);
    _jspx_th_tablerock_SelectOrderedListBox_7.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_7.setSelectedItem(bondTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_7.setSelectName("BondType");
    _jspx_th_tablerock_SelectOrderedListBox_7.setSelectId("BondType");
    // Access key "e", shared with the other selects from LabelsType down to EnvelopeType.
    _jspx_th_tablerock_SelectOrderedListBox_7.setSelectAccesskey("e");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_7 = _jspx_th_tablerock_SelectOrderedListBox_7.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_7 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      if (_jspx_eval_tablerock_SelectOrderedListBox_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_7.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      if (_jspx_th_tablerock_SelectOrderedListBox_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      _jspx_th_tablerock_SelectOrderedListBox_7.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }

  /**
   * Same steps for the RecycledType row, with name and id "RecycledType" and recycledTypeValue as
   * the selected item. Returns true only when doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_8(PageContext _jspx_page_context,
          String modesListAttr, String recycledTypeValue)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_8 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_8.setPageContext(_jspx_page_context);
    _jspx_th_tablerock_SelectOrderedListBox_8.setParent(null);
    _jspx_th_tablerock_SelectOrderedListBox_8.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_8.setSelectedItem(recycledTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_8.setSelectName("RecycledType");
    _jspx_th_tablerock_SelectOrderedListBox_8.setSelectId("RecycledType");
    // Access key "e", shared as noted for the LabelsType select.
    _jspx_th_tablerock_SelectOrderedListBox_8.setSelectAccesskey("e");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_8 = _jspx_th_tablerock_SelectOrderedListBox_8.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_8 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      if (_jspx_eval_tablerock_SelectOrderedListBox_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_8.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      if (_jspx_th_tablerock_SelectOrderedListBox_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      _jspx_th_tablerock_SelectOrderedListBox_8.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }

  /**
   * Same steps for the ColorType row, with name and id "ColorType" and colorTypeValue as the
   * selected item from the modesListAttr choices. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_9(PageContext _jspx_page_context,
          String modesListAttr, String colorTypeValue)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_9 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_9.setPageContext(_jspx_page_context);
    _jspx_th_tablerock_SelectOrderedListBox_9.setParent(null);
    _jspx_th_tablerock_SelectOrderedListBox_9.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_9.setSelectedItem(colorTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_9.setSelectName("ColorType");
    _jspx_th_tablerock_SelectOrderedListBox_9.setSelectId("ColorType");
    // Access key "e", shared as noted for the LabelsType select.
    _jspx_th_tablerock_SelectOrderedListBox_9.setSelectAccesskey("e");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_9 = _jspx_th_tablerock_SelectOrderedListBox_9.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_9 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      if (_jspx_eval_tablerock_SelectOrderedListBox_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_9.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      if (_jspx_th_tablerock_SelectOrderedListBox_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      _jspx_th_tablerock_SelectOrderedListBox_9.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }

  /**
   * Same steps for the LightType row, with name and id "LightType" and lightTypeValue as the
   * selected item. Its label may be the "res_Light" fallback string, but that does not change the
   * select. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_10(PageContext _jspx_page_context,
          String modesListAttr, String lightTypeValue)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_10 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_10.setPageContext(_jspx_page_context);
    _jspx_th_tablerock_SelectOrderedListBox_10.setParent(null);
    _jspx_th_tablerock_SelectOrderedListBox_10.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_10.setSelectedItem(lightTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_10.setSelectName("LightType");
    _jspx_th_tablerock_SelectOrderedListBox_10.setSelectId("LightType");
    // Access key "e", shared as noted for the LabelsType select.
    _jspx_th_tablerock_SelectOrderedListBox_10.setSelectAccesskey("e");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_10 = _jspx_th_tablerock_SelectOrderedListBox_10.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_10 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      if (_jspx_eval_tablerock_SelectOrderedListBox_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_10.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      if (_jspx_th_tablerock_SelectOrderedListBox_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      _jspx_th_tablerock_SelectOrderedListBox_10.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }

  /**
   * Same steps for the HeavyType row, with name and id "HeavyType" and heavyTypeValue as the
   * selected item from the modesListAttr choices. Returns true only when the tag asks to skip the
   * page.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_11(PageContext _jspx_page_context,
          String modesListAttr, String heavyTypeValue)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_11 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_11.setPageContext(_jspx_page_context);
    _jspx_th_tablerock_SelectOrderedListBox_11.setParent(null);
    _jspx_th_tablerock_SelectOrderedListBox_11.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_11.setSelectedItem(heavyTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_11.setSelectName("HeavyType");
    _jspx_th_tablerock_SelectOrderedListBox_11.setSelectId("HeavyType");
    // Access key "e", shared as noted for the LabelsType select.
    _jspx_th_tablerock_SelectOrderedListBox_11.setSelectAccesskey("e");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_11 = _jspx_th_tablerock_SelectOrderedListBox_11.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_11 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      if (_jspx_eval_tablerock_SelectOrderedListBox_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_11.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      if (_jspx_th_tablerock_SelectOrderedListBox_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      _jspx_th_tablerock_SelectOrderedListBox_11.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }

  /**
   * Same steps for the card stock row: the select's name and id are "CardStockType", matching the
   * key cardTypeValue was read under and the label's for attribute. Returns true only on
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_12(PageContext _jspx_page_context,
          String modesListAttr, String cardTypeValue)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_12 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_12.setPageContext(_jspx_page_context);
    _jspx_th_tablerock_SelectOrderedListBox_12.setParent(null);
    _jspx_th_tablerock_SelectOrderedListBox_12.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_12.setSelectedItem(cardTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_12.setSelectName("CardStockType");
    _jspx_th_tablerock_SelectOrderedListBox_12.setSelectId("CardStockType");
    // Access key "e", shared as noted for the LabelsType select.
    _jspx_th_tablerock_SelectOrderedListBox_12.setSelectAccesskey("e");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_12 = _jspx_th_tablerock_SelectOrderedListBox_12.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_12 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      if (_jspx_eval_tablerock_SelectOrderedListBox_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_12.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      if (_jspx_th_tablerock_SelectOrderedListBox_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      _jspx_th_tablerock_SelectOrderedListBox_12.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }

  /**
   * Same steps for the GlossyType row, with name and id "GlossyType" and glossyTypeValue as the
   * selected item. Returns true only when doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_13(PageContext _jspx_page_context,
          String modesListAttr, String glossyTypeValue)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_13 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_13.setPageContext(_jspx_page_context);
    _jspx_th_tablerock_SelectOrderedListBox_13.setParent(null);
    _jspx_th_tablerock_SelectOrderedListBox_13.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_13.setSelectedItem(glossyTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_13.setSelectName("GlossyType");
    _jspx_th_tablerock_SelectOrderedListBox_13.setSelectId("GlossyType");
    // Access key "e", shared as noted for the LabelsType select.
    _jspx_th_tablerock_SelectOrderedListBox_13.setSelectAccesskey("e");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_13 = _jspx_th_tablerock_SelectOrderedListBox_13.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_13 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      if (_jspx_eval_tablerock_SelectOrderedListBox_13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_13.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      if (_jspx_th_tablerock_SelectOrderedListBox_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      _jspx_th_tablerock_SelectOrderedListBox_13.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }

  /**
   * Same steps for the HeavyGlossyType row, with name and id "HeavyGlossyType" and
   * heavyGlossyTypeValue as the selected item from the modesListAttr choices. Returns true only on
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_14(PageContext _jspx_page_context,
          String modesListAttr, String heavyGlossyTypeValue)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_14 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_14.setPageContext(_jspx_page_context);
    _jspx_th_tablerock_SelectOrderedListBox_14.setParent(null);
    _jspx_th_tablerock_SelectOrderedListBox_14.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_14.setSelectedItem(heavyGlossyTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_14.setSelectName("HeavyGlossyType");
    _jspx_th_tablerock_SelectOrderedListBox_14.setSelectId("HeavyGlossyType");
    // Access key "e", shared as noted for the LabelsType select.
    _jspx_th_tablerock_SelectOrderedListBox_14.setSelectAccesskey("e");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_14 = _jspx_th_tablerock_SelectOrderedListBox_14.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_14 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      if (_jspx_eval_tablerock_SelectOrderedListBox_14 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_14.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      if (_jspx_th_tablerock_SelectOrderedListBox_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      _jspx_th_tablerock_SelectOrderedListBox_14.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }

  /**
   * Same steps for the ToughType row, with name and id "ToughType" and toughTypeValue as the
   * selected item. It is called after the heavy glossy row, matching the block order in
   * _jspService. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_15(PageContext _jspx_page_context,
          String modesListAttr, String toughTypeValue)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_15 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_15.setPageContext(_jspx_page_context);
    _jspx_th_tablerock_SelectOrderedListBox_15.setParent(null);
    _jspx_th_tablerock_SelectOrderedListBox_15.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_15.setSelectedItem(toughTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_15.setSelectName("ToughType");
    _jspx_th_tablerock_SelectOrderedListBox_15.setSelectId("ToughType");
    // Access key "e", shared as noted for the LabelsType select.
    _jspx_th_tablerock_SelectOrderedListBox_15.setSelectAccesskey("e");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_15 = _jspx_th_tablerock_SelectOrderedListBox_15.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_15 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      if (_jspx_eval_tablerock_SelectOrderedListBox_15 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_15.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      if (_jspx_th_tablerock_SelectOrderedListBox_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      _jspx_th_tablerock_SelectOrderedListBox_15.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }

  /**
   * Same steps for the EnvelopeType row, the last media select on the page: its name and id are
   * "EnvelopeType", with envelopeTypeValue as the selected item. Returns true only when doEndTag
   * returns SKIP_PAGE, which would also skip the restore row and the buttons.
   */
  private boolean _jspx_meth_tablerock_SelectOrderedListBox_16(PageContext _jspx_page_context,
          String modesListAttr, String envelopeTypeValue)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tablerock:SelectOrderedListBox
    SelectOrderedListBoxTag _jspx_th_tablerock_SelectOrderedListBox_16 = new SelectOrderedListBoxTag();
    _jspx_th_tablerock_SelectOrderedListBox_16.setPageContext(_jspx_page_context);
    _jspx_th_tablerock_SelectOrderedListBox_16.setParent(null);
    _jspx_th_tablerock_SelectOrderedListBox_16.setListContents(modesListAttr);
    _jspx_th_tablerock_SelectOrderedListBox_16.setSelectedItem(envelopeTypeValue);
    _jspx_th_tablerock_SelectOrderedListBox_16.setSelectName("EnvelopeType");
    _jspx_th_tablerock_SelectOrderedListBox_16.setSelectId("EnvelopeType");
    // Access key "e", the last of the eleven selects that share it.
    _jspx_th_tablerock_SelectOrderedListBox_16.setSelectAccesskey("e");
    try {
      int _jspx_eval_tablerock_SelectOrderedListBox_16 = _jspx_th_tablerock_SelectOrderedListBox_16.doStartTag();
      if (_jspx_eval_tablerock_SelectOrderedListBox_16 == BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      if (_jspx_eval_tablerock_SelectOrderedListBox_16 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write(" ");
              int evalDoAfterBody = _jspx_th_tablerock_SelectOrderedListBox_16.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
      }
      // SKIP_PAGE here ends the page before the restore checkbox, the buttons and the script are
      // written.
      if (_jspx_th_tablerock_SelectOrderedListBox_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      _jspx_th_tablerock_SelectOrderedListBox_16.release();
    }
    // tablerock:SelectOrderedListBox - end
    return false;
  }
}
