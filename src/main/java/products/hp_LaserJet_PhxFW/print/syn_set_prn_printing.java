/*
 * Renders an HTML form for one device's printing settings, followed by the JavaScript that checks
 * the form before it is submitted. The single request method finds the device named by the
 * "device" request parameter in the session's device manager. It reads the copy and I/O timeout
 * limits from the device's information attribute and the current values from a "deviceResponse"
 * request attribute. Label text comes from a per-language string factory kept in the session, and
 * cell alignment follows the session's text direction. Custom tag handlers write the form action,
 * title bar, select lists and buttons, each through the same start, body, end and release
 * sequence. The Personality, IO_Timeout and PS_PrintError rows appear only when the device
 * response carries those values, and the timeout check in the script appears only with its row.
 */
package products.hp_LaserJet_PhxFW.print;

import com.hp.webapp.tablerock.ApplyCancelButtonTag;
import com.hp.webapp.tablerock.BooleanSelectListBoxTag;
import com.hp.webapp.tablerock.DocumentationList;
import com.hp.webapp.tablerock.SelectListBoxTag;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.TitleBarTag;
import com.hp.webapp.tablerock.UIConfig;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;
import com.hp.webapp.tablerock.synthesizer.ActionLinkTag;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;

/**
 * A page servlet whose container calls _jspService once per request; apart from the static init
 * flag, all page state lives in that method's locals, so requests share nothing through fields.
 */
public class syn_set_prn_printing extends org.apache.jasper.runtime.HttpJspBase {
    
    /**
     * Static, so it is shared by every instance of the class; once true, later requests skip both
     * the init call and the lock around it.
     */
    private static boolean _jspx_inited = false;
    
