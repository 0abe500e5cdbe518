/*
 * Renders the device's System Setup page as HTML. It finds the device named by the request's
 * device parameter in the session's device manager, reads the allowed ranges from that device's
 * information attribute, and reads the current values from the deviceResponse request attribute.
 * It then writes an optional device-language form and a SystemSetup form. The SystemSetup form has
 * a row for each setting the device reports, except Personality, whose row depends on its data
 * type being an enumeration. A closing script holds a validation block for each range-checked
 * field and for density. Literal text and tag handlers write through the same JspWriter, so the
 * order of the calls below is the order of the page, and the session must already hold
 * DeviceManager, GlobalStrings and textDirection.
 */
package products.hp_LaserJet_PhxFW.system;

import com.hp.webapp.tablerock.ApplyCancelButtonTag;
import com.hp.webapp.tablerock.BooleanSelectListBoxTag;
import com.hp.webapp.tablerock.DocumentationList;
import com.hp.webapp.tablerock.RadioButtonGradientTag;
import com.hp.webapp.tablerock.SelectListBoxTag;
import com.hp.webapp.tablerock.SelectOrderedListBoxTag;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.TitleBarTag;
import com.hp.webapp.tablerock.UIConfig;
import com.hp.webapp.tablerock.UILink;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;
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
 * Displays the System Setup capability set for the device
 *
 */

public class syn_set_dev_systemSetup extends HttpJspBase {

   /**
    * Static, so the one-time init below runs once per loaded class, not once per request; it is
    * read without a lock and re-checked inside the synchronized block of _jspService.
    */
   private static boolean _jspx_inited = false;

   /**
    * Hook that _jspService calls once, before the first request is served; it has no body, so the
    * first request does no extra work beyond setting the flag.
    */
   public final void _jspx_init() throws JspException
   {
   }

