/*
 * Renders an HTML form for viewing and changing a device's print density settings, for the device
 * named by the request's device parameter. _jspService finds the device through the session's
 * DeviceManager. It reads current values from the deviceResponse request attribute, one value
 * range from the device's information attribute, and a help link from the device's documentation
 * list, then looks up localized labels in the session's GlobalStrings. The page has four sections
 * (contrasts, highlights, midtones, shadows), each with up to four colour rows, and a row is
 * written only when the device reported that value. Tag handlers draw the form action, title bar,
 * range list boxes and Apply/Cancel buttons, and each handler goes through start tag, end tag and
 * release in that order.
 */
package products.hp_LaserJet_PhxFW.print;

import com.hp.webapp.tablerock.ApplyCancelButtonTag;
import com.hp.webapp.tablerock.DocumentationList;
import com.hp.webapp.tablerock.RangeSelectListBoxTag;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.TitleBarTag;
import com.hp.webapp.tablerock.UIConfig;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;
import com.hp.webapp.tablerock.synthesizer.ActionLinkTag;

import java.io.IOException;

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
 * Page servlet whose only work is done in _jspService. Every per-request value is held in locals
 * of that method, and the static _jspx_inited flag is the only field.
 */
public class syn_set_prn_printDensity extends HttpJspBase {
    /**
     * Starts false and is set true only inside the synchronized block of _jspService, after
     * _jspx_init returns. Because it is static, one run of the init check covers every instance of
     * this class.
     */
    static private boolean _jspx_inited = false;