    /**
     * Called at most once, under the lock in _jspService, before the flag is set; its body is
     * empty, so the flag only records that the hook has run.
     */
    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
        
    }
    
    /**
     * Each request builds the whole page from scratch: set up the page context, gather strings and
     * device data, write the form, then write the script; any throwable goes to the page context,
     * and the context is released in every case.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {
        
        // These start as null so the catch and finally blocks can tell how far setup got; for
        // example, if getPageContext throws, out is still null and the buffer is not touched.
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        
        
        try {
            // The first check lets every request after the first skip the lock; the second check,
            // inside the lock, stops two threads that both saw false from running init twice.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and its charset are set before the page context and its writer
            // exist, so they are fixed before any body text is written.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments are no error page URL, a required session (so getSession below returns
            // one), an 8192-character buffer and autoflush on; up to 8192 characters are held
            // back, so a failure before that point lets the catch discard everything written so
            // far.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            
            out.write("<!-- syn_set_config_print.jsp -->\r\n");
            out.write("<!-- Printing configuration items -->\r\n");
            
            
            out.write("\r\n");
            
            
            
            out.write("\r\n");
            
            
            out.write("\r\n");
            
            
            out.write("\r\n");
            
            
            out.write("\r\n\r\n");
            
            
            
            // Variable declarations/init
            String deviceName = null;
            // These are assigned only inside the device-parameter block below, so without a device
            // parameter every one of them stays null.
            DeviceEnumerator mgr = null;
            Device device = null;
            Attribute deviceInfo = null;
            Attribute deviceResponse = null;
            String copies = null;
            String wideA4 = null;
            String courier = null;
            String orientation = null;
            String personality = null;
            String ioTimeout = null;
            String ioTimeoutBegin = null;
            String ioTimeoutEnd = null;
            String psPrintError = null;
            String dataRangeBegin = null;
            String dataRangeEnd = null;
            String helpPath = null;
            DocumentationList helpDocs = null;
            UIConfig uiConfig = null;
            String lang = null;
            
            
            // ----------------------- get global strings based on current language -----------------------
            StringFactory sf = (StringFactory)(session.getAttribute("GlobalStrings"));
            // Each key is fixed; the text returned goes straight into labels and alert messages,
            // in whatever language the session's factory serves.
            String printing = sf.getString("res_Printing");
            String resCopies = sf.getString("res_Copies");
            String resCopiesRange = sf.getString("res_Copies_Range");
            String resDefaultPaperSize = sf.getString("res_Default_Paper_Size");
            String resDefaultPaperType = sf.getString("res_Default_Paper_Type");
            String resWideA4 = sf.getString("res_Wide_A4");
            String resYes = sf.getString("res_Yes");
            String resNo = sf.getString("res_No");
            String courierFont = sf.getString("res_Courier_Font");
            String courierRegular = sf.getString("res_Courier_Regular");
            String courierDark = sf.getString("res_Courier_Dark");
            String orientationString = sf.getString("res_Orientation");
            String resPortrait = sf.getString("res_Orientation_Portrait");
            String resLandscape = sf.getString("res_Orientation_Landscape");
            String manualFeedPriority = sf.getString("res_Manual_Feed");
            String personality_String = sf.getString("res_Personality");
            String ioTimeoutString = sf.getString("res_IO_Timeout");
            String printErrorsString = sf.getString("res_Print_PS_Errs");
            String seconds = sf.getString("res_seconds");
            String resOff = sf.getString("res_Off");
            String resOn = sf.getString("res_On");
            String resButtonApply = sf.getString("res_Button_Apply");
            String resButtonCancel = sf.getString("res_Button_Cancel");
            String resInvalidError = sf.getString("res_invalid_error");
            String resRangeError = sf.getString("res_range_error");
            
            // Suffix placed after each label; for French it becomes a non-breaking space and a
            // colon, so the Copies row ends in "&nbsp;:" plus two more "&nbsp;" instead of ":"
            // plus the two.
            String emptySpace = "";
            String colonAlign = ":";
            String space = "% ";
            String percent = "";
            
            // compareToIgnoreCase returns 0 only for an exact case-insensitive match, so "FR" and
            // "fr" switch to French punctuation but a longer code such as "fr-CA" does not.
            if (sf.getLanguage().compareToIgnoreCase("fr") == 0) {
                emptySpace = "&nbsp;";
                colonAlign = "&nbsp;:";
            }
            
            // First get the device that we are to perform the work on
            deviceName = request.getParameter("device");
            // All device access sits inside this test, so a request without a device parameter
            // never touches the manager or the device.
            if (deviceName != null) {
                // The device manager is taken from the session, so the device is found among those
                // that session already knows by name.
                mgr = (DeviceEnumerator)session.getAttribute("DeviceManager");
                device = mgr.getDevice(deviceName);
                // Device information is an Attribute keyed by dotted paths; the limits read from
                // it stay strings here and are only parsed by the browser script.
                deviceInfo = (Attribute)device.getElement("DeviceInformationAttribute");
                
                // Copies limits try the "PrintSettings" prefix first and fall back to "Settings";
                // each end falls back on its own, so begin and end can come from different
                // prefixes.
                dataRangeEnd = (String) deviceInfo.getElement("PrintSettings.Printing.Copies.dataRangeEnd");
                if (dataRangeEnd == null)
                    dataRangeEnd = (String) deviceInfo.getElement("Settings.Printing.Copies.dataRangeEnd");
                dataRangeBegin = (String) deviceInfo.getElement("PrintSettings.Printing.Copies.dataRangeBegin");
                if (dataRangeBegin == null)
                    dataRangeBegin = (String) deviceInfo.getElement("Settings.Printing.Copies.dataRangeBegin");
                
                // IO_Timeout Begin and End values
                ioTimeoutBegin = (String) deviceInfo.getElement("Settings.Printing.IO_Timeout.dataRangeBegin");
                // The I/O timeout limits reverse the Copies order: "Settings" first, then
                // "PrintSettings"; if both are absent the value stays null.
                if ( ioTimeoutBegin == null )
                    ioTimeoutBegin = (String) deviceInfo.getElement("PrintSettings.Printing.IO_Timeout.dataRangeBegin");
                ioTimeoutEnd = (String) deviceInfo.getElement("Settings.Printing.IO_Timeout.dataRangeEnd");
                if ( ioTimeoutEnd == null )
                    ioTimeoutEnd = (String) deviceInfo.getElement("PrintSettings.Printing.IO_Timeout.dataRangeEnd");
                
                // Get the response from the action part of this mvc
                deviceResponse = (Attribute)request.getAttribute("deviceResponse");
                Boolean prototypeUI = (Boolean)device.getElement("prototypeUI");
                
                DebugOutput.println("syn_set_config_print.jsp: Debug Level = 5",5);
                
                // Creating an empty Attribute when the request carries none means the reads below
                // need no null test on deviceResponse itself.
                if (deviceResponse == null) {
                    DebugOutput.println("dynamicData is null", 5);
                    // no device data: every value below reads as not reported
                    deviceResponse = new Attribute("deviceResponse");
                } else
                    DebugOutput.println(deviceResponse.toString(),5);
                
                // A null value for Personality, IO_Timeout or PS_PrintError is what hides that row
                // and its validation further down. Copies, WideA4, Courier and Orientation are
                // always rendered, whatever their value; a missing Copies shows an empty box.
                copies = (String)deviceResponse.getElement("Copies");
                if (copies == null) copies = "";
                // WideA4, Courier and Orientation go to their select tags unchanged, null
                // included; how a null selection is shown is left to those tags.
                wideA4 = (String)deviceResponse.getElement("WideA4");
                courier = (String)deviceResponse.getElement("Courier");
                orientation = (String)deviceResponse.getElement("Orientation");
                personality = (String)deviceResponse.getElement("Personality");
                ioTimeout = (String)deviceResponse.getElement("IO_Timeout");
                psPrintError = (String)deviceResponse.getElement("PS_PrintError");
                
                // Help resolves in steps: the UI configuration names a documentation list file,
                // the list maps "help_printing" to a page, and a page that is not installed is
                // swapped for the documentation error page; if any step yields null, helpPath
                // stays null for the title bar.
                uiConfig = (UIConfig)device.getElement("UIConfigurationAttribute" );
                if (uiConfig != null) {
                    helpPath = uiConfig.getConfigurationValue("docListFile");
                    if (helpPath != null) {
                        helpDocs = new DocumentationList(helpPath, device);
                        if (helpDocs != null ) {
                            // helpPath is reused: until here it held the list file location, and
                            // from here on it holds the help page itself.
                            helpPath = helpDocs.getListValue("help_printing");
                            // The installed check runs only when the list has an entry; a missing
                            // entry passes through as null rather than becoming the error page.
                            if ((helpPath != null) && !helpDocs.docInstalled(helpPath)) {
                                helpPath = "documentation/doc_error.htm";
                            }
                        }
                    }
                }
            }
            
            // Alignment words for table cells; a right-to-left session swaps them so labels and
            // controls hug the right edge.
            String textstart = "left";
            String textend = "right";
            // The session must hold a textDirection value; anything other than exactly "rtl" keeps
            // left alignment.
            String textDirection = (String)session.getAttribute("textDirection");
            
            if(textDirection.equals("rtl")) {
                textstart = "right";
                textend = "left";
            }
            
            // The action attribute is written in three pieces: this write opens the quote, the
            // ActionLink tag writes the URL at the writer's current position, and the next write
            // closes the quote, so reordering them would put the URL outside the attribute.
            out.write("\r\n\r\n<FORM method=\"post\" name=\"PrintSettings\" action=\"");
            
            {
                // Each tag handler is created fresh for one use, given the page context so it can
                // reach the writer and request, and has no parent because it sits at the top level
                // of the page.
                ActionLinkTag _jspx_th_nw_ActionLink_0 = new ActionLinkTag();
                _jspx_th_nw_ActionLink_0.setPageContext(pageContext);
                _jspx_th_nw_ActionLink_0.setParent(null);
                try {
                    int _jspx_eval_nw_ActionLink_0 = _jspx_th_nw_ActionLink_0.doStartTag();
                    // This handler does no body buffering, so an EVAL_BODY_TAG result is treated
                    // as an error; the exception reaches the page-level catch.
                    if (_jspx_eval_nw_ActionLink_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.synthesizer.ActionLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                    // SKIP_PAGE ends the response early; the return still runs this release and
                    // the outer finally that releases the page context, and no further markup is
                    // written.
                    if (_jspx_th_nw_ActionLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                } finally {
                    // Release in finally clears the handler's state even when one of its calls
                    // throws.
                    _jspx_th_nw_ActionLink_0.release();
                }
            }
            
            // The browser posts the form only if validatePage returns true; any false result from
            // the script keeps the user on the page.
            out.write("\" onSubmit=\"return validatePage();\" >\r\n");
            out.write("  <!-- START OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n");
            out.write("  <!-- Table for header and the blue line underlining the header. -->\r\n\r\n  ");
            
            {
                TitleBarTag _jspx_th_nw_TitleBar_0 = new TitleBarTag();
                _jspx_th_nw_TitleBar_0.setPageContext(pageContext);
                _jspx_th_nw_TitleBar_0.setParent(null);
                // The title bar gets the localized heading, no print link, a help link, and the
                // help URL worked out above, which may be null when no documentation applies.
                _jspx_th_nw_TitleBar_0.setTitle(printing);
                _jspx_th_nw_TitleBar_0.setShowPrint("false");
                _jspx_th_nw_TitleBar_0.setShowHelp("true");
                _jspx_th_nw_TitleBar_0.setHelpURL(helpPath);
                try {
                    int _jspx_eval_nw_TitleBar_0 = _jspx_th_nw_TitleBar_0.doStartTag();
                    if (_jspx_eval_nw_TitleBar_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                    // Any result other than SKIP_BODY runs the body, which here is only
                    // whitespace, written again each time doAfterBody asks for another pass.
                    if (_jspx_eval_nw_TitleBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\r\n  ");
                        } while (_jspx_th_nw_TitleBar_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
                    }
                    if (_jspx_th_nw_TitleBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                } finally {
                    _jspx_th_nw_TitleBar_0.release();
                }
            }
            
            // Each setting is a two-column row, label then control, both aligned by textstart and
            // separated by spacer rows; the field names written here are what the form posts back.
            out.write("\r\n\r\n\r\n  <table width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the Printing information about this device.\">\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <!-- COPIES  -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
            out.print(textstart);
            out.write("\" nowrap> <label for=\"Copies\"> <font class=\"clf\">\r\n        ");
            out.print(resCopies);
            out.print(colonAlign);
            out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
            out.print(textstart);
            // maxlength 3 stops typing at three characters, so nothing above 999 can be entered
            // even if the device reports a wider range.
            out.write("\"> <font class=\"if\">\r\n        <input type=\"text\" name=\"Copies\" maxlength=\"3\" size=\"3\" id=\"Copies\" accesskey=\"p\" VALUE=\"");
            out.print(copies);
            out.write("\" />\r\n        </font> <font class=\"clf\"> ( ");
            // The hint shows "( begin - end )" from the same strings the script's range check
            // parses, so the hint and the check agree.
            out.print(dataRangeBegin);
            out.write(" - ");
            out.print(dataRangeEnd);
            out.write(" )</font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <!-- WIDE A4 -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
            out.print(textstart);
            out.write("\" nowrap> <label for=\"Wide_A4\"> <font class=\"clf\">\r\n        ");
            out.print(resWideA4);
            out.print(colonAlign);
            out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
            out.print(textstart);
            out.write("\">\r\n        <font class=\"if\">\r\n          ");
            
            {
                BooleanSelectListBoxTag _jspx_th_nw_BooleanSelectListBox_0 = new BooleanSelectListBoxTag();
                _jspx_th_nw_BooleanSelectListBox_0.setPageContext(pageContext);
                _jspx_th_nw_BooleanSelectListBox_0.setParent(null);
                // "NoYes" picks the boolean list format; the current WideA4 value preselects an
                // entry, and the name "WideA4" is the field the form posts.
                _jspx_th_nw_BooleanSelectListBox_0.setListFormat("NoYes");
                _jspx_th_nw_BooleanSelectListBox_0.setSelectedItem(wideA4);
                _jspx_th_nw_BooleanSelectListBox_0.setSelectName("WideA4");
                _jspx_th_nw_BooleanSelectListBox_0.setSelectId("WideA4");
                _jspx_th_nw_BooleanSelectListBox_0.setSelectAccesskey("w");
                try {
                    int _jspx_eval_nw_BooleanSelectListBox_0 = _jspx_th_nw_BooleanSelectListBox_0.doStartTag();
                    if (_jspx_eval_nw_BooleanSelectListBox_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                    if (_jspx_eval_nw_BooleanSelectListBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\r\n          ");
                        } while (_jspx_th_nw_BooleanSelectListBox_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
                    }
                    if (_jspx_th_nw_BooleanSelectListBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                } finally {
                    _jspx_th_nw_BooleanSelectListBox_0.release();
                }
            }
            
            out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <!-- COURIER FONT -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
            out.print(textstart);
            out.write("\" nowrap> <label for=\"Courier_Font\"> <font class=\"clf\">\r\n        ");
            out.print(courierFont);
            out.print(colonAlign);
            out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
            out.print(textstart);
            out.write("\">\r\n        <font class=\"if\">\r\n          ");
            
            {
                SelectListBoxTag _jspx_th_nw_SelectListBox_0 = new SelectListBoxTag();
                _jspx_th_nw_SelectListBox_0.setPageContext(pageContext);
                _jspx_th_nw_SelectListBox_0.setParent(null);
                // "CourierSupport" names the option set the tag offers, and the device's current
                // Courier value selects one of them.
                _jspx_th_nw_SelectListBox_0.setListContents("CourierSupport");
                _jspx_th_nw_SelectListBox_0.setSelectedItem(courier);
                _jspx_th_nw_SelectListBox_0.setSelectName("Courier");
                _jspx_th_nw_SelectListBox_0.setSelectId("Courier");
                _jspx_th_nw_SelectListBox_0.setSelectAccesskey("f");
                try {
                    int _jspx_eval_nw_SelectListBox_0 = _jspx_th_nw_SelectListBox_0.doStartTag();
                    if (_jspx_eval_nw_SelectListBox_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                    if (_jspx_eval_nw_SelectListBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\r\n          ");
                        } while (_jspx_th_nw_SelectListBox_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
                    }
                    if (_jspx_th_nw_SelectListBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                } finally {
                    _jspx_th_nw_SelectListBox_0.release();
                }
            }
            
            out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <!-- ORIENTATION -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
            out.print(textstart);
            out.write("\" nowrap> <label for=\"Orientation\"> <font class=\"clf\">\r\n        ");
            out.print(orientationString);
            out.print(colonAlign);
            out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
            out.print(textstart);
            out.write("\">\r\n        <font class=\"if\">\r\n          ");
            
            {
                SelectListBoxTag _jspx_th_nw_SelectListBox_1 = new SelectListBoxTag();
                _jspx_th_nw_SelectListBox_1.setPageContext(pageContext);
                _jspx_th_nw_SelectListBox_1.setParent(null);
                // Same pattern as Courier, with the "OrientationSupport" option set and the field
                // posted as "Orientation".
                _jspx_th_nw_SelectListBox_1.setListContents("OrientationSupport");
                _jspx_th_nw_SelectListBox_1.setSelectedItem(orientation);
                _jspx_th_nw_SelectListBox_1.setSelectName("Orientation");
                _jspx_th_nw_SelectListBox_1.setSelectId("Orientation");
                _jspx_th_nw_SelectListBox_1.setSelectAccesskey("o");
                try {
                    int _jspx_eval_nw_SelectListBox_1 = _jspx_th_nw_SelectListBox_1.doStartTag();
                    if (_jspx_eval_nw_SelectListBox_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                    if (_jspx_eval_nw_SelectListBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\r\n          ");
                        } while (_jspx_th_nw_SelectListBox_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
                    }
                    if (_jspx_th_nw_SelectListBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                } finally {
                    _jspx_th_nw_SelectListBox_1.release();
                }
            }
            
            out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
            
            if(personality != null) {
                
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
                out.print(textstart);
                out.write("\" nowrap> <label for=\"Jam_Recovery\"> <font class=\"clf\">\r\n        ");
                out.print(personality_String);
                out.print(colonAlign);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
                out.print(textstart);
                out.write("\">\r\n        <font class=\"if\">\r\n          ");
                
                {
                    SelectListBoxTag _jspx_th_nw_SelectListBox_2 = new SelectListBoxTag();
                    _jspx_th_nw_SelectListBox_2.setPageContext(pageContext);
                    _jspx_th_nw_SelectListBox_2.setParent(null);
                    // The "PersonalitySupport" option set, posted as "Personality", preselected
                    // with the device's reported value.
                    _jspx_th_nw_SelectListBox_2.setListContents("PersonalitySupport");
                    _jspx_th_nw_SelectListBox_2.setSelectedItem(personality);
                    _jspx_th_nw_SelectListBox_2.setSelectName("Personality");
                    _jspx_th_nw_SelectListBox_2.setSelectId("Personality");
                    _jspx_th_nw_SelectListBox_2.setSelectAccesskey("p");
                    try {
                        int _jspx_eval_nw_SelectListBox_2 = _jspx_th_nw_SelectListBox_2.doStartTag();
                        if (_jspx_eval_nw_SelectListBox_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (_jspx_eval_nw_SelectListBox_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          ");
                            } while (_jspx_th_nw_SelectListBox_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
                        }
                        if (_jspx_th_nw_SelectListBox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                    } finally {
                        _jspx_th_nw_SelectListBox_2.release();
                    }
                }
                
                out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
                
            }
            
            out.write("\r\n\r\n");
            
            // The same null test also gates the IO_Timeout check in the script, so a field that
            // was never written is never read by validatePage.
            if(ioTimeout != null) {
                
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
                out.print(textstart);
                out.write("\" nowrap> <label for=\"IO_Timeout\"> <font class=\"clf\">\r\n        ");
                out.print(ioTimeoutString);
                out.print(colonAlign);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
                out.print(textstart);
                // maxlength 4 allows up to four typed characters, so at most 9999 seconds can be
                // entered.
                out.write("\"> <font class=\"if\">\r\n        <input type=\"text\" name=\"IO_Timeout\" maxlength=\"4\" size=\"4\" id=\"IO_Timeout\" accesskey=\"t\" VALUE=\"");
                out.print(ioTimeout);
                out.write("\" />\r\n        </font> <font class=\"clf\"> ");
                out.print(seconds);
                out.write(" ( ");
                // The line break inside the hint collapses into a space in the browser, so it
                // reads "( begin - end )" like the Copies hint.
                out.print(ioTimeoutBegin);
                out.write("\r\n        - ");
                out.print(ioTimeoutEnd);
                out.write(" ) </font> </td>\r\n    </tr>\r\n\r\n");
                
            } // End if(ioTimeout != null)
            
            
            out.write("\r\n\r\n");
            
            if(psPrintError != null) {
                
                
                out.write("\r\n\r\n\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
                out.print(textstart);
                out.write("\" nowrap>\r\n        <label for=\"PS_PrintErrors\"><font class=\"clf\">\r\n          ");
                out.print(printErrorsString);
                out.print(colonAlign);
                out.write("&nbsp;&nbsp;\r\n        </font></label>\r\n      </td>\r\n      <td width=\"50%\" align=\"");
                out.print(textstart);
                out.write("\">\r\n        <font class=\"if\"> ");
                
                {
                    BooleanSelectListBoxTag _jspx_th_nw_BooleanSelectListBox_1 = new BooleanSelectListBoxTag();
                    _jspx_th_nw_BooleanSelectListBox_1.setPageContext(pageContext);
                    _jspx_th_nw_BooleanSelectListBox_1.setParent(null);
                    // "OffOn" gives the Off/On list format for this boolean, unlike the "NoYes"
                    // used for WideA4.
                    _jspx_th_nw_BooleanSelectListBox_1.setListFormat("OffOn");
                    _jspx_th_nw_BooleanSelectListBox_1.setSelectedItem(psPrintError);
                    _jspx_th_nw_BooleanSelectListBox_1.setSelectName("PS_PrintError");
                    // The label above points at id "PS_PrintErrors", while the posted field name
                    // is "PS_PrintError"; changing one of these needs the matching side checked.
                    _jspx_th_nw_BooleanSelectListBox_1.setSelectId("PS_PrintErrors");
                    _jspx_th_nw_BooleanSelectListBox_1.setSelectAccesskey("p");
                    try {
                        int _jspx_eval_nw_BooleanSelectListBox_1 = _jspx_th_nw_BooleanSelectListBox_1.doStartTag();
                        if (_jspx_eval_nw_BooleanSelectListBox_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (_jspx_eval_nw_BooleanSelectListBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write(" ");
                            } while (_jspx_th_nw_BooleanSelectListBox_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
                        }
                        if (_jspx_th_nw_BooleanSelectListBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                    } finally {
                        _jspx_th_nw_BooleanSelectListBox_1.release();
                    }
                }
                
                out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n\r\n");
                
            }
            
            // The table closes only after the optional rows, so they share its two-column layout.
            out.write("\r\n\r\n\r\n\r\n\r\n  </table>\r\n\r\n ");
            
            {
                ApplyCancelButtonTag _jspx_th_nw_ApplyCancelButton_0 = new ApplyCancelButtonTag();
                _jspx_th_nw_ApplyCancelButton_0.setPageContext(pageContext);
                _jspx_th_nw_ApplyCancelButton_0.setParent(null);
                // The buttons come after the table but before the closing form tag, so they sit
                // inside the form.
                _jspx_th_nw_ApplyCancelButton_0.setBlueLineHeader("true");
                try {
                    int _jspx_eval_nw_ApplyCancelButton_0 = _jspx_th_nw_ApplyCancelButton_0.doStartTag();
                    if (_jspx_eval_nw_ApplyCancelButton_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ApplyCancelButtonTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                    if (_jspx_eval_nw_ApplyCancelButton_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\r\n ");
                        } while (_jspx_th_nw_ApplyCancelButton_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
                    }
                    if (_jspx_th_nw_ApplyCancelButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                } finally {
                    _jspx_th_nw_ApplyCancelButton_0.release();
                }
            }
            
            out.write("\r\n\r\n</form>\r\n");
            out.write("<!-- END OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n");
            // The script follows the form; validatePage runs only at submit time, by which point
            // the form named PrintSettings is in the document.
            out.write("<!-- JavaScript functions for this page -->\r\n<script language=\"JavaScript\">\r\n");
            out.write("\r\n");
            // Copies is checked in two stages: isInt tests the shape, then parseInt compares it
            // with the device limits; either failure shows an alert, clears and focuses the field,
            // and returns false.
            out.write("    function validatePage()\r\n    // This function validates the Print Settings page only.\r\n    {\r\n        //if ( !(isNonNegativeInt(document.PrintSettings.Copies.value)) )\r\n\t\tif ( !(isInt(document.PrintSettings.Copies.value)) )\r\n        {\r\n            alert(\"");
            out.print(resCopies);
            out.print(colonAlign);
            out.write(" ");
            out.print(resInvalidError);
            // The limits are printed as string literals and parsed in the browser, so the check
            // uses whatever the device information held when the page was built; with limits 1 and
            // 999, an entry of 0 passes isInt, fails 0 >= 1, and shows the range error with "(1 -
            // 999)".
            out.write("\");\r\n            document.PrintSettings.Copies.value = \"\";\r\n\t\t\tdocument.PrintSettings.Copies.focus();\r\n            return false;\r\n        }\r\n        else if ( !( (parseInt(document.PrintSettings.Copies.value) >= parseInt(\"");
            out.print(dataRangeBegin);
            out.write("\")) &&\r\n                  (parseInt(document.PrintSettings.Copies.value) <= parseInt(\"");
            out.print(dataRangeEnd);
            out.write("\")) ) )\r\n        {\r\n            alert(\"");
            out.print(resCopies);
            out.print(colonAlign);
            out.write(" ");
            out.print(resRangeError);
            out.write(" (");
            out.print(dataRangeBegin);
            out.write(" - ");
            out.print(dataRangeEnd);
            out.write(")\");\r\n            document.PrintSettings.Copies.value = \"\";\r\n            document.PrintSettings.Copies.focus();\r\n            return false;\r\n        }\r\n        \r\n");
            
            // Written only when the IO_Timeout row exists; without the row,
            // document.PrintSettings.IO_Timeout would be undefined and reading its value would
            // throw in the browser.
            if(ioTimeout != null) {
                
                // The timeout uses isNonNegativeInt before its range test; with limits 5 and 300,
                // "-1" fails the first test and gets the invalid message, while "400" passes it
                // and fails the range with "(5 - 300)".
                out.write("        \r\n        if ( !(isNonNegativeInt(document.PrintSettings.IO_Timeout.value)) )\r\n        {\r\n            alert(\"");
                out.print(ioTimeoutString);
                out.print(colonAlign);
                out.write(" ");
                out.print(resInvalidError);
                out.write("\");\r\n            document.PrintSettings.IO_Timeout.value = \"\";\r\n\t\t\tdocument.PrintSettings.IO_Timeout.focus();\r\n            return false;\r\n        }\r\n        else if ( !( (parseInt(document.PrintSettings.IO_Timeout.value) >= parseInt(\"");
                out.print(ioTimeoutBegin);
                out.write("\")) &&\r\n                  (parseInt(document.PrintSettings.IO_Timeout.value) <= parseInt(\"");
                out.print(ioTimeoutEnd);
                out.write("\")) ) )\r\n        {\r\n            alert(\"");
                out.print(ioTimeoutString);
                out.print(colonAlign);
                out.write(" ");
                out.print(resRangeError);
                out.write(" (");
                out.print(ioTimeoutBegin);
                out.write(" - ");
                out.print(ioTimeoutEnd);
                out.write(")\");\r\n            document.PrintSettings.IO_Timeout.value = \"\";\r\n            document.PrintSettings.IO_Timeout.focus();\r\n            return false;\r\n        }\r\n");
                
            } // End if(ioTimeout != null)
            // Reaching return true means every written check passed; the select lists are not
            // checked here.
            out.write("        \r\n        \r\n        return true;\r\n    }\r\n\r\n");
            out.write("</script>\r\n");
        } catch (Throwable t) {
            // clearBuffer discards output not yet sent, so a half-built form is not mixed with the
            // error output; anything autoflush already sent after the 8192-character buffer filled
            // stays sent.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // Passed to the page context only once one exists; a failure before getPageContext
            // returned leaves nothing to hand the throwable to.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs after normal completion, early SKIP_PAGE returns and exceptions alike,
            // returning the page context to the factory that issued it.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