   /**
    * Handles every request to the page: it builds the page context, computes all values first,
    * then streams the HTML and script in document order. Any Throwable thrown along the way,
    * including a null session attribute or device, ends up in the catch at the bottom.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
   {

       // These start as null so the catch and finally blocks at the end can tell how far setup got
       // before a failure and skip what was never created.
       JspFactory _jspxFactory = null;
       PageContext pageContext = null;
       JspWriter out = null;
       try {

           // Double-checked test: the outer check avoids taking the lock on every request, and the
           // inner one stops a second thread that waited on the lock from running the init again.
           if (_jspx_inited == false) {
               synchronized (this) {
                   if (_jspx_inited == false) {
                       _jspx_init();
                       _jspx_inited = true;
                   }
               }
           }
           // The content type must be set before the page context opens its writer, so that the
           // ISO-8859-1 charset applies to all the text written below.
           _jspxFactory = JspFactory.getDefaultFactory();
           response.setContentType("text/html;charset=ISO-8859-1");
           // The arguments are this servlet, the request and response, an empty error-page URL, a
           // required session (the session attributes read below depend on it), an 8192-character
           // output buffer and autoflush on.
           pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
           out = pageContext.getOut();

	// From here, out.write calls emit fixed markup and out.print calls emit computed values,
	// interleaved in exactly the order the browser receives them.
	out.write("<!-- syn_set_device_systemSetup.jsp -->\r\n<!-- System Setup configuration items -->\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n\r\n");



// All page state is held in locals of this single service call, so concurrent requests to the same
// servlet instance do not share any of these values.
String      dyn_Black_Print_Density = null;
String      docListFile             = null;
String                  helpUrl     = null;
// Both flags default to false, so without a UI configuration the language note is shown and the
// language form posts to the action link instead of the power-cycle URL.
boolean         hidePowerCycle        = false;
boolean supportsPowerCycleMsg       = false;
String          powerCycleURL       = null;

String  thedeviceName       = null;

Device      theDevice       = null;

Attribute   deviceInfoAtb   =null;
Attribute   dynamicData     = null;

DeviceEnumerator    deviceMgr   = null;
Boolean prototypeUI             = null;

// The string starts as "false" but is always overwritten below by the dataType check; later code
// only tests it against the literal "true".
String personalityData      = "false";
String cartLowRangeBegin    = null;
String cartLowRangeEnd      = null;
String drumLowRangeBegin    = null;
String drumLowRangeEnd      = null;
String connRangeBegin       = null;
String connRangeEnd         = null;


// Get the specific device name this instance of the display code is supposed to work.
thedeviceName= request.getParameter("device");

//Obtain the appropriate device object from the device manager.
deviceMgr = (DeviceEnumerator)pageContext.getSession().getAttribute("DeviceManager");
// The DeviceManager session attribute and a device matching the device parameter must both exist;
// if either is missing, the calls on null throw and the page goes to the catch block.
theDevice = deviceMgr.getDevice( thedeviceName );

// Get the specific set of device attributes from the Device Object associated with this JSP.
deviceInfoAtb = (Attribute)theDevice.getElement("DeviceInformationAttribute");

// Read and defaulted below but only ever logged; no output on this page depends on it.
prototypeUI = (Boolean)theDevice.getElement("prototypeUI");

// Only the value "enumeration" (exact case) turns the flag to "true"; a null or any other data
// type leaves it "false" and the Personality row is not written.
personalityData = (String)deviceInfoAtb.getElement("Settings.SystemSetup.Personality.dataType");

if ((personalityData != null) && (personalityData.compareTo("enumeration") == 0))
    personalityData = "true";
else
    personalityData = "false";

// The second argument to DebugOutput.println is a debug level; messages here use 4 or 5.
DebugOutput.println("personalityData = " + personalityData, 4);

// Ranges for the thresholds and connection times
cartLowRangeBegin   = (String)deviceInfoAtb.getElement("Settings.SystemSetup.CartridgeLowThreshold.dataRangeBegin");
// Each range bound is a string that is later printed verbatim both in the page text and inside
// JavaScript parseInt calls. A bound that stays null after the fallbacks prints as the text null.
cartLowRangeEnd     = (String)deviceInfoAtb.getElement("Settings.SystemSetup.CartridgeLowThreshold.dataRangeEnd");
drumLowRangeBegin   = (String)deviceInfoAtb.getElement("Settings.SystemSetup.DrumLowThreshold.dataRangeBegin");
drumLowRangeEnd     = (String)deviceInfoAtb.getElement("Settings.SystemSetup.DrumLowThreshold.dataRangeEnd");
connRangeBegin      = (String)deviceInfoAtb.getElement("Settings.SystemSetup.ConnectionTimeout.dataRangeBegin");
connRangeEnd        = (String)deviceInfoAtb.getElement("Settings.SystemSetup.ConnectionTimeout.dataRangeEnd");


// Fall back to the SystemSettings keys for any range not found above
if (cartLowRangeBegin == null)
    cartLowRangeBegin   = (String)deviceInfoAtb.getElement("SystemSettings.SystemSetup.CartridgeLowThreshold.dataRangeBegin");
// Each bound falls back on its own, so the begin value can come from the Settings key and the end
// value from the SystemSettings key when only one of them is defined.
if (cartLowRangeEnd == null)
    cartLowRangeEnd     = (String)deviceInfoAtb.getElement("SystemSettings.SystemSetup.CartridgeLowThreshold.dataRangeEnd");
if (drumLowRangeBegin == null)
    drumLowRangeBegin   = (String)deviceInfoAtb.getElement("SystemSettings.SystemSetup.DrumLowThreshold.dataRangeBegin");
if (drumLowRangeEnd == null)
    drumLowRangeEnd     = (String)deviceInfoAtb.getElement("SystemSettings.SystemSetup.DrumLowThreshold.dataRangeEnd");
if (connRangeBegin == null)
    connRangeBegin      = (String)deviceInfoAtb.getElement("SystemSettings.SystemSetup.ConnectionTimeout.dataRangeBegin");
if (connRangeEnd == null)
    connRangeEnd        = (String)deviceInfoAtb.getElement("SystemSettings.SystemSetup.ConnectionTimeout.dataRangeEnd");



// Our Dynamic Data
dynamicData = (Attribute)request.getAttribute("deviceResponse");

//Check if Fax, Copy and Scan are supported.
String faxSupport   = null;
String copySupport  = null;
String scanSupport  = null;

// These strings are only tested below: the fax value against "1" to pick the note text, and all
// three for non-null to decide whether the note row is shown.
faxSupport = (String)deviceInfoAtb.getElement("FaxFunctionality");
DebugOutput.println("Fax Supported = " + faxSupport, 5);

copySupport = (String)deviceInfoAtb.getElement("CopyFunctionality");
DebugOutput.println("Copy Supported = " + copySupport, 5);

scanSupport = (String)deviceInfoAtb.getElement("ScanFunctionality");
DebugOutput.println("Scan Supported = " + scanSupport, 5);


DebugOutput.println("syn_set_dev_systemSetup.jsp: Debug Level = 4", 4);

DebugOutput.println("prototypeUI = " + prototypeUI, 4);

// With an empty Attribute, every getElement call below returns null, so the page shows the titles,
// forms and buttons but no setting rows and no validation blocks.
if ( dynamicData == null ) {
    DebugOutput.println("dynamicData is null", 4);
    // no device data: every value below reads as not reported
    dynamicData = new Attribute("deviceResponse");
} else {
    DebugOutput.println(dynamicData.toString(), 4);
}

// Null is replaced so the debug output and any later use see a real Boolean.
if ( prototypeUI == null )
    prototypeUI = Boolean.FALSE;

    // For Density...
    dyn_Black_Print_Density = (String)dynamicData.getElement( "BlackPrintDensity");

    // A non-null density value is what adds the density row and its script block further down.
    DebugOutput.println("dyn_Black_Print_Density = " + dyn_Black_Print_Density, 5);


String              deviceLanguageValue         = null;
String              jamRecoveryValue            = null;
String              autoContinueValue           = null;
String              printInMonoValue            = null;
String              personalityValue            = null;
String              fastFirstPageValue          = null;
String              cartLowThresholdValue       = null;
String              drumLowThresholdValue       = null;
String              economodeValue              = null;
String              connTimeoutValue            = null;


    // Every value read here is shown only if it is non-null: each acts as the switch for its own
    // table row and, where it applies, its own validatePage block. Adding a setting therefore
    // needs a read here, a row below and, if it is range-checked, a script block.
    deviceLanguageValue         = (String)dynamicData.getElement("DeviceLanguage");

    personalityValue            = (String)dynamicData.getElement("Personality");
    jamRecoveryValue            = (String)dynamicData.getElement("JamRecovery");
    autoContinueValue           = (String)dynamicData.getElement("AutoContinue");
    fastFirstPageValue          = (String)dynamicData.getElement("FastFirstPageOut");
    cartLowThresholdValue       = (String)dynamicData.getElement("CartridgeLowThreshold");
    drumLowThresholdValue       = (String)dynamicData.getElement("DrumLowThreshold");
    economodeValue              = (String)dynamicData.getElement("Economode");
    printInMonoValue            = (String)dynamicData.getElement("PrintInMonoOnColorEmpty");
    connTimeoutValue            = (String)dynamicData.getElement("ConnectionTimeout");

// Check to see if we have text formatting instead of graphics.
String textmapParameter = pageContext.getRequest().getParameter("textMap");
// textMap becomes "true" only when the textMap parameter equals "true" ignoring case. For example,
// TRUE gives "true" while yes or a missing parameter gives "false". The result goes into the
// TextOnlyMode hidden field, which the density script reads.
String textMap = null;

if (textmapParameter != null && textmapParameter.equalsIgnoreCase("true"))
    textMap = "true";
else
    textMap = "false";


// To Get our localization strings object from the session...
 StringFactory theStringRes = (StringFactory)pageContext.getSession().getAttribute("GlobalStrings");

  // Variables used throughout the form

  // titles
    String System_Setup_str =
        theStringRes.getString("res_System_Setup");

    // Each label comes from the session's GlobalStrings factory under a res_ key. That factory
    // must be present, or these calls throw into the catch block.
    String jamRecovery_str =
        theStringRes.getString("res_Jam_Recovery");

    String autoContinue_str =
        theStringRes.getString("res_Auto_Continue");

    String printInMono_str =
        theStringRes.getString("res_Print_In_Mono");

    String personality_str =
        theStringRes.getString("res_Personality");

    String fastFirstPage_str =
        theStringRes.getString("res_Fast_First_Page");

    String cartLowThreshold_str =
        theStringRes.getString("res_Cart_Low_Threshold");

    String drumLowThreshold_str =
        theStringRes.getString("res_Drum_Low_Threshold");

    String percent_str =
        theStringRes.getString("res_percent");

    String Density_str =
        theStringRes.getString("res_Density");

    String Economode_str =
        theStringRes.getString("res_Economode");

    String DeviceLanguage_str =
        theStringRes.getString("res_Device_Language_colon");

    String deviceLanguageNote_str =
        theStringRes.getString("res_dl_reboot_note");

    String Change_str =
        theStringRes.getString("res_Change");

    // A lookup that fails returns text of the form "Key res_... not found.", so a missing
    // res_Change key is detected by its prefix and suffix and the button falls back to the Apply
    // label.
    if (Change_str.startsWith("Key res_") && Change_str.endsWith("not found."))
        Change_str = theStringRes.getString("res_Button_Apply");

    String connTimeout_str =
        theStringRes.getString("res_conn_timeout");

    String seconds_str =
        theStringRes.getString("res_seconds");

    String Auto_str =
        theStringRes.getString("res_Auto");

    String Asap_str =
        theStringRes.getString("res_Yes");

    String Continuous_str =
        theStringRes.getString("res_No");

    String Disable_str =
        theStringRes.getString("res_Off");

    String Enable_str =
        theStringRes.getString("res_On");

    String Apply_str =
        theStringRes.getString("res_Button_Apply");

    String Cancel_str =
        theStringRes.getString("res_Button_Cancel");

    // The two error texts are written inside double-quoted JavaScript alert strings in
    // validatePage, together with the field label and colon.
    String range_error_str =
        theStringRes.getString("res_range_error");

    String invalid_error_str =
        theStringRes.getString("res_invalid_error");

    String note_str = null;


    // The fax note is chosen only when FaxFunctionality is exactly "1". Any other value, or null,
    // picks the no-fax text, and the row itself is shown only when all three functionality values
    // are non-null.
    if ((faxSupport != null) && (faxSupport.equals("1")))
    {
        // Note text for devices that support Fax
        note_str = theStringRes.getString("res_sys_setup_note");
        DebugOutput.println("Fax Supported", 5);
    }
    else
    {
        // Note text for devices without Fax
        note_str = theStringRes.getString("res_sys_setup_note_nofax");
        DebugOutput.println("Fax Not Supported", 5);
    }

// Special fix for French
    String expertOffHeaderText  = "";
    // The colon is appended after each setting label, and the validation alerts use it too, so
    // changing it here changes both the page and the script messages.
    String colon                = ":";

    String rowSpacing = "% ";

    String bullet = "";



    // The language code is compared ignoring case, so fr and FR both switch the label colon to a
    // non-breaking space followed by a colon.
    if (theStringRes.getLanguage().compareToIgnoreCase("fr") == 0)
    {
        String space = "&nbsp;";

        colon = "&nbsp;:";
    }


    // Get from the attribute container the specific device attributes defined in the UI_config file.
    UIConfig uiDeviceConfigurationAtb = (UIConfig)theDevice.getElement("UIConfigurationAttribute");



    // Without a UI configuration, helpUrl stays null, the language note stays visible, and no
    // power-cycle URL is built.
    if ( uiDeviceConfigurationAtb != null )
    {
         // docListFile names the documentation list for this device; the help link on the title
         // bar is looked up in it under help_systemSetup.
         docListFile = uiDeviceConfigurationAtb.getConfigurationValue( "docListFile" );

         if ( docListFile != null ) {
             // Get the handle to the actual list object.
             DocumentationList docList = new DocumentationList(docListFile,theDevice);

             if(docList!=null){
                 helpUrl = docList.getListValue("help_systemSetup");
                 // A help entry that names a document which is not installed is replaced by the
                 // generic error page, while a missing entry leaves helpUrl null for the title
                 // bar.
                 if(helpUrl!=null&&!docList.docInstalled( helpUrl ))
                 {
                     helpUrl = "documentation/doc_error.htm"; // use generic doc error page
                 }
             }
         }
         // Both flags come from the device's UI configuration, read through the overload that
         // takes a boolean second argument.
         hidePowerCycle = uiDeviceConfigurationAtb.getConfigurationValue("hidePowerCycleOnLanguageChangeNote", true);
         supportsPowerCycleMsg = uiDeviceConfigurationAtb.getConfigurationValue("supportsPowerCycleMsg", true);
    }

    if ( supportsPowerCycleMsg )
    {
        // The pair is joined onto the returned link text with an ampersand, so a link ending in
        // ?page=X becomes ?page=X&urlType=POST_ONLY.
        powerCycleURL = UILink.getUILink( "PowerCycleResult", theDevice) + "&" + "urlType" + "=" + "POST_ONLY";
    }

    String left = "left";
    String right = "right";

    // The session must hold a textDirection string, or equals is called on null and the page
    // fails. For rtl the two names are swapped, so every align attribute below that prints left
    // actually prints right.
    if (((String)pageContext.getSession().getAttribute("textDirection")).equals("rtl"))
    {
        left = "right";
        right = "left";
    }

out.write("\r\n\r\n  ");

// Each custom tag follows the same classic tag lifecycle: set the page context and a null parent
// (the tag is top level), set its attributes, call doStartTag, loop the body while doAfterBody
// asks, then call doEndTag and finally release.
TitleBarTag _jspx_th_TitleBarTag_0 = new TitleBarTag();
_jspx_th_TitleBarTag_0.setPageContext(pageContext);
_jspx_th_TitleBarTag_0.setParent(null);
_jspx_th_TitleBarTag_0.setTitle(System_Setup_str);
_jspx_th_TitleBarTag_0.setShowPrint("false");
_jspx_th_TitleBarTag_0.setShowHelp("true");
// A null helpUrl is passed through unchanged when no documentation list or entry was found.
_jspx_th_TitleBarTag_0.setHelpURL(helpUrl);
try {
 int _jspx_eval_TitleBarTag_0 = _jspx_th_TitleBarTag_0.doStartTag();
 // These handlers do not buffer a body, so a request for a buffered body is turned into a
 // JspTagException instead of being ignored.
 if (_jspx_eval_TitleBarTag_0 == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class "+"com.hp.webapp.tablerock.TitleBarTag"+" does not "+"implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
 // When the tag includes its body, the whitespace body is written once per pass; the loop repeats
 // while doAfterBody returns EVAL_BODY_TAG.
 if (_jspx_eval_TitleBarTag_0 != Tag.SKIP_BODY) {
  do {
	out.write("\r\n  ");
  } while (_jspx_th_TitleBarTag_0.doAfterBody() == BodyTag.EVAL_BODY_TAG);
 }
 // SKIP_PAGE from doEndTag stops the rest of the page at once; the finally still releases the
 // handler, and the outer finally still releases the page context.
 if (_jspx_th_TitleBarTag_0.doEndTag() == Tag.SKIP_PAGE) return;
} finally {
 _jspx_th_TitleBarTag_0.release();
}

out.write("\r\n\r\n");
 // The whole language form, and later its validateLanguage script, appear only when the device
 // reports a current DeviceLanguage.
 if (deviceLanguageValue != null)
{

out.write("\r\n\r\n");
 // With the power-cycle message on, the language form posts to the POST_ONLY power-cycle link;
 // otherwise ActionLinkTag writes the form action text in place.
 if (supportsPowerCycleMsg)
{

out.write("\r\n<form method=\"post\" name=\"DeviceLanguageForm\" action=\"");
out.print( powerCycleURL );
out.write("\" onSubmit=\"return validateLanguage();\" >\r\n");
} else {
out.write("\r\n<form method=\"post\" name=\"DeviceLanguageForm\" action=\"");
// ActionLinkTag has no attributes set here and writes its output straight into the action
// attribute that the surrounding writes have opened.
ActionLinkTag _jspx_th_ActionLinkTag_0 = new ActionLinkTag();
_jspx_th_ActionLinkTag_0.setPageContext(pageContext);
_jspx_th_ActionLinkTag_0.setParent(null);
try {
 int _jspx_eval_ActionLinkTag_0 = _jspx_th_ActionLinkTag_0.doStartTag();
 if (_jspx_eval_ActionLinkTag_0 == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class "+"com.hp.webapp.tablerock.synthesizer.ActionLinkTag"+" does not "+"implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
 if (_jspx_th_ActionLinkTag_0.doEndTag() == Tag.SKIP_PAGE) return;
} finally {
 _jspx_th_ActionLinkTag_0.release();
}
out.write("\" onSubmit=\"return validateLanguage();\" >\r\n");
} 
// DeviceLanguage starts empty and is filled by validateLanguage only when the choice differs,
// while CurrentDeviceLanguage carries the value the page was built with so the script can compare
// the two.
out.write("\r\n\r\n<input type=\"hidden\" name=\"DeviceLanguage\"        value=\"\">\r\n<input Type=\"hidden\" name=\"CurrentDeviceLanguage\" value=\"");
out.print( deviceLanguageValue );
out.write("\">\r\n\r\n  <table width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the System Setup information about this device.\">\r\n\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n    <tr>\r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\"> <label for=\"DeviceLanguage\"> <font class=\"clf\">\r\n        <a name=\"DeviceLanguage\"></a>");
out.print( DeviceLanguage_str );
out.write("&nbsp;&nbsp;</font></label>\r\n\r\n");
 // The note is shown unless the UI configuration asks to hide it, and it is placed under the label
 // in the same cell.
 if ( !hidePowerCycle )
{

out.write("\r\n\t\t<br><font class=\"if\">");
out.print( deviceLanguageNote_str );
out.write("</font>\r\n");
} 
out.write("\r\n\r\n      </td>\r\n\r\n\t  <td width=\"4%\" align=\"");
out.print( left );
out.write("\"> <font class=\"clf\"> &nbsp;</font> </td>\r\n\r\n      <td align=\"");
out.print( left );
out.write("\">\r\n\t\t<font class=\"if\">\r\n\t\t\r\n\t\t");

// The list is built from the DeviceLanguageSupport contents, with the device's current language
// preselected. Its select name differs from the hidden DeviceLanguage field that validateLanguage
// fills.
SelectListBoxTag _jspx_th_SelectListBoxTag_0 = new SelectListBoxTag();
_jspx_th_SelectListBoxTag_0.setPageContext(pageContext);
_jspx_th_SelectListBoxTag_0.setParent(null);
_jspx_th_SelectListBoxTag_0.setListContents("DeviceLanguageSupport");
_jspx_th_SelectListBoxTag_0.setSelectedItem( deviceLanguageValue );
_jspx_th_SelectListBoxTag_0.setSelectName("SelectedDeviceLanguage");
_jspx_th_SelectListBoxTag_0.setSelectId("SelectedDeviceLanguage");
_jspx_th_SelectListBoxTag_0.setSelectAccesskey("u");
try {
 int _jspx_eval_SelectListBoxTag_0 = _jspx_th_SelectListBoxTag_0.doStartTag();
 if (_jspx_eval_SelectListBoxTag_0 == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class "+"com.hp.webapp.tablerock.SelectListBoxTag"+" does not "+"implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
 if (_jspx_eval_SelectListBoxTag_0 != Tag.SKIP_BODY) {
  do {
	out.write("\r\n        ");
  } while (_jspx_th_SelectListBoxTag_0.doAfterBody() == BodyTag.EVAL_BODY_TAG);
 }
 if (_jspx_th_SelectListBoxTag_0.doEndTag() == Tag.SKIP_PAGE) return;
} finally {
 _jspx_th_SelectListBoxTag_0.release();
}

out.write("\r\n\r\n\t\t</font>\r\n      </td>\r\n      <td align=\"");
out.print( left );
out.write("\">\r\n        &nbsp;<input type=\"submit\" value=\"");
// This submit button triggers validateLanguage through the form's onSubmit, so pressing it with
// the language unchanged sends nothing.
out.print( Change_str );
out.write("\">\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td >&nbsp;</td>\r\n    </tr>\r\n</table>\r\n\r\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\r\n\t<tr align=\"left\" >\r\n      <td nowrap colspan=\"4\" height=\"40\" valign=\"top\" align=\"left\"  background=\"images/Blue_line_header.gif\">\r\n         <font class=\"if\"> &nbsp; </font>\r\n      </td>\r\n\t</tr>\r\n    <tr>\r\n      <td >&nbsp;</td>\r\n    </tr>\r\n\r\n</table>\r\n\r\n</form>\r\n\r\n");
} 
// The main form is always written, even when no setting rows follow, and its action text comes
// from a second ActionLinkTag.
out.write("\r\n\r\n\r\n<FORM method=\"post\" name=\"SystemSetup\" action=\"");
ActionLinkTag _jspx_th_ActionLinkTag_1 = new ActionLinkTag();
_jspx_th_ActionLinkTag_1.setPageContext(pageContext);
_jspx_th_ActionLinkTag_1.setParent(null);
try {
 int _jspx_eval_ActionLinkTag_1 = _jspx_th_ActionLinkTag_1.doStartTag();
 if (_jspx_eval_ActionLinkTag_1 == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class "+"com.hp.webapp.tablerock.synthesizer.ActionLinkTag"+" does not "+"implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
 if (_jspx_th_ActionLinkTag_1.doEndTag() == Tag.SKIP_PAGE) return;
} finally {
 _jspx_th_ActionLinkTag_1.release();
}
// BlackPrintDensity is posted empty unless validatePage fills it from the density control.
// TextOnlyMode carries textMap so the script knows whether the select or the radio buttons were
// rendered.
out.write("\" onSubmit=\"return validatePage();\" >\r\n<input type=\"hidden\" name=\"BlackPrintDensity\"     value=\"\" >\r\n<input type=\"hidden\" name=\"TextOnlyMode\"          value=\"");
out.print( textMap );
out.write("\" >\r\n\r\n  <table width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the System Setup information about this device.\">\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <!-- Start of line 0 - The label in the first cell and the possible selection in the next cell. -->\r\n    \r\n");
 // The note row needs all three functionality values to be present; their content is not checked
 // here, only that each is non-null.
 if ((faxSupport != null) && (copySupport != null) && (scanSupport != null))
{

out.write("\r\n    \r\n    <tr>\r\n      <td colspan=\"3\"><font class=\"if\" >");
out.print( note_str );
out.write("</font></td>\r\n    </tr>\r\n");
} 
out.write("\t\r\n\r\n\r\n");
 // Personality is shown from its data type alone, so with an enumeration type and no reported
 // value the list is shown with a null selection.
 if (personalityData == "true")
{

out.write("\r\n\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n    <tr>\r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\" nowrap> <label for=\"Personality\"> <font class=\"clf\">\r\n        ");
out.print( personality_str );

out.print( colon );

out.write("&nbsp;&nbsp;</font></label> </td>\r\n\t  \r\n\t  <td width=\"4%\" align=\"");
out.print( left );
out.write("\"> <font class=\"clf\"> &nbsp;</font> </td>\r\n\r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\">\r\n        <font class=\"if\">\r\n          ");

SelectListBoxTag _jspx_th_SelectListBoxTag_1 = new SelectListBoxTag();
_jspx_th_SelectListBoxTag_1.setPageContext(pageContext);
_jspx_th_SelectListBoxTag_1.setParent(null);
// The list contents name and the select name and id are what the posted form uses; Personality is
// submitted under that field name.
_jspx_th_SelectListBoxTag_1.setListContents("PersonalitySupport");
_jspx_th_SelectListBoxTag_1.setSelectedItem( personalityValue );
_jspx_th_SelectListBoxTag_1.setSelectName("Personality");
_jspx_th_SelectListBoxTag_1.setSelectId("Personality");
_jspx_th_SelectListBoxTag_1.setSelectAccesskey("p");
try {
 int _jspx_eval_SelectListBoxTag_1 = _jspx_th_SelectListBoxTag_1.doStartTag();
 if (_jspx_eval_SelectListBoxTag_1 == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class "+"com.hp.webapp.tablerock.SelectListBoxTag"+" does not "+"implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
 if (_jspx_eval_SelectListBoxTag_1 != Tag.SKIP_BODY) {
  do {
	out.write("\r\n          ");
  } while (_jspx_th_SelectListBoxTag_1.doAfterBody() == BodyTag.EVAL_BODY_TAG);
 }
 if (_jspx_th_SelectListBoxTag_1.doEndTag() == Tag.SKIP_PAGE) return;
} finally {
 _jspx_th_SelectListBoxTag_1.release();
}

out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n \t<!-- Start of line 4 - The label in the first cell and the possible selection in the next cell. -->\r\n   \r\n");
} 
out.write("\r\n\r\n\r\n    \r\n");
 // Each optional row below uses the same three-cell layout: label with colon, spacer, control.
 // Each is wrapped in spacer rows so rows that are skipped leave no gaps.
 if (jamRecoveryValue != null)
{

out.write("\r\n\r\n\t<!-- End of line 0. -->\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <!-- Start of line 1 - The label in the first cell and the possible selection in the next cell. -->\r\n\r\n    <tr>\r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\" nowrap> <label for=\"Jam_Recovery\"> <font class=\"clf\">\r\n        ");
out.print( jamRecovery_str );

out.print( colon );

out.write("&nbsp;&nbsp;</font></label> </td>\r\n      \r\n      <td width=\"4%\" align=\"");
out.print( left );
out.write("\"> <font class=\"clf\"> &nbsp;</font> </td>\r\n      \r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\">\r\n        <font class=\"if\">\r\n          ");

SelectListBoxTag _jspx_th_SelectListBoxTag_2 = new SelectListBoxTag();
_jspx_th_SelectListBoxTag_2.setPageContext(pageContext);
_jspx_th_SelectListBoxTag_2.setParent(null);
// Jam recovery uses an enumerated list (JamRecoverySupport) rather than the Off/On boolean list
// used by the next settings.
_jspx_th_SelectListBoxTag_2.setListContents("JamRecoverySupport");
_jspx_th_SelectListBoxTag_2.setSelectedItem( jamRecoveryValue );
_jspx_th_SelectListBoxTag_2.setSelectName("JamRecovery");
_jspx_th_SelectListBoxTag_2.setSelectId("JamRecovery");
_jspx_th_SelectListBoxTag_2.setSelectAccesskey("j");
try {
 int _jspx_eval_SelectListBoxTag_2 = _jspx_th_SelectListBoxTag_2.doStartTag();
 if (_jspx_eval_SelectListBoxTag_2 == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class "+"com.hp.webapp.tablerock.SelectListBoxTag"+" does not "+"implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
 if (_jspx_eval_SelectListBoxTag_2 != Tag.SKIP_BODY) {
  do {
	out.write("\r\n          ");
  } while (_jspx_th_SelectListBoxTag_2.doAfterBody() == BodyTag.EVAL_BODY_TAG);
 }
 if (_jspx_th_SelectListBoxTag_2.doEndTag() == Tag.SKIP_PAGE) return;
} finally {
 _jspx_th_SelectListBoxTag_2.release();
}

out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <!-- End of line 1. -->\r\n\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n \t<!-- Start of line 4 - The label in the first cell and the possible selection in the next cell. -->\r\n   \r\n");
} 
out.write("\r\n\r\n\r\n    \r\n");
 // Auto continue is an Off/On choice; the selected item is the raw device value passed straight to
 // the boolean list tag.
 if (autoContinueValue != null)
{

out.write("\r\n\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <!-- Start of line 2 - The label in the first cell and the possible selection in the next cell. -->\r\n\r\n    <tr>\r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\" nowrap> <label for=\"Auto_Continue\"> <font class=\"clf\">\r\n        ");
out.print( autoContinue_str );

out.print( colon );

out.write("&nbsp;&nbsp;</font></label> </td>\r\n      \r\n      <td width=\"4%\" align=\"");
out.print( left );
out.write("\"> <font class=\"clf\"> &nbsp;</font> </td>\r\n      \r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\">\r\n        <font class=\"if\">\r\n          ");

// The OffOn format lets the boolean tag render the two-choice list in that order, and the device
// value decides which choice is preselected.
BooleanSelectListBoxTag _jspx_th_BooleanSelectListBoxTag_0 = new BooleanSelectListBoxTag();
_jspx_th_BooleanSelectListBoxTag_0.setPageContext(pageContext);
_jspx_th_BooleanSelectListBoxTag_0.setParent(null);
_jspx_th_BooleanSelectListBoxTag_0.setListFormat("OffOn");
_jspx_th_BooleanSelectListBoxTag_0.setSelectedItem( autoContinueValue );
_jspx_th_BooleanSelectListBoxTag_0.setSelectName("AutoContinue");
_jspx_th_BooleanSelectListBoxTag_0.setSelectId("AutoContinue");
_jspx_th_BooleanSelectListBoxTag_0.setSelectAccesskey("u");
try {
 int _jspx_eval_BooleanSelectListBoxTag_0 = _jspx_th_BooleanSelectListBoxTag_0.doStartTag();
 if (_jspx_eval_BooleanSelectListBoxTag_0 == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class "+"com.hp.webapp.tablerock.BooleanSelectListBoxTag"+" does not "+"implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
 if (_jspx_eval_BooleanSelectListBoxTag_0 != Tag.SKIP_BODY) {
  do {
	out.write("\r\n          ");
  } while (_jspx_th_BooleanSelectListBoxTag_0.doAfterBody() == BodyTag.EVAL_BODY_TAG);
 }
 if (_jspx_th_BooleanSelectListBoxTag_0.doEndTag() == Tag.SKIP_PAGE) return;
} finally {
 _jspx_th_BooleanSelectListBoxTag_0.release();
}

out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <!-- End of line 2. -->\r\n\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n \t<!-- Start of line 4 - The label in the first cell and the possible selection in the next cell. -->\r\n   \r\n");
} 
out.write("\r\n\r\n    \r\n");
 // Print in mono uses a select name that matches the device key PrintInMonoOnColorEmpty, while its
 // id matches the label's for attribute.
 if (printInMonoValue != null)
{

out.write("\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <!-- Start of line 3 - The label in the first cell and the possible selection in the next cell. -->\r\n\r\n\r\n    <tr>\r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\" nowrap> <label for=\"Print_In_Mono\"> <font class=\"clf\">\r\n        ");
out.print( printInMono_str );

out.print( colon );

out.write("&nbsp;&nbsp;</font></label> </td>\r\n      \r\n      <td width=\"4%\" align=\"");
out.print( left );
out.write("\"> <font class=\"clf\"> &nbsp;</font> </td>\r\n      \r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\">\r\n        <font class=\"if\">\r\n          ");

BooleanSelectListBoxTag _jspx_th_BooleanSelectListBoxTag_1 = new BooleanSelectListBoxTag();
_jspx_th_BooleanSelectListBoxTag_1.setPageContext(pageContext);
_jspx_th_BooleanSelectListBoxTag_1.setParent(null);
_jspx_th_BooleanSelectListBoxTag_1.setListFormat("OffOn");
_jspx_th_BooleanSelectListBoxTag_1.setSelectedItem( printInMonoValue );
// Name and id differ on purpose in effect: the form submits the name, while the label links to the
// id.
_jspx_th_BooleanSelectListBoxTag_1.setSelectName("PrintInMonoOnColorEmpty");
_jspx_th_BooleanSelectListBoxTag_1.setSelectId("Print_In_Mono");
_jspx_th_BooleanSelectListBoxTag_1.setSelectAccesskey("u");
try {
 int _jspx_eval_BooleanSelectListBoxTag_1 = _jspx_th_BooleanSelectListBoxTag_1.doStartTag();
 if (_jspx_eval_BooleanSelectListBoxTag_1 == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class "+"com.hp.webapp.tablerock.BooleanSelectListBoxTag"+" does not "+"implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
 if (_jspx_eval_BooleanSelectListBoxTag_1 != Tag.SKIP_BODY) {
  do {
	out.write("\r\n          ");
  } while (_jspx_th_BooleanSelectListBoxTag_1.doAfterBody() == BodyTag.EVAL_BODY_TAG);
 }
 if (_jspx_th_BooleanSelectListBoxTag_1.doEndTag() == Tag.SKIP_PAGE) return;
} finally {
 _jspx_th_BooleanSelectListBoxTag_1.release();
}

out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <!-- End of line 3. -->\r\n\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n \t<!-- Start of line 4 - The label in the first cell and the possible selection in the next cell. -->\r\n   \r\n\r\n");
} 
out.write("\r\n\r\n    \r\n\r\n");
 // Fast first page follows the same Off/On pattern, submitted as FastFirstPageOut.
 if (fastFirstPageValue != null)
{

out.write("\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n \t<!-- Start of line 4 - The label in the first cell and the possible selection in the next cell. -->  \r\n\r\n\t<tr>\r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\" nowrap> <label for=\"Fast_First_Page_Out\"> <font class=\"clf\">\r\n        ");
out.print( fastFirstPage_str );

out.print( colon );

out.write("&nbsp;&nbsp;</font></label> </td>\r\n      \r\n      <td width=\"4%\" align=\"");
out.print( left );
out.write("\"> <font class=\"clf\"> &nbsp;</font> </td>\r\n      \r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\">\r\n        <font class=\"if\">\r\n          ");

BooleanSelectListBoxTag _jspx_th_BooleanSelectListBoxTag_2 = new BooleanSelectListBoxTag();
_jspx_th_BooleanSelectListBoxTag_2.setPageContext(pageContext);
_jspx_th_BooleanSelectListBoxTag_2.setParent(null);
_jspx_th_BooleanSelectListBoxTag_2.setListFormat("OffOn");
_jspx_th_BooleanSelectListBoxTag_2.setSelectedItem( fastFirstPageValue );
_jspx_th_BooleanSelectListBoxTag_2.setSelectName("FastFirstPageOut");
_jspx_th_BooleanSelectListBoxTag_2.setSelectId("FastFirstPageOut");
_jspx_th_BooleanSelectListBoxTag_2.setSelectAccesskey("f");
try {
 int _jspx_eval_BooleanSelectListBoxTag_2 = _jspx_th_BooleanSelectListBoxTag_2.doStartTag();
 if (_jspx_eval_BooleanSelectListBoxTag_2 == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class "+"com.hp.webapp.tablerock.BooleanSelectListBoxTag"+" does not "+"implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
 if (_jspx_eval_BooleanSelectListBoxTag_2 != Tag.SKIP_BODY) {
  do {
	out.write("\r\n          ");
  } while (_jspx_th_BooleanSelectListBoxTag_2.doAfterBody() == BodyTag.EVAL_BODY_TAG);
 }
 if (_jspx_th_BooleanSelectListBoxTag_2.doEndTag() == Tag.SKIP_PAGE) return;
} finally {
 _jspx_th_BooleanSelectListBoxTag_2.release();
}

out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <!-- End of line 4. -->\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
} 
out.write("\r\n\r\n\r\n");
 // The cartridge threshold is a free text box limited to two characters, so at most 99 can be
 // typed. The allowed range is shown beside it and checked again in validatePage before posting.
 if (cartLowThresholdValue != null)
{

out.write("\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n \t<!-- Start of line 4 - The label in the first cell and the possible selection in the next cell. -->\r\n   \r\n\r\n    <!-- Start of line 5 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\" nowrap> <label for=\"Threshold\"> <font class=\"clf\">\r\n        <a name=\"Threshold\"></a>");
out.print( cartLowThreshold_str );

out.print( colon );

out.write("&nbsp;&nbsp;</font></label>\r\n      </td>\r\n      \r\n\t  <td width=\"4%\" align=\"");
out.print( left );
out.write("\"> <font class=\"clf\"> &nbsp;</font> </td>      \r\n\r\n      <td width=\"48%\" align=\"");
out.print( left );
// The current value is printed unescaped as the input's initial VALUE.
out.write("\"> <font class=\"if\">\r\n        <input type=\"text\" name=\"CartridgeLowThreshold\" id=\"CartridgeLowThreshold\" maxlength=\"2\" size=\"3\" VALUE=\"");
out.print( cartLowThresholdValue );
out.write("\" accesskey=\"t\">\r\n        </font>\r\n        <font class=\"clf\"> ");
out.print( percent_str );
out.write(" (");
// The range text reads as the percent label followed by (begin - end), for example % (5 - 50) when
// the bounds are 5 and 50.
out.print( cartLowRangeBegin );
out.write(" - ");
out.print( cartLowRangeEnd );
out.write(") </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <!-- End of line 5. -->\r\n\r\n");
} 
out.write("\r\n\r\n");
 // The drum threshold row mirrors the cartridge one, with its own two-character input and range.
 if (drumLowThresholdValue != null)
{

out.write("\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n \t<!-- Start of line 5 - The label in the first cell and the possible selection in the next cell. -->\r\n   \r\n\r\n    <!-- Start of line 6 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\" nowrap> <label for=\"Threshold\"> <font class=\"clf\">\r\n        <a name=\"Threshold\"></a>");
out.print( drumLowThreshold_str );

out.print( colon );

out.write("&nbsp;&nbsp;</font></label>\r\n      </td>\r\n      \r\n\t  <td width=\"4%\" align=\"");
out.print( left );
out.write("\"> <font class=\"clf\"> &nbsp;</font> </td>      \r\n\r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\"> <font class=\"if\">\r\n        <input type=\"text\" name=\"DrumLowThreshold\" id=\"DrumLowThreshold\" maxlength=\"2\" size=\"3\" VALUE=\"");
out.print( drumLowThresholdValue );
out.write("\" accesskey=\"d\">\r\n        </font>\r\n        <font class=\"clf\"> ");
out.print( percent_str );
out.write(" (");
out.print( drumLowRangeBegin );
out.write(" - ");
out.print( drumLowRangeEnd );
out.write(") </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <!-- End of line 6. -->\r\n\r\n");
} 
out.write("\r\n\r\n");
 // The density row and its script block appear only when the device reports BlackPrintDensity.
 if (dyn_Black_Print_Density != null)
{
    // Map the density level (1-5) to the zero-based choice index
    String Density_Radio_Button = null;

    // Density arrives as a device level "1" to "5"; the radio gradient wants a zero-based choice
    // index, so "3" becomes "2" (the text-mode list selects the level itself). Any other value
    // leaves the index null, which is passed on as no checked choice.
    if ((dyn_Black_Print_Density.compareTo("1") == 0))
        Density_Radio_Button = "0";
    else if ((dyn_Black_Print_Density.compareTo("2") == 0))
        Density_Radio_Button = "1";
    else if ((dyn_Black_Print_Density.compareTo("3") == 0))
        Density_Radio_Button = "2";
    else if ((dyn_Black_Print_Density.compareTo("4") == 0))
        Density_Radio_Button = "3";
    else if ((dyn_Black_Print_Density.compareTo("5") == 0))
        Density_Radio_Button = "4";
    else
        DebugOutput.println("A valid Density choice was not returned", 5);

out.write("\r\n\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n \t<!-- Start of line 4 - The label in the first cell and the possible selection in the next cell. -->\r\n   \r\n\r\n    <!-- Begin of line 6. -->\r\n    <tr>\r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\" nowrap> <label for=\"BlackPrintDensity\"> <font class=\"clf\">\r\n        <a name=\"BlackPrintDensity\"></a>");
out.print( Density_str );

out.print( colon );

out.write("&nbsp;&nbsp;</font></label>\r\n      </td>\r\n      \r\n\t<td width=\"4%\" align=\"");
out.print( left );
out.write("\"> <font class=\"clf\"> &nbsp;</font> </td>\r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\">\r\n\r\n");
 // The same textMap test as above picks the control. Text mode gets an ordered select named
 // BPDSelect whose selection is the raw level; otherwise a five-choice radio gradient named BPD is
 // checked at the zero-based index computed above.
 if (textmapParameter != null && textmapParameter.equalsIgnoreCase("true"))
{

out.write("\r\n\r\n\t\t\t");

SelectOrderedListBoxTag _jspx_th_SelectOrderedListBoxTag_0 = new SelectOrderedListBoxTag();
_jspx_th_SelectOrderedListBoxTag_0.setPageContext(pageContext);
_jspx_th_SelectOrderedListBoxTag_0.setParent(null);
_jspx_th_SelectOrderedListBoxTag_0.setListContents("DensitySupport");
_jspx_th_SelectOrderedListBoxTag_0.setSelectedItem( dyn_Black_Print_Density );
_jspx_th_SelectOrderedListBoxTag_0.setSelectName("BPDSelect");
_jspx_th_SelectOrderedListBoxTag_0.setSelectId("BPDSelect");
// The density choices are shown as they are, without being passed through the string factory.
_jspx_th_SelectOrderedListBoxTag_0.setNoLocalize("true");
_jspx_th_SelectOrderedListBoxTag_0.setSelectAccesskey("o");
try {
 int _jspx_eval_SelectOrderedListBoxTag_0 = _jspx_th_SelectOrderedListBoxTag_0.doStartTag();
 if (_jspx_eval_SelectOrderedListBoxTag_0 == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class "+"com.hp.webapp.tablerock.SelectOrderedListBoxTag"+" does not "+"implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
 if (_jspx_eval_SelectOrderedListBoxTag_0 != Tag.SKIP_BODY) {
  do {
	out.write(" \r\n            ");
  } while (_jspx_th_SelectOrderedListBoxTag_0.doAfterBody() == BodyTag.EVAL_BODY_TAG);
 }
 if (_jspx_th_SelectOrderedListBoxTag_0.doEndTag() == Tag.SKIP_PAGE) return;
} finally {
 _jspx_th_SelectOrderedListBoxTag_0.release();
}

out.write("\r\n\r\n");
} else {
out.write("\t\r\n\r\n\t\t");

RadioButtonGradientTag _jspx_th_RadioButtonGradientTag_0 = new RadioButtonGradientTag();
_jspx_th_RadioButtonGradientTag_0.setPageContext(pageContext);
_jspx_th_RadioButtonGradientTag_0.setParent(null);
_jspx_th_RadioButtonGradientTag_0.setButtonName("BPD");
// Five choices match the five levels 1 to 5 handled by the mapping above and by the BPD[0] to
// BPD[4] checks in validatePage.
_jspx_th_RadioButtonGradientTag_0.setNumChoices("5");
// A null index, from a density outside 1 to 5, is passed on as it is.
_jspx_th_RadioButtonGradientTag_0.setCheckedChoice( Density_Radio_Button );
_jspx_th_RadioButtonGradientTag_0.setCellWidth("20");
_jspx_th_RadioButtonGradientTag_0.setShowBorder("true");
try {
 int _jspx_eval_RadioButtonGradientTag_0 = _jspx_th_RadioButtonGradientTag_0.doStartTag();
 if (_jspx_eval_RadioButtonGradientTag_0 == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class "+"com.hp.webapp.tablerock.RadioButtonGradientTag"+" does not "+"implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
 if (_jspx_eval_RadioButtonGradientTag_0 != Tag.SKIP_BODY) {
  do {
	out.write("\r\n \t\t");
  } while (_jspx_th_RadioButtonGradientTag_0.doAfterBody() == BodyTag.EVAL_BODY_TAG);
 }
 if (_jspx_th_RadioButtonGradientTag_0.doEndTag() == Tag.SKIP_PAGE) return;
} finally {
 _jspx_th_RadioButtonGradientTag_0.release();
}

out.write("\r\n");
} 
out.write("\t\r\n\r\n      </td>\r\n    </tr>\r\n\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <!-- End of line 6. -->\r\n\r\n");
} 
out.write("\r\n\r\n");
 // Economode uses a different row layout, with a fixed 320-pixel label cell and no spacer cell.
 if (economodeValue != null)
{

out.write("\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n \t<!-- Start of line 4 - The label in the first cell and the possible selection in the next cell. -->\r\n   \r\n\r\n    <!-- ECONOMODE -->\r\n    <tr>\r\n      <td width=\"320\" align=\"");
out.print( left );
out.write("\" nowrap> <label for=\"Economode\"> <font class=\"clf\">\r\n        ");
out.print( Economode_str );

out.print( colon );

out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=\"");
out.print( left );
out.write("\">\r\n        <font class=\"if\">\r\n          ");

BooleanSelectListBoxTag _jspx_th_BooleanSelectListBoxTag_3 = new BooleanSelectListBoxTag();
_jspx_th_BooleanSelectListBoxTag_3.setPageContext(pageContext);
_jspx_th_BooleanSelectListBoxTag_3.setParent(null);
_jspx_th_BooleanSelectListBoxTag_3.setListFormat("OffOn");
_jspx_th_BooleanSelectListBoxTag_3.setSelectedItem( economodeValue );
_jspx_th_BooleanSelectListBoxTag_3.setSelectName("Economode");
_jspx_th_BooleanSelectListBoxTag_3.setSelectId("Economode");
_jspx_th_BooleanSelectListBoxTag_3.setSelectAccesskey("e");
try {
 int _jspx_eval_BooleanSelectListBoxTag_3 = _jspx_th_BooleanSelectListBoxTag_3.doStartTag();
 if (_jspx_eval_BooleanSelectListBoxTag_3 == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class "+"com.hp.webapp.tablerock.BooleanSelectListBoxTag"+" does not "+"implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
 if (_jspx_eval_BooleanSelectListBoxTag_3 != Tag.SKIP_BODY) {
  do {
	out.write("\r\n          ");
  } while (_jspx_th_BooleanSelectListBoxTag_3.doAfterBody() == BodyTag.EVAL_BODY_TAG);
 }
 if (_jspx_th_BooleanSelectListBoxTag_3.doEndTag() == Tag.SKIP_PAGE) return;
} finally {
 _jspx_th_BooleanSelectListBoxTag_3.release();
}

out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
} 
out.write("\r\n\r\n\r\n");
 // The connection timeout row is the only one whose label has no colon appended. Its input allows
 // four characters, so up to 9999 seconds can be typed before the range check.
 if (connTimeoutValue != null)
{

out.write("\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\" nowrap> <label for=\"Threshold\"> <font class=\"clf\">\r\n        <a name=\"Threshold\"></a>");
out.print( connTimeout_str );
out.write("&nbsp;&nbsp;</font></label>\r\n      </td>\r\n      \r\n\t  <td width=\"4%\" align=\"");
out.print( left );
out.write("\"> <font class=\"clf\"> &nbsp;</font> </td>      \r\n\r\n      <td width=\"48%\" align=\"");
out.print( left );
out.write("\"> <font class=\"if\">\r\n        <input type=\"text\" name=\"ConnectionTimeout\" id=\"ConnectionTimeout\" maxlength=\"4\" size=\"4\" VALUE=\"");
out.print( connTimeoutValue );
out.write("\" accesskey=\"c\">\r\n        </font>\r\n        <font class=\"clf\"> ");
out.print( seconds_str );
out.write(" (");
out.print( connRangeBegin );
out.write(" - ");
out.print( connRangeEnd );
out.write(") </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
} 
out.write("\r\n\r\n\r\n\r\n  </table>\r\n\r\n ");

// The Apply and Cancel buttons sit inside the SystemSetup form, so Apply submits it through
// validatePage.
ApplyCancelButtonTag _jspx_th_ApplyCancelButtonTag_0 = new ApplyCancelButtonTag();
_jspx_th_ApplyCancelButtonTag_0.setPageContext(pageContext);
_jspx_th_ApplyCancelButtonTag_0.setParent(null);
_jspx_th_ApplyCancelButtonTag_0.setBlueLineHeader("true");
try {
 int _jspx_eval_ApplyCancelButtonTag_0 = _jspx_th_ApplyCancelButtonTag_0.doStartTag();
 if (_jspx_eval_ApplyCancelButtonTag_0 == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class "+"com.hp.webapp.tablerock.ApplyCancelButtonTag"+" does not "+"implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
 if (_jspx_eval_ApplyCancelButtonTag_0 != Tag.SKIP_BODY) {
  do {
	out.write("\r\n ");
  } while (_jspx_th_ApplyCancelButtonTag_0.doAfterBody() == BodyTag.EVAL_BODY_TAG);
 }
 if (_jspx_th_ApplyCancelButtonTag_0.doEndTag() == Tag.SKIP_PAGE) return;
} finally {
 _jspx_th_ApplyCancelButtonTag_0.release();
}

// validatePage returns false to block the submit as soon as one field fails, and returns true only
// after every emitted check passes and the density value has been copied into its hidden field.
out.write("\r\n\r\n</form>\r\n<!-- END OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n\r\n<!-- JavaScript functions for this page -->\r\n<script language=\"JavaScript\">\r\n\r\n    function validatePage()\r\n    // This function validates the System Settings page only.\r\n    {\r\n\r\n");
 // A field's check block is written only when its row was written, so the script never refers to
 // an input that is not on the page.
 if (cartLowThresholdValue != null) {
out.write("\r\n\r\n\t  \tif (");
out.print( cartLowThresholdValue );
out.write(" != null)\r\n\t  \t{\r\n\t\t\t//alert(\"Here2\");\r\n\r\n        \t//if (document.SystemSetup.CartridgeLowThreshold.value.length < 1)\r\n\t        if ( !(isInt(document.SystemSetup.CartridgeLowThreshold.value)) )\r\n\t        {\r\n\t            alert(\"");
out.print( cartLowThreshold_str );

out.print( colon );
out.write(" ");
out.print( invalid_error_str );
// The bounds are printed as quoted strings and parsed in the browser. For example, with a range of
// 5 to 50, an entry of 3 fails the lower test, shows the range alert, clears the field and stops
// the submit.
out.write("\");\r\n\t            document.SystemSetup.CartridgeLowThreshold.value = \"\";\r\n\t            return false;\r\n\t        }\r\n\t        else if ( !( (parseInt(document.SystemSetup.CartridgeLowThreshold.value) >= parseInt(\"");
out.print( cartLowRangeBegin );
out.write("\")) &&\r\n                  (parseInt(document.SystemSetup.CartridgeLowThreshold.value) <= parseInt(\"");
out.print( cartLowRangeEnd );
out.write("\")) ) )\r\n\t        {\r\n\t            alert(\"");
out.print( cartLowThreshold_str );

out.print( colon );
out.write(" ");
out.print( range_error_str );
out.write(" (");
out.print( cartLowRangeBegin );
out.write(" - ");
out.print( cartLowRangeEnd );
out.write(")\");\r\n\t            document.SystemSetup.CartridgeLowThreshold.value = \"\";\r\n\t            return false;\r\n\t        }\r\n      \t} \r\n      \t\r\n");
} 
out.write("        \r\n\r\n\r\n");
 // The drum check follows the same two stages as the cartridge check: first the isInt test, then
 // the inclusive range test.
 if (drumLowThresholdValue != null) {

out.write("\r\n\r\n\t  \tif (");
out.print( drumLowThresholdValue );
out.write(" != null)\r\n\t  \t{\r\n\t       \t//if (document.SystemSetup.DrumLowThreshold.value.length < 1)\r\n\t        if ( !(isInt(document.SystemSetup.DrumLowThreshold.value)) )\r\n\t        {\r\n\t            alert(\"");
out.print( drumLowThreshold_str );

out.print( colon );
out.write(" ");
out.print( invalid_error_str );
out.write("\");\r\n\t            document.SystemSetup.DrumLowThreshold.value = \"\";\r\n\t            return false;\r\n\t        }\r\n\t        else if ( !( (parseInt(document.SystemSetup.DrumLowThreshold.value) >= parseInt(\"");
out.print( drumLowRangeBegin );
out.write("\")) &&\r\n                  (parseInt(document.SystemSetup.DrumLowThreshold.value) <= parseInt(\"");
out.print( drumLowRangeEnd );
out.write("\")) ) )\r\n\t        {\r\n\t            alert(\"");
out.print( drumLowThreshold_str );

out.print( colon );
out.write(" ");
out.print( range_error_str );
out.write(" (");
out.print( drumLowRangeBegin );
out.write(" - ");
out.print( drumLowRangeEnd );
out.write(")\");\r\n\t            document.SystemSetup.DrumLowThreshold.value = \"\";\r\n\t            return false;\r\n\t        }\r\n      \t} \r\n      \t\r\n");
} 
out.write("        \r\n  \r\n  \r\n");
 // The timeout check also moves focus back to the cleared field after each alert.
 if (connTimeoutValue != null) {

out.write("\r\n\r\n\t  \tif (");
out.print( connTimeoutValue );
out.write(" != null)\r\n\t  \t{\r\n\t       \t//if (document.SystemSetup.ConnectionTimeout.value.length < 1)\r\n\t        if ( !(isInt(document.SystemSetup.ConnectionTimeout.value)) )\r\n\t        {\r\n\t            alert(\"");
out.print( connTimeout_str );
out.write(" ");
out.print( invalid_error_str );
out.write("\");\r\n\t            document.SystemSetup.ConnectionTimeout.value = \"\";\r\n\t            document.SystemSetup.ConnectionTimeout.focus();\r\n\t            return false;\r\n\t        }\r\n\t        else if ( !( (parseInt(document.SystemSetup.ConnectionTimeout.value) >= parseInt(\"");
out.print( connRangeBegin );
out.write("\")) &&\r\n                  (parseInt(document.SystemSetup.ConnectionTimeout.value) <= parseInt(\"");
out.print( connRangeEnd );
out.write("\")) ) )\r\n\t        {\r\n\t            alert(\"");
out.print( connTimeout_str );
out.write(" ");
out.print( range_error_str );
out.write(" (");
out.print( connRangeBegin );
out.write(" - ");
out.print( connRangeEnd );
out.write(")\");\r\n\t            document.SystemSetup.ConnectionTimeout.value = \"\";\r\n\t            document.SystemSetup.ConnectionTimeout.focus();\r\n\t            return false;\r\n\t        }\r\n      \t} \r\n      \t\r\n");
} 
out.write("        \r\n      \t \r\n  \r\n  \r\n      \t \r\n        \r\n");
 // In text mode the select value is copied as is. Otherwise the checked radio at index i gives
 // level i+1, so BPD[2] posts 3; if no radio is checked, the hidden field stays empty.
 if (dyn_Black_Print_Density != null)
{
    
out.write("\r\n\r\n\t\tif (document.SystemSetup.TextOnlyMode.value == \"true\")\r\n\t\t{     \r\n\t\t\t// alert(\"Text only mode\");\t\r\n\t\t\tdocument.SystemSetup.BlackPrintDensity.value = document.SystemSetup.BPDSelect.value;\r\n        }\r\n        else\r\n        {\r\n\t        if (document.SystemSetup.BPD[0].checked == true)\r\n\t        {\r\n\t        \tdocument.SystemSetup.BlackPrintDensity.value = \"1\";\r\n\t        }\r\n\t        \r\n\t        else if (document.SystemSetup.BPD[1].checked == true)\r\n\t        {\r\n\t        \tdocument.SystemSetup.BlackPrintDensity.value = \"2\";\r\n\t        }\r\n\t        \r\n\t        else if (document.SystemSetup.BPD[2].checked == true)\r\n\t        {\r\n\t        \tdocument.SystemSetup.BlackPrintDensity.value = \"3\";\r\n\t        }\r\n\t        \r\n\t        else if (document.SystemSetup.BPD[3].checked == true)\r\n\t        {\r\n\t        \tdocument.SystemSetup.BlackPrintDensity.value = \"4\";\r\n\t        }\r\n\t        \r\n\t        else if (document.SystemSetup.BPD[4].checked == true)\r\n\t        {\r\n\t        \tdocument.SystemSetup.BlackPrintDensity.value = \"5\";\r\n\t        }\r\n        \r\n        }\r\n        \r\n");
} 
out.write("        \r\n        \r\n        \r\n        return true;\r\n    }\r\n\r\n    \r\n");
 // validateLanguage is written only alongside the language form it serves.
 if (deviceLanguageValue != null)
{
    
// Returning false when the selected language equals the current one keeps the form from posting. A
// different choice is copied into the hidden DeviceLanguage field, which is the field the form
// submits as the new value.
out.write("\r\n    \r\n    function validateLanguage()\r\n    {\r\n        if (document.DeviceLanguageForm.SelectedDeviceLanguage.value != document.DeviceLanguageForm.CurrentDeviceLanguage.value)\r\n        {\r\n        \tdocument.DeviceLanguageForm.DeviceLanguage.value = document.DeviceLanguageForm.SelectedDeviceLanguage.value;\r\n\t        return true;    \r\n        }\r\n        else\r\n        {\r\n        \treturn false;\r\n        }\r\n        \r\n    }\r\n\r\n");
} 
out.write("\r\n\r\n\r\n</script>\r\n");
    } catch( java.lang.Throwable e ) {
	    // Display the error
	    if( out != null && out.getBufferSize() != 0 ) out.clearBuffer();
	    // Buffered output is cleared first so that a half-written page is not sent ahead of the
	    // error response. The exception is then handed to the page context's error handling, which
	    // has an empty error-page URL here.
	    if( pageContext != null ) pageContext.handlePageException( e );
    } finally {
	    // This runs on every path, including an early return on SKIP_PAGE, so each request's page
	    // context is always returned to the factory.
	    if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
   }
}
