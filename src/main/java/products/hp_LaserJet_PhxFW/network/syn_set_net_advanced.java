/*
 * Builds the advanced network settings form for one device and sends it as HTML with its
 * JavaScript. When the "device" request parameter is present, the device is looked up through the
 * session's DeviceManager. Its static capability data and the "deviceResponse" request attribute
 * are then turned into checkbox states, radio values, select-box defaults and hidden fields.
 * Localized labels come from the session's "GlobalStrings" factory. The markup is written in one
 * pass, so every value must be computed before the first out.write that uses it. The emitted
 * script sets the radios on load, keeps hidden fields in step with the controls, and checks input
 * before the post.
 */
package products.hp_LaserJet_PhxFW.network;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * A servlet for one page. The Jasper base class routes each request to _jspService, which builds
 * the whole response.
 */
public class syn_set_net_advanced extends org.apache.jasper.runtime.HttpJspBase {

  public syn_set_net_advanced( ) {
  }

  /**
   * One flag shared by every instance of the class. It records that _jspx_init has run, so the
   * init hook runs once and not on every request.
   */
  private static boolean _jspx_inited = false;

  /**
   * Runs once before the first request is served. Its body is empty, so the only work it does is
   * being marked done by _jspService.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Works in a fixed order: run init once, then set up the page context, then compute all device
   * values and labels, then write the form, tag output and script. Any Throwable is caught at the
   * end and handed to the page context, and the context is always released.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      // Double-checked test. The outer check skips locking on every later request, and the inner
      // check stops a second thread that waited on the lock from running the init a second time.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context creates its writer, so the
      // ISO-8859-1 encoding applies to everything written.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments are: no error page URL, a session is needed, an 8192-byte buffer, and
      // autoflush on. Because output is buffered, the catch block can still discard text that has
      // not been flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- syn_set_net_advanced.jsp -->\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      com.hp.webapp.tablerock.devkit.Attribute dynamicData=null;
      com.hp.webapp.tablerock.devkit.Attribute staticData=null;
      com.hp.webapp.tablerock.devkit.Device device=null;
      com.hp.webapp.tablerock.UIConfig uiConfig;
	  com.hp.webapp.tablerock.StringFactory textStrings = null;

	// Device specific variables
      String[]  syslog_server=null;

      String var_dyn_speed_duplex        = null;
	  String var_manual_speed            = null;
	  String var_manual_duplex 			 = null;
	  String var_automatic_crossover     = null;
	  String var_dyn_syslog_server 		 = null;
	  String var_dyn_syslog_priority     = null;
	  String var_dyn_slp_ttl 			 = null;
	  String syslog_pri_start            = null;
	  String syslog_pri_end              = null;
      String var_enable_slp_config       = null;
      String var_enable_lpd_printing     = null;
      String var_enable_9100_printing    = null;
      String var_enable_dhcp             = null;
      String var_enable_bootp            = null;
      String var_enable_autoip           = null;
      String var_enable_cifs             = null;

 	  // The auto and manual values come from static data. They become the speed/duplex radio
 	  // values and are also compared inside the script.
 	  String autoCheckedStr				 = null;
	  String manualCheckedStr            = null;
	  String autoCrossoverOn             = null;
	  String autoCrossoverOff            = null;

      // Each feature has a pair of attribute strings printed straight into its checkbox tag. The
      // first is "checked" or empty, and the one ending in Disable is "disabled" or empty.
      String slpConfig				     = null;
      String slpConfigDisable			 = null;
      String lpd					     = null;
      String lpdDisable				     = null;
      String nineOneHundred		         = null;
      String nineOneHundredDisable	     = null;
      String multicast				     = null;
      String multicastDisable		     = null;
      String bootp					     = null;
      String bootpDisable			     = null;
      String dhcp					     = null;
      String dhcpDisable			     = null;
      String autoIP					     = null;
      String autoIPDisable			     = null;
      String cifs					     = null;
      String cifsDisable			     = null;

      // Stays "false" unless the reported IP config method is "1". It goes into a hidden field
      // that validatePage reads before it lets the form submit.
      String ForceAutoIPWhenAuto		 = "false";

	  // Stays null when there is no device parameter, no UI configuration, no doc list file or no
	  // "help_netAdvnced" entry. The title bar then gets a null help URL.
	  String helpURL = null;
      String postToURL = null;

	  Boolean prototypeUI              = null;

	  // When this parameter is absent, the whole device block is skipped. Every device-derived
	  // string is still null at output time, and JspWriter.print writes a null String as the text
	  // null.
	  String deviceParam = request.getParameter("device");

	  // Only try to load the device values if the "device" parameter was
	  // specified.
	  if ( deviceParam != null )
	  {
		// The session must hold a DeviceManager and the device must resolve. If the attribute is
		// missing, the cast yields null, the next call throws, and the outer catch passes the
		// error to handlePageException.
		com.hp.webapp.tablerock.devkit.DeviceEnumerator deviceManager =(com.hp.webapp.tablerock.devkit.DeviceEnumerator)
				 session.getAttribute("DeviceManager");
		device = deviceManager.getDevice(deviceParam);

		staticData = (com.hp.webapp.tablerock.devkit.Attribute) device.getElement("DeviceInformationAttribute");
		// This attribute is expected to be set on the request before the page runs. It holds the
		// device's current values, while staticData holds the ranges and option codes it supports.
		dynamicData =(com.hp.webapp.tablerock.devkit.Attribute)request.getAttribute("deviceResponse");
		String modelText = (String) device.getElement("modelText");

           	com.hp.webapp.tablerock.devkit.DebugOutput.println ("syn_set_net_ipconf.jsp: Debug Level = 4", 4);
		if (dynamicData == null)
		{
			com.hp.webapp.tablerock.devkit.DebugOutput.println ("dynamicData is null", 4);
			// no device data: every value below reads as not reported
			dynamicData = new com.hp.webapp.tablerock.devkit.Attribute("deviceResponse");
		}
		else
		{
			com.hp.webapp.tablerock.devkit.DebugOutput.println (dynamicData.toString (), 4);
		}

        	// Value ranges used to validate form input
        	String slp_ttl_end      = (String) staticData.getElement("NetworkingSettings.NetAdvanced.TTL_SLP.dataRangeEnd");
        	String slp_ttl_start    = (String) staticData.getElement("NetworkingSettings.NetAdvanced.TTL_SLP.dataRangeBegin");
        	// The syslog priority bounds are later printed inside quotes into the validatePage
        	// script and read there with parseInt.
        	syslog_pri_end          = (String) staticData.getElement("NetworkingSettings.NetAdvanced.SyslogPriority.dataRangeEnd");
        	syslog_pri_start        = (String) staticData.getElement("NetworkingSettings.NetAdvanced.SyslogPriority.dataRangeBegin");

	        prototypeUI     = (Boolean) device.getElement("prototypeUI");

	  	// Each reading is null when the device did not report that element. Later code treats null
	  	// as "not available" rather than as an error.
	  	var_dyn_speed_duplex    = (String) dynamicData.getElement("SpeedDuplexNegotiation");
	  	var_manual_speed        = (String) dynamicData.getElement("NetworkManualSpeed");
	  	var_manual_duplex       = (String) dynamicData.getElement("NetworkManualDuplex");
	  	var_automatic_crossover = (String) dynamicData.getElement("AutomaticCrossover");
	  	var_dyn_syslog_server   = (String) dynamicData.getElement("SyslogServer");
	  	var_dyn_syslog_priority = (String) dynamicData.getElement("SyslogPriority");
	  	var_dyn_slp_ttl         = (String) dynamicData.getElement("TTL_SLP");
        String ipConfigMethod = (String) dynamicData.getElement("IPConfMethod");


        // The mapping used here is repeated for every feature flag below. A non-null value enables
        // the checkbox, and only "1" checks it; for example, "0" gives an enabled, unchecked box.
        // A null value gives "disabled" and unchecked. The raw value is also written into the
        // matching hidden Enable field.
        var_enable_slp_config     = (String) dynamicData.getElement("EnabledFeatures.EnableSLPConfig");
        if (var_enable_slp_config != null)
        {
        	slpConfigDisable =    "";
        	if (var_enable_slp_config.equals("1"))
        	{
        		slpConfig	=  "checked";
        	}
        	else
        	{
        		slpConfig    =  "";
        	}
	}
	else
	{
 		slpConfigDisable  =  "disabled";
 		slpConfig     	  =  "";
	}

        var_enable_lpd_printing     = (String)  dynamicData.getElement("EnabledFeatures.EnableLPDPrinting");
        if (var_enable_lpd_printing != null)
        {
        	lpdDisable   =    "";
        	if (var_enable_lpd_printing.equals("1"))
        	{
        		lpd  =  "checked";
        	}
        	else
        	{
        		lpd  =  "";
        	}
	}
	else
	{
 		lpdDisable  =  "disabled";
 		lpd     	 =  "";
	}

        var_enable_9100_printing     = (String) dynamicData.getElement("EnabledFeatures.Enable9100Printing");
        if (var_enable_9100_printing != null)
        {
        	nineOneHundredDisable   =    "";
        	if (var_enable_9100_printing.equals("1"))
        	{
        		nineOneHundred  =  "checked";
        	}
        	else
        	{
        		nineOneHundred  =  "";
        	}
	}
	else
	{
 		nineOneHundredDisable  =  "disabled";
 		nineOneHundred     	    =  "";
	}

        String enable_multicast_ipv4     = (String)  dynamicData.getElement("EnabledFeatures.EnableMulticastIPv4");
        if (enable_multicast_ipv4 != null)
        {
        	multicastDisable   =    "";
        	if (enable_multicast_ipv4.equals("1"))
        	{
        		multicast  =  "checked";
        	}
        	else
        	{
        		multicast  =  "";
        	}
	}
	else
	{
 		multicastDisable  =  "disabled";
 		multicast     	   =  "";
	}

       // Same flag mapping for BOOTP. The IP config method check further down may override its
       // disable string.
       var_enable_bootp     = (String)  dynamicData.getElement("EnabledFeatures.EnableBOOTP");
        if (var_enable_bootp != null)
        {
        	bootpDisable   =    "";
        	if (var_enable_bootp.equals("1"))
        	{
        		bootp  =  "checked";
        	}
        	else
        	{
        		bootp  =  "";
        	}
	}
	else
	{
 		bootpDisable  =  "disabled";
 		bootp     	   =  "";
	}

        // Same flag mapping for DHCP. It is also subject to the IP config override below.
        var_enable_dhcp     = (String) dynamicData.getElement("EnabledFeatures.EnableDHCP");
        if (var_enable_dhcp != null)
        {
        	dhcpDisable   =    "";
        	if (var_enable_dhcp.equals("1"))
        	{
        		dhcp  =  "checked";
        	}
        	else
        	{
        		dhcp  =  "";
        	}
	}
	else
	{
 		dhcpDisable  =  "disabled";
 		dhcp     	  =  "";
	}

        // Same flag mapping for AutoIP. This is the box validatePage re-checks when
        // ForceAutoIPWhenAuto is "true".
        var_enable_autoip     = (String)  dynamicData.getElement("EnabledFeatures.EnableAUTOIP");
        if (var_enable_autoip != null)
        {
        	autoIPDisable   =    "";
        	if (var_enable_autoip.equals("1"))
        	{
        		autoIP  =  "checked";
        	}
        	else
        	{
        		autoIP  =  "";
        	}
	}
	else
	{
 		autoIPDisable  =  "disabled";
 		autoIP     	    =  "";
	}
        // Same flag mapping for CIFS. It is not touched by the IP config method.
        var_enable_cifs     = (String)  dynamicData.getElement("EnabledFeatures.EnableCIFS");
        if (var_enable_cifs != null)
        {
        	cifsDisable   =    "";
        	if (var_enable_cifs.equals("1"))
        	{
        		cifs  =  "checked";
        	}
        	else
        	{
        		cifs  =  "";
        	}
		}
		else
		{
 			cifsDisable  =  "disabled";
 			cifs     	  =  "";
		}

        // The IP config method decides which auto config options may be changed.
		if (ipConfigMethod != null) {
		  	// This runs after the per-flag blocks, so for method "0" it overrides their results
		  	// and disables all three auto options even when they were reported. Their checked
		  	// state is left as is, and the hidden EnableBOOTP, EnableDHCP and EnableAUTOIP fields
		  	// still carry the reported values, because only the onClick handlers change them.
		  	if (ipConfigMethod.equals("0")) {	    	// 0 = Manual IP
				bootpDisable  =  "disabled";
				dhcpDisable   =  "disabled";
				autoIPDisable =  "disabled";
		    }
	    	else if (ipConfigMethod.equals("1")) {	  	// 1 = Auto IP
	        	// When in auto IP mode, user cant unselect the three auto things.
				ForceAutoIPWhenAuto	= "true";
			}
		}

		// These static values must be present. autoCheckedStr is used as the receiver of equals
		// just below, so a null here throws inside the try and ends the page through the catch
		// block.
		autoCheckedStr   = (String) staticData.getElement("NetworkConfMethodSupport.ConfMethod_auto");
		manualCheckedStr = (String) staticData.getElement("NetworkConfMethodSupport.ConfMethod_manual");
		String manual100M	    = (String) staticData.getElement("NetworkManualSpeedSupport.ManualSpeed_100bps");
		String manualFullDup    = (String) staticData.getElement("NetworkManualDuplexSupport.ManualDuplex_full");

		// The crossover codes are fixed here, not read from the device. "1" means enabled and "0"
		// means disabled, both in the radios and in the hidden AutomaticCrossover field.
		autoCrossoverOn  = "1";
		autoCrossoverOff = "0";

		// In auto negotiation the device may not report a manual speed or duplex. Defaulting them
		// to the 100 Mbps and full-duplex support values gives the manual select boxes a
		// preselected item if the user switches to manual.
		if (autoCheckedStr.equals(var_dyn_speed_duplex))
		{
			// Only missing values are filled in, so a speed or duplex the device did report is
			// kept as the preselected item.
			if (var_manual_speed == null)
			{
				var_manual_speed = manual100M;
			}
			if (var_manual_duplex == null)
			{
				var_manual_duplex = manualFullDup;
			}
		}

		if (var_dyn_syslog_server == null)
		{
			// Each fallback part is a two-character string of double quotes. The parts are printed
			// bare into script assignments, so the result reads SyslogServ[0].value = "" and so
			// on. Four parts match the four assignments written later.
			syslog_server = new String [4];
			for (int i = 0; i < 4; i++)
			{
				syslog_server[i]= new String("\"\"");
			}
		}
		else
		{
			// Only a null result is treated as a parse failure. A non-null result must have at
			// least four elements, because indexes 0 to 3 are printed unchecked.
			syslog_server = com.hp.webapp.tablerock.ToolboxUtilities.parseIPAddress(var_dyn_syslog_server);
			if (syslog_server == null)
			{
				// IP parsing failed.  Use blank values
				com.hp.webapp.tablerock.devkit.DebugOutput.println ("Invalid IP address for dyn_syslog_server.  Empty address entered.", 4);
				syslog_server = new String [4];
				for (int i = 0; i < 4; i++)
				{
					syslog_server[i] = new String("\"\"");
				}
			}
		}

		// Set the URL for the help link
		uiConfig = (com.hp.webapp.tablerock.UIConfig)
				device.getElement("UIConfigurationAttribute");
		if (uiConfig != null)
		{
			com.hp.webapp.tablerock.DocumentationList doclist = null;
			String docListFile = null;

			if (uiConfig != null)
			{
				// The doc list is built from the configured file and the device. The entry
				// "help_netAdvnced" gives the help page. If that page is listed but not installed,
				// the link is sent to the documentation error page instead.
				docListFile = uiConfig.getConfigurationValue("docListFile");

				if (docListFile != null)
				{
					doclist = new com.hp.webapp.tablerock.DocumentationList (docListFile, device);
					if (doclist != null)
					{
						helpURL = doclist.getListValue ("help_netAdvnced");
						if ((helpURL != null) && (! doclist.docInstalled (helpURL)))
						{
							helpURL = "documentation/doc_error.htm";
						}
					}
				}
			}

		}
        // Use a special powercycleurl for cl2820 models
        if ((modelText != null) && modelText.equalsIgnoreCase("HP Color LaserJet 2820"))
        {
            // The result link gets a urlType=POST_ONLY pair appended after an ampersand; for
            // example, a link L becomes L&urlType=POST_ONLY. This variant uses the NoFax power
            // cycle result link, and the other branch uses the plain one.
            postToURL = new StringBuffer().append(com.hp.webapp.tablerock.UILink.getUILink("NetworkPowerCycleResultNoFax",device)).append("&").append("urlType").append("=").append("POST_ONLY").toString();
        }
        else
        {
            postToURL = new StringBuffer().append(com.hp.webapp.tablerock.UILink.getUILink("NetworkPowerCycleResult",device)).append("&").append("urlType").append("=").append("POST_ONLY").toString();
        }

	}

	// Load translated text strings
	textStrings = (com.hp.webapp.tablerock.StringFactory) session.getAttribute("GlobalStrings");
	// The labels are loaded whether or not a device was given, so the session must always hold
	// GlobalStrings; if it does not, the call on null throws into the catch block.
	String res_net_advanced_settings = textStrings.getString("res_net_advanced_settings");
	String res_net_enabled_features  = textStrings.getString("res_net_enabled_features");
	String res_net_slp_config     	 = textStrings.getString("res_net_slp_config");
	String res_net_lpd_print     	 = textStrings.getString("res_net_lpd_print");
	String res_net_9100     	     = textStrings.getString("res_net_9100");
	String res_net_multi_ipv4     	 = textStrings.getString("res_net_multi_ipv4");
	String res_net_dhcp              = textStrings.getString("res_net_dhcp");
	String res_net_bootp             = textStrings.getString("res_net_bootp");
	String res_net_autoip            = textStrings.getString("res_net_autoip");
	// The CIFS checkbox label is taken from the memory card share string key, not from a
	// CIFS-named key.
	String res_net_cifs	             = textStrings.getString("res_net_mem_card_share");
	String res_net_sp_dup 			 = textStrings.getString("res_net_sp_dup");
	String res_net_auto_neg  		 = textStrings.getString("res_net_auto_neg");
	String res_net_man_neg   		 = textStrings.getString("res_net_man_neg");
	String res_net_man_sp    		 = textStrings.getString("res_net_man_sp");
	String res_net_man_dup   		 = textStrings.getString("res_net_man_dup");
	String res_net_auto_xover 		 = textStrings.getString("res_net_auto_xover");
	String res_net_axover_en 		 = textStrings.getString("res_net_axover_en");
	String res_net_axover_dis 		 = textStrings.getString("res_net_axover_dis");
	String res_net_other     		 = textStrings.getString("res_net_other");
	String res_net_syslog_serv 		 = textStrings.getString("res_net_syslog_serv");
	String res_net_syslog_priority   = textStrings.getString("res_net_syslog_priority");

	String res_net_ttl_slp           = textStrings.getString("res_net_ttl_slp");

	String res_net_gen_err2 		 = textStrings.getString("res_net_gen_err2");
	String res_net_gen_err2_descr 	 = textStrings.getString("res_net_gen_err2_descr");
	String res_net_gen_err2_note 	 = textStrings.getString("res_net_gen_err2_note");
	String res_invalid_error         = textStrings.getString("res_invalid_error");
	String res_range_error     		 = textStrings.getString("res_range_error");
	String res_err_invChars          = textStrings.getString("res_err_invChars");

	String res_err_hostname_char     = textStrings.getString("res_err_hostname_char");

    String res_net_conf_note1 		 = textStrings.getString("res_net_conf_note1");
 	String locale =  textStrings.getLanguage();
  	String country = textStrings.getCountry();

  	String french_nbsp = "";
  	String french_colon = ":";
  	String french_space = "% ";
  	String french_nbspcolon = "";

  	// compareToIgnoreCase returning 0 means the codes are equal ignoring case, so "fr" and "FR"
  	// both switch the non-breaking space strings to HTML entities. The colon and percent-space
  	// strings keep their defaults for every language.
  	if (locale.compareToIgnoreCase("fr") == 0)
  	{
  		french_nbsp = "&nbsp;";
  		french_nbspcolon = "&nbsp;:";
	}
      // The form calls initializePage on load to set the radios. Its onSubmit returns
      // validatePage's result, so a false return or a cancelled confirm stops the post to
      // postToURL.
      out.write("\r\n\r\n<body onLoad=\"initializePage()\">\r\n\r\n<form method=\"post\" name=\"NetworkAdvancedSettings\" action=\"");
      out.print( postToURL );
      // The two Value fields keep the settings as loaded, so validatePage can compare them at
      // submit. The two empty fields without a value are filled by the radio handlers, and each
      // one is disabled, and so left out of the post, when it matches the loaded value.
      out.write("\" onSubmit=\"return validatePage();\" >\r\n  <input type=\"hidden\" name=\"SpeedDuplexNegotiationValue\" value=\"");
      out.print( var_dyn_speed_duplex );
      out.write("\" >\r\n  <input type=\"hidden\" name=\"AutomaticCrossoverValue\" value=\"");
      out.print( var_automatic_crossover );
      out.write("\" >\r\n  <input type=\"hidden\" name=\"SpeedDuplexNegotiation\" >\r\n  <input type=\"hidden\" name=\"AutomaticCrossover\" >\r\n  <input type=\"hidden\" name=\"ForceAutoIPWhenAuto\" value=\"");
      out.print( ForceAutoIPWhenAuto );
      // Each Enable hidden field starts with the raw reported flag, which prints as null when the
      // flag was not reported. The checkbox handlers overwrite it with "1" or "0" when the box is
      // clicked.
      out.write("\" >\r\n\r\n\r\n  <input type=\"hidden\" name=\"EnableSLPConfig\" value=\"");
      out.print( var_enable_slp_config );
      out.write("\" >\r\n  <input type=\"hidden\" name=\"EnableLPDPrinting\" value=\"");
      out.print( var_enable_lpd_printing );
      out.write("\" >\r\n  <input type=\"hidden\" name=\"Enable9100Printing\" value=\"");
      out.print( var_enable_9100_printing );
      out.write("\" >\r\n  <input type=\"hidden\" name=\"EnableDHCP\" value=\"");
      out.print( var_enable_dhcp );
      out.write("\" >\r\n  <input type=\"hidden\" name=\"EnableBOOTP\" value=\"");
      out.print( var_enable_bootp );
      out.write("\" >\r\n  <input type=\"hidden\" name=\"EnableAUTOIP\" value=\"");
      out.print( var_enable_autoip );
      out.write("\" >\r\n  <input type=\"hidden\" name=\"EnableCIFS\" value=\"");
      out.print( var_enable_cifs );
      out.write("\" >\r\n\r\n\r\n");

      // Show Advanced Settings title bar
      	com.hp.webapp.tablerock.TitleBarTag titleBarTag = null;
      	// Each tag handler is created fresh per request. The page context and a null parent (no
      	// enclosing tag) are set before any attribute, and then the localized title, help URL and
      	// print/help switches are set.
      	titleBarTag = new com.hp.webapp.tablerock.TitleBarTag();
      	titleBarTag.setPageContext( pageContext );
      	titleBarTag.setParent( null );
        titleBarTag.setTitle(res_net_advanced_settings );
      	titleBarTag.setShowPrint("false" );
      	titleBarTag.setShowHelp("true" );
      	titleBarTag.setHelpURL(helpURL );        // Specify where help link goes
      	
      	try {
      	  int _jspx_eval_titleBarTag = titleBarTag.doStartTag();
      	  // The handler is driven as a plain Tag, so a BodyTag-only return code is rejected with a
      	  // JspTagException. That exception reaches the outer catch like any other failure.
      	  if (_jspx_eval_titleBarTag == BodyTag.EVAL_BODY_TAG)
      	    throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      	  // Unless the start tag asks to skip the body, a line break is written and doAfterBody is
      	  // asked again. The loop runs again only while it returns EVAL_BODY_TAG.
      	  if (_jspx_eval_titleBarTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      	    do {
      	      out.write(" \r\n");
      	      int evalDoAfterBody = titleBarTag.doAfterBody();
      	      if (evalDoAfterBody != BodyTag.EVAL_BODY_TAG)
      	        break;
      	    } while (true);
      	  }
      	  // SKIP_PAGE ends the page at once, so the rest of the form and script are never written.
      	  // The finally blocks still release the handler and the page context.
      	  if (titleBarTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      	    return;
      	} finally {
      	  // Release runs in a finally block, so the handler is released after a normal end, a
      	  // SKIP_PAGE return or an exception.
      	  titleBarTag.release();
      	}
      	
      out.write(" \r\n\r\n  <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\r\n      <tr>\r\n        <div class=hpSection2>");
      out.print(res_net_enabled_features);
      out.write("</div>\r\n      </tr>\r\n  </table>\r\n\r\n  <table width =\"580\" border=\"0\" cellpadding=\"5\" cellspacing=\"0\" valign=\"top\">\r\n    <tr>\r\n\t  <td width=\"50%\">\r\n        <font class=\"if\">\r\n          <input type=\"checkbox\" name=\"EnableDHCPSetting\" onClick=\"onClickEnableDHCP()\" ");
      out.print( dhcpDisable );
      out.write(" ");
      out.print( dhcp );
      out.write(" >&nbsp;&nbsp;\r\n          ");
      out.print( res_net_dhcp );
      out.write("\r\n        </font>\r\n      </td>\r\n\t  <td>\r\n        <font class=\"if\">\r\n          <input type=\"checkbox\" name=\"Enable9100PrintingSetting\" onClick=\"onClickEnable9100Printing()\" ");
      out.print( nineOneHundredDisable );
      out.write(" ");
      out.print( nineOneHundred );
      out.write(" >&nbsp;&nbsp;\r\n          ");
      out.print( res_net_9100 );
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n\t  <td width=\"50%\">\r\n        <font class=\"if\">\r\n          <input type=\"checkbox\" name=\"EnableBOOTPSetting\" onClick=\"onClickEnableBOOTP()\" ");
      out.print( bootpDisable );
      out.write(" ");
      out.print( bootp );
      out.write(" >&nbsp;&nbsp;\r\n          ");
      out.print( res_net_bootp );
      out.write("\r\n        </font>\r\n      </td>\r\n\t  <td>\r\n        <font class=\"if\">\r\n          <input type=\"checkbox\" name=\"EnableLPDPrintingSetting\" onClick=\"onClickEnableLPDPrinting()\" ");
      out.print( lpdDisable );
      out.write(" ");
      out.print( lpd );
      out.write(" >&nbsp;&nbsp;\r\n          ");
      out.print( res_net_lpd_print );
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n\t  <td width=\"50%\">\r\n        <font class=\"if\">\r\n          <input type=\"checkbox\" name=\"EnableAUTOIPSetting\" onClick=\"onClickEnableAUTOIP()\" ");
      out.print( autoIPDisable );
      out.write(" ");
      out.print( autoIP );
      out.write(" >&nbsp;&nbsp;\r\n          ");
      out.print( res_net_autoip );
      out.write("\r\n        </font>\r\n      </td>\r\n\t  <td>\r\n        <font class=\"if\">\r\n          <input type=\"checkbox\" name=\"EnableSLPConfigSetting\" onClick=\"onClickEnableSLPConfig()\" ");
      out.print( slpConfigDisable );
      out.write(" ");
      out.print( slpConfig );
      out.write(" >&nbsp;&nbsp;\r\n          ");
      out.print( res_net_slp_config );
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n\t  <td width=\"50%\">\r\n        <font class=\"if\">\r\n          <input type=\"checkbox\" name=\"EnableCIFSSetting\" onClick=\"onClickEnableCIFS()\" ");
      out.print( cifsDisable );
      out.write(" ");
      out.print( cifs );
      out.write(" >&nbsp;&nbsp;\r\n          ");
      out.print( res_net_cifs );
      out.write("\r\n        </font>\r\n      </td>\r\n\t  <td>\r\n        <font class=\"if\">\r\n        </font>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\r\n      <tr>\r\n        <div class=hpSection2>");
      out.print(res_net_sp_dup);
      // Neither speed/duplex radio is marked checked in the markup. initializePage picks one after
      // load by calling the matching click handler.
      out.write("</div>\r\n      </tr>\r\n  </table>\r\n\r\n  <table width=\"580\" border=\"0\" cellpadding=\"5\" cellspacing=\"0\" valign=\"top\">\r\n    <tr>\r\n      <td>\r\n        <input type=\"radio\" name=\"SpeedDuplexMethod\" value=\"");
      out.print( autoCheckedStr );
      out.write("\" onclick=\"onClickAutoSpeedDuplex()\">\r\n        <font class=\"clf\">\r\n          ");
      out.print( res_net_auto_neg );
      out.write("\r\n        </font>\r\n      </td>\r\n    <tr>\r\n    </tr>\r\n      <td>\r\n        <input type=\"radio\" name=\"SpeedDuplexMethod\" value=\"");
      out.print( manualCheckedStr );
      out.write("\" onclick=\"onClickManSpeedDuplex()\">\r\n        <font class=\"clf\">\r\n          ");
      out.print( res_net_man_neg );
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td>\r\n        <table width=\"100%\" border=\"0\" cellpadding=\"5\" cellspacing=\"0\" valign=\"top\">\r\n          <tr>\r\n            <td width=\"50%\">\r\n              <p style=\"margin-left: 25; margin-right: 5\"><font class=\"if\">\r\n                ");
      out.print( res_net_man_sp );
      out.write("\r\n              </font></p>\r\n            </td>\r\n            <td>\r\n        \t  ");
      com.hp.webapp.tablerock.SelectListBoxTag manualSpeedListBox = null;
      manualSpeedListBox = new com.hp.webapp.tablerock.SelectListBoxTag();
      manualSpeedListBox.setPageContext( pageContext );
      manualSpeedListBox.setParent( null );
      // Options come from the static NetworkManualSpeedSupport group, and the preselected item is
      // the reported or defaulted manual speed. The select name and id must stay
      // NetworkManualSpeed, because the auto/manual handlers enable and disable the element by
      // that name.
      manualSpeedListBox.setListContents("NetworkManualSpeedSupport");
      manualSpeedListBox.setSelectedItem(var_manual_speed);
      manualSpeedListBox.setSelectName("NetworkManualSpeed");
      manualSpeedListBox.setSelectId("NetworkManualSpeed");
      manualSpeedListBox.setSelectAccesskey("s");
      
      try {
        int _jspx_eval_manualSpeedListBox = manualSpeedListBox.doStartTag();
        if (_jspx_eval_manualSpeedListBox == BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_manualSpeedListBox != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write(" \r\n              ");
            int evalDoAfterBody = manualSpeedListBox.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_TAG)
              break;
          } while (true);
        }
        if (manualSpeedListBox.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
      } finally {
        manualSpeedListBox.release();
      }
      
      out.write("&nbsp;\r\n            </td>\r\n          </tr>\r\n          <tr>\r\n            <td width=\"50%\">\r\n              <p style=\"margin-left: 25; margin-right: 5\"><font class=\"if\">\r\n                ");
      out.print( res_net_man_dup );
      out.write("\r\n              </font></p>\r\n            </td>\r\n            <td>\r\n        \t  ");
      com.hp.webapp.tablerock.SelectListBoxTag manualDuplexListBox = null;
      manualDuplexListBox = new com.hp.webapp.tablerock.SelectListBoxTag();
      manualDuplexListBox.setPageContext( pageContext );
      manualDuplexListBox.setParent( null );
      // Same as the speed box but driven by the NetworkManualDuplexSupport group. The name
      // NetworkManualDuplex is the one the radio handlers toggle.
      manualDuplexListBox.setListContents("NetworkManualDuplexSupport");
      manualDuplexListBox.setSelectedItem(var_manual_duplex);
      manualDuplexListBox.setSelectName("NetworkManualDuplex");
      manualDuplexListBox.setSelectId("NetworkManualDuplex");
      manualDuplexListBox.setSelectAccesskey("d");
      
      try {
        int _jspx_eval_manualDuplexListBox = manualDuplexListBox.doStartTag();
        if (_jspx_eval_manualDuplexListBox == BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_manualDuplexListBox != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write(" \r\n              ");
            int evalDoAfterBody = manualDuplexListBox.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_TAG)
              break;
          } while (true);
        }
        if (manualDuplexListBox.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
      } finally {
        manualDuplexListBox.release();
      }
      
      out.write("&nbsp;\r\n            </td>\r\n          </tr>\r\n        </table>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n\r\n  <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\r\n      <tr>\r\n        <div class=hpSection2>");
      out.print(res_net_auto_xover);
      // The crossover radios carry the fixed "1" and "0" codes. As with speed/duplex,
      // initializePage checks one of them from the loaded AutomaticCrossoverValue.
      out.write("</div>\r\n      </tr>\r\n  </table>\r\n\r\n  <table width=\"580\" border=\"0\" cellpadding=\"5\" cellspacing=\"0\" valign=\"top\">\r\n    <tr>\r\n      <td>\r\n        <input type=\"radio\" name=\"AutoCrossover\" value=\"");
      out.print( autoCrossoverOn);
      out.write("\" onclick=\"onClickEnableAutoCrossover()\">\r\n        <font class=\"clf\">\r\n          ");
      out.print( res_net_axover_en );
      out.write("\r\n        </font>\r\n      </td>\r\n    <tr>\r\n    </tr>\r\n      <td>\r\n        <input type=\"radio\" name=\"AutoCrossover\" value=\"");
      out.print( autoCrossoverOff);
      out.write("\" onclick=\"onClickDisableAutoCrossover()\">\r\n        <font class=\"clf\">\r\n          ");
      out.print( res_net_axover_dis );
      out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n");
      out.write("\r\n\r\n\r\n");
	// Draw the Apply / Cancel buttons
      com.hp.webapp.tablerock.ApplyCancelButtonTag applyCancelTag = null;
      applyCancelTag = new com.hp.webapp.tablerock.ApplyCancelButtonTag();
      applyCancelTag.setPageContext( pageContext );
      applyCancelTag.setParent( null );
      // Only the header line option is set on the Apply/Cancel handler. It follows the same start,
      // body, end and release sequence as the title bar.
      applyCancelTag.setBlueLineHeader("true" );
      
      try {
        int _jspx_eval_applyCancelTag = applyCancelTag.doStartTag();
        if (_jspx_eval_applyCancelTag == BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ApplyCancelButtonTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_applyCancelTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write(" \r\n");
            int evalDoAfterBody = applyCancelTag.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_TAG)
              break;
          } while (true);
        }
        if (applyCancelTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
      } finally {
        applyCancelTag.release();
      }
      
      // manualCheckedStr is printed without quotes, so the script compares the hidden field
      // against it as a JavaScript literal. A numeric code such as 2 matches the field text "2"
      // under loose equality. Any other loaded value, including an empty one, takes the auto
      // branch.
      out.write(" \r\n\r\n</form>\r\n\r\n<!-- JavaScript functions for this page -->\r\n<script language=\"JavaScript\">\r\n\r\n\tfunction initializePage()\r\n\t{\r\n\t\tif (document.NetworkAdvancedSettings.SpeedDuplexNegotiationValue.value == ");
      out.print( manualCheckedStr );
      out.write(")\r\n\t\t{\r\n\t\t\tonClickManSpeedDuplex()\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tonClickAutoSpeedDuplex()\r\n\t\t}\r\n\r\n\t\tif (document.NetworkAdvancedSettings.AutomaticCrossoverValue.value == ");
      out.print( autoCrossoverOff);
      // The crossover check works the same way against the bare "0" code, so every value other
      // than disabled selects enable. The feature flags that follow are also printed bare, so "1"
      // becomes the number 1, and the field stores it as text.
      out.write(")\r\n\t\t{\r\n\t\t\tonClickDisableAutoCrossover()\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tonClickEnableAutoCrossover()\r\n\t\t}\r\n\r\n\t\tdocument.NetworkAdvancedSettings.EnableDHCP.value\r\n\r\n\t\tdocument.NetworkAdvancedSettings.EnableSLPConfig.value     = ");
      out.print( var_enable_slp_config );
      out.write(";\r\n\t\tdocument.NetworkAdvancedSettings.EnableLPDPrinting.value   = ");
      out.print( var_enable_lpd_printing );
      out.write(";\r\n\t\tdocument.NetworkAdvancedSettings.Enable9100Printing.value  = ");
      out.print( var_enable_9100_printing );
      out.write(";\r\n\t\tdocument.NetworkAdvancedSettings.EnableDHCP.value          = ");
      out.print( var_enable_dhcp );
      out.write(";\r\n\t\tdocument.NetworkAdvancedSettings.EnableBOOTP.value         = ");
      out.print( var_enable_bootp );
      out.write(";\r\n\t\tdocument.NetworkAdvancedSettings.EnableAUTOIP.value        = ");
      out.print( var_enable_autoip );
      out.write(";\r\n\t\tdocument.NetworkAdvancedSettings.EnableCIFS.value          = ");
      out.print( var_enable_cifs );
      out.write(";\r\n\r\n");

	// The syslog address script and its validation are written only when the device reports a
	// syslog server. Otherwise the SyslogServ fields are never touched by the script. This form
	// renders no syslog fields, so the script touches them only where the form has them.
	if (var_dyn_syslog_server != null)
	{

      out.write("\r\n\t\tif (document.NetworkAdvancedSettings.SyslogServ)\r\n\t\t{");
      out.write("\r\n\t\tdocument.NetworkAdvancedSettings.SyslogServ[0].value = ");
      // Each part is printed raw, so the fallback array gives SyslogServ[0].value = "" in the
      // script. Parsed parts are written exactly as parseIPAddress returned them.
      out.print( syslog_server[0] );
      out.write("\r\n\t\tdocument.NetworkAdvancedSettings.SyslogServ[1].value = ");
      out.print( syslog_server[1] );
      out.write("\r\n\t\tdocument.NetworkAdvancedSettings.SyslogServ[2].value = ");
      out.print( syslog_server[2] );
      out.write("\r\n\t\tdocument.NetworkAdvancedSettings.SyslogServ[3].value = ");
      out.print( syslog_server[3] );
      out.write("\r\n\t\t}\r\n");

	}  // End of if (var_dyn_syslog_server != null)

      // Choosing auto puts autoCheckedStr into the hidden negotiation field and disables both
      // manual selects, so their values are not posted. Choosing manual enables them again.
      out.write("\r\n\r\n\t}\r\n\r\n\t\r\n\tfunction onClickAutoSpeedDuplex()\r\n\t{\r\n\t\tdocument.NetworkAdvancedSettings.SpeedDuplexNegotiation.value = ");
      out.print(autoCheckedStr);
      out.write("\r\n       \tdocument.NetworkAdvancedSettings.SpeedDuplexMethod[0].checked = true;\r\n       \tdocument.NetworkAdvancedSettings.SpeedDuplexMethod[1].checked = false;\r\n\t\tdocument.NetworkAdvancedSettings.NetworkManualSpeed.disabled  = true;\r\n\t\tdocument.NetworkAdvancedSettings.NetworkManualDuplex.disabled = true;\r\n\t}\r\n\r\n\r\n\tfunction onClickManSpeedDuplex()\r\n\t{\r\n\t\tdocument.NetworkAdvancedSettings.SpeedDuplexNegotiation.value = ");
      out.print(manualCheckedStr);
      out.write("\r\n       \tdocument.NetworkAdvancedSettings.SpeedDuplexMethod[0].checked = false;\r\n       \tdocument.NetworkAdvancedSettings.SpeedDuplexMethod[1].checked = true;\r\n\t\tdocument.NetworkAdvancedSettings.NetworkManualSpeed.disabled  = false;\r\n\t\tdocument.NetworkAdvancedSettings.NetworkManualDuplex.disabled = false;\r\n\t}\r\n\r\n\r\n\tfunction onClickEnableAutoCrossover()\r\n\t{\r\n\t\tdocument.NetworkAdvancedSettings.AutomaticCrossover.value = ");
      out.print(autoCrossoverOn);
      // Each checkbox handler copies its box's checked state into the matching hidden Enable field
      // as "1" or "0". That hidden field, not the checkbox, is what carries the setting in the
      // post.
      out.write("\r\n\t\tdocument.NetworkAdvancedSettings.AutoCrossover[0].checked = true;\r\n\t\tdocument.NetworkAdvancedSettings.AutoCrossover[1].checked = false;\r\n\r\n\t}\r\n\r\n\r\n\tfunction onClickDisableAutoCrossover()\r\n\t{\r\n\t\tdocument.NetworkAdvancedSettings.AutomaticCrossover.value = ");
      out.print(autoCrossoverOff);
      out.write("\r\n\t\tdocument.NetworkAdvancedSettings.AutoCrossover[0].checked = false;\r\n\t\tdocument.NetworkAdvancedSettings.AutoCrossover[1].checked = true;\r\n\t}\r\n\r\n\tfunction onClickEnableSLPConfig()\r\n\t{\r\n\t\tif (document.NetworkAdvancedSettings.EnableSLPConfigSetting.checked == true )\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.EnableSLPConfig.value = \"1\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.EnableSLPConfig.value = \"0\";\r\n\t\t}\r\n\t}\r\n\r\n\tfunction onClickEnableLPDPrinting()\r\n\t{\r\n\t\tif (document.NetworkAdvancedSettings.EnableLPDPrintingSetting.checked == true )\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.EnableLPDPrinting.value = \"1\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.EnableLPDPrinting.value = \"0\";\r\n\t\t}\r\n\t}\r\n\r\n\tfunction onClickEnable9100Printing()\r\n\t{\r\n\t\tif (document.NetworkAdvancedSettings.Enable9100PrintingSetting.checked == true )\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.Enable9100Printing.value = \"1\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.Enable9100Printing.value = \"0\";\r\n\t\t}\r\n\t}\r\n\r\n\tfunction onClickEnableMulticastIPv4()\r\n\t{\r\n\t\tif (document.NetworkAdvancedSettings.EnableMulticastIPv4.checked == true )\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.EnableMulticastIPv4.value = \"1\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.EnableMulticastIPv4.value = \"0\";\r\n\t\t}\r\n\t}\r\n\r\n\tfunction onClickEnableDHCP()\r\n\t{\r\n\t\tif (document.NetworkAdvancedSettings.EnableDHCPSetting.checked == true )\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.EnableDHCP.value = \"1\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.EnableDHCP.value = \"0\";\r\n\t\t}\r\n\t}\r\n\r\n\tfunction onClickEnableBOOTP()\r\n\t{\r\n\t\tif (document.NetworkAdvancedSettings.EnableBOOTPSetting.checked == true )\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.EnableBOOTP.value = \"1\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.EnableBOOTP.value = \"0\";\r\n\t\t}\r\n\t}\r\n\r\n\tfunction onClickEnableAUTOIP()\r\n\t{\r\n\t\tif (document.NetworkAdvancedSettings.EnableAUTOIPSetting.checked == true )\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.EnableAUTOIP.value = \"1\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.EnableAUTOIP.value = \"0\";\r\n\t\t}\r\n\t}\r\n\r\n\tfunction onClickEnableCIFS()\r\n\t{\r\n\t\tif (document.NetworkAdvancedSettings.EnableCIFSSetting.checked == true )\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.EnableCIFS.value = \"1\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.EnableCIFS.value = \"0\";\r\n\t\t}\r\n\t}\r\n\r\n\r\n\tfunction validatePage()\r\n\t{\r\n\r\n");

	// This uses the same guard as the initializer, so the syslog checks exist in validatePage only
	// when the device reported a server. Inside the script they also run only if the form has
	// SyslogServ fields.
	if (var_dyn_syslog_server != null)
	{

      out.write("\r\n\r\n\t\tif (document.NetworkAdvancedSettings.SyslogServ)\r\n\t\t{");
      // The address is checked only when at least one of the four parts is non-empty. Each part
      // must then pass isNonNegativeInt and be at most 255; for example, 10, 0, 0, 256 fails on
      // the last part. A failure shows an alert, clears all four parts, focuses the first one and
      // returns false.
      out.write("\r\n\r\n\t\tif ( (document.NetworkAdvancedSettings.SyslogServ[0].value.length > 0)  ||\r\n\t\t\t      (document.NetworkAdvancedSettings.SyslogServ[1].value.length > 0)  ||\r\n\t\t\t      (document.NetworkAdvancedSettings.SyslogServ[2].value.length > 0)  ||\r\n\t\t\t      (document.NetworkAdvancedSettings.SyslogServ[3].value.length > 0)\r\n\t\t\t    )\r\n\t\t{\r\n\t\t\t\tif ( !(isValidIPAddress(document.NetworkAdvancedSettings.SyslogServ)) )\r\n\t\t\t\t{\r\n        \t\t    alert(\"");
      out.print( res_net_syslog_serv );
      out.write(" ");
      out.print( res_net_gen_err2 );
      out.write("\\n");
      out.print( res_net_gen_err2_descr );
      out.write("\\n");
      out.print( res_net_gen_err2_note );
      out.write("\");\r\n\t\t\t\t\tclearFourElementArray(document.NetworkAdvancedSettings.SyslogServ);\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\tif (!(isNonNegativeInt(document.NetworkAdvancedSettings.SyslogPriority.value)) )\r\n        {\r\n            alert(\"");
      out.print( res_net_syslog_priority );
      out.write(" ");
      out.print( res_invalid_error );
      // The priority must first pass the non-negative integer test, and then fall within the
      // inclusive device range. With a start of 2 and an end of 5, the value 5 passes and 6 fails.
      // Either failure clears the field, refocuses it and blocks the submit.
      out.write("\");\r\n            document.NetworkAdvancedSettings.SyslogPriority.value = \"\";\r\n\t\t\tdocument.NetworkAdvancedSettings.SyslogPriority.focus();\r\n            return false;\r\n        }\r\n        else if ( !( (parseInt(document.NetworkAdvancedSettings.SyslogPriority.value) >= parseInt(\"");
      out.print( syslog_pri_start );
      out.write("\")) &&\r\n                  (parseInt(document.NetworkAdvancedSettings.SyslogPriority.value) <= parseInt(\"");
      out.print( syslog_pri_end );
      out.write("\")) ) )\r\n        {\r\n            alert(\"");
      out.print( res_net_syslog_priority );
      out.write(" ");
      out.print( res_range_error );
      out.write(" (");
      out.print( syslog_pri_start );
      out.write(" - ");
      out.print( syslog_pri_end );
      out.write(")\");\r\n            document.NetworkAdvancedSettings.SyslogPriority.value = \"\";\r\n            document.NetworkAdvancedSettings.SyslogPriority.focus();\r\n            return false;\r\n        }\r\n");
      out.write("\t\t}\r\n");

	}  // End of if (var_dyn_syslog_server != null)

      out.write("        \r\n        \r\n");
      // This check runs before the confirm prompt. In auto IP mode, if DHCP, BOOTP and AutoIP are
      // all unchecked, AutoIP is checked again and its hidden field is set to "1", so at least one
      // auto method stays on.
      out.write("\r\n\r\n\t\t// When in auto mode, make sure user cant unselect all three auto things.\r\n\t\t// This will force us to enable AutoIP\r\n\t\tvar forceAutoIP = document.NetworkAdvancedSettings.ForceAutoIPWhenAuto.value;\r\n\t\tif (forceAutoIP == \"true\")\r\n\t\t{\r\n\t\t\tif ( ( document.NetworkAdvancedSettings.EnableDHCPSetting.checked == false ) &&\r\n\t\t\t     (document.NetworkAdvancedSettings.EnableBOOTPSetting.checked == false ) &&\r\n\t\t\t     (document.NetworkAdvancedSettings.EnableAUTOIPSetting.checked == false ) )\r\n\t\t\t{\r\n\t\t\t\tdocument.NetworkAdvancedSettings.EnableAUTOIPSetting.checked = true;\r\n\t\t\t\tdocument.NetworkAdvancedSettings.EnableAUTOIP.value = \"1\";\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\treturnValue = confirm(\"");
      // The confirm result becomes validatePage's return value, so choosing Cancel in the prompt
      // stops the post.
      out.print( res_net_conf_note1 );
      // A speed/duplex or crossover field still equal to its loaded Value twin is disabled, so it
      // is not posted; leaving auto as auto, for example, sends no SpeedDuplexNegotiation.
      // isValidIPAddress stops at the first bad part, and clearFourElementArray empties all four
      // parts and then focuses the first.
      out.write("\" + \"\\n\");\r\n\t\t\r\n\t\tif ( document.NetworkAdvancedSettings.SpeedDuplexNegotiation.value == document.NetworkAdvancedSettings.SpeedDuplexNegotiationValue.value)\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.SpeedDuplexNegotiation.disabled = true;\r\n\t\t}\r\n\r\n\t\tif ( document.NetworkAdvancedSettings.AutomaticCrossover.value == document.NetworkAdvancedSettings.AutomaticCrossoverValue.value)\r\n\t\t{\r\n\t\t\tdocument.NetworkAdvancedSettings.AutomaticCrossover.disabled = true;\r\n\t\t}\r\n\r\n\r\n\t\treturn (returnValue);\r\n\t}\r\n\r\n\r\n\tfunction isValidIPAddress(arrayName)\r\n\t{\r\n\t\tvar returnValue = true;\r\n\t\tvar i = 0;\r\n\t\t\r\n\t\twhile ( returnValue && (i < 4) )\r\n\t\t{\r\n\t\t\tif ( !isNonNegativeInt(arrayName[i].value) )\r\n\t\t\t{\r\n\t\t\t\treturnValue = false;\r\n\t\t\t}\r\n\t\t\telse if (arrayName[i].value > 255)\r\n\t\t\t{\r\n\t\t\t\treturnValue = false;\r\n\t\t\t}\r\n\t\t\t++i;\r\n\t\t}\r\n\t\treturn (returnValue);\r\n\t}\r\n\r\n\r\n\tfunction clearFourElementArray(arrayName)\r\n\t{\r\n\t\tvar i = 0;\r\n\t\t\r\n\t\twhile ( i < 4 )\r\n\t\t{\r\n\t\t\tarrayName[i].value = \"\";\r\n\t\t\t++i;\r\n\t\t}\r\n\t\tarrayName[0].focus();\r\n\t}\r\n\r\n\r\n\r\n</script>\r\n");
    } catch (Throwable t) {
      // The writer is reset to the page's original one before the error is handled. Any unflushed
      // part of the 8192-byte buffer is discarded, so half a form is not mixed with the error
      // output.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including a normal end, an early SKIP_PAGE return and an exception, so
      // each page context obtained from the factory is handed back once.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
