/*
 * Renders the page for viewing and changing a device's PCL print settings, all in the single
 * request handler _jspService. The handler looks up the device named by the "device" request
 * parameter in the session's DeviceManager. That device's DeviceInformationAttribute supplies the
 * allowed ranges, and the "deviceResponse" request attribute supplies the current values. Labels,
 * error texts and the number-format locale come from the session's GlobalStrings StringFactory.
 * When PCL support is reported or the prototype flag is set, it writes an HTML form of inputs and
 * custom select tags, checked by client-side JavaScript against the same ranges; otherwise it
 * writes only a "no options" message.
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

import java.io.IOException;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;

public class syn_set_prn_pcl extends HttpJspBase {

	/**
	 * Static, so it is shared by every instance; _jspService tests it before and again inside a
	 * lock so that _jspx_init runs for the first request only.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Empty one-time setup hook; it runs at most once per class load through the flag check in
	 * _jspService.
	 */
	public final void _jspx_init() throws JspException {
	}

	/**
	 * Builds the whole response in one pass: gather device data, resolve strings, locale and text
	 * direction, then write markup and custom tags in page order. Any Throwable ends in the outer
	 * catch, which drops buffered output and passes the error to the page context; the finally
	 * block releases the page context on every exit, including early returns on SKIP_PAGE.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.http.HttpSession session = null;
        Object page = null;
        JspWriter out = null;
        syn_set_prn_pcl  instance = this;
        Object exception = null;

        try {
            // The unlocked test skips the lock once setup is done; the second test inside the lock
            // stops two concurrent first requests from both running _jspx_init.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
		                _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }

			// The content type is set before the page context and writer are obtained, so it takes
			// effect before any output.
			_jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments: no error page URL, a session is required (DeviceManager, GlobalStrings
            // and textDirection are read from it), an 8192-character buffer, and auto flush.
            // Buffering is what lets the catch block below clear partial output.
            pageContext = _jspxFactory.getPageContext( this, request, response, "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            page = this;
            session = pageContext.getSession();
			out = pageContext.getOut();



            out.write("<!-- syn_set_config_pcl.jsp -->\r\n"
                 + "<!-- PCL configuration items -->\r\n"
                 + "\r\n"
                 + ""); out.write("\r\n"); out.write("\r\n"); out.write("\r\n"); out.write("\r\n"); out.write("\r\n\r\n"); out.write("\r\n\r\n");

	String deviceName = request.getParameter("device");
	// All page values start null. Most are filled only when a device is named and reports PCL
	// support, and later output prints whatever remains.
	String fontNumber = null;
	Float fontPitch = null;
	Float fontPointSize = null;
	String symbolSet = null;
	String lineTermination = null;
	String formLines = null;
	String pclInstalled = null;
	String fontNumberBegin = null, fontNumberEnd = null;
	String fontPitchBeginText = null, fontPitchEndText = null;
	String fontPointSizeBeginText = null, fontPointSizeEndText = null;
    String formLinesBeginText = null, formLinesEndText = null;
	String fontPitchText = null, fontPointSizeText = null;
	String fontPitchBeginFormatted = null, fontPitchEndFormatted = null;
	String fontPointSizeBeginFormatted = null, fontPointSizeEndFormatted = null;
	Float fontPitchBegin = null, fontPitchEnd = null;
	Float fontPointSizeBegin = null, fontPointSizeEnd = null;
	String helpURL = null;
	Boolean prototypeUI = null;
    String configFile = null;

	if (deviceName != null)
	{
		// Retrieve PCL device values for the selected device.

		// The DeviceObjects passed to the EWS needs to know which device
		// to reference.  Call the helper function to pull this from the
		// session and make it accessible via a Device object.
		Device selectedDevice =((DeviceEnumerator)(session.getAttribute("DeviceManager"))).getDevice(deviceName);
		// This attribute holds the static capability data: the PCL support entry and every range
		// bound read below.
		Attribute deviceInfo = (Attribute)selectedDevice.getElement("DeviceInformationAttribute");

		// Only presence matters: any non-null value counts as PCL installed, which enables range
		// and value retrieval here and selects the form branch further down.
		pclInstalled = (String)deviceInfo.getElement("InstalledPersonalitiesSupport.PCL");

		if (pclInstalled != null)
		{
			// Retrieve static data
			if ( (fontNumberEnd = (String)deviceInfo.getElement("PrintSettings.Pcl.FontNumber.dataRangeEnd")) == null)
				fontNumberEnd = (String)deviceInfo.getElement("Settings.Pcl.FontNumber.dataRangeEnd");
			// Like the end value above, each bound is read from its PrintSettings.Pcl key first,
			// and from the Settings.Pcl key only when that returns null. Bounds stay as text so
			// they can be printed unchanged into the page and into the validation script.
			if ( (fontNumberBegin = (String)deviceInfo.getElement("PrintSettings.Pcl.FontNumber.dataRangeBegin")) == null)
				fontNumberBegin = (String)deviceInfo.getElement("Settings.Pcl.FontNumber.dataRangeBegin");
			if ( (fontPitchEndText = (String)deviceInfo.getElement("PrintSettings.Pcl.FontPitch.dataRangeEnd")) == null)
				fontPitchEndText = (String)deviceInfo.getElement("Settings.Pcl.FontPitch.dataRangeEnd");
			if ( (fontPitchBeginText = (String)deviceInfo.getElement("PrintSettings.Pcl.FontPitch.dataRangeBegin")) == null)
				fontPitchBeginText = (String)deviceInfo.getElement("Settings.Pcl.FontPitch.dataRangeBegin");
			if ( (fontPointSizeEndText = (String)deviceInfo.getElement("PrintSettings.Pcl.FontPointSize.dataRangeEnd")) == null)
				fontPointSizeEndText = (String)deviceInfo.getElement("Settings.Pcl.FontPointSize.dataRangeEnd");
			if ( (fontPointSizeBeginText = (String)deviceInfo.getElement("PrintSettings.Pcl.FontPointSize.dataRangeBegin")) == null)
				fontPointSizeBeginText = (String)deviceInfo.getElement("Settings.Pcl.FontPointSize.dataRangeBegin");
            if ( (formLinesEndText = (String)deviceInfo.getElement("PrintSettings.Pcl.FormLines.dataRangeEnd")) == null)
                formLinesEndText = (String)deviceInfo.getElement("Settings.Pcl.FormLines.dataRangeEnd");
            if ( (formLinesBeginText = (String)deviceInfo.getElement("PrintSettings.Pcl.FormLines.dataRangeBegin")) == null)
                formLinesBeginText = (String)deviceInfo.getElement("Settings.Pcl.FormLines.dataRangeBegin");

            // Only pitch and point-size bounds become Float, for locale formatting later. Each of
            // these four range texts must be present and numeric: new Float on null or on
            // non-numeric text throws, and the page then goes to the outer exception handler.
            fontPitchEnd = new Float(fontPitchEndText);
            fontPitchBegin = new Float(fontPitchBeginText);
            fontPointSizeEnd = new Float(fontPointSizeEndText);
            fontPointSizeBegin = new Float(fontPointSizeBeginText);

			// Retrieve dynamic data
			// Get the stored dynamic data
			Attribute dynamicData = (Attribute)request.getAttribute("deviceResponse");
            DebugOutput.println("syn_set_config_pcl.jsp: Debug Level = 5", 5);
            // Replacing a missing response with an empty Attribute lets every getElement below run
            // without a null check on dynamicData.
            if (dynamicData == null) {
                DebugOutput.println("dynamicData is null", 5);
                // no device data: every value below reads as not reported
                dynamicData = new Attribute("deviceResponse");
            } else
                DebugOutput.println(dynamicData.toString(), 5);

			// Retrieve values from the dynamic data.
			fontNumber = (String)dynamicData.getElement("FontNumber");
			// An empty string keeps the input box blank instead of printing "null"; FormLines gets
			// the same treatment below. SymbolSet and LineTermination may stay null and are handed
			// to their select tags as such.
			if (fontNumber == null) fontNumber = "";
			fontPitchText = (String)dynamicData.getElement("FontPitch");
			fontPointSizeText = (String)dynamicData.getElement("FontPointSize");
			symbolSet = (String)dynamicData.getElement("SymbolSet");
			lineTermination = (String)dynamicData.getElement("LineTermination");
			formLines = (String)dynamicData.getElement("FormLines");
			if (formLines == null) formLines = "";
            // make a float from them to convert to format number
            fontPitch = (fontPitchText != null) ? new Float(fontPitchText) : null;
            // A missing current value stays null, and the formatting step later turns it into an
            // empty field. For example, a FontPitch of "10.5" becomes Float 10.5 here.
            fontPointSize = (fontPointSizeText != null) ? new Float(fontPointSizeText) : null;
		}

		// get the prototypeUI flag
		prototypeUI = (Boolean)selectedDevice.getElement("prototypeUI");

		// get the documentationList
		UIConfig uiConfigObject = (UIConfig)selectedDevice.getElement("UIConfigurationAttribute");
		// The help link needs every link in this chain: a UI configuration, its "docListFile"
		// value, and a "help_pcl" entry. If any link is missing, helpURL stays null and
		// TitleBarTag receives null.
		if (uiConfigObject != null)
		{
			configFile = uiConfigObject.getConfigurationValue("docListFile");
			if (configFile != null)
			{
				DocumentationList docList = new DocumentationList(configFile, selectedDevice);
				if (docList != null)
				{
					// When the listed help document is not installed, helpURL is replaced by the
					// fixed "documentation/doc_error.htm" path, so the help button never points at
					// a missing file.
					helpURL = docList.getListValue("help_pcl");
					// Use the "doc error" page if the "helpURL" is not installed
					if ( (helpURL != null) && !docList.docInstalled(helpURL) )
						helpURL = "documentation/doc_error.htm";
				}
			}
		}
	}

	// Set default values if prototype flag not set somewhere
	if (prototypeUI == null)
		prototypeUI = Boolean.FALSE;

	// The session must hold GlobalStrings; every label, alert text and the language and country
	// used below come from it.
	StringFactory sf = (StringFactory)session.getAttribute("GlobalStrings");

	// Retrieve the String values from the String Factory

	String pcl = sf.getString("res_PCL5e");
	// Check for missing pcl5e string
	if (pcl.endsWith("not found."))
	{
		// A returned string ending in "not found." is taken to mean that res_PCL5e has no entry,
		// and the generic res_PCL title is used instead.
		pcl = sf.getString("res_PCL");
	}
	String fontNumberRes = sf.getString("res_Font_Number");
	String fontPitchRes = sf.getString("res_Font_Pitch");
	String fontPointSizeRes = sf.getString("res_Font_Point_Size");
	String symbolSetRes = sf.getString("res_Symbol_Set");
	String lineTerminationRes = sf.getString("res_Append_CRLF");
	String formLinesRes = sf.getString("res_Form_Length");

	String invalidErrorRes = sf.getString("res_invalid_error");
	String rangeErrorRes = sf.getString("res_range_error");
	// This is the only text shown in the no-PCL branch; the invalid and range texts are used
	// solely inside the validation script.
	String noOptions = sf.getString("res_No_options");

	// Formatting runs only when PCL was reported, because the range Floats are created only then.
	// Otherwise the formatted bound strings stay null.
	if (pclInstalled != null)
	{
		// get locale from the user's session (based on locale in String Factory).
		String language = sf.getLanguage();
		String country = sf.getCountry();



		// Format the values for display with the locale's default number format.
		Format defaultFormat = NumberFormat.getInstance(new Locale(language, country));
		// A missing current value gives an empty input box rather than a formatted number.
		fontPitchText = (fontPitch != null) ? defaultFormat.format(fontPitch) : "";
		fontPointSizeText = (fontPointSize != null) ? defaultFormat.format(fontPointSize) : "";
		fontPitchEndFormatted = defaultFormat.format(fontPitchEnd);
		fontPitchBeginFormatted = defaultFormat.format(fontPitchBegin);
		fontPointSizeEndFormatted = defaultFormat.format(fontPointSizeEnd);
		fontPointSizeBeginFormatted = defaultFormat.format(fontPointSizeBegin);
	}

	String blank = "";

    String colon = ":";
	String FontGen = "% ";
    String nbsp = "";          // space in localized string


    // For French, a non-breaking space is put before the colon, so "Font Number:" becomes "Font
    // Number&nbsp;:" in labels and in alert texts.
    if (sf.getLanguage().compareToIgnoreCase("fr")==0)
    {
        // The language test ignores case, so "FR" also qualifies. The same colon string is used
        // for the form labels and for the alert texts inside the script.
        nbsp = "&nbsp;";
        colon = nbsp + ":";
    }

	// Variables for the alignment of the left and right zones
	String alignMY = "left";
	String alignTY = "right";
	String textDirection = (String)session.getAttribute("textDirection");

	// The session must hold textDirection. For "rtl" the alignment values trade places, so the
	// label cells written with alignMY sit at the right.
	if (textDirection.equals("rtl"))
	{
		alignMY = "right";
		alignTY = "left";
	}

	//
	// This section of script generates the table for the header and the blue line underlining the header.
	//

out.write("\r\n\r\n");
out.write("<!-- Table for header and the blue line underlining the header. -->\r\n"
  + "\r\n  ");

	{

		// Every custom tag on this page follows the same lifecycle: set page context, parent and
		// attributes, call doStartTag, repeat the body while doAfterBody asks, call doEndTag, then
		// release on both the normal and the exception path. A SKIP_PAGE result from doEndTag
		// stops the response at that point, so later markup is never written.
		TitleBarTag tag = new TitleBarTag();
		tag.setPageContext(pageContext);
		tag.setParent(null);
		tag.setTitle(pcl);
		tag.setShowPrint("false");
		tag.setShowHelp("true");
		tag.setHelpURL(helpURL);
		int endResult;
		try {
			int startResult = tag.doStartTag();
			// These handlers are not body tags, so EVAL_BODY_TAG is refused with an exception;
			// only SKIP_BODY or plain body evaluation is accepted.
			if (startResult == BodyTag.EVAL_BODY_TAG)
				throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");

			if (startResult != TagSupport.SKIP_BODY)
			{
				// The body is just whitespace, written again each time doAfterBody requests
				// another pass.
				do
				{
out.write("\r\n  ");
				} while (tag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
			}
			endResult = tag.doEndTag();
		} catch (Throwable t) {
			tag.release();
			// The rethrown error reaches the outer catch, which clears the buffer and hands the
			// error to the page context.
			throw t;
		}
		tag.release();
		// Returning here still runs the outer finally, so the page context is released.
		if (endResult == TagSupport.SKIP_PAGE)
			return;

	}


// The branch below writes the form when PCL support was reported or the prototype flag is true.
// prototypeUI was defaulted to FALSE above, so its unboxing in the test cannot meet null.
out.write("\r\n\r\n"); out.write("\r\n");

//
// Check if PCL is not installed on this device.
if (pclInstalled == null && prototypeUI == false)
{
	// This section of script is used if the selected device doesn't have PCL installed.
	// If PCL is not installed, display only a message that indicates that it is not installed.

out.write("\r\n\r\n"
  + "<table width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the PCL information about this device.\">\r\n"
  + "  <tr>\r\n"
  + "    <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n"
  + "  </tr>\r\n"
  + "  <!-- PCL is not installed on this device -->\r\n"
  + "  <tr>\r\n"
  + "    <td width=\"50%\" align=\""); out.print(alignMY); out.write("\" nowrap> " + ""
  + "<font class=\"clf\"> "); out.print(noOptions); out.write("&nbsp;</font>\r\n"
  + "    </td>\r\n"
  + "    <td width=\"50%\" align=\""); out.print(alignMY); out.write("\"> " + ""
  + "" + "<font class=\"if\">&nbsp;</font> "
  + "</td>\r\n"
  + "  </tr>\r\n"
  + "  <tr>\r\n"
  + "    <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n"
  + "  </tr>\r\n"
  + "</table>\r\n"
  + "\r\n"); } 

//
// PCL is installed on this device
//
else
// This section of script is used if the selected device has PCL installed
{

// The action attribute is left open so that ActionLinkTag's output forms its value; the closing
// quote and the onSubmit hook follow the tag.
out.write("\r\n\r\n<FORM method=\"post\" name=\"PCLSettings\" action=\"");
	{

		// There is no body loop here, because only the tag's start and end output are needed to
		// fill in the action URL.
		ActionLinkTag tag = new ActionLinkTag();
		tag.setPageContext(pageContext);
		tag.setParent(null);
		int endResult;
		try {
			int startResult = tag.doStartTag();
			if (startResult == BodyTag.EVAL_BODY_TAG)
				throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.synthesizer.ActionLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");

			endResult = tag.doEndTag();
		} catch (Throwable t) {
			tag.release();
			throw t;
		}
		tag.release();
		if (endResult == TagSupport.SKIP_PAGE)
			return;

	}


// The input names FontNumber, FontPitch, FontPointSize and FormLines are both the posted field
// names and the names validatePage reads through document.PCLSettings, so renaming one means
// changing the script as well. Font number and form length show their range as raw device text;
// pitch and point size show locale-formatted bounds and values.
out.write("\" onSubmit=\"return validatePage();\" >\r\n"
  + "  <!-- START OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n"
  + "  <table width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the PCL information about this device.\">\r\n"
  + "    <!-- FONT NUMBER -->\r\n"
  + "    <tr>\r\n"
  + "      <td width=\"50%\" align=\""); out.print(alignMY); out.write("\" nowrap> <label for=\"Font_Number\"> <font class=\"clf\">\r\n"
  + "        "); out.print(fontNumberRes); out.print(colon); out.write("&nbsp;&nbsp;</font></label> </td>\r\n"
  + "      <td width=\"50%\" align=\""); out.print(alignMY); out.write("\"> <font class=\"if\">\r\n"
  + "        <input type=\"text\" name=\"FontNumber\" maxlength=\"3\" size=\"3\" id=\"FontNumber\" accesskey=\"n\" VALUE=\""); out.print(fontNumber); out.write("\" />\r\n"
  + "        </font> <font class=\"clf\"> ("); out.print(fontNumberBegin); out.write(" - "); out.print(fontNumberEnd); out.write(")</font>\r\n"
  + "      </td>\r\n"
  + "    </tr>\r\n"
  + "    <tr>\r\n"
  + "      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n"
  + "    </tr>\r\n"
  + "    <!-- FONT PITCH -->\r\n"
  + "    <tr>\r\n"
  + "      <td width=\"50%\" align=\""); out.print(alignMY); out.write("\" nowrap> <label for=\"Font_Pitch\"> <font class=\"clf\">\r\n"
  + "        "); out.print(fontPitchRes); out.print(colon); out.write("&nbsp;&nbsp;</font></label> </td>\r\n"
  + "      <td width=\"50%\" align=\""); out.print(alignMY); out.write("\"> <font class=\"if\">\r\n"
  + "        <input type=\"text\" name=\"FontPitch\" maxlength=\"5\" size=\"5\" id=\"FontPitch\" accesskey=\"p\" VALUE=\""); out.print(fontPitchText); out.write("\" >\r\n"
  + "        </font>\r\n"
  + "        <font class=\"clf\">\r\n"
  + "          ("); out.print(fontPitchBeginFormatted); out.write(" - "); out.print(fontPitchEndFormatted); out.write(")\r\n"
  + "        </font>\r\n"
  + "      </td>\r\n"
  + "    </tr>\r\n"
  + "    <tr>\r\n"
  + "      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n"
  + "    </tr>\r\n"
  + "    <!-- FONT POINT SIZE -->\r\n"
  + "    <tr>\r\n"
  + "      <td width=\"50%\" align=\""); out.print(alignMY); out.write("\" nowrap> <label for=\"Font_Pitch\"> <font class=\"clf\">\r\n"
  + "        "); out.print(fontPointSizeRes); out.print(colon); out.write("&nbsp;&nbsp;</font></label> </td>\r\n"
  + "      <td width=\"50%\" align=\""); out.print(alignMY); out.write("\"> <font class=\"if\">\r\n"
  + "        <input type=\"text\" name=\"FontPointSize\" maxlength=\"6\" size=\"6\" id=\"FontPointSize\" accesskey=\"t\" VALUE=\""); out.print(fontPointSizeText); out.write("\" >\r\n"
  + "        </font> <font class=\"clf\"> ("); out.print(fontPointSizeBeginFormatted); out.write(" - "); out.print(fontPointSizeEndFormatted); out.write(")</font>\r\n"
  + "      </td>\r\n"
  + "    </tr>\r\n"
  + "    <tr>\r\n"
  + "      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n"
  + "    </tr>\r\n"
  + "    <!-- SYMBOL SET -->\r\n"
  + "    <tr>\r\n"
  + "      <td width=\"50%\" align=\""); out.print(alignMY); out.write("\" nowrap> <label for=\"Symbol_Set\"> <font class=\"clf\">\r\n"
  + "        "); out.print(symbolSetRes); out.print(colon); out.write("&nbsp;&nbsp;</font></label> </td>\r\n"
  + "      <td width=\"50%\" align=\""); out.print(alignMY); out.write("\">\r\n"
  + "\t  \t<font class=\"if\">\r\n"
  + "          ");
	{

		// Builds the SymbolSet select from the list named SymbolSetSupport, with the device's
		// current symbol set preselected. The select name must stay SymbolSet to match the posted
		// field.
		SelectListBoxTag tag = new SelectListBoxTag();
		tag.setPageContext(pageContext);
		tag.setParent(null);
		tag.setListContents("SymbolSetSupport");
		tag.setSelectedItem(symbolSet);
		tag.setSelectName("SymbolSet");
		tag.setSelectId("SymbolSet");
		tag.setSelectAccesskey("s");
		tag.setNoLocalize("true");
		int endResult;
		try {
			int startResult = tag.doStartTag();
			if (startResult == BodyTag.EVAL_BODY_TAG)
				throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");

			if (startResult != TagSupport.SKIP_BODY)
			{
				do
				{
out.write("\r\n          ");
				} while (tag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
			}
			endResult = tag.doEndTag();
		} catch (Throwable t) {
			tag.release();
			throw t;
		}
		tag.release();
		if (endResult == TagSupport.SKIP_PAGE)
			return;

	}


out.write("\r\n        </font>\r\n"
  + "\t  </td>\r\n"
  + "    </tr>\r\n"
  + "    <tr>\r\n"
  + "      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n"
  + "    </tr>\r\n"
  + "    <!-- Append CR LF -->\r\n"
  + "    <tr>\r\n"
  + "      <td width=\"50%\" align=\""); out.print(alignMY); out.write("\" nowrap> <label for=\"Line_Termination\"> <font class=\"clf\">\r\n"
  + "        "); out.print(lineTerminationRes); out.print(colon); out.write("&nbsp;&nbsp;</font></label> </td>\r\n"
  + "      <td width=\"50%\" align=\""); out.print(alignMY); out.write("\">\r\n"
  + "        <font class=\"if\">\r\n"
  + "          ");
	{

		// Builds the LineTermination select in the "NoYes" format, preselecting the device's
		// current lineTermination value, which may be null when the device did not report it.
		BooleanSelectListBoxTag tag = new BooleanSelectListBoxTag();
		tag.setPageContext(pageContext);
		tag.setParent(null);
		tag.setListFormat("NoYes");
		tag.setSelectedItem(lineTermination);
		tag.setSelectName("LineTermination");
		tag.setSelectId("LineTermination");
		tag.setSelectAccesskey("w");
		int endResult;
		try {
			int startResult = tag.doStartTag();
			if (startResult == BodyTag.EVAL_BODY_TAG)
				throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");

			if (startResult != TagSupport.SKIP_BODY)
			{
				do
				{
out.write("\r\n          ");
				} while (tag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
			}
			endResult = tag.doEndTag();
		} catch (Throwable t) {
			tag.release();
			throw t;
		}
		tag.release();
		if (endResult == TagSupport.SKIP_PAGE)
			return;

	}


out.write("\r\n        </font>\r\n"
  + "        <font class=\"clf\">&nbsp; </font>\r\n"
  + "      </td>\r\n"
  + "    </tr>\r\n"		
  + "    <tr>\r\n"
  + "      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n"
  + "    </tr>\r\n"
  + "    <!-- FORM LENGTH -->\r\n"		
  + "    <tr>\r\n"
  + "      <td width=\"50%\" align=\""); out.print(alignMY); out.write("\" nowrap> <label for=\"Form_Length\"> <font class=\"clf\">\r\n"
  + "        "); out.print(formLinesRes); out.print(colon); out.write("&nbsp;&nbsp;</font></label> </td>\r\n"
  + "      <td width=\"50%\" align=\""); out.print(alignMY); out.write("\"> <font class=\"if\">\r\n"
  + "        <input type=\"text\" name=\"FormLines\" maxlength=\"3\" size=\"3\" id=\"FormLines\" accesskey=\"l\" VALUE=\""); out.print(formLines); out.write("\" />\r\n"
  + "        </font> <font class=\"clf\"> ("); out.print(formLinesBeginText); out.write(" - "); out.print(formLinesEndText); out.write(")</font>\r\n"
  + "      </td>\r\n"
  + "    </tr>\r\n"
  + "    <tr>\r\n"
  + "      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n"
  + "    </tr>\r\n"
  + "  </table>\r\n"
  + "\r\n"
  + " ");
	{

		// Writes the form's button row after the settings table. The submit it triggers runs
		// validatePage through the form's onSubmit hook.
		ApplyCancelButtonTag tag = new ApplyCancelButtonTag();
		tag.setPageContext(pageContext);
		tag.setParent(null);
		tag.setBlueLineHeader("true");
		int endResult;
		try {
			int startResult = tag.doStartTag();
			if (startResult == BodyTag.EVAL_BODY_TAG)
				throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ApplyCancelButtonTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");

			if (startResult != TagSupport.SKIP_BODY)
			{
				do
				{
out.write("\r\n ");
				} while (tag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
			}
			endResult = tag.doEndTag();
		} catch (Throwable t) {
			tag.release();
			throw t;
		}
		tag.release();
		if (endResult == TagSupport.SKIP_PAGE)
			return;

	}


// The script is written after the branch closes, so it appears on both pages. validatePage checks
// FontNumber, FontPitch, FontPointSize and FormLines in that order; at the first failure it
// alerts, clears and focuses that field, and returns false, which blocks the post. Range tests
// compare against the raw device bound texts, while the pitch and size alerts quote the formatted
// bounds. Example: pitch "10,5" goes through commaFixUp to "10.5", passes a 0.44 to 99.99 range,
// and is written back into the field before posting.
out.write("\r\n\r\n</form>\r\n"
  + "<!-- END OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n"
  + "\r\n"); } out.write("\r\n\r\n"
  + "<!-- JavaScript functions for this page -->\r\n"
  + "<script language=\"JavaScript\">\r\n"
  + "\r\n"
  + "    function validatePage()\r\n"
  + "    // This function validates the PCL Settings page only.\r\n"
  + "    {\r\n"
  + "\r\n"
  + "        // If numbers were entered with \"comma\"s as decimal points, they need to be converted to periods\r\n"
  + "        // before posting them to the device.  The EWS can't accept commas.\r\n"
  + "        // Fix up Font Pitch and Font Point Size\r\n"
  + "        fontPitchVal = commaFixUp(document.PCLSettings.FontPitch.value);\r\n"
  + "        fontPtSizeVal = commaFixUp(document.PCLSettings.FontPointSize.value);\r\n"
  + "\r\n"
  + "\r\n"
  + "        // Check Font Number\r\n"
  + "        if ( !(isNonNegativeInt(document.PCLSettings.FontNumber.value)) )\r\n"
  + "        {\r\n"
  + "            alert(\""); out.print(fontNumberRes); out.print(colon); out.write(" "); out.print(invalidErrorRes); out.write("\");\r\n"
  + "            document.PCLSettings.FontNumber.value = \"\";\r\n"
  + "\t\t\tdocument.PCLSettings.FontNumber.focus();\r\n"
  + "            return false;\r\n"
  + "        }\r\n"
  + "        else if ( !( (parseInt(document.PCLSettings.FontNumber.value) >= parseInt(\""); out.print(fontNumberBegin); out.write("\")) &&\r\n"
  + "                  (parseInt(document.PCLSettings.FontNumber.value) <= parseInt(\""); out.print(fontNumberEnd); out.write("\")) ) )\r\n"
  + "        {\r\n"
  + "            alert(\""); out.print(fontNumberRes); out.print(colon); out.write(" "); out.print(rangeErrorRes); out.write(" ("); out.print(fontNumberBegin); out.write(" - "); out.print(fontNumberEnd); out.write(")\");\r\n"
  + "            document.PCLSettings.FontNumber.value = \"\";\r\n"
  + "            document.PCLSettings.FontNumber.focus();\r\n"
  + "            return false;\r\n"
  + "        }\r\n"
  + "\r\n"
  + "\r\n"
  + "        // Check Font Pitch\r\n"
  + "        if (isNaN(fontPitchVal))\r\n"
  + "        {\r\n"
  + "            alert(\""); out.print(fontPitchRes); out.print(colon); out.write(" "); out.print(invalidErrorRes); out.write("\");\r\n"
  + "            document.PCLSettings.FontPitch.value = \"\";\r\n"
  + "            document.PCLSettings.FontPitch.focus();\r\n"
  + "            return false;\r\n"
  + "        }\r\n"
  + "        else if (isNaN(parseFloat(fontPitchVal)))\r\n"
  + "        {\r\n"
  + "            alert(\""); out.print(fontPitchRes); out.print(colon); out.write(" "); out.print(invalidErrorRes); out.write("\");\r\n"
  + "            document.PCLSettings.FontPitch.value = \"\";\r\n"
  + "            document.PCLSettings.FontPitch.focus();\r\n"
  + "            return false;\r\n"
  + "        }\r\n"
  + "        else if ( !( (parseFloat(fontPitchVal) >= parseFloat(\""); out.print(fontPitchBeginText); out.write("\")) &&\r\n"
  + "                  (parseFloat(fontPitchVal) <= parseFloat(\""); out.print(fontPitchEndText); out.write("\")) ) )\r\n"
  + "        {\r\n"
  + "            alert(\""); out.print(fontPitchRes); out.print(colon); out.write(" "); out.print(rangeErrorRes); out.write(" ("); out.print(fontPitchBeginFormatted); out.write(" - "); out.print(fontPitchEndFormatted); out.write(")\");\r\n"
  + "            document.PCLSettings.FontPitch.value = \"\";\r\n"
  + "            document.PCLSettings.FontPitch.focus();\r\n"
  + "            return false;\r\n"
  + "        }\r\n"
  + "        document.PCLSettings.FontPitch.value = fontPitchVal;\r\n"
  + "\r\n"
  + "\r\n"
  + "        // Check Font Point Size\r\n"
  + "        if (isNaN(fontPtSizeVal))\r\n"
  + "        {\r\n"
  + "            alert(\""); out.print(fontPointSizeRes); out.print(colon); out.write(" "); out.print(invalidErrorRes); out.write("\");\r\n"
  + "            document.PCLSettings.FontPointSize.value = \"\";\r\n"
  + "            document.PCLSettings.FontPointSize.focus();\r\n"
  + "            return false;\r\n"
  + "        }\r\n"
  + "        else if (isNaN(parseFloat(fontPtSizeVal)))\r\n"
  + "        {\r\n"
  + "            alert(\""); out.print(fontPointSizeRes); out.print(colon); out.write(" "); out.print(invalidErrorRes); out.write("\");\r\n"
  + "            document.PCLSettings.FontPointSize.value = \"\";\r\n"
  + "            document.PCLSettings.FontPointSize.focus();\r\n"
  + "            return false;\r\n"
  + "        }\r\n"
  + "        else if ( !( (parseFloat(fontPtSizeVal) >= parseFloat(\""); out.print(fontPointSizeBeginText); out.write("\")) &&\r\n"
  + "                  (parseFloat(fontPtSizeVal) <= parseFloat(\""); out.print(fontPointSizeEndText); out.write("\")) ) )\r\n"
  + "        {\r\n"
  + "            alert(\""); out.print(fontPointSizeRes); out.print(colon); out.write(" "); out.print(rangeErrorRes); out.write(" ("); out.print(fontPointSizeBeginFormatted); out.write(" - "); out.print(fontPointSizeEndFormatted); out.write(")\");\r\n"
  + "            document.PCLSettings.FontPointSize.value = \"\";\r\n"
  + "            document.PCLSettings.FontPointSize.focus();\r\n"
  + "            return false;\r\n"
  + "        }\r\n"
  + "        document.PCLSettings.FontPointSize.value = fontPtSizeVal;\r\n"
  + "\r\n"
  + "\r\n"
  + "        // Check Form Length\r\n"
  + "        if ( !(isNonNegativeInt(document.PCLSettings.FormLines.value)) )\r\n"
  + "        {\r\n"
  + "            alert(\""); out.print(formLinesRes); out.print(colon); out.write(" "); out.print(invalidErrorRes); out.write("\");\r\n"
  + "            document.PCLSettings.FormLines.value = \"\";\r\n"
  + "            document.PCLSettings.FormLines.focus();\r\n"
  + "            return false;\r\n"
  + "        }\r\n"
  + "        else if ( !( (parseInt(document.PCLSettings.FormLines.value) >= parseInt(\""); out.print(formLinesBeginText); out.write("\")) &&\r\n"
  + "                  (parseInt(document.PCLSettings.FormLines.value) <= parseInt(\""); out.print(formLinesEndText); out.write("\")) ) )\r\n"
  + "        {\r\n"
  + "            alert(\""); out.print(formLinesRes); out.print(colon); out.write(" "); out.print(rangeErrorRes); out.write(" ("); out.print(formLinesBeginText); out.write(" - "); out.print(formLinesEndText); out.write(")\");\r\n"
  + "            document.PCLSettings.FormLines.value = \"\";\r\n"
  + "            document.PCLSettings.FormLines.focus();\r\n"
  + "            return false;\r\n"
  + "        }\r\n"
  + "\r\n"
  + "\r\n"
  + "        return true;\r\n"
  + "    }\r\n"
  + "\r\n"
  + "    function commaFixUp(inputString)\r\n"
  + "    {\r\n"
  + "        comma = inputString.search(\",\");\r\n"
  + "        if (comma != -1)\r\n"
  + "        {\r\n"
  + "            strs = inputString.split(\",\");\r\n"
  + "            returnString = strs[0] + \".\" + strs[1];\r\n"
  + "        }\r\n"
  + "        else\r\n"
  + "        {\r\n"
  + "            returnString = parseFloat(inputString);\r\n"
  + "        }\r\n"
  + "        return (returnString);\r\n"
  + "    }\r\n"
  + "\r\n"
  + "\r\n"
  + "</script>\r\n"
  + "\r\n"); 

        } catch (Throwable t) {
            // Buffered partial markup is discarded so that the error output is not mixed into half
            // a page. With an unbuffered writer there is nothing to clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null)
			    pageContext.handlePageException(t);
        } finally {
            // The factory is null only if the failure happened before it was obtained; otherwise
            // the page context is always returned to it.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }
}
