/*
 * Renders an HTML form that shows and edits a device's print-quality settings. It finds the device
 * named by the "device" request parameter through a device manager held in the session. It reads
 * fixed capability data from that device's information attribute and current setting values from a
 * "deviceResponse" request attribute, and takes localized labels from a string factory in the
 * session. A setting row is written only when a value for it was read. The calibration and
 * optimization sections appear only when the device reports color functionality. Custom tags build
 * the title bar, the select lists and the apply/cancel buttons, and each one runs through the same
 * start, end and release sequence on the shared page context.
 */
package products.hp_LaserJet_PhxFW.print;

import com.hp.webapp.tablerock.ApplyCancelButtonTag;
import com.hp.webapp.tablerock.BooleanSelectListBoxTag;
import com.hp.webapp.tablerock.DocumentationList;
import com.hp.webapp.tablerock.RangeSelectListBoxTag;
import com.hp.webapp.tablerock.SelectOrderedListBoxTag;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;

/**
 * Servlet page for the print-quality form. All request handling is in _jspService. The one piece
 * of shared state is the static init flag, which is held once per class rather than once per
 * instance.
 */
public class syn_set_prn_printQuality extends HttpJspBase {

    /**
     * Set to true after _jspx_init has run once. The double check in _jspService reads this flag,
     * so it must start false.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty one-time initialization hook. _jspService calls it at most once, guarded by
     * _jspx_inited, before it handles its first request.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Handles one request in three phases. It first gathers device values into local variables,
     * then resolves the localized labels and layout settings, then writes the HTML and tag output
     * in page order. Any Throwable thrown along the way is handed to the page context's error
     * handling, and the page context is released in every case.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // These locals start as null so that the catch and finally blocks can tell how far setup
        // got before a failure. For example, if getPageContext throws, pageContext is still null
        // and handlePageException is skipped.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            // Double-checked guard. The unsynchronized test avoids taking the lock on every
            // request. The second test inside the lock stops two threads that both saw false from
            // each running _jspx_init.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and ISO-8859-1 charset are set before the page context creates the
            // writer, so the writer uses that encoding for all the text written below.
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments request no error page URL (""), a session (true), an 8192-character
            // output buffer and auto-flush (true). The buffer is what lets the catch block below
            // discard partial output with clearBuffer.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();

      // Fixed HTML comments at the top of the response. They are written before any device lookup,
      // so they appear even when the device parameter is missing.
      out.write("<!-- syn_set_config_printQuality.jsp -->\r\n<!-- Print Quality configuration items -->\r\n\r\n");

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

    // SELECT LIST VALUES
    // These selectlists are read out of the PML or are defined in this jsp

      String dyn_dataRangeBegin = null;
      // Each dyn_ value stays null unless the device block below assigns it. A null value hides
      // its form row, so a request without a device parameter shows only the title bar, the
      // section headings for a non-color layout and the buttons.
      String dyn_dataRangeEnd = null;
      String dyn_Resolution = null;
      String dyn_Ret = null;
      String dyn_Density = null;
      String dyn_Economode = null;
      String dyn_CalibrationPowerOn = null;
      String dyn_CalibrationTimer = null;
      String dyn_CalibrateNow = null;
      String dyn_CalibrateNowValue = null;
      String dyn_CyanDensity = null;
      String dyn_MagentaDensity = null;
      String dyn_YellowDensity = null;
      String dyn_BlackDensity = null;
      String dyn_CleaningPass = null;
      String dyn_CleaningPassValue = null;
      String dyn_ImageGhosting = null;
      String dyn_ImageGhostingValue = null;
      String dyn_MoreITBCurrent = null;
      String dyn_MoreITBCurrentValue = null;
      String dyn_LessITBCurrent = null;
      String dyn_LessITBCurrentValue = null;
      String dyn_MoreT2Current = null;
      String dyn_MoreT2CurrentValue = null;
      String dyn_LessT2Current = null;
      String dyn_LessT2CurrentValue = null;
      String dyn_Optimize24HourRotation = null;
      String dyn_Optimize24HourRotationValue = null;
      // Flag that is 1 for color devices and 0 otherwise. It is an int compared against 0, and it
      // controls the calibration section, the optimization section and the grayscale heading.
      int colorEnabled = 0;
      // Help link passed to the title bar. It stays null when there is no device, no UI
      // configuration, no doc list file or no help_printQuality entry.
      String hyperlinkURL = null;

  // Look up the requested device and read its current settings.
  String requestDeviceID = request.getParameter("device");
  // Everything that needs a device sits inside this block. Without the parameter, no device lookup
  // happens and the page still renders the labels and the form shell.
  if (null != requestDeviceID)
  {
    Device requestDevice = null;
    DeviceEnumerator deviceManager = null;
    // The device manager is a session attribute, so the page depends on an earlier step in the
    // same session having stored it under "DeviceManager".
    deviceManager = (DeviceEnumerator) session.getAttribute("DeviceManager");
    requestDevice = deviceManager.getDevice(requestDeviceID);
    Attribute dynamicData = null;
    // Capability data comes from the device's information attribute. Current values come from the
    // per-request "deviceResponse" attribute read below. The code keeps these two sources
    // separate.
    Attribute devicePMLInformation = (Attribute)requestDevice.getElement("DeviceInformationAttribute");

    // PML information
    dyn_dataRangeBegin = (String)(devicePMLInformation.getElement("Settings.PrintQuality.BlackPrintDensity.dataRangeBegin"));
    dyn_dataRangeEnd = (String)(devicePMLInformation.getElement("Settings.PrintQuality.BlackPrintDensity.dataRangeEnd"));

    // Current values are taken from request scope. Whatever runs earlier in the same request must
    // have stored them under "deviceResponse".
    dynamicData = (Attribute)request.getAttribute("deviceResponse");

    // Debug output for the DeviceResponse object
    DebugOutput.println("syn_set_config_printQuality.jsp: Debug Level = 4", 4);
      // Replacing a null response with an empty Attribute lets every getElement call below run
      // without a null check on dynamicData.
      if (null == dynamicData) {
        DebugOutput.println("dynamicData is null", 4);
        // no device data: every value below reads as not reported
        dynamicData = new Attribute("deviceResponse");
      } else
        DebugOutput.println(dynamicData.toString(), 4);

    // The calibrate-now key is resolved in two steps. The dataType entry is tried first, and the
    // SystemSettings dataValue entry is used only if the first returns null. The result then
    // serves as a key prefix. For example, a result of "A" makes the command lookup read
    // "A.PrintCalibrationCommand".
    dyn_CalibrateNow = (String)(devicePMLInformation.getElement("Settings.PrintQuality.Calibration.PrintCalibration.dataType"));
      if (null == dyn_CalibrateNow)
      {
        dyn_CalibrateNow = (String)(devicePMLInformation.getElement("SystemSettings.PrintQuality.Calibration.PrintCalibration.dataValue"));
      }
    if (null != dyn_CalibrateNow)
    {
      // The command string read here becomes the value of the calibrate-now checkbox. It is looked
      // up only when a prefix was found, so it stays null otherwise.
      dyn_CalibrateNowValue = (String)(devicePMLInformation.getElement(dyn_CalibrateNow+".PrintCalibrationCommand"));
    }
      // The calibration lookup results are logged at debug level 4, the same level as the other
      // debug output on this page.
      DebugOutput.println("dyn_CalibrateNow = " + dyn_CalibrateNow + ".  "
                                               + "CalibrateNowValue = " + dyn_CalibrateNowValue,
                           4);

    // Each key read here feeds one form row further down. The string cast assumes the attribute
    // stores these values as strings.
    dyn_Resolution = (String)(dynamicData.getElement("Resolution"));
    dyn_Ret = (String)(dynamicData.getElement("Ret"));
    dyn_Density = (String)(dynamicData.getElement("BlackPrintDensity"));
    dyn_Economode = (String)(dynamicData.getElement("Economode"));
    dyn_CalibrationPowerOn = (String)(dynamicData.getElement("Calibration.CalibratePowerOn"));
    dyn_CalibrationTimer = (String)(dynamicData.getElement("Calibration.CalibrateTimer"));

    dyn_CyanDensity = (String)(dynamicData.getElement("CyanDensity"));
    dyn_MagentaDensity = (String)(dynamicData.getElement("MagentaDensity"));
    dyn_YellowDensity = (String)(dynamicData.getElement("YellowDensity"));
    dyn_BlackDensity = (String)(dynamicData.getElement("BlackDensity"));

    // The OptimizePrintModes values each control one on/off row in the optimization section. That
    // section is written only for color devices, so on a monochrome device these values are read
    // but never shown.
    dyn_CleaningPass = (String)(dynamicData.getElement("OptimizePrintModes.CleaningPass"));
    dyn_ImageGhosting = (String)(dynamicData.getElement("OptimizePrintModes.ImageGhosting"));
    dyn_MoreITBCurrent = (String)(dynamicData.getElement("OptimizePrintModes.MoreITBCurrent"));
    dyn_LessITBCurrent = (String)(dynamicData.getElement("OptimizePrintModes.LessITBCurrent"));
    dyn_MoreT2Current = (String)(dynamicData.getElement("OptimizePrintModes.MoreT2Current"));
    dyn_LessT2Current = (String)(dynamicData.getElement("OptimizePrintModes.LessT2Current"));
    dyn_Optimize24HourRotation = (String)(dynamicData.getElement("OptimizePrintModes.Optimize24HourRotation"));

    // The UI configuration supplies the name of the documentation list file that is used to build
    // the help link.
    UIConfig devUIConfig = (UIConfig)requestDevice.getElement("UIConfigurationAttribute");

    // Color devices report ColorFunctionality as "1".
    String colorFunctionality = (String)(devicePMLInformation.getElement("ColorFunctionality"));
    if (null != colorFunctionality)
        if (colorFunctionality.equals("1"))
          colorEnabled = 1;

    // The help link is resolved step by step: the doc list file name from the UI configuration,
    // then the DocumentationList built from it, then its help_printQuality entry. A null at any
    // step leaves hyperlinkURL null.
    if (devUIConfig != null)
    {
      String tempUrlValue;
      DocumentationList docList;
      tempUrlValue = devUIConfig.getConfigurationValue("docListFile");
      if ( tempUrlValue != null ) {
        docList = new DocumentationList(tempUrlValue, requestDevice);
        if ( docList != null ) {
          hyperlinkURL = docList.getListValue("help_printQuality");
          if ( hyperlinkURL != null )  {
            // fall back to the error page when the help document is not installed
            if ( ! docList.docInstalled(hyperlinkURL) ) {
              hyperlinkURL = "documentation/doc_error.htm";
            }
          }
        }
      }
    }
  }

    // Get the string factory that contain all of the strings.
    StringFactory strings = (StringFactory)session.getAttribute("GlobalStrings");

    // The string factory comes from the session, outside the device block. Labels are therefore
    // resolved even when no device was given.
    String tr_titleText = strings.getString("res_Print_Quality");

    String tr_ResolutionData = strings.getString("res_Resolution");
    String tr_RetData = null;
    // Color devices try a separate monochrome RET label first. Any result that begins with "Key"
    // and ends with "not found." is treated as a missing key, and the plain res_RET label is used
    // instead. Non-color devices always use res_RET.
    if (colorEnabled != 0)
    {
      // Prefer res_mono_RET, falling back to res_RET when that key is missing.
      tr_RetData = strings.getString("res_mono_RET");
      if (tr_RetData.startsWith("Key") && tr_RetData.endsWith("not found."))
      {
        tr_RetData = strings.getString("res_RET");
      }
    }
    else
      tr_RetData = strings.getString("res_RET");
    // Label strings for the setting rows. Each one is printed right before the colon text in its
    // row.
    String tr_DensityData = strings.getString("res_Density");
    String tr_EconomodeData = strings.getString("res_Economode");

    String tr_ColorSettings = strings.getString("res_Color_Settings");
    String tr_CalibrationPowerOn = strings.getString("res_Power_On_Calibration");
    String tr_ColorCalibration = strings.getString("res_color_cal");
    String tr_CalibrationTimer = strings.getString("res_Calibration_Timing");
    String tr_CalibrateNowBox = strings.getString("res_Calibrate_Now");
    String tr_AdjustColorData = strings.getString("res_Adjust_Color");
    String tr_RestoreColorData = strings.getString("res_Restore_Color_Values");
    String tr_CyanDensity = strings.getString("res_Cyan_Density");
    String tr_MagentaDensity = strings.getString("res_Magenta_Density");
    String tr_YellowDensity = strings.getString("res_Yellow_Density");
    String tr_BlackDensity = strings.getString("res_Black_Density");
    String tr_OptimizePrintModes = strings.getString("res_Optimize");
    String tr_CleaningPass = strings.getString("res_Cleaning_Pass");
    String tr_ImageGhosting = strings.getString("res_Image_Ghosting");
    String tr_FilmOffset = strings.getString("res_Film_Offset");
    String tr_MoreITBData = strings.getString("res_More_ITB_Current");
    String tr_LessITBData = strings.getString("res_Less_ITB_Current");
    String tr_MoreT2Data = strings.getString("res_More_T2_Current");
    String tr_LessT2Data = strings.getString("res_Less_T2_Current");
    String trHourRotation = strings.getString("res_24HourRotation");
    String tr_RestoreOptimizeData = strings.getString("res_Restore_Optimize");
    String tr_YesData = strings.getString("res_Yes");
    String tr_NoData = strings.getString("res_No");
    String tr_OffData = strings.getString("res_Off");
    String tr_OnData = strings.getString("res_On");
    // The Light and Dark labels appear in the density legend after the range end values. For
    // example, the legend reads "( begin = Light; end = Dark )".
    String tr_LightData = strings.getString("res_Light");
    String tr_DarkData = strings.getString("res_Dark");

    String tr_ApplyButton = strings.getString("res_Button_Apply");
    String tr_CancelButton = strings.getString("res_Button_Cancel");

    // heading for the grayscale printing section
    String tr_col_help = strings.getString("res_Grayscale_Printing");

    // define some variables
    String format = "";
    // The colon text is printed after every field label. Its value is changed below for French.
    String colon = ":";
    String spacer = "% ";
    String strData = "";

    // French puts a non-breaking space before the colon.
    if ((strings.getLanguage()).compareToIgnoreCase("fr") == 0)
    {
      // For French, a non-breaking space is put in front of the colon. A label X is then written
      // as "X&nbsp;:" instead of "X:". The match ignores case, so "FR" qualifies, but a value such
      // as "fr-CA" does not.
      format = "&nbsp;";
      colon = "&nbsp;" + colon;
    }

    String alignLeft = "left";
    String alignRight = "right";
    // Set the alignLeft and alignRight variables based on the information obtained for textDirection
    String tempTextDirection = (String)session.getAttribute("textDirection");
    // The match is exact, so only "rtl" swaps the alignment. The swapped alignLeft value is
    // printed into the label and field cells, except the 24-hour rotation row, which writes
    // align=left as literal text.
    if (tempTextDirection.equals("rtl"))
    {
      alignLeft = "right";
      alignRight = "left";
    }

      // The form's action attribute is whatever the action-link tag writes between the quotes
      // opened here. The closing quote is written after the tag finishes.
      out.write("\r\n\r\n<FORM method=\"post\" action=\"");
        // Every tag on this page follows the same sequence. The code sets the page context, sets a
        // null parent because the tag is top level, and calls doStartTag. It throws if a non-body
        // tag asks for body buffering, calls doEndTag, and always releases the handler in finally.
        ActionLinkTag _jspx_th_tr_005factionlink_005f0 = new ActionLinkTag();
        _jspx_th_tr_005factionlink_005f0.setPageContext(pageContext);
        _jspx_th_tr_005factionlink_005f0.setParent(null);
        try {
          int _jspx_eval_tr_005factionlink_005f0 = _jspx_th_tr_005factionlink_005f0.doStartTag();
          if (_jspx_eval_tr_005factionlink_005f0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.synthesizer.ActionLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
          // SKIP_PAGE ends the response at this point. None of the later HTML is written, but the
          // outer finally still releases the page context.
          if (_jspx_th_tr_005factionlink_005f0.doEndTag() == Tag.SKIP_PAGE )
            return;
        } finally {
          _jspx_th_tr_005factionlink_005f0.release();
        }
      out.write("\">\r\n  <!-- START OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n  <!-- Table for header and the blue line underlining the header. -->\r\n\r\n  ");
        // The title bar gets the localized title, hides the print link and shows the help link.
        // The help link points at hyperlinkURL, which may be null.
        TitleBarTag _jspx_th_tr_005ftitlebar_005f0 = new TitleBarTag();
        _jspx_th_tr_005ftitlebar_005f0.setPageContext(pageContext);
        _jspx_th_tr_005ftitlebar_005f0.setParent(null);
        _jspx_th_tr_005ftitlebar_005f0.setTitle( tr_titleText );
        _jspx_th_tr_005ftitlebar_005f0.setShowPrint( "false" );
        _jspx_th_tr_005ftitlebar_005f0.setShowHelp( "true" );
        _jspx_th_tr_005ftitlebar_005f0.setHelpURL( hyperlinkURL );
        try {
          int _jspx_eval_tr_005ftitlebar_005f0 = _jspx_th_tr_005ftitlebar_005f0.doStartTag();
          if (_jspx_eval_tr_005ftitlebar_005f0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
          // Unless doStartTag returns SKIP_BODY, the body is written at least once. It repeats for
          // as long as doAfterBody returns EVAL_BODY_AGAIN.
          if (_jspx_eval_tr_005ftitlebar_005f0 != Tag.SKIP_BODY) {
            do {
      out.write("\r\n  ");
            } while (_jspx_th_tr_005ftitlebar_005f0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_tr_005ftitlebar_005f0.doEndTag() == Tag.SKIP_PAGE )
            return;
        } finally {
          _jspx_th_tr_005ftitlebar_005f0.release();
        }
      out.write("\r\n\r\n\r\n \r\n");
    // The color calibration and optimization sections are written only for color devices. A
    // monochrome device goes straight to the print-quality table.
    if (colorEnabled != 0)
    {
      out.write("\r\n  <!-- Color Calibration separator  -->\r\n  <table  width=\"100%\" border=\"0\" summary = \"This table is used to display the Color Calibration information.\">\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\r\n        <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\"> ");
      out.print( tr_ColorCalibration );
      out.write("\r\n          </font></p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n  <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the Cleaning Mode information for this device.\">\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n\r\n");
      // The power-on calibration row appears only when the device reported a value. The list
      // contents are taken from "CalibratePowerOnSupport", and the current value is preselected.
      // The form field is named "CalibratePowerOn", and the entries are localized (NoLocalize is
      // "false").
      if ( dyn_CalibrationPowerOn != null ) {
      out.write("\r\n  <!-- Cleaning Mode separator  -->\r\n\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print( alignLeft );
      out.write("\" nowrap> <label for=\"CalibratePowerOn\"> <font class=\"clf\">\r\n        ");
      out.print( tr_CalibrationPowerOn );
      out.print( colon );
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=\"");
      out.print( alignLeft );
      out.write("\">\r\n        <font class=\"if\">\r\n          ");
        SelectOrderedListBoxTag _jspx_th_tr_005fselectorderedlistbox_005f0 = new SelectOrderedListBoxTag();
        _jspx_th_tr_005fselectorderedlistbox_005f0.setPageContext(pageContext);
        _jspx_th_tr_005fselectorderedlistbox_005f0.setParent(null);
        _jspx_th_tr_005fselectorderedlistbox_005f0.setListContents( "CalibratePowerOnSupport" );
        _jspx_th_tr_005fselectorderedlistbox_005f0.setSelectedItem( dyn_CalibrationPowerOn );
        _jspx_th_tr_005fselectorderedlistbox_005f0.setSelectName( "CalibratePowerOn" );
        _jspx_th_tr_005fselectorderedlistbox_005f0.setSelectId( "CalibratePowerOn" );
        _jspx_th_tr_005fselectorderedlistbox_005f0.setSelectAccesskey( "P" );
        _jspx_th_tr_005fselectorderedlistbox_005f0.setNoLocalize( "false" );
        try {
          int _jspx_eval_tr_005fselectorderedlistbox_005f0 = _jspx_th_tr_005fselectorderedlistbox_005f0.doStartTag();
          if (_jspx_eval_tr_005fselectorderedlistbox_005f0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
          if (_jspx_eval_tr_005fselectorderedlistbox_005f0 != Tag.SKIP_BODY) {
            do {
      out.write("\r\n          ");
            } while (_jspx_th_tr_005fselectorderedlistbox_005f0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_tr_005fselectorderedlistbox_005f0.doEndTag() == Tag.SKIP_PAGE )
            return;
        } finally {
          _jspx_th_tr_005fselectorderedlistbox_005f0.release();
        }
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
    // /if (dyn_CalibrationPowerOn != null)
      }
      out.write("\r\n\r\n");
      // The calibration timer row follows the same pattern. Its list contents are
      // "CalibrateTimerSupport", and it is submitted as "CalibrateTimer" with access key C.
      if ( dyn_CalibrationTimer != null ) {
      out.write("\r\n  <!-- Cleaning Mode separator  -->\r\n\r\n    <tr>\r\n      <td width=\"320\" align=\"");
      out.print( alignLeft );
      out.write("\" nowrap> <label for=\"CalibrateTimer\"> <font class=\"clf\">\r\n        ");
      out.print( tr_CalibrationTimer );
      out.print( colon );
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=\"");
      out.print( alignLeft );
      out.write("\">\r\n        <font class=\"if\">\r\n          ");
        SelectOrderedListBoxTag _jspx_th_tr_005fselectorderedlistbox_005f1 = new SelectOrderedListBoxTag();
        _jspx_th_tr_005fselectorderedlistbox_005f1.setPageContext(pageContext);
        _jspx_th_tr_005fselectorderedlistbox_005f1.setParent(null);
        _jspx_th_tr_005fselectorderedlistbox_005f1.setListContents( "CalibrateTimerSupport" );
        _jspx_th_tr_005fselectorderedlistbox_005f1.setSelectedItem( dyn_CalibrationTimer );
        _jspx_th_tr_005fselectorderedlistbox_005f1.setSelectName( "CalibrateTimer" );
        _jspx_th_tr_005fselectorderedlistbox_005f1.setSelectId( "CalibrateTimer" );
        _jspx_th_tr_005fselectorderedlistbox_005f1.setSelectAccesskey( "C" );
        _jspx_th_tr_005fselectorderedlistbox_005f1.setNoLocalize( "false" );
        try {
          int _jspx_eval_tr_005fselectorderedlistbox_005f1 = _jspx_th_tr_005fselectorderedlistbox_005f1.doStartTag();
          if (_jspx_eval_tr_005fselectorderedlistbox_005f1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
          if (_jspx_eval_tr_005fselectorderedlistbox_005f1 != Tag.SKIP_BODY) {
            do {
      out.write("\r\n          ");
            } while (_jspx_th_tr_005fselectorderedlistbox_005f1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_tr_005fselectorderedlistbox_005f1.doEndTag() == Tag.SKIP_PAGE )
            return;
        } finally {
          _jspx_th_tr_005fselectorderedlistbox_005f1.release();
        }
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
    // /if (dyn_CalibrationTimer != null)
      }
      out.write("\r\n\r\n");
      // The calibrate-now row depends on the key prefix found earlier, not on the device response.
      // The checkbox value is the command string. If that string is null, JspWriter.print writes
      // the text "null".
      if ( dyn_CalibrateNow != null ) {
      out.write("\r\n\t<tr>\r\n      <td width=\"50%\" align=\"");
      out.print( alignLeft );
      out.write("\" nowrap> <label for=\"Calibrate_Now\"> <font class=\"clf\">\r\n        ");
      out.print( tr_CalibrateNowBox );
      out.print( colon );
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print( alignLeft );
      // Browsers submit an unchecked checkbox with no value at all. PrintCalibration is therefore
      // present in the post only when the user ticks it.
      out.write("\">\r\n        <input type=\"checkbox\" id=\"PrintCalibration\" name=\"PrintCalibration\" accesskey=\"c\" value=\"");
      out.print( dyn_CalibrateNowValue );
      out.write("\" />\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
    // /if (dyn_CalibrateNow != null)
      }
      // This closes the calibration table and opens the optimization section, with its own blue
      // heading and settings table.
      out.write("\r\n  </table>\r\n<!-- Color Calibration separator  -->\r\n\r\n  <!-- Table for header and the blue line underlining the header. -->\r\n\r\n  <table  width=\"100%\" border=\"0\" summary = \"This table is used to display the Color Optimization settings\">\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\r\n        <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\"> ");
      out.print( tr_OptimizePrintModes );
      out.write("\r\n          </font></p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the Color Optimization settings\">\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
      // The cleaning pass row uses an Off/On boolean list whose selected item is the device's
      // current value. It is submitted as "CleaningPass".
      if ( dyn_CleaningPass != null ) {
      out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=\"");
      out.print( alignLeft );
      out.write("\" nowrap> <label for=\"CleaningPass\"> <font class=\"clf\">\r\n        ");
      out.print( tr_CleaningPass );
      out.print( colon );
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=\"");
      out.print( alignLeft );
      out.write("\">\r\n        <font class=\"if\">\r\n           ");
        BooleanSelectListBoxTag _jspx_th_tr_005fbooleanselectlistbox_005f0 = new BooleanSelectListBoxTag();
        _jspx_th_tr_005fbooleanselectlistbox_005f0.setPageContext(pageContext);
        _jspx_th_tr_005fbooleanselectlistbox_005f0.setParent(null);
        _jspx_th_tr_005fbooleanselectlistbox_005f0.setListFormat( "OffOn" );
        _jspx_th_tr_005fbooleanselectlistbox_005f0.setSelectedItem( dyn_CleaningPass );
        _jspx_th_tr_005fbooleanselectlistbox_005f0.setSelectName( "CleaningPass" );
        _jspx_th_tr_005fbooleanselectlistbox_005f0.setSelectId( "CleaningPass" );
        _jspx_th_tr_005fbooleanselectlistbox_005f0.setSelectAccesskey( "a" );
        try {
          int _jspx_eval_tr_005fbooleanselectlistbox_005f0 = _jspx_th_tr_005fbooleanselectlistbox_005f0.doStartTag();
          if (_jspx_eval_tr_005fbooleanselectlistbox_005f0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
          if (_jspx_eval_tr_005fbooleanselectlistbox_005f0 != Tag.SKIP_BODY) {
            do {
      out.write("\r\n          ");
            } while (_jspx_th_tr_005fbooleanselectlistbox_005f0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_tr_005fbooleanselectlistbox_005f0.doEndTag() == Tag.SKIP_PAGE )
            return;
        } finally {
          _jspx_th_tr_005fbooleanselectlistbox_005f0.release();
        }
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
    // /if (dyn_CleaningPass != null)
      }
      out.write("\r\n");
      // The four belt and transfer current rows below repeat the cleaning-pass pattern. Each uses
      // an Off/On boolean list whose form name matches the suffix of its OptimizePrintModes key.
      if ( dyn_MoreITBCurrent != null ) {
      out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=\"");
      out.print( alignLeft );
      out.write("\" nowrap> <label for=\"MoreITBCurrent\"> <font class=\"clf\">\r\n        ");
      out.print( tr_MoreITBData );
      out.print( colon );
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=\"");
      out.print( alignLeft );
      out.write("\">\r\n        <font class=\"if\">\r\n           ");
        BooleanSelectListBoxTag _jspx_th_tr_005fbooleanselectlistbox_005f1 = new BooleanSelectListBoxTag();
        _jspx_th_tr_005fbooleanselectlistbox_005f1.setPageContext(pageContext);
        _jspx_th_tr_005fbooleanselectlistbox_005f1.setParent(null);
        _jspx_th_tr_005fbooleanselectlistbox_005f1.setListFormat( "OffOn" );
        _jspx_th_tr_005fbooleanselectlistbox_005f1.setSelectedItem( dyn_MoreITBCurrent );
        _jspx_th_tr_005fbooleanselectlistbox_005f1.setSelectName( "MoreITBCurrent" );
        _jspx_th_tr_005fbooleanselectlistbox_005f1.setSelectId( "MoreITBCurrent" );
        _jspx_th_tr_005fbooleanselectlistbox_005f1.setSelectAccesskey( "a" );
        try {
          int _jspx_eval_tr_005fbooleanselectlistbox_005f1 = _jspx_th_tr_005fbooleanselectlistbox_005f1.doStartTag();
          if (_jspx_eval_tr_005fbooleanselectlistbox_005f1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
          if (_jspx_eval_tr_005fbooleanselectlistbox_005f1 != Tag.SKIP_BODY) {
            do {
      out.write("\r\n          ");
            } while (_jspx_th_tr_005fbooleanselectlistbox_005f1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_tr_005fbooleanselectlistbox_005f1.doEndTag() == Tag.SKIP_PAGE )
            return;
        } finally {
          _jspx_th_tr_005fbooleanselectlistbox_005f1.release();
        }
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
    // /if (dyn_MoreITBCurrent != null)
      }
      out.write("\r\n");
      // The less ITB current row is submitted as "LessITBCurrent". It appears only when the device
      // reported that value.
      if ( dyn_LessITBCurrent != null ) {
      out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=\"");
      out.print( alignLeft );
      out.write("\" nowrap> <label for=\"LessITBCurrent\"> <font class=\"clf\">\r\n        ");
      out.print( tr_LessITBData );
      out.print( colon );
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=\"");
      out.print( alignLeft );
      out.write("\">\r\n        <font class=\"if\">\r\n           ");
        BooleanSelectListBoxTag _jspx_th_tr_005fbooleanselectlistbox_005f2 = new BooleanSelectListBoxTag();
        _jspx_th_tr_005fbooleanselectlistbox_005f2.setPageContext(pageContext);
        _jspx_th_tr_005fbooleanselectlistbox_005f2.setParent(null);
        _jspx_th_tr_005fbooleanselectlistbox_005f2.setListFormat( "OffOn" );
        _jspx_th_tr_005fbooleanselectlistbox_005f2.setSelectedItem( dyn_LessITBCurrent );
        _jspx_th_tr_005fbooleanselectlistbox_005f2.setSelectName( "LessITBCurrent" );
        _jspx_th_tr_005fbooleanselectlistbox_005f2.setSelectId( "LessITBCurrent" );
        _jspx_th_tr_005fbooleanselectlistbox_005f2.setSelectAccesskey( "a" );
        try {
          int _jspx_eval_tr_005fbooleanselectlistbox_005f2 = _jspx_th_tr_005fbooleanselectlistbox_005f2.doStartTag();
          if (_jspx_eval_tr_005fbooleanselectlistbox_005f2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
          if (_jspx_eval_tr_005fbooleanselectlistbox_005f2 != Tag.SKIP_BODY) {
            do {
      out.write("\r\n          ");
            } while (_jspx_th_tr_005fbooleanselectlistbox_005f2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_tr_005fbooleanselectlistbox_005f2.doEndTag() == Tag.SKIP_PAGE )
            return;
        } finally {
          _jspx_th_tr_005fbooleanselectlistbox_005f2.release();
        }
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
    // /if (dyn_LessITBCurrent != null)
      }
      out.write("\r\n");
      // The more T2 current row is submitted as "MoreT2Current". It appears only when the device
      // reported that value.
      if ( dyn_MoreT2Current != null ) {
      out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=\"");
      out.print( alignLeft );
      out.write("\" nowrap> <label for=\"MoreT2Current\"> <font class=\"clf\">\r\n        ");
      out.print( tr_MoreT2Data );
      out.print( colon );
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=\"");
      out.print( alignLeft );
      out.write("\">\r\n        <font class=\"if\">\r\n           ");
        BooleanSelectListBoxTag _jspx_th_tr_005fbooleanselectlistbox_005f3 = new BooleanSelectListBoxTag();
        _jspx_th_tr_005fbooleanselectlistbox_005f3.setPageContext(pageContext);
        _jspx_th_tr_005fbooleanselectlistbox_005f3.setParent(null);
        _jspx_th_tr_005fbooleanselectlistbox_005f3.setListFormat( "OffOn" );
        _jspx_th_tr_005fbooleanselectlistbox_005f3.setSelectedItem( dyn_MoreT2Current );
        _jspx_th_tr_005fbooleanselectlistbox_005f3.setSelectName( "MoreT2Current" );
        _jspx_th_tr_005fbooleanselectlistbox_005f3.setSelectId( "MoreT2Current" );
        _jspx_th_tr_005fbooleanselectlistbox_005f3.setSelectAccesskey( "a" );
        try {
          int _jspx_eval_tr_005fbooleanselectlistbox_005f3 = _jspx_th_tr_005fbooleanselectlistbox_005f3.doStartTag();
          if (_jspx_eval_tr_005fbooleanselectlistbox_005f3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
          if (_jspx_eval_tr_005fbooleanselectlistbox_005f3 != Tag.SKIP_BODY) {
            do {
      out.write("\r\n          ");
            } while (_jspx_th_tr_005fbooleanselectlistbox_005f3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_tr_005fbooleanselectlistbox_005f3.doEndTag() == Tag.SKIP_PAGE )
            return;
        } finally {
          _jspx_th_tr_005fbooleanselectlistbox_005f3.release();
        }
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
    // /if (dyn_MoreT2Current != null)
      }
      out.write("\r\n");
      // The less T2 current row is submitted as "LessT2Current". It appears only when the device
      // reported that value.
      if ( dyn_LessT2Current != null ) {
      out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=\"");
      out.print( alignLeft );
      out.write("\" nowrap> <label for=\"LessT2Current\"> <font class=\"clf\">\r\n        ");
      out.print( tr_LessT2Data );
      out.print( colon );
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=\"");
      out.print( alignLeft );
      out.write("\">\r\n        <font class=\"if\">\r\n           ");
        BooleanSelectListBoxTag _jspx_th_tr_005fbooleanselectlistbox_005f4 = new BooleanSelectListBoxTag();
        _jspx_th_tr_005fbooleanselectlistbox_005f4.setPageContext(pageContext);
        _jspx_th_tr_005fbooleanselectlistbox_005f4.setParent(null);
        _jspx_th_tr_005fbooleanselectlistbox_005f4.setListFormat( "OffOn" );
        _jspx_th_tr_005fbooleanselectlistbox_005f4.setSelectedItem( dyn_LessT2Current );
        _jspx_th_tr_005fbooleanselectlistbox_005f4.setSelectName( "LessT2Current" );
        _jspx_th_tr_005fbooleanselectlistbox_005f4.setSelectId( "LessT2Current" );
        _jspx_th_tr_005fbooleanselectlistbox_005f4.setSelectAccesskey( "a" );
        try {
          int _jspx_eval_tr_005fbooleanselectlistbox_005f4 = _jspx_th_tr_005fbooleanselectlistbox_005f4.doStartTag();
          if (_jspx_eval_tr_005fbooleanselectlistbox_005f4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
          if (_jspx_eval_tr_005fbooleanselectlistbox_005f4 != Tag.SKIP_BODY) {
            do {
      out.write("\r\n          ");
            } while (_jspx_th_tr_005fbooleanselectlistbox_005f4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_tr_005fbooleanselectlistbox_005f4.doEndTag() == Tag.SKIP_PAGE )
            return;
        } finally {
          _jspx_th_tr_005fbooleanselectlistbox_005f4.release();
        }
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
    // /if (dyn_LessT2Current != null)
      }
      out.write("\r\n");
      // The 24-hour rotation row writes literal left alignment in both cells, so the right-to-left
      // swap made above does not affect it.
      if ( dyn_Optimize24HourRotation != null ) {
      out.write("\r\n\r\n    <tr>\r\n      <td width=\"320\" align=left nowrap> <label for=\"Optimize24HourRotation\"> <font class=\"clf\">\r\n        ");
      out.print( trHourRotation );
      out.print( colon );
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n           ");
        BooleanSelectListBoxTag _jspx_th_tr_005fbooleanselectlistbox_005f5 = new BooleanSelectListBoxTag();
        _jspx_th_tr_005fbooleanselectlistbox_005f5.setPageContext(pageContext);
        _jspx_th_tr_005fbooleanselectlistbox_005f5.setParent(null);
        _jspx_th_tr_005fbooleanselectlistbox_005f5.setListFormat( "OffOn" );
        _jspx_th_tr_005fbooleanselectlistbox_005f5.setSelectedItem( dyn_Optimize24HourRotation );
        _jspx_th_tr_005fbooleanselectlistbox_005f5.setSelectName( "Optimize24HourRotation" );
        _jspx_th_tr_005fbooleanselectlistbox_005f5.setSelectId( "Optimize24HourRotation" );
        _jspx_th_tr_005fbooleanselectlistbox_005f5.setSelectAccesskey( "a" );
        try {
          int _jspx_eval_tr_005fbooleanselectlistbox_005f5 = _jspx_th_tr_005fbooleanselectlistbox_005f5.doStartTag();
          if (_jspx_eval_tr_005fbooleanselectlistbox_005f5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
          if (_jspx_eval_tr_005fbooleanselectlistbox_005f5 != Tag.SKIP_BODY) {
            do {
      out.write("\r\n          ");
            } while (_jspx_th_tr_005fbooleanselectlistbox_005f5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_tr_005fbooleanselectlistbox_005f5.doEndTag() == Tag.SKIP_PAGE )
            return;
        } finally {
          _jspx_th_tr_005fbooleanselectlistbox_005f5.release();
        }
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n \t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
    // /if (dyn_Optimize24HourRotation != null)
      }
      // The restore-optimize checkbox is written for every color device, whether or not any
      // optimization rows were shown. When ticked, it submits RestoreOptimize=1.
      out.write("\r\n\r\n    <!-- -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print( alignLeft );
      out.write("\" nowrap> <label for=\"Restore_Modes\"> <font class=\"clf\">\r\n        ");
      out.print( tr_RestoreOptimizeData );
      out.print( colon );
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print( alignLeft );
      out.write("\">\r\n        <input type=\"checkbox\" id=\"RestoreOptimize\" name=\"RestoreOptimize\" accesskey=\"r\" value=\"1\" />\r\n      </td>\r\n    </tr>\r\n\t<tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
    // /if (colorEnabled != 0)
      }
      // This ends the calibration/optimization markup and opens the main print-quality table,
      // which holds the resolution, RET, economode and density rows.
      out.write(" <!--     if (dyn_Calibration != null) -->\r\n</table>\r\n\r\n <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the Print Quality information about this device.\">\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
    // Color devices get an extra blue heading, the grayscale printing label, above the general
    // print-quality rows.
    if (colorEnabled != 0)
    {
      out.write("\r\n\t<tr>\r\n      <td height=\"20\" bgcolor=\"#3366CC\">\r\n        <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\"> ");
      out.print( tr_col_help );
      out.write("\r\n          </font></p>\r\n      </td>\r\n      <td height=\"20\" bgcolor=\"#3366CC\"><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n\t<tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
    }

    // create the selectlist for dyn_Resolution
      out.write("\r\n\r\n");
    // The resolution list takes its contents from "ResolutionSupport". Unlike the calibration
    // lists, it passes NoLocalize "true".
    if ( dyn_Resolution != null ) {
      out.write("\r\n    <!-- RESOLUTION -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print( alignLeft );
      out.write("\" nowrap> <label for=\"Resolution\"> <font class=\"clf\">\r\n        ");
      out.print( tr_ResolutionData );
      out.print( colon );
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print( alignLeft );
      out.write("\">\r\n        <font class=\"if\">\r\n          ");
        SelectOrderedListBoxTag _jspx_th_tr_005fselectorderedlistbox_005f2 = new SelectOrderedListBoxTag();
        _jspx_th_tr_005fselectorderedlistbox_005f2.setPageContext(pageContext);
        _jspx_th_tr_005fselectorderedlistbox_005f2.setParent(null);
        _jspx_th_tr_005fselectorderedlistbox_005f2.setListContents( "ResolutionSupport" );
        _jspx_th_tr_005fselectorderedlistbox_005f2.setSelectedItem( dyn_Resolution );
        _jspx_th_tr_005fselectorderedlistbox_005f2.setSelectName( "Resolution" );
        _jspx_th_tr_005fselectorderedlistbox_005f2.setSelectId( "Resolution" );
        _jspx_th_tr_005fselectorderedlistbox_005f2.setSelectAccesskey( "r" );
        _jspx_th_tr_005fselectorderedlistbox_005f2.setNoLocalize( "true" );
        try {
          int _jspx_eval_tr_005fselectorderedlistbox_005f2 = _jspx_th_tr_005fselectorderedlistbox_005f2.doStartTag();
          if (_jspx_eval_tr_005fselectorderedlistbox_005f2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
          if (_jspx_eval_tr_005fselectorderedlistbox_005f2 != Tag.SKIP_BODY) {
            do {
      out.write("\r\n          ");
            } while (_jspx_th_tr_005fselectorderedlistbox_005f2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_tr_005fselectorderedlistbox_005f2.doEndTag() == Tag.SKIP_PAGE )
            return;
        } finally {
          _jspx_th_tr_005fselectorderedlistbox_005f2.release();
        }
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
      }
      out.write("\r\n");

    // create the selectlist for dyn_Ret
      if ( dyn_Ret != null ) {
      // The RET row prints the label chosen earlier by the color check. It submits an Off/On value
      // as "Ret" with access key t.
      out.write("\r\n\r\n    <!-- RET -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print( alignLeft );
      out.write("\" nowrap> <label for=\"Ret\"> <font class=\"clf\">\r\n        ");
      out.print( tr_RetData );
      out.print( colon );
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print( alignLeft );
      out.write("\">\r\n        <font class=\"if\">\r\n          ");
        BooleanSelectListBoxTag _jspx_th_tr_005fbooleanselectlistbox_005f6 = new BooleanSelectListBoxTag();
        _jspx_th_tr_005fbooleanselectlistbox_005f6.setPageContext(pageContext);
        _jspx_th_tr_005fbooleanselectlistbox_005f6.setParent(null);
        _jspx_th_tr_005fbooleanselectlistbox_005f6.setListFormat( "OffOn" );
        _jspx_th_tr_005fbooleanselectlistbox_005f6.setSelectedItem( dyn_Ret );
        _jspx_th_tr_005fbooleanselectlistbox_005f6.setSelectName( "Ret" );
        _jspx_th_tr_005fbooleanselectlistbox_005f6.setSelectId( "Ret" );
        _jspx_th_tr_005fbooleanselectlistbox_005f6.setSelectAccesskey( "t" );
        try {
          int _jspx_eval_tr_005fbooleanselectlistbox_005f6 = _jspx_th_tr_005fbooleanselectlistbox_005f6.doStartTag();
          if (_jspx_eval_tr_005fbooleanselectlistbox_005f6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
          if (_jspx_eval_tr_005fbooleanselectlistbox_005f6 != Tag.SKIP_BODY) {
            do {
      out.write("\r\n          ");
            } while (_jspx_th_tr_005fbooleanselectlistbox_005f6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_tr_005fbooleanselectlistbox_005f6.doEndTag() == Tag.SKIP_PAGE )
            return;
        } finally {
          _jspx_th_tr_005fbooleanselectlistbox_005f6.release();
        }
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
      }
      out.write("\r\n\r\n\r\n");

    // create the selectlist for dyn_Economode
      if ( dyn_Economode  != null) {
      // The economode row uses an Off/On boolean list and submits "Economode" with access key e.
      out.write("\r\n\r\n    <!-- ECONOMODE -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print( alignLeft );
      out.write("\" nowrap> <label for=\"Economode\"> <font class=\"clf\">\r\n        ");
      out.print( tr_EconomodeData );
      out.print( colon );
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print( alignLeft );
      out.write("\">\r\n        <font class=\"if\">\r\n          ");
        BooleanSelectListBoxTag _jspx_th_tr_005fbooleanselectlistbox_005f7 = new BooleanSelectListBoxTag();
        _jspx_th_tr_005fbooleanselectlistbox_005f7.setPageContext(pageContext);
        _jspx_th_tr_005fbooleanselectlistbox_005f7.setParent(null);
        _jspx_th_tr_005fbooleanselectlistbox_005f7.setListFormat( "OffOn" );
        _jspx_th_tr_005fbooleanselectlistbox_005f7.setSelectedItem( dyn_Economode );
        _jspx_th_tr_005fbooleanselectlistbox_005f7.setSelectName( "Economode" );
        _jspx_th_tr_005fbooleanselectlistbox_005f7.setSelectId( "Economode" );
        _jspx_th_tr_005fbooleanselectlistbox_005f7.setSelectAccesskey( "e" );
        try {
          int _jspx_eval_tr_005fbooleanselectlistbox_005f7 = _jspx_th_tr_005fbooleanselectlistbox_005f7.doStartTag();
          if (_jspx_eval_tr_005fbooleanselectlistbox_005f7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
          if (_jspx_eval_tr_005fbooleanselectlistbox_005f7 != Tag.SKIP_BODY) {
            do {
      out.write("\r\n          ");
            } while (_jspx_th_tr_005fbooleanselectlistbox_005f7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_tr_005fbooleanselectlistbox_005f7.doEndTag() == Tag.SKIP_PAGE )
            return;
        } finally {
          _jspx_th_tr_005fbooleanselectlistbox_005f7.release();
        }
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
    // /if (dyn_Economode != null)
      }
      out.write("\r\n");
    // create the selectlist for Density
      if ( dyn_Density != null ) {
      // The density row is a range list bounded by the values read from device information and
      // preselected with the current density. It is submitted as "BlackPrintDensity". A null bound
      // is passed to the tag unchanged.
      out.write("\r\n\r\n    <!-- DENSITY -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"");
      out.print( alignLeft );
      out.write("\" nowrap> <label for=\"Density\"> <font class=\"clf\">\r\n        ");
      out.print( tr_DensityData );
      out.print( colon );
      out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"");
      out.print( alignLeft );
      out.write("\">\r\n        <font class=\"if\">\r\n          ");
        RangeSelectListBoxTag _jspx_th_tr_005frangeselectlistbox_005f0 = new RangeSelectListBoxTag();
        _jspx_th_tr_005frangeselectlistbox_005f0.setPageContext(pageContext);
        _jspx_th_tr_005frangeselectlistbox_005f0.setParent(null);
        _jspx_th_tr_005frangeselectlistbox_005f0.setSelectedItem( dyn_Density );
        _jspx_th_tr_005frangeselectlistbox_005f0.setRangeBegin( dyn_dataRangeBegin );
        _jspx_th_tr_005frangeselectlistbox_005f0.setRangeEnd( dyn_dataRangeEnd );
        _jspx_th_tr_005frangeselectlistbox_005f0.setSelectName( "BlackPrintDensity" );
        _jspx_th_tr_005frangeselectlistbox_005f0.setSelectId( "BlackPrintDensity" );
        _jspx_th_tr_005frangeselectlistbox_005f0.setSelectAccesskey( "d" );
        try {
          int _jspx_eval_tr_005frangeselectlistbox_005f0 = _jspx_th_tr_005frangeselectlistbox_005f0.doStartTag();
          if (_jspx_eval_tr_005frangeselectlistbox_005f0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RangeSelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
          if (_jspx_eval_tr_005frangeselectlistbox_005f0 != Tag.SKIP_BODY) {
            do {
      out.write("\r\n          ");
            } while (_jspx_th_tr_005frangeselectlistbox_005f0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_tr_005frangeselectlistbox_005f0.doEndTag() == Tag.SKIP_PAGE )
            return;
        } finally {
          _jspx_th_tr_005frangeselectlistbox_005f0.release();
        }
      // The legend repeats the range bounds next to the Light and Dark labels. For example, bounds
      // "1" and "5" are shown as "( 1 = Light; 5 = Dark )" in the localized words.
      out.write("\r\n        &nbsp;\r\n        </font>\r\n        <font class=\"clf\">( ");
      out.print( dyn_dataRangeBegin );
      out.write(" = ");
      out.print( tr_LightData );
      out.write("; ");
      out.print( dyn_dataRangeEnd );
      out.write(" = ");
      out.print( tr_DarkData );
      out.write(" ) </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
    // /if (dyn_Density != null)
      }
      out.write("\r\n</table>\r\n\r\n\r\n ");
        // The apply/cancel button tag closes the settings area. It draws the blue line header
        // because BlueLineHeader is set to "true".
        ApplyCancelButtonTag _jspx_th_tr_005fapplycancelbutton_005f0 = new ApplyCancelButtonTag();
        _jspx_th_tr_005fapplycancelbutton_005f0.setPageContext(pageContext);
        _jspx_th_tr_005fapplycancelbutton_005f0.setParent(null);
        _jspx_th_tr_005fapplycancelbutton_005f0.setBlueLineHeader( "true" );
        try {
          int _jspx_eval_tr_005fapplycancelbutton_005f0 = _jspx_th_tr_005fapplycancelbutton_005f0.doStartTag();
          if (_jspx_eval_tr_005fapplycancelbutton_005f0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ApplyCancelButtonTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
          if (_jspx_eval_tr_005fapplycancelbutton_005f0 != Tag.SKIP_BODY) {
            do {
      out.write("\r\n ");
            } while (_jspx_th_tr_005fapplycancelbutton_005f0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_tr_005fapplycancelbutton_005f0.doEndTag() == Tag.SKIP_PAGE )
            return;
        } finally {
          _jspx_th_tr_005fapplycancelbutton_005f0.release();
        }
      // This closes the form element that was opened with the action-link URL.
      out.write("\r\n\r\n</form>\r\n\r\n");

        } catch( java.lang.Throwable t ) {
            // Any partial output still in the buffer is discarded first, so the error handling
            // starts from an empty response. handlePageException runs only if the page context was
            // created.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is released on every path: a normal finish, an early return on
            // SKIP_PAGE, or a handled exception.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
