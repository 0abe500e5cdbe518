/*
 * Renders the fax tasks page for one device: three forms for send, reprint/clear and receive-mode
 * settings, plus the JavaScript that drives them. The device is found by name in the session's
 * DeviceManager. Receive settings come from the first available source: a FaxReceiveSettings
 * request attribute, then the device's dynamic XML response, then built-in defaults. Those values
 * are reduced to a set of "true"/"false" and mode strings before any form markup is written. The
 * strings are printed straight into the loadSettings script, which the body's onLoad runs to
 * check, fill and disable the controls in the browser.
 */
package products.PhxAiO.fax;

import PhxAiO.fax.faxTasks.FaxReceiveSettings;

import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.ToolboxUtilities;
import com.hp.webapp.tablerock.UIConfig;
import com.hp.webapp.tablerock.UILink;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;
import com.hp.webapp.tablerock.devkit.PersistenceManager;
import com.hp.webapp.tablerock.devkit.Preferences;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;

/**
 * Servlet page class; each request is handled entirely inside _jspService using local variables,
 * so no per-request state is kept in fields.
 */
public class syn_set_fax_tasks extends org.apache.jasper.runtime.HttpJspBase {

  public syn_set_fax_tasks( ) {
  }

  /**
   * Static flag, checked before and again after taking the instance lock in _jspService so the
   * empty init hook runs once before the first request is served.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty init hook; its only caller is the one-time block at the top of _jspService.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  // escapes text for use inside an HTML attribute value
  private static String escapeHtml(String text) {
    // Builds the result by walking every character, replacing the five listed characters with
    // entities and copying all others; e.g. a&b"c becomes a&amp;b&quot;c. The buffer starts at the
    // input length and grows as entities are added. A null argument throws NullPointerException at
    // text.length(). Its only callers are the three form action URLs, where each & query separator
    // is written out as &amp;.
    StringBuffer escaped = new StringBuffer(text.length());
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

  /**
   * Handles one request: resolves the device, derives the receive-mode UI state, then writes the
   * title bar, the three forms and the script in that order. Any Throwable ends in the outer
   * catch, and the page context is released in finally even on early returns.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      // Checked again inside the lock so two first requests cannot both run the init hook.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context supplies its writer, so the ISO-8859-1 charset applies to all
      // page output.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, a session is required, an 8192-byte buffer with autoflush.
      // The buffer is what lets the catch block discard unsent output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      out = pageContext.getOut();
      // Kept separately so the catch block can recover the writer after an exception.
      _jspx_out = out;

      out.write("<!-- syn_set_fax_tasks.jsp -->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

  // Defaults kept when no settings source exists: print mode, forwarding off, empty forward number
  // and all message checkboxes unchecked.
  String strFaxForwardSetting = "";
  String faxSetting = "";
  boolean frsReceiveToPC = false;
  boolean frsFaxForward = false;
  boolean printMsgCheck = false;
  boolean receiveMsgCheck = false;
  boolean activityMsgCheck = false;

  // A request attribute takes precedence over the "device" parameter, so a name set by an
  // including or forwarding request wins over the query string.
  String deviceName = (String) pageContext.getRequest().getAttribute("device");
  if( deviceName == null )
	  deviceName = pageContext.getRequest().getParameter("device"); 
  // The session must hold a DeviceManager, and the device must exist; a null here throws
  // NullPointerException, which the outer catch passes to handlePageException.
  DeviceEnumerator devMgr = (DeviceEnumerator)pageContext.getSession().getAttribute("DeviceManager");
  Device device = devMgr.getDevice( deviceName );
  UIConfig uiConfig = (UIConfig) device.getElement("UIConfigurationAttribute");
  // Optional XML settings from the device; used only as a fallback when no FaxReceiveSettings
  // object was supplied.
  Attribute dynamicData = (Attribute) request.getAttribute("deviceResponse");

  String hostName = com.hp.webapp.tablerock.ToolboxUtilities.getComputerName();

  Attribute deviceInformation = (Attribute) device.getElement("DeviceInformationAttribute");
  // The allowed host ID length arrives as a string; a non-numeric value makes the Integer
  // constructor throw NumberFormatException.
  String maxHostNameLength = (String) deviceInformation.getElement("FaxSettings.FaxTasks.FaxMasterHostID.dataLength");
  int hostNameMaxLength = (new Integer(maxHostNameLength)).intValue();

  StringBuffer hostID = new StringBuffer();

  // The local computer name is cut to the device's limit; e.g. "WORKSTATION01" with a limit of "8"
  // yields "WORKSTAT". This value is both compared with the stored master host ID and posted back
  // in the hidden FaxMasterHostID field.
  if (hostName.length() <= hostNameMaxLength )
  {
    hostID.append(hostName);
  }
  else // append substring
  {
    hostID.append( hostName.substring(0,hostNameMaxLength) );
  }

  // get device appSettings "frs" object 
  FaxReceiveSettings frs = (FaxReceiveSettings) pageContext.getRequest().getAttribute("faxReceiveSettingsResponse");

  DebugOutput.println( "syn_set_faxTasks.jsp: Debug Level = 4", 4);
  DebugOutput.println( "syn_set_faxTasks.jsp: hostID = " + hostID.toString() , 4);

  // Three-way precedence: the settings object, then the XML data, then defaults.
  if (frs != null)
  {	
	if (dynamicData != null)
	{
    	DebugOutput.println("Dynamic Data from XML = " + dynamicData.toString(), 4 );
	}

    DebugOutput.println("frs Object = " + frs.toString(), 4 );

	frsReceiveToPC = frs.getReceiveToPC();
	frsFaxForward = frs.getFaxForward();

	// The forward number is shown only while forwarding is on; otherwise the text field is
	// cleared.
	if (frsFaxForward)
	{
		strFaxForwardSetting = frs.getFaxForwardNumber();
	}
	else
	{
		strFaxForwardSetting = "";
	}

    // Stored master host ID; later compared case-insensitively with the local hostID to decide
    // whose receive-to-PC setting this is.
    faxSetting = frs.getMasterHostID();
	printMsgCheck = frs.getDisplayMsgWhenFaxPrinted();
	receiveMsgCheck = frs.getDisplayMsgWhenFaxReceived();
	activityMsgCheck = frs.getDisplayMsgWhenFaxActivity();
  }
  else if (dynamicData != null)  // fall back to the device's dynamic XML data
  {
    DebugOutput.println("FaxReceiveSettings object is null", 4 );
    DebugOutput.println("Dynamic Data from XML = " + dynamicData.toString(), 4 );

    // The XML element must be present; a null value makes equals throw. Only "1" counts as
    // enabled, and the master host ID is read only in that case. The two printed/received message
    // flags stay false in this branch.
    String strFaxReadCheck = (String) dynamicData.getElement("ReceiveToPC");
    if (strFaxReadCheck.equals("1") )
    {
 		frsReceiveToPC = true;
		faxSetting = (String) dynamicData.getElement("FaxMasterHostID");
    }
    else
    {
 		frsReceiveToPC = false;
		faxSetting = "";
    }

    // Get Fax Forwarding Status
    String strFaxForwardCheck = (String) dynamicData.getElement("FaxForwarding.FaxForwardEnabled");
    // Same "1" rule as above; the forward number is read only when forwarding is enabled.
    if (strFaxForwardCheck.equals("1") )
    {
			frsFaxForward    = true; 
			strFaxForwardSetting = (String) dynamicData.getElement("FaxForwarding.FaxForwardNumber");
    }
    else
    {
			frsFaxForward    = false; 
      strFaxForwardSetting = "";
    }

      // The activity-message flag is looked up by key, device name and the client's remote
      // address; when nothing is stored, activityMsgCheck keeps its false default.
      Boolean b = (Boolean) PersistenceManager.GetObject("displayMsgWhenFaxActivity", deviceName, pageContext.getRequest().getRemoteAddr() );
      if (b != null )
      {
        activityMsgCheck = b.booleanValue();
      }
    }
    else
    {
      DebugOutput.println("FaxReceiveSettings object is null.", 4 );
      DebugOutput.println("Dynamic Data is null.", 4 );
      DebugOutput.println("...Using default settings to populate UI", 4 );

    	// No source available: every flag is reset so the page opens in print mode with nothing
    	// checked.
    	frsReceiveToPC = false;      	
	frsFaxForward = false;      	

      // Use default values
      faxSetting ="";
      printMsgCheck = false;
      receiveMsgCheck = false;
      activityMsgCheck = false;
    }

  // These strings are printed verbatim into the loadSettings script as JavaScript literals, so
  // they must stay exactly "true"/"false" and receiveMode must stay "0", "1" or "2". The defaults
  // describe print mode with only the printed-message checkbox enabled and note one shown.
  String noteOneVisible         = "true";
  String noteTwoVisible         = "false";
  String receiveModeDisabled    = "false";
  String receiveMode            = "0";
  String printCheckDisabled     = "false";
  String receiveCheckDisabled   = "true";
  String faxFwdNumberDisabled   = "true";


  // Fax Forward is enabled
  if (frsFaxForward)
  {
      	// Forwarding takes priority over receive-to-PC: mode 2 is selected and the forward number
      	// is the only enabled field.
      	noteOneVisible = "true";
		noteTwoVisible	   = "false";
		receiveModeDisabled = "false";
		receiveMode = "2"; // "0-PrintMode; 1=ReceiveToPC; 2=FaxForwarding";
		printCheckDisabled = "true";
		receiveCheckDisabled = "true";
		faxFwdNumberDisabled = "false";    
	} else if ( (faxSetting != null) && 
	            (faxSetting.length()>0) )
  {
    // Compared against the possibly truncated hostID; e.g. a stored "workstat" matches a local
    // "WORKSTATION01" cut to 8 characters.
    if (faxSetting.equalsIgnoreCase(hostID.toString()))
    {
    	// This machine is the master host: mode 1 with only the received-message checkbox enabled.
    	// When receive-to-PC is off, the print-mode defaults stay.
    	if (frsReceiveToPC)
      	{
      		noteOneVisible = "true";
			noteTwoVisible	   = "false";
			receiveMode = "1";
			printCheckDisabled = "true";
			receiveCheckDisabled = "false";
			faxFwdNumberDisabled = "true";
		}
    }
    else // another master host id is indicated
    {
    	// Another machine holds receive-to-PC: all three radios are disabled, note two replaces
    	// note one, and the activity checkbox row is rendered because noteTwoVisible is "true".
    	if (frsReceiveToPC)
      	{
    		DebugOutput.println("syn_set_faxTasks.jsp: Other Master Host detected: " + faxSetting,4);	
      		noteOneVisible = "false";
			noteTwoVisible	   = "true";
			receiveModeDisabled = "true";
			receiveMode = "1";
			printCheckDisabled = "true";
			receiveCheckDisabled = "true";
			faxFwdNumberDisabled = "true";
		}
	}
  }




  // Localized texts come from the session's GlobalStrings; the session must hold it or the next
  // line throws.
  StringFactory strFactory = (StringFactory)pageContext.getSession().getAttribute("GlobalStrings");
  String FaxTasksTitle = strFactory.getString("res_Fax_Tasks_Title");
  String FaxFunctions = strFactory.getString("res_Fax_Functions");
  String SendFax = strFactory.getString("res_Send_Fax");
  String SendFaxDescr = strFactory.getString("res_Send_Fax_descr");
  String SendFaxButton = strFactory.getString("res_Send_Fax_button");
  String ReprintFax = strFactory.getString("res_Reprint_Fax");
  String ReprintFaxDescr = strFactory.getString("res_Reprint_Fax_descr");
  String ReprintFaxButton = strFactory.getString("res_Reprint_Fax_button");
  String ClearFax = strFactory.getString("res_Clear_Fax");
  String ClearFaxDescr = strFactory.getString("res_Clear_Fax_descr");
  String ClearFaxButton = strFactory.getString("res_Clear_Fax_button");
  String FaxRecMode = strFactory.getString( "res_Fax_rec_mode" );
  String FaxRecModeDescr = strFactory.getString( "res_Fax_rec_mode_descr" );
  String FaxPrint = strFactory.getString( "res_Fax_Print" );
  String CheckFaxPrnMsg = strFactory.getString( "res_check_fax_prn_msg" );
  String FaxReceiveNote1 = strFactory.getString( "res_Fax_Receive_note1" );
  String FaxReceiveNote2 = strFactory.getString( "res_Fax_Receive_note2" );
  String ReceiveToPC = strFactory.getString( "res_Receive_to_PC" );
  String CheckFaxRecMsg = strFactory.getString( "res_check_fax_rec_msg" );
  String FaxForward = strFactory.getString( "res_Fax_forward" );
  String FaxForwardNumber = strFactory.getString( "res_Fax_Forward_Number" );
  String EnterNumber = strFactory.getString( "res_Enter_Number" );
  String CheckFaxActMsg = strFactory.getString( "res_check_fax_act_msg" );
  String ErrInvFaxNum = strFactory.getString( "res_err_invFaxNum" );
  String ErrInvFaxNum2 = strFactory.getString( "res_err_invFaxNum2" );
  String ErrValidChars = strFactory.getString( "res_err_validChars" );
  String InvalidError = strFactory.getString( "res_invalid_error" );

  String faxtasksInitErrMsg = strFactory.getString( "res_faxtasks_initerr" );

  if ( faxtasksInitErrMsg.startsWith("Key") &&
	  	 faxtasksInitErrMsg.endsWith("not found.") )
  {
	  // init error
	  String initErrorMsg = "Initialization Error.";
	  String initErrorDesc = "Please reboot your PC and try this page again.";

  }



  String forwardNumSpace = "";
  String forwardNumColon = ":";

  // The language code decides punctuation for the forward number label in the validation alert.
  // French puts a space before the colon, so "Numéro" is shown as "Numéro :".
  String language = strFactory.getLanguage();

  if (language.compareToIgnoreCase("fr") == 0)
  {
	// this is a FRENCH GUI
	forwardNumSpace = " ";
	forwardNumColon = " :";
  }

  // carry the textMap request parameter over to the button URLs
  String appContextText = pageContext.getRequest().getParameter("textMap");
  // Base link for the FaxTasks page of this device; textMap is appended only when the request
  // carried it.
  StringBuffer urlButtonFaxTasks = new StringBuffer( UILink.getUILink("FaxTasks", device) );

  if (appContextText != null)
  {
    urlButtonFaxTasks.append( "&" ).append( "textMap" ).append( "=" ).append( appContextText );
  }

  // The commands and settings forms post to copies of the base URL that add an altContent path
  // naming their result page. The send form posts to the base URL unchanged.
  StringBuffer urlButtonForAppCommands = new StringBuffer(urlButtonFaxTasks.toString());
  urlButtonForAppCommands.append( "&" ).append( "altContent" ).append( "=" ).append( "/products/PhxAiO/fax/syn_app_faxCommands_result.jsp" );

  StringBuffer urlButtonForAppSettings = new StringBuffer(urlButtonFaxTasks.toString());
  urlButtonForAppSettings.append( "&" ).append( "altContent" ).append( "=" ).append( "/products/PhxAiO/fax/syn_app_faxSettings_result.jsp" );		      					

	// This flag is written to the hidden field EnableFaxReceiveToPCButton. "true" means Receive to
	// PC stays selectable. "false" makes loadSettings disable the second FaxReceiveMode radio. The
	// two branches below set it from oridEnableFaxReceiveToPC on that basis.
	String enableFaxReceiveToPC = "true";

  // Receive to PC stays enabled unless a networked device lacks the preference key set to "true"
  int oridEnableFaxReceiveToPC = 1;
  // Only networked devices consult the preference. Local devices always keep receive-to-PC
  // selectable.
  if (ToolboxUtilities.isNetworked(device))
  {			
  		// Any value other than "true", ignoring case, disables the option; e.g. "TRUE" keeps 1,
  		// while "yes" gives 0. A missing key is treated the same as "false".
  		String strEnaNetRx = (String) Preferences.getValue("EnableNetworkFaxReceiveToPC");
      	if (strEnaNetRx != null)
      	{
      		if ( !strEnaNetRx.equalsIgnoreCase("true") )
      		{
      			oridEnableFaxReceiveToPC = 0;  // false
      		}
      	}
      	else // No key = false
      	{
      		oridEnableFaxReceiveToPC = 0;  // false
      	}
  }

  // Converted to the "true"/"false" string written to the hidden EnableFaxReceiveToPCButton field.
  if (oridEnableFaxReceiveToPC != 0)
  {
  	DebugOutput.println("Enable Receive to PC = true", 4 );
  	enableFaxReceiveToPC = "true";
  }
  else
  {
  	DebugOutput.println("Enable Receive to PC = false", 4 );
  	enableFaxReceiveToPC = "false";
  }
  
  out.write("\r\n");
  // loadSettings is defined in the script at the end of the page; running it on load ensures all
  // three forms exist before it touches them.
  out.write("<body onLoad=\"loadSettings();\">\r\n");
  //  com.hp.webapp.tablerock:titleBar
  com.hp.webapp.tablerock.TitleBarTag _jspx_th_com_hp_webapp_tablerock_titleBar_0 = new com.hp.webapp.tablerock.TitleBarTag();
  // Page context and parent must be set before doStartTag so the tag can write to this page's
  // output.
  _jspx_th_com_hp_webapp_tablerock_titleBar_0.setPageContext(pageContext);
  _jspx_th_com_hp_webapp_tablerock_titleBar_0.setParent(null);
  _jspx_th_com_hp_webapp_tablerock_titleBar_0.setTitle(FaxTasksTitle);
  _jspx_th_com_hp_webapp_tablerock_titleBar_0.setShowPrint("false");
  _jspx_th_com_hp_webapp_tablerock_titleBar_0.setShowHelp("false");
  try {
    // The title bar tag is not a BodyTag, so EVAL_BODY_TAG is rejected. Otherwise the body (a
    // newline) is written again each time doAfterBody asks for EVAL_BODY_AGAIN.
    int _jspx_eval_com_hp_webapp_tablerock_titleBar_0 = _jspx_th_com_hp_webapp_tablerock_titleBar_0.doStartTag();
    if (_jspx_eval_com_hp_webapp_tablerock_titleBar_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
      throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    }
    if (_jspx_eval_com_hp_webapp_tablerock_titleBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
      } while (_jspx_th_com_hp_webapp_tablerock_titleBar_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // SKIP_PAGE stops the rest of the page; the finally block still releases the page context.
    if (_jspx_th_com_hp_webapp_tablerock_titleBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_com_hp_webapp_tablerock_titleBar_0.release();
      return;
    }
  } catch (Throwable _jspx_exception) {
    // The tag is released before the exception is rethrown to the outer catch.
    _jspx_th_com_hp_webapp_tablerock_titleBar_0.release();
    throw _jspx_exception;
  }
  _jspx_th_com_hp_webapp_tablerock_titleBar_0.release();
  out.write("\r\n  <table  width=\"100%\" border=\"0\" summary = \"This table is used to display the Fax Header information.\">\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\r\n        <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\">");
      out.print( FaxFunctions );
      // Opens the FaxAppCommands form, which posts to the base URL.
      out.write("</font></p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n  \r\n<table  width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display Fax Header information settings.\">\r\n  <tr> \r\n    <td align=left>&nbsp;</td>\r\n    <td width=\"75%\"nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    <td align=left>&nbsp;</td>\r\n    <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    <td align=left>&nbsp;</td>\r\n  </tr>\r\n  <form method=\"post\" name=\"FaxAppCommands\" action=\"");
      out.print( escapeHtml(urlButtonFaxTasks.toString()) );
      // Hidden value starts at 255; clicking Send replaces it with 99 through
      // onClickAppButtonPress before the form submits.
      out.write("\" >\r\n    <input type=\"hidden\" name=\"");
      out.print( "FaxAppButtonPressValue" );
      out.write("\" value=\"");
      out.print( "255" );
      out.write("\" >\r\n    <tr> \r\n      <td align=left>&nbsp;</td>\r\n      <td width=\"75%\"> \r\n        <p><font class=\"clf\">");
      out.print( SendFax );
      out.write("&nbsp;&nbsp;</font> <font class=\"if\">");
      out.print( SendFaxDescr );
      out.write("</font> \r\n        </p>\r\n      </td>\r\n      <td align=left>&nbsp;</td>\r\n      <td align=\"left\"> \r\n        <input type=\"submit\" value=\"");
      out.print( SendFaxButton );
      out.write("\"  name=\"");
      out.print( "FaxLaunchFaxSend" );
      out.write("\" accesskey=\"s\" onClick=\"onClickAppButtonPress(");
      out.print( "99" );
      out.write(")\">\r\n      </td>\r\n      <td align=\"center\"> &nbsp;&nbsp; </td>\r\n    </tr>\r\n  </form>\r\n  <tr> \r\n    <td align=left>&nbsp;</td>\r\n    <td width=\"75%\"><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    <td align=left>&nbsp;</td>\r\n    <td align=left>&nbsp;</td>\r\n    <td align=left>&nbsp;</td>\r\n  </tr>\r\n  <form method=\"post\" name=\"FaxTasksCommands\" action=\"");
      // Reprint and Clear share the FaxTasksCommands form. The onClick handlers set
      // ButtonPressValue to 1 or 2 so the result page can tell which button was pressed.
      out.print( escapeHtml(urlButtonForAppCommands.toString()) );
      out.write("\" >\r\n    <input type=\"hidden\" name=\"");
      out.print( "ButtonPressValue" );
      out.write("\" value=\"");
      out.print( "255" );
      out.write("\" >\r\n    <tr> \r\n      <td align=left>&nbsp;</td>\r\n      <td width=\"75%\"> \r\n        <p><font class=\"clf\">");
      out.print( ReprintFax );
      out.write("&nbsp;&nbsp;</font> <font class=\"if\">");
      out.print( ReprintFaxDescr );
      out.write("</font> \r\n        </p>\r\n      </td>\r\n      <td align=left>&nbsp;</td>\r\n      <td align=left> \r\n        <input type=\"submit\" value=\"");
      out.print( ReprintFaxButton );
      out.write("\"  name=\"");
      out.print( "ReprintLastFaxes" );
      out.write("\" accesskey=\"r\" onClick=\"onClickButtonPress(");
      out.print( "1" );
      out.write(")\">\r\n      </td>\r\n      <td align=\"center\"> &nbsp;&nbsp; </td>\r\n    </tr>\r\n    <tr> \r\n      <td align=left>&nbsp;</td>\r\n      <td width=\"75%\"><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      <td align=left>&nbsp;</td>\r\n      <td align=left>&nbsp;</td>\r\n      <td align=left>&nbsp;</td>\r\n    </tr>\r\n    <tr> \r\n      <td align=left>&nbsp;</td>\r\n      <td width=\"75%\"> \r\n        <p><font class=\"clf\"> ");
      out.print( ClearFax );
      out.write("&nbsp;&nbsp;</font> <font class=\"if\"> \r\n          ");
      out.print( ClearFaxDescr );
      out.write("</font> </p>\r\n      </td>\r\n      <td align=left>&nbsp;</td>\r\n      <td align=\"left\"> \r\n        <input type=\"submit\" value=\"");
      out.print( ClearFaxButton );
      out.write("\" name=\"");
      out.print( "ClearStoredFaxes" );
      out.write("\" accesskey=\"c\" onClick=\"onClickButtonPress(");
      out.print( "2" );
      out.write(")\">\r\n      </td>\r\n      <td align=\"center\"> &nbsp;&nbsp; </td>\r\n    </tr>\r\n  </form>\r\n</table>\r\n\r\n  <!-- Fax Receive Settings  -->\r\n  <table  width=\"100%\" border=\"0\" summary = \"This table is used to display the Fax Receive information.\">\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\r\n        <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\"> ");
      out.print( FaxRecMode );
      out.write("</font></p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n  \r\n\r\n<form method=\"post\" name=\"FaxTasksSettings\" action=\"");
      // Settings form; validatePage runs on submit, and returning false cancels the post.
      out.print( escapeHtml(urlButtonForAppSettings.toString()) );
      out.write("\" onSubmit=\"return validatePage();\">\r\n  <input type=\"hidden\" name=\"");
      out.print( "FaxMasterHostID" );
      out.write("\" value=\"");
      // Posts the local, possibly truncated host ID so the result page can record this machine as
      // master host.
      out.print( hostID.toString() );
      out.write("\" >\r\n  <input type=\"hidden\" name=\"EnableFaxReceiveToPCButton\" value=\"");
      // Read by loadSettings, which disables the receive-to-PC radio when the value is "false".
      out.print( enableFaxReceiveToPC );
      out.write("\" >\r\n  <table width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the Receive Faxes information about this device.\">\r\n    <tr> \r\n      <td height=\"2\" align=left width=\"10\">&nbsp; </td>\r\n      <td height=\"2\" align=left>&nbsp;</td>\r\n    </tr>\r\n    <tr> \r\n      <td nowrap width=\"10\"><font class=\"clf\"> </font></td>\r\n      <td nowrap valign=\"top\"><font class=\"clf\">");
      out.print( FaxRecModeDescr );
      // The three radios share the name FaxReceiveMode, and their document order (values 0, 1, 2)
      // is what the script's [0], [1], [2] indexes rely on. Reordering them would make
      // loadSettings select the wrong mode.
      out.write("</font></td>\r\n    </tr>\r\n  </table> \r\n  <table width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the Receive Faxes information about this device.\">\r\n    <tr> \r\n      <td nowrap width=\"20\"><font class=\"clf\"> </font></td>\r\n      <td align=left> \r\n        <input type=\"radio\" name=\"");
      out.print( "FaxReceiveMode" );
      out.write("\" value=\"");
      out.print( "0" );
      out.write("\" onClick=\"onClickFaxReceiveMode(0)\">\r\n      </td>\r\n      <td align=left><font class=\"if\">");
      out.print( FaxPrint );
      out.write("</font></td>\r\n    </tr>\r\n    <tr> \r\n      <td nowrap width=\"20\"><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      <td align=left>&nbsp;</td>\r\n      <td align=left> \r\n        <input type=\"checkbox\" name=\"");
      out.print( "DisplayMessageFaxPrinted" );
      out.write("\" value=\"1\">\r\n        <font class=\"if\">");
      out.print( CheckFaxPrnMsg );
      out.write("</font> </td>\r\n    </tr>\r\n    <tr> \r\n      <td nowrap width=\"20\"><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      <td align=left>&nbsp;</td>\r\n      <td align=left>&nbsp;</td>\r\n    </tr>\r\n    <tr> \r\n      <td nowrap width=\"20\"><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      <td align=left> \r\n        <input type=\"radio\" name=\"");
      out.print( "FaxReceiveMode" );
      out.write("\" value=\"");
      out.print( "1" );
      out.write("\" onClick=\"onClickFaxReceiveMode(1)\">\r\n      </td>\r\n      <td align=left><font class=\"if\">");
      out.print( ReceiveToPC );
      out.write("</font></td>\r\n    </tr>\r\n    <tr> \r\n      <td nowrap width=\"20\"><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      <td align=left>&nbsp;</td>\r\n      <td align=left> \r\n        <input type=\"checkbox\" name=\"");
      out.print( "DisplayMessageFaxReceive" );
      out.write("\" value=\"1\">\r\n        <font class=\"if\">");
      out.print( CheckFaxRecMsg );
      out.write("</font> </td>\r\n    </tr>\r\n    <tr> \r\n      <td nowrap width=\"20\"><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      <td align=left>&nbsp;</td>\r\n      <td align=left>&nbsp;</td>\r\n    </tr>\r\n    <tr> \r\n      <td nowrap width=\"20\"><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      <td align=left> \r\n        <input type=\"radio\" name=\"");
      out.print( "FaxReceiveMode" );
      out.write("\" value=\"");
      out.print( "2" );
      out.write("\" onClick=\"onClickFaxReceiveMode(2)\">\r\n      </td>\r\n      <td align=left><font class=\"if\">");
      out.print( FaxForward );
      out.write("</font></td>\r\n    </tr>\r\n    <tr> \r\n      <td nowrap width=\"20\"><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      <td align=left>&nbsp;</td>\r\n      <td align=left><font class=\"if\">&nbsp;&nbsp;&nbsp;");
      out.print( FaxForwardNumber );
      out.write(" \r\n        &nbsp; \r\n        <input type=\"text\" name=\"");
      out.print( "FaxForwardNumber" );
      out.write("\" id=\"");
      out.print( "FaxForwardNumber" );
      // Limited to 15 characters. The initial EnterNumber text is replaced by loadSettings with
      // the stored forward number, or with an empty string.
      out.write("\" size=\"15\" maxlength=\"15\" value=\"");
      out.print( EnterNumber );
      out.write("\" accesskey=\"f\" >\r\n        </font> </td>\r\n    </tr>\r\n");
 // The activity checkbox exists only under this condition, and loadSettings touches it only under
 // the same one. The two tests must stay identical, or the script would reference a missing
 // element.
 if (noteTwoVisible.equalsIgnoreCase("true")) {
      out.write("\r\n    <tr> \r\n      <td nowrap width=\"20\"><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      <td align=left>&nbsp;</td>\r\n      <td align=left>&nbsp;</td>\r\n    </tr>\r\n    <tr> \r\n      <td nowrap width=\"20\"><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      <td align=left>&nbsp;</td>\r\n      <td align=left> \r\n        <input type=\"checkbox\" name=\"");
      out.print( "DisplayMessageFaxActivity" );
      out.write("\" value=\"1\">\r\n        <font class=\"if\">");
      out.print( CheckFaxActMsg );
      out.write("</font> </td>\r\n    </tr>\r\n");
 } 
      out.write("\r\n  </table>\r\n  <table width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the Receive Faxes information about this device.\">\r\n    <tr>\r\n\t  <td align=left>&nbsp;</td>\r\n      <td nowrap height=\"18\" colspan=\"3\">&nbsp;</td>\r\n    </tr>\r\n    <tr>\r\n\t  <td align=left>&nbsp;</td>\r\n      <td align=left>\r\n        <font class=\"if\">\r\n");
 // Note one explains the normal choices; note two is shown when another host owns receive-to-PC.
 if (noteOneVisible.equalsIgnoreCase("true")) {
      out.write("\r\n        ");
      out.print( FaxReceiveNote1 );
      out.write(" \r\n");
 } else {
      out.write("\r\n        ");
      out.print( FaxReceiveNote2 );
      out.write(" \r\n");
 } 
      out.write("\r\n\r\n        </font>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n");
//  com.hp.webapp.tablerock.button:apply&cancel
com.hp.webapp.tablerock.ApplyCancelButtonTag _jspx_th_com_hp_webapp_tablerock_apply_0 = new com.hp.webapp.tablerock.ApplyCancelButtonTag();
// The Apply/Cancel buttons are written before the closing form tag, so they submit
// FaxTasksSettings and trigger validatePage.
_jspx_th_com_hp_webapp_tablerock_apply_0.setPageContext(pageContext);
_jspx_th_com_hp_webapp_tablerock_apply_0.setParent(null);
_jspx_th_com_hp_webapp_tablerock_apply_0.setBlueLineHeader("true");
try {
  // Same tag lifecycle as the title bar: non-body tags may not return EVAL_BODY_TAG, and SKIP_PAGE
  // ends the page early.
  int _jspx_eval_com_hp_webapp_tablerock_apply_0 = _jspx_th_com_hp_webapp_tablerock_apply_0.doStartTag();
  if (_jspx_eval_com_hp_webapp_tablerock_apply_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
    throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ApplyCancelButtonTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
  }
  if (_jspx_eval_com_hp_webapp_tablerock_apply_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do {
      out.write("\r\n");
    } while (_jspx_th_com_hp_webapp_tablerock_apply_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
  }
  if (_jspx_th_com_hp_webapp_tablerock_apply_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_th_com_hp_webapp_tablerock_apply_0.release();
    return;
  }
} catch (Throwable _jspx_exception) {
  // Released before rethrowing so the outer catch can handle the page error.
  _jspx_th_com_hp_webapp_tablerock_apply_0.release();
  throw _jspx_exception;
}
_jspx_th_com_hp_webapp_tablerock_apply_0.release();
out.write("\r\n\r\n</form>\r\n\r\n<script language=\"JavaScript\">\r\n\r\nfunction loadSettings()\r\n{\r\n    var FaxReceiveModeSetting = ");
      // receiveMode is printed as a bare number literal. Any value other than 1 or 2 falls to the
      // else branch and checks the print-mode radio.
      out.print( receiveMode );
      out.write(";\r\n\r\n    if (FaxReceiveModeSetting == 1)\r\n    {\r\n        document.FaxTasksSettings.");
      out.print( "FaxReceiveMode" );
      out.write("[0].checked = false;\r\n        document.FaxTasksSettings.");
      out.print( "FaxReceiveMode" );
      out.write("[1].checked = true;\r\n        document.FaxTasksSettings.");
      out.print( "FaxReceiveMode" );
      out.write("[2].checked = false;\r\n    }\r\n    else if (FaxReceiveModeSetting == 2)\r\n    {\r\n        document.FaxTasksSettings.");
      out.print( "FaxReceiveMode" );
      out.write("[0].checked = false;\r\n        document.FaxTasksSettings.");
      out.print( "FaxReceiveMode" );
      out.write("[1].checked = false;\r\n        document.FaxTasksSettings.");
      out.print( "FaxReceiveMode" );
      out.write("[2].checked = true;\r\n    }\r\n    else\r\n    {\r\n        document.FaxTasksSettings.");
      out.print( "FaxReceiveMode" );
      out.write("[0].checked = true;\r\n        document.FaxTasksSettings.");
      out.print( "FaxReceiveMode" );
      out.write("[1].checked = false;\r\n        document.FaxTasksSettings.");
      out.print( "FaxReceiveMode" );
      out.write("[2].checked = false;\r\n    }\r\n\r\n    document.FaxTasksSettings.");
      out.print( "FaxForwardNumber" );
      out.write(".value = \"");
      // The stored forward number is placed inside a JavaScript string literal, replacing the
      // EnterNumber text.
      out.print( strFaxForwardSetting );
      out.write("\";\r\n    document.FaxTasksSettings.");
      out.print( "DisplayMessageFaxPrinted" );
      out.write(".checked = ");
      // Java booleans print as true or false, which are valid JavaScript literals for checked.
      out.print( printMsgCheck );
      out.write(";\r\n    document.FaxTasksSettings.");
      out.print( "DisplayMessageFaxReceive" );
      out.write(".checked = ");
      out.print( receiveMsgCheck );
      out.write(";\r\n\r\n");
 // Uses the same condition as the checkbox row above, so the element exists whenever this line is
 // emitted.
 if (noteTwoVisible.equalsIgnoreCase("true")) { 
      out.write("\r\n\r\n    \tdocument.FaxTasksSettings.");
      out.print( "DisplayMessageFaxActivity" );
      out.write(".checked = ");
      out.print( activityMsgCheck );
      out.write(";\r\n\r\n");
 } 
      out.write("\r\n\r\n    document.FaxTasksSettings.");
      out.print( "FaxReceiveMode" );
      out.write("[0].disabled = ");
      // All three radios share one disabled flag, which is "true" only when another host owns
      // receive-to-PC.
      out.print( receiveModeDisabled );
      out.write(";\r\n    document.FaxTasksSettings.");
      out.print( "FaxReceiveMode" );
      out.write("[1].disabled = ");
      out.print( receiveModeDisabled );
      out.write(";\r\n    document.FaxTasksSettings.");
      out.print( "FaxReceiveMode" );
      out.write("[2].disabled = ");
      out.print( receiveModeDisabled );
      out.write(";\r\n    document.FaxTasksSettings.");
      out.print( "DisplayMessageFaxPrinted" );
      out.write(".disabled = ");
      out.print( printCheckDisabled );
      out.write(";\r\n    document.FaxTasksSettings.");
      out.print( "DisplayMessageFaxReceive" );
      out.write(".disabled = ");
      out.print( receiveCheckDisabled );
      out.write(";\r\n    document.FaxTasksSettings.");
      out.print( "FaxForwardNumber" );
      out.write(".disabled  = ");
      out.print( faxFwdNumberDisabled );
      // Applied after the general disabled flags on purpose; run earlier, the receiveModeDisabled
      // assignment to radio [1] would overwrite it.
      out.write(";\r\n\r\n\tif ( (document.FaxTasksSettings.EnableFaxReceiveToPCButton.value == \"false\") )\r\n\t{\r\n    \tdocument.FaxTasksSettings.");
      out.print( "FaxReceiveMode" );
      // When the user clicks a radio, this enables the same controls the Java branches chose for
      // that mode. Mode 0 enables the printed-message box, mode 1 the received-message box, and
      // mode 2 the number field, which also gets focus.
      out.write("[1].disabled = true;\r\n\t}\r\n}\r\n\r\n\r\nfunction onClickFaxReceiveMode(mode)\r\n{\r\n   if (mode == 0)\r\n   {\r\n\t\tdocument.FaxTasksSettings.");
      out.print( "DisplayMessageFaxPrinted" );
      out.write(".disabled = false;\r\n\t\tdocument.FaxTasksSettings.");
      out.print( "DisplayMessageFaxReceive" );
      out.write(".disabled = true;\r\n        document.FaxTasksSettings.");
      out.print( "FaxForwardNumber" );
      out.write(".disabled = true;\r\n   }\r\n   else if (mode == 1)\r\n   {\r\n\t\tdocument.FaxTasksSettings.");
      out.print( "DisplayMessageFaxPrinted" );
      out.write(".disabled = true;\r\n\t\tdocument.FaxTasksSettings.");
      out.print( "DisplayMessageFaxReceive" );
      out.write(".disabled = false;\r\n        document.FaxTasksSettings.");
      out.print( "FaxForwardNumber" );
      out.write(".disabled = true;\r\n\r\n   }\r\n   else if (mode == 2)\r\n   {\r\n\t\tdocument.FaxTasksSettings.");
      out.print( "DisplayMessageFaxPrinted" );
      out.write(".disabled = true;\r\n\t\tdocument.FaxTasksSettings.");
      out.print( "DisplayMessageFaxReceive" );
      out.write(".disabled = true;\r\n        document.FaxTasksSettings.");
      out.print( "FaxForwardNumber" );
      out.write(".disabled = false;\r\n        document.FaxTasksSettings.");
      out.print( "FaxForwardNumber" );
      // These click handlers run before the submit, so the hidden field carries the pressed
      // button's code in the post.
      out.write(".focus();\r\n   }\r\n}\r\n\r\n\r\nfunction onClickButtonPress(newValue)\r\n{\r\n\tdocument.FaxTasksCommands.");
      out.print( "ButtonPressValue" );
      out.write(".value = newValue;\r\n}\r\n\r\n\r\nfunction onClickAppButtonPress(newValue)\r\n{\r\n\tdocument.FaxAppCommands.");
      out.print( "FaxAppButtonPressValue" );
      // The forward number is checked only while its field is enabled, that is, in mode 2. An
      // empty value shows the label, colon and InvalidError. Any other value goes to
      // isValidFaxNumber, and a failure is reported through invalidFaxNumAlert with three message
      // strings. In both failure cases the field is cleared, focused, and submission is cancelled.
      out.write(".value = newValue;\r\n}\r\n\r\n\r\nfunction validatePage()\r\n{\r\n\tvar faxFwdStr  = document.FaxTasksSettings.");
      out.print( "FaxForwardNumber" );
      out.write(".value;\r\n\r\n\tif (!document.FaxTasksSettings.");
      out.print( "FaxForwardNumber" );
      out.write(".disabled)\r\n    {\r\n\t\tif (document.FaxTasksSettings.");
      out.print( "FaxForwardNumber" );
      out.write(".value.length < 1)\r\n        {\r\n            alert(\"");
      out.print( FaxForwardNumber );
      // forwardNumColon is ":" or " :" for French, so the alert reads like "Fax number: " followed
      // by the error text.
      out.print( forwardNumColon );
      out.write(" ");
      out.print( InvalidError );
      out.write("\");\r\n            document.FaxTasksSettings.");
      out.print( "FaxForwardNumber" );
      out.write(".value = \"\";\r\n            document.FaxTasksSettings.");
      out.print( "FaxForwardNumber" );
      out.write(".focus();\r\n            return false;\r\n        }\r\n        else if ( !isValidFaxNumber(faxFwdStr) )\r\n        {\r\n            invalidFaxNumAlert(\"");
      out.print( ErrInvFaxNum );
      out.write("\",\"");
      out.print( ErrInvFaxNum2 );
      out.write("\",\"");
      out.print( ErrValidChars );
      out.write("\");\r\n            document.FaxTasksSettings.");
      out.print( "FaxForwardNumber" );
      out.write(".value = \"\";\r\n            document.FaxTasksSettings.");
      out.print( "FaxForwardNumber" );
      out.write(".focus();\r\n            return false;\r\n        }\r\n    }\r\n\t\r\n\treturn true;\r\n}\r\n\r\n\r\n</script>\r\n\r\n<p>\r\n&nbsp\r\n</p>\r\n\r\n\r\n\r\n\r\n");
    } catch (Throwable t) {
        // The writer is restored from _jspx_out and any buffered partial page is discarded, so
        // handlePageException starts from an empty response.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit, including the early SKIP_PAGE returns, so the page context always goes
      // back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