    /**
     * One-time initialisation hook called on the first request. Its body is empty, so the first
     * request's init step does nothing but set _jspx_inited.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Handles each request in a fixed order: set up the page context and writer, gather device
     * data and localized strings into locals, then write the form from top to bottom. Any
     * Throwable in between goes to the catch block, and the finally block hands the page context
     * back to the factory on every exit. The method returns early only when a tag's doEndTag
     * answers SKIP_PAGE.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        // These start null so that the catch and finally blocks can tell which setup steps
        // finished before a failure. For example, a failure before getOut leaves out null, and the
        // catch block then skips clearing the buffer.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;

        try {
            // Check, lock, check again. The outer test skips the lock on every request after init
            // has run. The inner test stops a thread that was waiting on the lock from running
            // _jspx_init a second time after another thread has finished it.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        // The flag is set only after _jspx_init returns. If init threw, the flag
                        // stays false, the Throwable reaches the catch block, and the next request
                        // tries init again.
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and charset are set before the page context and writer are created,
            // so the writer obtained below encodes its output in ISO-8859-1.
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments after the response ask for a session (true), an 8192-character output
            // buffer and autoflush (true). With autoflush on, a page longer than the buffer is
            // sent in pieces as the buffer fills rather than failing on overflow. This matters in
            // the catch block, where only the part not yet flushed can be discarded.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            // Because the page context was asked for a session, this returns the request's
            // session. Later code reads the DeviceManager and GlobalStrings attributes from it, so
            // earlier pages in the session must have stored both.
            session = pageContext.getSession();
            out = pageContext.getOut();

            // Static markup written before any device data is read: an HTML comment and line
            // breaks, with nothing that depends on the request.
            out.write("<!-- syn_set_config_printQuality.jsp -->\r\n<!-- Print Density configuration items -->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");

            // Declared up front because both the device branch and the rendering code below read
            // them. When no device is named, the device values keep their null start values. Every
            // label string is overwritten by the string lookup further down.
            String deviceName = null;
            DeviceEnumerator deviceMgr = null;
            Device currentDevice = null;
            Attribute dynamicData = null;
            Boolean prototypeUI = null;
            UIConfig uiConfig;
            DocumentationList docList = null;
            StringFactory strings;
            String headerLabel = "";
            String printDensityLabel = "";
            String cyanLabel = "";
            String magentaLabel = "";
            String yellowLabel = "";
            String blackLabel = "";
            String highlightsLabel = "";
            String midtonesLabel = "";
            String shadowsLabel = "";
            String contrastsLabel = "";
            // colonString is printed into the HTML as is, after each colour label. That is what
            // lets the French branch below put &nbsp; entities into it.
            String colonString = ":";
            String percentString = "% ";
            String nbspString = "";
            // Stays null on a request without a device parameter. In that case the title bar
            // receives null as its help URL.
            String helpUrl = null;

            // element names of the density settings

            String CyanHighlightDensityVar = "CyanHighlightDensity";
            String CyanMidtoneDensityVar = "CyanMidtoneDensity";
            String CyanShadowDensityVar = "CyanShadowDensity";
            String CyanContrastVar = "CyanContrast";

            // Each key here serves two purposes. It is looked up in the device response, and the
            // same literal text is used below as the matching list box's select name and id, so a
            // submitted form names each field exactly as the device reported it.
            String MagentaHighlightDensityVar = "MagentaHighlightDensity";
            String MagentaMidtoneDensityVar = "MagentaMidtoneDensity";
            String MagentaShadowDensityVar = "MagentaShadowDensity";
            String MagentaContrastVar = "MagentaContrast";

            String YellowHighlightDensityVar = "YellowHighlightDensity";
            String YellowMidtoneDensityVar = "YellowMidtoneDensity";
            String YellowShadowDensityVar = "YellowShadowDensity";
            String YellowContrastVar = "YellowContrast";

            String BlackHighlightDensityVar = "BlackHighlightDensity";
            String BlackMidtoneDensityVar = "BlackMidtoneDensity";
            String BlackShadowDensityVar = "BlackShadowDensity";
            String BlackContrastVar = "BlackContrast";

            // density lookup values...

            String cyanHighColorDensityLookupValue = null;
            String cyanMidtoneColorDensityLookupValue = null;
            String cyanShadowColorDensityLookupValue = null;
            String cyanContrastLookupValue = null;

            // Each of these stays null unless the device response holds its key. A null value is
            // what hides that colour's row further down, so a device that reports only some
            // settings gets a partial form.
            String magentaHighColorDensityLookupValue = null;
            String magentaMidtoneColorDensityLookupValue = null;
            String magentaShadowColorDensityLookupValue = null;
            String magentaContrastLookupValue = null;

            String yellowHighColorDensityLookupValue = null;
            String yellowMidtoneColorDensityLookupValue = null;
            String yellowShadowColorDensityLookupValue = null;
            String yellowContrastLookupValue = null;

            String blackHighColorDensityLookupValue = null;
            String blackMidtoneColorDensityLookupValue = null;
            String blackShadowColorDensityLookupValue = null;
            String blackContrastLookupValue = null;

            // A single begin/end pair is read for the whole page and given to all sixteen list
            // boxes. It stays null if no device was named, or if neither key path below exists for
            // that end.
            String highlightColorDensityRangeBeginValue = null;
            String highlightColorDensityRangeEndValue = null;

            // look up the selected device and its data...
            deviceName = request.getParameter("device");

            // Without a device parameter the whole lookup is skipped. Every lookup value and both
            // range ends stay null, helpUrl stays null, and the page shows only the four section
            // headings, the title bar and the buttons.
            if (deviceName != null) {
                // If the session holds no DeviceManager, the cast yields null and getDevice throws
                // a NullPointerException. The catch block then passes that exception to
                // handlePageException, so nothing further is written on that path.
                deviceMgr = (DeviceEnumerator) session.getAttribute("DeviceManager");
                currentDevice = deviceMgr.getDevice(deviceName);
                // deviceInfo is used only for the range lookup below. It is dereferenced there
                // without a null check, so a device lacking this element fails at the range lookup
                // rather than here.
                Attribute deviceInfo = (Attribute) currentDevice
                        .getElement("DeviceInformationAttribute");

                // The device response is taken from a request attribute, which an earlier step in the
                // request stores before this page runs.
                dynamicData = (Attribute) request.getAttribute("deviceResponse");

                prototypeUI = (Boolean) currentDevice.getElement("prototypeUI");

                DebugOutput.println("syn_set_config_printQuality.jsp: Debug Level = 5", 5);
                // Substituting an empty Attribute instead of branching means the sixteen
                // getElement calls below need no null guard, and the page continues as for a
                // device that reports nothing.
                if (dynamicData == null) {
                    DebugOutput.println("dynamicData is null", 5);
                    // no device data: every value below reads as not reported
                    dynamicData = new Attribute("deviceResponse");
                } else {
                    DebugOutput.println(dynamicData.toString(), 5);
                }

                // if there is no value for prototypeUI, then default it to false.
                if (prototypeUI == null) {
                    prototypeUI = Boolean.valueOf(false);
                }

                // initialize the lookup variable values...
                blackHighColorDensityLookupValue = (String) dynamicData.getElement(BlackHighlightDensityVar);
                // Each cast assumes the response stores these settings as Strings. An element of
                // any other type throws ClassCastException here, and the exception goes through
                // the catch block to the page context.
                blackMidtoneColorDensityLookupValue = (String) dynamicData.getElement(BlackMidtoneDensityVar);
                blackShadowColorDensityLookupValue = (String) dynamicData.getElement(BlackShadowDensityVar);
                blackContrastLookupValue = (String) dynamicData.getElement(BlackContrastVar);

                cyanHighColorDensityLookupValue = (String) dynamicData.getElement(CyanHighlightDensityVar);
                cyanMidtoneColorDensityLookupValue = (String) dynamicData.getElement(CyanMidtoneDensityVar);
                cyanShadowColorDensityLookupValue = (String) dynamicData.getElement(CyanShadowDensityVar);
                cyanContrastLookupValue = (String) dynamicData.getElement(CyanContrastVar);

                magentaHighColorDensityLookupValue = (String) dynamicData.getElement(MagentaHighlightDensityVar);
                magentaMidtoneColorDensityLookupValue = (String) dynamicData.getElement(MagentaMidtoneDensityVar);
                magentaShadowColorDensityLookupValue = (String) dynamicData.getElement(MagentaShadowDensityVar);
                magentaContrastLookupValue = (String) dynamicData.getElement(MagentaContrastVar);

                yellowHighColorDensityLookupValue = (String) dynamicData.getElement(YellowHighlightDensityVar);
                yellowMidtoneColorDensityLookupValue = (String) dynamicData.getElement(YellowMidtoneDensityVar);
                yellowShadowColorDensityLookupValue = (String) dynamicData.getElement(YellowShadowDensityVar);
                yellowContrastLookupValue = (String) dynamicData.getElement(YellowContrastVar);

                // The key is built by concatenation and names only the black highlight setting.
                // For the begin end the first key tried is
                // "Settings.Density.BlackHighlightDensity.dataRangeBegin", and the end is built
                // the same way with dataRangeEnd.
                highlightColorDensityRangeBeginValue = (String) deviceInfo
                        .getElement("Settings.Density." + BlackHighlightDensityVar + ".dataRangeBegin");
                highlightColorDensityRangeEndValue = (String) deviceInfo
                        .getElement("Settings.Density." + BlackHighlightDensityVar + ".dataRangeEnd");
                // Each end falls back independently, from the Settings.Density path to the
                // SystemSettings.Density path. For example, begin can come from SystemSettings
                // while end still comes from Settings. If both paths lack a key, that end stays
                // null and is passed to the list boxes as null.
                if (highlightColorDensityRangeBeginValue == null) {
                    highlightColorDensityRangeBeginValue = (String) deviceInfo
                            .getElement("SystemSettings.Density." + BlackHighlightDensityVar + ".dataRangeBegin");
                }
                if (highlightColorDensityRangeEndValue == null) {
                    highlightColorDensityRangeEndValue = (String) deviceInfo
                            .getElement("SystemSettings.Density." + BlackHighlightDensityVar + ".dataRangeEnd");
                }

                // get the help file name if one is available...
                helpUrl = "help file not specified.";
                // helpUrl ends up as one of four values. It keeps the placeholder text set just
                // above when there is no UI configuration or no docListFile entry. It becomes null
                // when the documentation list has no help_printDensity entry. It becomes the
                // doc_error page when the entry exists but docInstalled reports it as not
                // installed. Otherwise it is the entry itself.
                uiConfig = (UIConfig) currentDevice.getElement("UIConfigurationAttribute");
                String docListFile;
                if (uiConfig != null) {
                    docListFile = uiConfig.getConfigurationValue("docListFile");
                    if (docListFile != null) {
                        // A documentation list is built on each request from the configured file
                        // name and the current device. Any exception thrown while building it goes
                        // to the catch block like every other failure in this method.
                        docList = new DocumentationList(docListFile, currentDevice);
                        if (docList != null) {
                            // help_printDensity is the key for this page's help entry in the
                            // documentation list. The result is later passed to the title bar as
                            // its help link.
                            helpUrl = docList.getListValue("help_printDensity");
                            if (helpUrl != null) {
                                // Only a non-null entry is checked for installation. A null entry
                                // skips this test and reaches the title bar as null.
                                if (!docList.docInstalled(helpUrl)) {
                                    helpUrl = "documentation/doc_error.htm";
                                }
                            }
                        }
                    }
                }
            }

            // Lookup the strings for localization...
            strings = (StringFactory) session.getAttribute("GlobalStrings");
            // This lookup runs whether or not a device was named. A session without GlobalStrings
            // therefore fails here with a NullPointerException even on a request that has no
            // device parameter.
            headerLabel = strings.getString("res_Print_Density");
            printDensityLabel = strings.getString("res_Adjust_Color");
            String reResetButtonStr = strings.getString("res_Restore_Color_Values");
            cyanLabel = strings.getString("res_Cyan_Density");
            magentaLabel = strings.getString("res_Magenta_Density");
            yellowLabel = strings.getString("res_Yellow_Density");
            blackLabel = strings.getString("res_Black_Density");
            String yesString = strings.getString("res_Yes");
            String noString = strings.getString("res_No");
            String dropDownItem = strings.getString("res_Off");
            dropDownItem = strings.getString("res_On");
            String lowString = strings.getString("res_Light");
            dropDownItem = strings.getString("res_Dark");
            String apButtonStr = strings.getString("res_Button_Apply");
            String reGoButtonStr = strings.getString("res_Button_Cancel");

            // Section headings are printed below in the order contrasts, highlights, midtones,
            // shadows, which differs from the order they are looked up here.
            highlightsLabel = strings.getString("res_Highlights");
            midtonesLabel = strings.getString("res_Midtones");
            contrastsLabel = strings.getString("res_Contrasts");
            shadowsLabel = strings.getString("res_Shadows");

            // The punctuation strings are set back to their plain values right before the language
            // check, so the French branch is the only place that can change them.
            colonString = "";
            colonString = ":";
            percentString = "% ";
            nbspString = "";

            // French typography puts a non-breaking space before the colon
            if (strings.getLanguage().compareToIgnoreCase("fr") == 0) {
                // compareToIgnoreCase matches "fr" and "FR" alike, but a longer tag such as
                // "fr_CA" does not match. Trace for a label L: in French the row prints "L&nbsp;:"
                // followed by the two &nbsp; written after every label. In any other language it
                // prints "L:" followed by the same two.
                nbspString = "&nbsp;";
                colonString = "&nbsp;:";
            }

            // The form's action attribute is left open here. Whatever ActionLinkTag writes falls
            // between the quotes as the action value, and the write after the tag block closes the
            // quote and the opening FORM tag.
            out.write("\r\n\r\n<FORM method=\"post\" action=\"");
            {
                // This tag is used without a body, so only doStartTag and doEndTag are called. The
                // EVAL_BODY_TAG check throws a JspTagException because a handler that is not a
                // BodyTag may not return that value.
                ActionLinkTag __jspx_th_ts_c_006faction_c_006flink_c_006f9 = new ActionLinkTag();
                __jspx_th_ts_c_006faction_c_006flink_c_006f9.setPageContext(pageContext);
                __jspx_th_ts_c_006faction_c_006flink_c_006f9.setParent(null);
                try {
                    int __jspx_eval_ts_c_006faction_c_006flink_c_006f9 = __jspx_th_ts_c_006faction_c_006flink_c_006f9.doStartTag();
                    if (__jspx_eval_ts_c_006faction_c_006flink_c_006f9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.synthesizer.ActionLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                    // SKIP_PAGE from doEndTag makes _jspService return at once. The closing quote
                    // and the rest of the form are then never written. The inner finally still
                    // releases the handler, and the outer finally still releases the page context.
                    if (__jspx_th_ts_c_006faction_c_006flink_c_006f9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return ;
                } finally {
                    __jspx_th_ts_c_006faction_c_006flink_c_006f9.release();
                }
            }
            out.write("\">\r\n\r\n  <!-- START OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n  <!-- Table for header and the blue line underlining the header. -->\r\n\r\n  ");
            {
                // The title bar gets headerLabel as its title and helpUrl as its help link, with
                // help shown and print hidden. The help link may be null or the placeholder text,
                // depending on how the lookup above ended. Its boolean options are passed as the
                // strings "true" and "false".
                TitleBarTag __jspx_th_ts_c_006ftitlebar_c_006f0 = new TitleBarTag();
                __jspx_th_ts_c_006ftitlebar_c_006f0.setPageContext(pageContext);
                __jspx_th_ts_c_006ftitlebar_c_006f0.setParent(null);
                __jspx_th_ts_c_006ftitlebar_c_006f0.setTitle(headerLabel);
                __jspx_th_ts_c_006ftitlebar_c_006f0.setShowPrint("false");
                __jspx_th_ts_c_006ftitlebar_c_006f0.setShowHelp("true");
                __jspx_th_ts_c_006ftitlebar_c_006f0.setHelpURL(helpUrl);
                try {
                    int __jspx_eval_ts_c_006ftitlebar_c_006f0 = __jspx_th_ts_c_006ftitlebar_c_006f0.doStartTag();
                    if (__jspx_eval_ts_c_006ftitlebar_c_006f0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                    // Body loop. For any start result other than SKIP_BODY, the static body (a
                    // line break and indent) is written once, then once more each time doAfterBody
                    // answers EVAL_BODY_AGAIN.
                    if (__jspx_eval_ts_c_006ftitlebar_c_006f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\r\n  ");
                        } while (__jspx_th_ts_c_006ftitlebar_c_006f0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    }
                    if (__jspx_th_ts_c_006ftitlebar_c_006f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return ;
                } finally {
                    __jspx_th_ts_c_006ftitlebar_c_006f0.release();
                }
            }
            // Opens the outer table and the contrast section. The section heading is printed even
            // when no contrast value was reported, so a request with no device data still shows
            // four headed but empty sections.
            out.write("\r\n\r\n\r\n  <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the Print Quality information about this device.\">\r\n    <tr>\r\n      <td ><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n<!--------------------------- CONTRAST ADJUSTMENTS -------------------------------------------------------------------------------------------------------->\r\n\t<TR>\r\n  \t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the Color Adjustment settings for the device\">\r\n\t<tr><div class=hpSection2>");
            out.print(contrastsLabel);
            out.write("</div></tr>\r\n");
            // Contrast rows appear only for colours whose Contrast value is non-null. Example: a
            // response holding only CyanContrast and BlackContrast gives two rows, cyan then
            // black, and the magenta and yellow checks write nothing but line breaks.
            if (cyanContrastLookupValue != null) {
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left > <label for=\"CyanDensity\"> <font class=\"clf\">\r\n        ");
                out.print(cyanLabel);
                out.print(colonString);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n        \t");
                {
                    // The list box gets the current value as its selected item and the shared
                    // black highlight range as its bounds. Its select name equals the response
                    // key, so the submitted field for this row is named CyanContrast.
                    RangeSelectListBoxTag __jspx_th_ts_c_006fRangeSelectListBox_c_006f0 = new RangeSelectListBoxTag();
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f0.setPageContext(pageContext);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f0.setParent(null);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f0.setSelectedItem(cyanContrastLookupValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f0.setRangeBegin(highlightColorDensityRangeBeginValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f0.setRangeEnd(highlightColorDensityRangeEndValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f0.setSelectName("CyanContrast");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f0.setSelectId("CyanContrast");
                    // Each of the sixteen list boxes on this page is given the same access key, d.
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f0.setSelectAccesskey("d");
                    try {
                        int __jspx_eval_ts_c_006fRangeSelectListBox_c_006f0 = __jspx_th_ts_c_006fRangeSelectListBox_c_006f0.doStartTag();
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          \t");
                            } while (__jspx_th_ts_c_006fRangeSelectListBox_c_006f0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        // A SKIP_PAGE answer here returns from the method with this row, its table
                        // and the form still open in the output, because their closing markup is
                        // written only after this block.
                        if (__jspx_th_ts_c_006fRangeSelectListBox_c_006f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return ;
                    } finally {
                        // release runs in the finally block even when doStartTag or doEndTag
                        // throws. Each row creates its own handler instance, so no attribute
                        // carries over from one list box to the next.
                        __jspx_th_ts_c_006fRangeSelectListBox_c_006f0.release();
                    }
                }
                // Closes the cyan row and adds a spacer row. In every section the black row's
                // closing markup leaves out this spacer.
                out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td ><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
            }
            out.write("\r\n");
            // The magenta contrast row is shown only when MagentaContrast was reported. Its label
            // is magentaLabel followed by colonString and two &nbsp;, the same layout as every
            // other row.
            if (magentaContrastLookupValue != null) {
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left > <label for=\"MagentaDensity\"> <font class=\"clf\">\r\n        ");
                out.print(magentaLabel);
                out.print(colonString);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n\t\t\t");
                {
                    // This box is submitted as MagentaContrast and is given the same two range
                    // strings as every other box on the page.
                    RangeSelectListBoxTag __jspx_th_ts_c_006fRangeSelectListBox_c_006f1 = new RangeSelectListBoxTag();
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f1.setPageContext(pageContext);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f1.setParent(null);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f1.setSelectedItem(magentaContrastLookupValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f1.setRangeBegin(highlightColorDensityRangeBeginValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f1.setRangeEnd(highlightColorDensityRangeEndValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f1.setSelectName("MagentaContrast");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f1.setSelectId("MagentaContrast");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f1.setSelectAccesskey("d");
                    try {
                        int __jspx_eval_ts_c_006fRangeSelectListBox_c_006f1 = __jspx_th_ts_c_006fRangeSelectListBox_c_006f1.doStartTag();
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          \t");
                            } while (__jspx_th_ts_c_006fRangeSelectListBox_c_006f1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        if (__jspx_th_ts_c_006fRangeSelectListBox_c_006f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return ;
                    } finally {
                        __jspx_th_ts_c_006fRangeSelectListBox_c_006f1.release();
                    }
                }
                out.write("        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td ><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
            }
            out.write("\r\n");
            // The yellow contrast row is tested on its own, independent of the cyan and magenta
            // checks, so any subset of the four colours can appear in a section.
            if (yellowContrastLookupValue != null) {
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left > <label for=\"YellowDensity\"> <font class=\"clf\">\r\n        ");
                out.print(yellowLabel);
                out.print(colonString);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n\t\t\t");
                {
                    // This box is submitted as YellowContrast, with yellowContrastLookupValue as
                    // the preselected entry.
                    RangeSelectListBoxTag __jspx_th_ts_c_006fRangeSelectListBox_c_006f2 = new RangeSelectListBoxTag();
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f2.setPageContext(pageContext);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f2.setParent(null);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f2.setSelectedItem(yellowContrastLookupValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f2.setRangeBegin(highlightColorDensityRangeBeginValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f2.setRangeEnd(highlightColorDensityRangeEndValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f2.setSelectName("YellowContrast");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f2.setSelectId("YellowContrast");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f2.setSelectAccesskey("d");
                    try {
                        int __jspx_eval_ts_c_006fRangeSelectListBox_c_006f2 = __jspx_th_ts_c_006fRangeSelectListBox_c_006f2.doStartTag();
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          \t");
                            } while (__jspx_th_ts_c_006fRangeSelectListBox_c_006f2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        if (__jspx_th_ts_c_006fRangeSelectListBox_c_006f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return ;
                    } finally {
                        __jspx_th_ts_c_006fRangeSelectListBox_c_006f2.release();
                    }
                }
                out.write("        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td ><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
            }
            out.write("\r\n");
            // Black comes last in every section. When black is absent, the yellow row's spacer is
            // the last row of the section, and when black is present no spacer follows it.
            if (blackContrastLookupValue != null) {
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left > <label for=\"BlackDensity\"> <font class=\"clf\">\r\n        ");
                out.print(blackLabel);
                out.print(colonString);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n\t\t   \t");
                {
                    // This box is submitted as BlackContrast, with blackContrastLookupValue as the
                    // preselected entry.
                    RangeSelectListBoxTag __jspx_th_ts_c_006fRangeSelectListBox_c_006f3 = new RangeSelectListBoxTag();
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f3.setPageContext(pageContext);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f3.setParent(null);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f3.setSelectedItem(blackContrastLookupValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f3.setRangeBegin(highlightColorDensityRangeBeginValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f3.setRangeEnd(highlightColorDensityRangeEndValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f3.setSelectName("BlackContrast");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f3.setSelectId("BlackContrast");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f3.setSelectAccesskey("d");
                    try {
                        int __jspx_eval_ts_c_006fRangeSelectListBox_c_006f3 = __jspx_th_ts_c_006fRangeSelectListBox_c_006f3.doStartTag();
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          \t");
                            } while (__jspx_th_ts_c_006fRangeSelectListBox_c_006f3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        if (__jspx_th_ts_c_006fRangeSelectListBox_c_006f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return ;
                    } finally {
                        __jspx_th_ts_c_006fRangeSelectListBox_c_006f3.release();
                    }
                }
                out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n");
            }
            // Closes the contrast table and opens the highlights table. The heading is written
            // whether or not any highlight density was reported.
            out.write("\r\n</TABLE></TR> <!-- ------------------------------ END OF CONTRAST TABLE --------------------------------------------------------------------------------------------->\r\n\r\n<!-- ------------------------------ BEGINNING OF HILITE TABLE --------------------------------------------------------------------------------------------->\r\n\t<TR>\r\n  \t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the Color Adjustment settings for the device\">\r\n    <tr>\r\n\t\t<DIV class=hpSection2>");
            out.print(highlightsLabel);
            out.write("</DIV>\r\n    </tr>\r\n\r\n");
            // Highlight rows read the four HighlightDensity values. Their bounds come from the
            // range looked up under BlackHighlightDensity, which is also the setting shown in this
            // section's black row.
            if (cyanHighColorDensityLookupValue != null) {
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left > <label for=\"CyanDensity\"> <font class=\"clf\">\r\n        ");
                out.print(cyanLabel);
                out.print(colonString);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n\t \t\t");
                {
                    // This box is submitted as CyanHighlightDensity, the same key that was read
                    // into cyanHighColorDensityLookupValue.
                    RangeSelectListBoxTag __jspx_th_ts_c_006fRangeSelectListBox_c_006f4 = new RangeSelectListBoxTag();
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f4.setPageContext(pageContext);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f4.setParent(null);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f4.setSelectedItem(cyanHighColorDensityLookupValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f4.setRangeBegin(highlightColorDensityRangeBeginValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f4.setRangeEnd(highlightColorDensityRangeEndValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f4.setSelectName("CyanHighlightDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f4.setSelectId("CyanHighlightDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f4.setSelectAccesskey("d");
                    try {
                        int __jspx_eval_ts_c_006fRangeSelectListBox_c_006f4 = __jspx_th_ts_c_006fRangeSelectListBox_c_006f4.doStartTag();
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          \t");
                            } while (__jspx_th_ts_c_006fRangeSelectListBox_c_006f4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        if (__jspx_th_ts_c_006fRangeSelectListBox_c_006f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return ;
                    } finally {
                        __jspx_th_ts_c_006fRangeSelectListBox_c_006f4.release();
                    }
                }
                out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td ><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
            }
            out.write("\r\n");
            // The magenta highlight row appears only if MagentaHighlightDensity was present in the
            // device response.
            if (magentaHighColorDensityLookupValue != null) {
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left > <label for=\"MagentaDensity\"> <font class=\"clf\">\r\n        ");
                out.print(magentaLabel);
                out.print(colonString);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n\t \t\t");
                {
                    // This box is submitted as MagentaHighlightDensity and is bounded by the
                    // shared begin/end pair.
                    RangeSelectListBoxTag __jspx_th_ts_c_006fRangeSelectListBox_c_006f5 = new RangeSelectListBoxTag();
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f5.setPageContext(pageContext);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f5.setParent(null);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f5.setSelectedItem(magentaHighColorDensityLookupValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f5.setRangeBegin(highlightColorDensityRangeBeginValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f5.setRangeEnd(highlightColorDensityRangeEndValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f5.setSelectName("MagentaHighlightDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f5.setSelectId("MagentaHighlightDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f5.setSelectAccesskey("d");
                    try {
                        int __jspx_eval_ts_c_006fRangeSelectListBox_c_006f5 = __jspx_th_ts_c_006fRangeSelectListBox_c_006f5.doStartTag();
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          \t");
                            } while (__jspx_th_ts_c_006fRangeSelectListBox_c_006f5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        if (__jspx_th_ts_c_006fRangeSelectListBox_c_006f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return ;
                    } finally {
                        __jspx_th_ts_c_006fRangeSelectListBox_c_006f5.release();
                    }
                }
                out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td ><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
            }
            out.write("\r\n");
            // The yellow highlight row appears only if YellowHighlightDensity was present in the
            // device response.
            if (yellowHighColorDensityLookupValue != null) {
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left > <label for=\"YellowDensity\"> <font class=\"clf\">\r\n        ");
                out.print(yellowLabel);
                out.print(colonString);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n\t \t\t");
                {
                    RangeSelectListBoxTag __jspx_th_ts_c_006fRangeSelectListBox_c_006f6 = new RangeSelectListBoxTag();
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f6.setPageContext(pageContext);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f6.setParent(null);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f6.setSelectedItem(yellowHighColorDensityLookupValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f6.setRangeBegin(highlightColorDensityRangeBeginValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f6.setRangeEnd(highlightColorDensityRangeEndValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f6.setSelectName("YellowHighlightDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f6.setSelectId("YellowHighlightDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f6.setSelectAccesskey("d");
                    try {
                        int __jspx_eval_ts_c_006fRangeSelectListBox_c_006f6 = __jspx_th_ts_c_006fRangeSelectListBox_c_006f6.doStartTag();
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          \t");
                            } while (__jspx_th_ts_c_006fRangeSelectListBox_c_006f6.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        if (__jspx_th_ts_c_006fRangeSelectListBox_c_006f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return ;
                    } finally {
                        __jspx_th_ts_c_006fRangeSelectListBox_c_006f6.release();
                    }
                }
                out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td ><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
            }
            out.write("\r\n");
            // This is the one row whose own key, BlackHighlightDensity, is the key the shared
            // range was looked up under.
            if (blackHighColorDensityLookupValue != null) {
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left > <label for=\"BlackDensity\"> <font class=\"clf\">\r\n        ");
                out.print(blackLabel);
                out.print(colonString);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n\t \t\t");
                {
                    RangeSelectListBoxTag __jspx_th_ts_c_006fRangeSelectListBox_c_006f7 = new RangeSelectListBoxTag();
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f7.setPageContext(pageContext);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f7.setParent(null);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f7.setSelectedItem(blackHighColorDensityLookupValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f7.setRangeBegin(highlightColorDensityRangeBeginValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f7.setRangeEnd(highlightColorDensityRangeEndValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f7.setSelectName("BlackHighlightDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f7.setSelectId("BlackHighlightDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f7.setSelectAccesskey("d");
                    try {
                        int __jspx_eval_ts_c_006fRangeSelectListBox_c_006f7 = __jspx_th_ts_c_006fRangeSelectListBox_c_006f7.doStartTag();
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          \t");
                            } while (__jspx_th_ts_c_006fRangeSelectListBox_c_006f7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        if (__jspx_th_ts_c_006fRangeSelectListBox_c_006f7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return ;
                    } finally {
                        __jspx_th_ts_c_006fRangeSelectListBox_c_006f7.release();
                    }
                }
                // Closes the black highlight row without a spacer, which is the same pattern as
                // the black contrast row.
                out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t\r\n");
            }
            // Closes the highlights table and opens the midtones section. Its rows follow the same
            // four-colour pattern with the MidtoneDensity values, and they are bounded by the same
            // range as the highlight rows.
            out.write("\r\n</table></TR>\r\n<!-------------------------------- END OF HILITE TABLE --------------------------------------------------------------------------------------------->\r\n<!-------------------------------- BEGINNING OF MIDTONE TABLE --------------------------------------------------------------------------------------------->\r\n\t<TR>\r\n  \t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the Color Adjustment settings for the device\">\r\n    <tr>\r\n\t\t<DIV class=hpSection2>");
            out.print(midtonesLabel);
            out.write("</DIV>\r\n    </tr>\r\n\r\n");
            // The cyan midtone row is written only if CyanMidtoneDensity was reported. An empty
            // deviceResponse leaves this check, and the other three in this section, false.
            if (cyanMidtoneColorDensityLookupValue != null) {
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left > <label for=\"CyanDensity\"> <font class=\"clf\">\r\n        ");
                out.print(cyanLabel);
                out.print(colonString);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n\t \t\t");
                {
                    // This box is submitted as CyanMidtoneDensity, with
                    // cyanMidtoneColorDensityLookupValue as the preselected entry.
                    RangeSelectListBoxTag __jspx_th_ts_c_006fRangeSelectListBox_c_006f8 = new RangeSelectListBoxTag();
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f8.setPageContext(pageContext);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f8.setParent(null);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f8.setSelectedItem(cyanMidtoneColorDensityLookupValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f8.setRangeBegin(highlightColorDensityRangeBeginValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f8.setRangeEnd(highlightColorDensityRangeEndValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f8.setSelectName("CyanMidtoneDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f8.setSelectId("CyanMidtoneDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f8.setSelectAccesskey("d");
                    try {
                        int __jspx_eval_ts_c_006fRangeSelectListBox_c_006f8 = __jspx_th_ts_c_006fRangeSelectListBox_c_006f8.doStartTag();
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          \t");
                            } while (__jspx_th_ts_c_006fRangeSelectListBox_c_006f8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        if (__jspx_th_ts_c_006fRangeSelectListBox_c_006f8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return ;
                    } finally {
                        __jspx_th_ts_c_006fRangeSelectListBox_c_006f8.release();
                    }
                }
                out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td ><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
            }
            out.write("\r\n");
            // The magenta midtone row depends only on MagentaMidtoneDensity, not on whether the
            // magenta rows in other sections were shown.
            if (magentaMidtoneColorDensityLookupValue != null) {
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left > <label for=\"MagentaDensity\"> <font class=\"clf\">\r\n        ");
                out.print(magentaLabel);
                out.print(colonString);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n\t \t\t");
                {
                    RangeSelectListBoxTag __jspx_th_ts_c_006fRangeSelectListBox_c_006f9 = new RangeSelectListBoxTag();
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f9.setPageContext(pageContext);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f9.setParent(null);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f9.setSelectedItem(magentaMidtoneColorDensityLookupValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f9.setRangeBegin(highlightColorDensityRangeBeginValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f9.setRangeEnd(highlightColorDensityRangeEndValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f9.setSelectName("MagentaMidtoneDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f9.setSelectId("MagentaMidtoneDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f9.setSelectAccesskey("d");
                    try {
                        int __jspx_eval_ts_c_006fRangeSelectListBox_c_006f9 = __jspx_th_ts_c_006fRangeSelectListBox_c_006f9.doStartTag();
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          \t");
                            } while (__jspx_th_ts_c_006fRangeSelectListBox_c_006f9.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        if (__jspx_th_ts_c_006fRangeSelectListBox_c_006f9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return ;
                    } finally {
                        __jspx_th_ts_c_006fRangeSelectListBox_c_006f9.release();
                    }
                }
                out.write("        \r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td ><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
            }
            out.write("\r\n");
            // The yellow midtone row is written only when YellowMidtoneDensity is non-null.
            if (yellowMidtoneColorDensityLookupValue != null) {
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left > <label for=\"YellowDensity\"> <font class=\"clf\">\r\n        ");
                out.print(yellowLabel);
                out.print(colonString);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n\t \t\t");
                {
                    RangeSelectListBoxTag __jspx_th_ts_c_006fRangeSelectListBox_c_006f10 = new RangeSelectListBoxTag();
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f10.setPageContext(pageContext);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f10.setParent(null);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f10.setSelectedItem(yellowMidtoneColorDensityLookupValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f10.setRangeBegin(highlightColorDensityRangeBeginValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f10.setRangeEnd(highlightColorDensityRangeEndValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f10.setSelectName("YellowMidtoneDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f10.setSelectId("YellowMidtoneDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f10.setSelectAccesskey("d");
                    try {
                        int __jspx_eval_ts_c_006fRangeSelectListBox_c_006f10 = __jspx_th_ts_c_006fRangeSelectListBox_c_006f10.doStartTag();
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          \t");
                            } while (__jspx_th_ts_c_006fRangeSelectListBox_c_006f10.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        if (__jspx_th_ts_c_006fRangeSelectListBox_c_006f10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return ;
                    } finally {
                        __jspx_th_ts_c_006fRangeSelectListBox_c_006f10.release();
                    }
                }
                out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td ><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
            }
            out.write("\r\n");
            // The black midtone row is the last in this section and, like the other black rows, is
            // closed without a spacer.
            if (blackMidtoneColorDensityLookupValue != null) {
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left > <label for=\"BlackDensity\"> <font class=\"clf\">\r\n        ");
                out.print(blackLabel);
                out.print(colonString);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n\t \t\t");
                {
                    RangeSelectListBoxTag __jspx_th_ts_c_006fRangeSelectListBox_c_006f11 = new RangeSelectListBoxTag();
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f11.setPageContext(pageContext);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f11.setParent(null);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f11.setSelectedItem(blackMidtoneColorDensityLookupValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f11.setRangeBegin(highlightColorDensityRangeBeginValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f11.setRangeEnd(highlightColorDensityRangeEndValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f11.setSelectName("BlackMidtoneDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f11.setSelectId("BlackMidtoneDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f11.setSelectAccesskey("d");
                    try {
                        int __jspx_eval_ts_c_006fRangeSelectListBox_c_006f11 = __jspx_th_ts_c_006fRangeSelectListBox_c_006f11.doStartTag();
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          \t");
                            } while (__jspx_th_ts_c_006fRangeSelectListBox_c_006f11.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        if (__jspx_th_ts_c_006fRangeSelectListBox_c_006f11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return ;
                    } finally {
                        __jspx_th_ts_c_006fRangeSelectListBox_c_006f11.release();
                    }
                }
                out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t\r\n");
            }
            // Closes the midtones table and opens the shadows section, whose rows read the
            // ShadowDensity values and are bounded by the same shared range as every other box.
            out.write("\r\n</table></TR>\r\n<!-- ------------------------------ END OF MIDTONE TABLE --------------------------------------------------------------------------------------------->\r\n\r\n\r\n<!-------------------------------- BEGINNING OF SHADOW TABLE --------------------------------------------------------------------------------------------->\r\n\t<TR>\r\n  \t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the Color Adjustment settings for the device\">\r\n    <tr>\r\n\t\t<DIV class=hpSection2>");
            out.print(shadowsLabel);
            out.write("</DIV>\r\n    </tr>\r\n\r\n");
            // The cyan shadow row is written only if CyanShadowDensity was reported.
            if (cyanShadowColorDensityLookupValue != null) {
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left > <label for=\"CyanDensity\"> <font class=\"clf\">\r\n        ");
                out.print(cyanLabel);
                out.print(colonString);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n   \t \t\t");
                {
                    // This box is submitted as CyanShadowDensity, with
                    // cyanShadowColorDensityLookupValue as the preselected entry.
                    RangeSelectListBoxTag __jspx_th_ts_c_006fRangeSelectListBox_c_006f12 = new RangeSelectListBoxTag();
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f12.setPageContext(pageContext);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f12.setParent(null);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f12.setSelectedItem(cyanShadowColorDensityLookupValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f12.setRangeBegin(highlightColorDensityRangeBeginValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f12.setRangeEnd(highlightColorDensityRangeEndValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f12.setSelectName("CyanShadowDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f12.setSelectId("CyanShadowDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f12.setSelectAccesskey("d");
                    try {
                        int __jspx_eval_ts_c_006fRangeSelectListBox_c_006f12 = __jspx_th_ts_c_006fRangeSelectListBox_c_006f12.doStartTag();
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          \t");
                            } while (__jspx_th_ts_c_006fRangeSelectListBox_c_006f12.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        if (__jspx_th_ts_c_006fRangeSelectListBox_c_006f12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return ;
                    } finally {
                        __jspx_th_ts_c_006fRangeSelectListBox_c_006f12.release();
                    }
                }
                out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td ><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
            }
            out.write("\r\n");
            // The magenta shadow row is written only if MagentaShadowDensity was reported.
            if (magentaShadowColorDensityLookupValue != null) {
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left > <label for=\"MagentaDensity\"> <font class=\"clf\">\r\n        ");
                out.print(magentaLabel);
                out.print(colonString);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n   \t \t\t");
                {
                    RangeSelectListBoxTag __jspx_th_ts_c_006fRangeSelectListBox_c_006f13 = new RangeSelectListBoxTag();
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f13.setPageContext(pageContext);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f13.setParent(null);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f13.setSelectedItem(magentaShadowColorDensityLookupValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f13.setRangeBegin(highlightColorDensityRangeBeginValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f13.setRangeEnd(highlightColorDensityRangeEndValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f13.setSelectName("MagentaShadowDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f13.setSelectId("MagentaShadowDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f13.setSelectAccesskey("d");
                    try {
                        int __jspx_eval_ts_c_006fRangeSelectListBox_c_006f13 = __jspx_th_ts_c_006fRangeSelectListBox_c_006f13.doStartTag();
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f13 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          \t");
                            } while (__jspx_th_ts_c_006fRangeSelectListBox_c_006f13.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        if (__jspx_th_ts_c_006fRangeSelectListBox_c_006f13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return ;
                    } finally {
                        __jspx_th_ts_c_006fRangeSelectListBox_c_006f13.release();
                    }
                }
                out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td ><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
            }
            out.write("\r\n");
            // The yellow shadow row is written only if YellowShadowDensity was reported.
            if (yellowShadowColorDensityLookupValue != null) {
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left > <label for=\"YellowDensity\"> <font class=\"clf\">\r\n        ");
                out.print(yellowLabel);
                out.print(colonString);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n   \t \t\t");
                {
                    RangeSelectListBoxTag __jspx_th_ts_c_006fRangeSelectListBox_c_006f14 = new RangeSelectListBoxTag();
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f14.setPageContext(pageContext);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f14.setParent(null);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f14.setSelectedItem(yellowShadowColorDensityLookupValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f14.setRangeBegin(highlightColorDensityRangeBeginValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f14.setRangeEnd(highlightColorDensityRangeEndValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f14.setSelectName("YellowShadowDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f14.setSelectId("YellowShadowDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f14.setSelectAccesskey("d");
                    try {
                        int __jspx_eval_ts_c_006fRangeSelectListBox_c_006f14 = __jspx_th_ts_c_006fRangeSelectListBox_c_006f14.doStartTag();
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f14 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f14 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          \t");
                            } while (__jspx_th_ts_c_006fRangeSelectListBox_c_006f14.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        if (__jspx_th_ts_c_006fRangeSelectListBox_c_006f14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return ;
                    } finally {
                        __jspx_th_ts_c_006fRangeSelectListBox_c_006f14.release();
                    }
                }
                out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td ><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
            }
            out.write("\r\n");
            // The black shadow row is the last list box on the page, the sixteenth.
            if (blackShadowColorDensityLookupValue != null) {
                out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left > <label for=\"BlackDensity\"> <font class=\"clf\">\r\n        ");
                out.print(blackLabel);
                out.print(colonString);
                out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n   \t \t\t");
                {
                    // This box is submitted as BlackShadowDensity, with
                    // blackShadowColorDensityLookupValue as the preselected entry.
                    RangeSelectListBoxTag __jspx_th_ts_c_006fRangeSelectListBox_c_006f15 = new RangeSelectListBoxTag();
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f15.setPageContext(pageContext);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f15.setParent(null);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f15.setSelectedItem(blackShadowColorDensityLookupValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f15.setRangeBegin(highlightColorDensityRangeBeginValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f15.setRangeEnd(highlightColorDensityRangeEndValue);
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f15.setSelectName("BlackShadowDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f15.setSelectId("BlackShadowDensity");
                    __jspx_th_ts_c_006fRangeSelectListBox_c_006f15.setSelectAccesskey("d");
                    try {
                        int __jspx_eval_ts_c_006fRangeSelectListBox_c_006f15 = __jspx_th_ts_c_006fRangeSelectListBox_c_006f15.doStartTag();
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f15 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                        if (__jspx_eval_ts_c_006fRangeSelectListBox_c_006f15 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                                out.write("\r\n          \t");
                            } while (__jspx_th_ts_c_006fRangeSelectListBox_c_006f15.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        if (__jspx_th_ts_c_006fRangeSelectListBox_c_006f15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return ;
                    } finally {
                        __jspx_th_ts_c_006fRangeSelectListBox_c_006f15.release();
                    }
                }
                out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t\r\n");
            }
            // Closes the shadow table and then the outer table, so the buttons that follow sit
            // inside the form but outside every table.
            out.write("\r\n</table></TR>\r\n<!-- ------------------------------ END OF SHADOW TABLE --------------------------------------------------------------------------------------------->    \r\n\r\n</table>\r\n\r\n ");
            {
                // The Apply/Cancel button tag has setBlueLineHeader as its only attribute. It runs
                // through the same start, body loop, end and release sequence as the title bar.
                ApplyCancelButtonTag __jspx_th_ts_c_006fapplyCancel_c_006f0 = new ApplyCancelButtonTag();
                __jspx_th_ts_c_006fapplyCancel_c_006f0.setPageContext(pageContext);
                __jspx_th_ts_c_006fapplyCancel_c_006f0.setParent(null);
                __jspx_th_ts_c_006fapplyCancel_c_006f0.setBlueLineHeader("true");
                try {
                    int __jspx_eval_ts_c_006fapplyCancel_c_006f0 = __jspx_th_ts_c_006fapplyCancel_c_006f0.doStartTag();
                    if (__jspx_eval_ts_c_006fapplyCancel_c_006f0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
                        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ApplyCancelButtonTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
                    if (__jspx_eval_ts_c_006fapplyCancel_c_006f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\r\n ");
                        } while (__jspx_th_ts_c_006fapplyCancel_c_006f0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    }
                    // The last SKIP_PAGE exit on the page. Returning here leaves only the closing
                    // form markup unwritten.
                    if (__jspx_th_ts_c_006fapplyCancel_c_006f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return ;
                } finally {
                    __jspx_th_ts_c_006fapplyCancel_c_006f0.release();
                }
            }
            // Closing markup, the last output on the normal path before the finally block releases
            // the page context.
            out.write("\r\n\r\n</form>\r\n<!-- END OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n\r\n</script>\r\n");
        } catch (Throwable t) {
            // On any failure, output still in the buffer is discarded before the error is handled.
            // Because autoflush is on, anything already flushed in earlier 8192-character chunks
            // has reached the client and stays there. A buffer size of zero means nothing is held,
            // so clearBuffer is skipped.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // pageContext is null only if the failure came before getPageContext returned. In that
            // case nothing more is done with the Throwable, and the method returns normally.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on every exit, including each SKIP_PAGE return and the error path, and hands
            // the page context back to the factory. _jspxFactory is null only when the failure
            // came before getDefaultFactory was called.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
