/*
 * Renders a read-only HTML page showing the network configuration of the device named by the
 * request's "device" parameter. _jspService reads each setting from a "deviceResponse" request
 * attribute and escapes the values printed as text with escapeHtml. It fills some gaps with
 * localized placeholder text from the session's "GlobalStrings" StringFactory. It then writes the
 * page in order: title bar, optional device date, hardware configuration, enabled features,
 * TCP/IP, SNMP and statistics. Coded values are turned into wording by EnumEntryMapperTag and
 * BooleanMapperTag handlers, each driven through the same start, body, end and release sequence,
 * and any throwable clears the buffered output and goes to the page context.
 */
package products.hp_LaserJet_PhxFW.network;

import com.hp.webapp.tablerock.BooleanMapperTag;
import com.hp.webapp.tablerock.DeviceStringMap;
import com.hp.webapp.tablerock.EnumEntryMapperTag;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.TitleBarTag;
import com.hp.webapp.tablerock.ToolboxUtilities;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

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

// Shows the network configuration of the device: hardware settings, enabled features,
// TCP/IP settings, SNMP settings and network statistics.
public class syn_info_net_config extends HttpJspBase {

  /**
   * No-argument constructor, so the servlet container can create the page object without any setup
   * of its own.
   */
  public syn_info_net_config( ) {
  }

  /**
   * Static, so one flag serves every instance of the class; it turns true after the first request
   * has run _jspx_init, and later requests then skip the synchronized block.
   */
  private static boolean _jspx_inited = false;

  /**
   * One-time hook called before the first request is served; its body is empty, so the
   * first-request setup in _jspService only ends up setting the flag.
   */
  public final void _jspx_init() throws JspException {
  }

  // Encodes a device-reported value for display as HTML text.
  private static String escapeHtml(String value) {
    // Null passes straight through, so callers can still test for a missing device value after
    // escaping. Each character is mapped once, so an existing "&amp;" becomes "&amp;amp;" rather
    // than being left alone; for example "a<b & c" becomes "a&lt;b &amp; c".
    if (value == null) {
      return null;
    }
    // The buffer starts at the input length and grows as replacements expand characters, e.g. one
    // '<' becomes the four characters "&lt;".
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Only these five characters are replaced; because both quote characters are covered, the
      // result also fits inside a quoted HTML attribute, not just element text.
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        // Any other character, including letters outside ASCII, is copied through unchanged.
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Handles each request for the page; the page's data lives in local variables, so concurrent
   * requests share only the static init flag and whatever the session holds.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // The page-scope objects start as null so the catch and finally blocks can tell how far setup
    // got before a failure and skip the cleanup steps that do not apply.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;


    try {
      // Double-checked flag: the unsynchronized test keeps the lock off the normal path, and the
      // second test inside the lock stops two simultaneous first requests from both running
      // _jspx_init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context and its writer exist, which the servlet
      // rules require for the ISO-8859-1 charset to take effect on the output.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Requests a page context with no error page URL, session participation on, an 8192-byte
      // output buffer and autoflush on; the buffer is what lets the catch block discard partial
      // output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // This session is read below for three attributes: "DeviceManager", "GlobalStrings" and
      // "textDirection".
      session = pageContext.getSession();
      // All page output goes through this buffered writer; the tag handlers get the same page
      // context through setPageContext.
      out = pageContext.getOut();

      // Static markup goes out first; it only sits in the buffer, so it is cleared with everything
      // else if a later step throws.
      out.write("<!-- syn_info_net_config.jsp -->\r\n");
      out.write("<!-- Network Configuration settings in the device -->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");

  // Name of the device to report on; when the parameter is missing, every device value below stays
  // null and only the fields handled by the placeholder step get replacement text.
  String selectedDeviceName = request.getParameter( "device" );

  String status = null;
  String hardwareAddress = null;
  String firmwareDatecode = null;
  String speedDuplexNegotiation = null;
  String networkSpeed = null;
  String networkDuplex = null;
  String automaticCrossover = null;
  String connectionTimeout = null;


  // Enabled features from the device.
  String slpConfig = null;
  String lpdPrinting = null;
  String port9100Printing = null;
  String photoCardStatus;
  String photoCardSize;

  String multicastIPv4;
  String dhcp = null;
  String bootp = null;
  String autoIp = null;
  String cifs = null;
  String snmp = null;
  String passwordSet = null;

  // Last TCP/IP values from the network
  String hostName = null;
  String ipConfigBy = null;
  String ipAddress = null;
  String subnetMask = null;
  String defaultGateway = null;
  String dnsConfMethod = null;
  String prefDnsServer = null;
  String altDnsServer = null;
  String domainName = null;
  String configurationServer = null;
  String dhcpLeaseTime = null;
  String syslogServer = null;
  String syslogPriority;
  String ttlSlp;

  // mDNS
  String mdnsName = null;
  String mdnsServerName = null;
  String mdnsDomainName = null;
  String mdnsHighestPriorityService;

  // snmp
  String snmpStatus = null;
  String snmpVersion = null;
  String setCommunityName = null;
  String getCommunityName = null;

  // statistics
  String totalPacketsReceived = null;
  String unicastPacketsReceived = null;
  String badPacketsReceived = null;
  String framingErrorsReceived = null;
  String totalPacketsTransmitted = null;
  String unsendablePackets = null;
  String transmitCollisions = null;
  String transmitLateCollisions = null;

  // dateTime
  String dateTimeValue = null;

  // Variables that will construct the data items.
  String formattedDateTime = null;
  String formattedLeaseTime = null;
  // Empty help URL for the title bar, which is also told not to show help.
  String previousHelpURL = "";

  // Set from the session below; the value "rtl" swaps the two alignment strings.
  String textDirection;

// Only the device reads happen inside this block; the localized strings, placeholders and all
// rendering after it run whether or not a device was named.
if ( selectedDeviceName != null )  // i.e. if a device was requested
  {
  // *************************************************************************************
  // Retrieve the attribute data from the device.
  // *************************************************************************************

  Device selectedDevice = ((DeviceEnumerator) session.getAttribute( "DeviceManager" )).getDevice ( selectedDeviceName );

  // Get the DeviceStringMap resource of the device.
  DeviceStringMap deviceStringMap = (DeviceStringMap)  selectedDevice.getElement("DeviceStringMap");

  // *************************************************************************************
  // Get the DeviceInformation resource from the target device.
  // *************************************************************************************
  Attribute di    = (Attribute) selectedDevice.getElement( "DeviceInformationAttribute" );

  // The device response is read from a request attribute, not fetched here. Every device value
  // below is read from it; without one (no device data), every value reads as not reported.
  Attribute deviceResponse = (Attribute)request.getAttribute("deviceResponse");
  if (deviceResponse == null)
    deviceResponse = new Attribute("deviceResponse");

  // ******************************************************************************
  // Get the data from the dynamic device resources.
  // ******************************************************************************

  //get the value of hardware config 
      status          = (String) deviceResponse.getElement("HardwareConfig.Status");
      // Values printed directly as text are passed through escapeHtml; values that only feed the
      // enumeration or boolean tags, such as status just above, are kept raw.
      hardwareAddress = escapeHtml((String) deviceResponse.getElement("HardwareConfig.HardwareAddress"));
      firmwareDatecode    = escapeHtml((String) deviceResponse.getElement("HardwareConfig.FirmwareDatecode"));
      speedDuplexNegotiation = (String) deviceResponse.getElement("HardwareConfig.SpeedDuplexNegotiation");
      networkSpeed    = escapeHtml((String) deviceResponse.getElement("HardwareConfig.NetworkSpeed"));
      networkDuplex    = (String) deviceResponse.getElement("HardwareConfig.NetworkDuplex");
      automaticCrossover    = (String) deviceResponse.getElement("HardwareConfig.AutomaticCrossover");
      connectionTimeout      = escapeHtml((String) deviceResponse.getElement("HardwareConfig.ConnectionTimeout"));


  // Get the enabled features.

      slpConfig = (String) deviceResponse.getElement("EnabledFeatures.EnableSLPConfig");
      // These feature values stay raw because most are later handed to a BooleanMapperTag with the
      // DisabledEnabled format; a null value hides that feature's row, except SNMP, whose row is
      // written unconditionally.
      lpdPrinting = (String) deviceResponse.getElement("EnabledFeatures.EnableLPDPrinting");
      port9100Printing = (String) deviceResponse.getElement("EnabledFeatures.Enable9100Printing");
      multicastIPv4 = (String) deviceResponse.getElement("EnabledFeatures.EnableMutlicastIPv4");
      bootp = (String) deviceResponse.getElement("EnabledFeatures.EnableBOOTP");
      dhcp = (String) deviceResponse.getElement("EnabledFeatures.EnableDHCP");
      autoIp = (String) deviceResponse.getElement("EnabledFeatures.EnableAUTOIP");
      cifs = (String) deviceResponse.getElement("EnabledFeatures.EnableCIFS");
      snmp = (String) deviceResponse.getElement("EnabledFeatures.EnableSNMP");
      // Compared with "1" further down to choose the password message, and its null check controls
      // whether the password row appears at all.
      passwordSet = (String) deviceResponse.getElement("EnabledFeatures.PasswordSet");

      hostName = escapeHtml((String) deviceResponse.getElement("TCP_IP.HostName"));
      // Kept raw because it is an entry number for the NetworkIPConfigBySupport enumeration, not
      // text for the page.
      ipConfigBy = (String) deviceResponse.getElement("TCP_IP.IPConfigBy");
      ipAddress = escapeHtml((String) deviceResponse.getElement("TCP_IP.IPAddress"));
      subnetMask = escapeHtml((String) deviceResponse.getElement("TCP_IP.SubnetMask"));
      defaultGateway = escapeHtml((String) deviceResponse.getElement("TCP_IP.DefaultGateway"));

      // Entry number for the NetworkConfMethodSupport enumeration, the same one the speed and
      // duplex negotiation row uses.
      dnsConfMethod = (String) deviceResponse.getElement("TCP_IP.DNSConfMethod");
      prefDnsServer = escapeHtml((String) deviceResponse.getElement("TCP_IP.PrefDNSServer"));
      altDnsServer = escapeHtml((String) deviceResponse.getElement("TCP_IP.AltDNSServer"));
      domainName = escapeHtml((String) deviceResponse.getElement("TCP_IP.DomainName"));
      configurationServer = escapeHtml((String) deviceResponse.getElement("TCP_IP.ConfigurationServer"));
      // Kept raw because it is handed to ToolboxUtilities.formatNumberOfSeconds below instead of
      // being printed directly.
      dhcpLeaseTime = (String) deviceResponse.getElement("TCP_IP.DHCPLeaseTime");
      syslogServer = (String) deviceResponse.getElement("TCP_IP.SyslogServer");
      syslogPriority = (String) deviceResponse.getElement("TCP_IP.SyslogPriority");
      ttlSlp = (String) deviceResponse.getElement("TCP_IP.TTL_SLP");

      mdnsName = (String) deviceResponse.getElement("mDNS.mDNSName");
      mdnsServerName = (String) deviceResponse.getElement("mDNS.mDNSServerName");
      mdnsDomainName = (String) deviceResponse.getElement("mDNS.mDNSDomainName");
      mdnsHighestPriorityService = (String) deviceResponse.getElement("mDNS.mDNSHighestPriorityService");

      // Entry number for the NetworkSNMPEnableSupport enumeration shown as the first row of the
      // SNMP section.
      snmpStatus = (String) deviceResponse.getElement("SNMP.SNMPStatus");
      // Escaped because it is printed straight after a literal "v", so a device value of 1 shows
      // as v1.
      snmpVersion = escapeHtml((String) deviceResponse.getElement("SNMP.SNMPVersion"));
      // Both community-name values are used as entry numbers for the
      // NetworkSNMPCommunityNameConfigSupport enumeration rather than being printed as text.
      setCommunityName = (String) deviceResponse.getElement("SNMP.SetCommunityName");
      getCommunityName = (String) deviceResponse.getElement("SNMP.GetCommunityName");

      // The statistics counters are escaped and printed as they arrive, with no number formatting
      // and no placeholder when a counter is missing.
      totalPacketsReceived = escapeHtml((String) deviceResponse.getElement("Statistics.TotalPacketsReceived"));
      unicastPacketsReceived = escapeHtml((String) deviceResponse.getElement("Statistics.UnicastPacketsReceived"));
      badPacketsReceived = escapeHtml((String) deviceResponse.getElement("Statistics.BadPacketsReceived"));
      framingErrorsReceived = escapeHtml((String) deviceResponse.getElement("Statistics.FramingErrorsReceived"));
      totalPacketsTransmitted = escapeHtml((String) deviceResponse.getElement("Statistics.TotalPacketsTransmitted"));
      unsendablePackets = escapeHtml((String) deviceResponse.getElement("Statistics.UnsendablePackets"));
      transmitCollisions = escapeHtml((String) deviceResponse.getElement("Statistics.TransmitCollisions"));
      transmitLateCollisions = escapeHtml((String) deviceResponse.getElement("Statistics.TransmitLateCollisions"));

      // Parsed later by character position as YYYYMMDDhhmmss: four digits of year, then two digits
      // each for month, day, hour, minute and second.
      dateTimeValue = (String) deviceResponse.getElement("DateTime.DateTimeValue");

      // Photo card status
      String photoCardFunctionality  = (String) di.getElement( "PhotoCardFunctionality" );

      // The photo-card values are read only when the device-information attribute's
      // PhotoCardFunctionality equals the device's own "True" string; compareTo needs an exact,
      // case-sensitive match.
      if ((photoCardFunctionality != null) && (photoCardFunctionality.compareTo(deviceStringMap.getString("True"))==0) )
      {
        // Get the status of the photo card (installed or not)
        photoCardStatus = (String) deviceResponse.getElement("ProductInformation.PhotoCardStatus");

        // Get the photo card size.
        photoCardSize = (String) deviceResponse.getElement("ProductInformation.PhotoCardSize");
         
      }  

        // The Device Response should be printed for debugging.
	DebugOutput.println( "syn_info_net.jsp:  Debug Level = 4", 4);
	// The debug dump prints at level 4 only; a missing response was replaced by an empty one above.
	if (deviceResponse == null) {
		DebugOutput.println ( "dynamicData is null", 4);
	} else {
		// The concatenation is evaluated before println checks the level, so the whole response is
		// turned into text on each request that names a device.
		DebugOutput.println ( "Dynamic XML Data: \n" + deviceResponse.toString(), 4);
	}

  }

  // Get the World strings from the Global string factory.
  StringFactory strings = (StringFactory) session.getAttribute("GlobalStrings");

  // ******************************************************************************
  // Retrieve localized strings requires for this page to be presented.
  // ******************************************************************************

    String pageTitle = strings.getString("res_net_config_title");
    // All labels are looked up by resource key up front, before the title bar is rendered; the
    // "GlobalStrings" factory must be in the session even when no device was named.
    String hardwareConfigTitle = strings.getString("res_net_hw_config");
    String statusText = strings.getString("res_net_status");
    String hardwareAddressText = strings.getString("res_net_hw_addr");
    String firmwareDateTxt = strings.getString("res_Firmware_Datecode");
    String connectionTimeoutText = strings.getString("res_conn_timeout");

    String enabledFeaturesText = strings.getString("res_net_enabled_features");
    String slpConfigText = strings.getString("res_net_slp_config");
    String lpdPrintingText = strings.getString("res_net_lpd_print");
    String hpJetStdText = strings.getString("res_net_9100");
    String multicastIPv4Text = strings.getString("res_net_multi_ipv4");
    String dhcpText = strings.getString("res_net_dhcp");
    String bootpText = strings.getString("res_net_bootp");
    String autoIPText = strings.getString("res_net_autoip");
    String cifsText = strings.getString("res_net_mem_card_share");
    // Label for the row that shows passwordMsg in the enabled-features table.
    String menuAccessText = strings.getString("res_pw_entry");

    // TCP/IP
    String tcpIpText = strings.getString("res_net_tcpip");
    String ipAddressText = strings.getString("res_net_ip_addr");
    String hostNameText = strings.getString("res_net_host_name");
    String ipConfigByText = strings.getString("res_net_ip_conf_by");
    String ipConfigByAutoText = strings.getString("res_net_ip_conf_auto");
    String ipConfigByManualText = strings.getString("res_net_ip_conf_man");
    String manualIPText = strings.getString("res_net_man_ip");
    String manualSubnetMaskText = strings.getString("res_net_man_subnet");
    String manualDefaultGatewayText = strings.getString("res_net_man_gateway");
    String domainNameText = strings.getString("res_net_dom_name");
    String dhcpServerNameText = strings.getString("res_net_dhcp_bootp_serv");
    String dhcpLeaseExpirationTimeText = strings.getString("res_net_dhcp_lease");
    String dnsConfMethodText = strings.getString("res_net_dns_conf_col");
    String dnsAutoText = strings.getString("res_net_dns_auto");
    String dnsManualText = strings.getString("res_net_dns_man");
    String prefDNSText = strings.getString("res_net_dns_pref");
    String altDNSText = strings.getString("res_net_dns_alt");
    String modeText = strings.getString("res_net_ip_conf_method");
    String subnetMaskText = strings.getString("res_net_subnet_mask");
    String defaultGatewayText = strings.getString("res_net_def_gateway");
    String networkSpeedDuplexModeText = strings.getString("res_net_sp_dup");
    // Labels the speed and duplex negotiation-method row of the hardware table.
    String connectionSpeedDuplexModeText = strings.getString("res_net_sp_dup_neg");
    String autoText = strings.getString("res_net_auto_neg");
    String manualText = strings.getString("res_net_man_neg");
    String networkSpeedText = strings.getString("res_net_sp");
    String networkDuplexText = strings.getString("res_net_dup");
    String autoCrossoverText = strings.getString("res_net_auto_xover");
    String autoCrossoverEnabledText = strings.getString("res_net_axover_en");
    String autoCrossoverDisabledText = strings.getString("res_net_axover_dis");
    String syslogServerText = strings.getString("res_net_syslog_serv");
    String syslogPriorityText = strings.getString("res_net_syslog_priority");
    String ttlSlpText = strings.getString("res_net_ttl_slp");
    String mdnsConfigText = strings.getString("res_net_mdns");
    String mdnsNameText = strings.getString("res_net_mdns_name");
    String mdnsServerNameText = strings.getString("res_net_mdns_serv_name");
    String mdnsDomainNameText = strings.getString("res_net_mdns_dom_name");
    String mdnsHighestPriorityText = strings.getString("res_net_mdns_pri_serv");

    // SNMP
    String snmpText = strings.getString("res_net_snmp");
    String snmpVersionText = strings.getString("res_net_snmp_version");
    String snmpEnableReadWriteText = strings.getString("res_net_snmp_enable_rw");
    // Labels the set-community row; the get-community row uses the next label.
    String oidSetCommunityText = strings.getString("res_net_snmp_set_com_name");
    String oidGetCommunityText = strings.getString("res_net_snmp_get_com_name");
    String snmpDisableJDGet2Text = strings.getString("res_net_snmp_dis_def_get2");
    String snmpEnableReadOnlyText = strings.getString("res_net_snmp_enable_ro");
    String snmpDisableText = strings.getString("res_net_snmp_disable");

    // Statistics
    String statsText = strings.getString("res_net_stats");
    String packetRxText = strings.getString("res_net_total_pacs_rec");
    String unicastPacketsReceivedText = strings.getString("res_net_unic_pacs_rec");
    String badPacketsReceivedText = strings.getString("res_net_bad_pacs_rec");
    String framingErrorsReceivedText = strings.getString("res_net_frm_err_rec");
    String totalPacketsTransmittedText = strings.getString("res_net_total_pacs_tr");
    String unsendablePacketsText = strings.getString("res_net_unsend_pacs");
    String transmitCollisionsText = strings.getString("res_net_tr_coll");
    String lateCollisionsText = strings.getString("res_net_tr_late_coll");

    // other response values from localized resources
    String notSpecifiedText = strings.getString("res_net_not_spec");
    String notAvailableText = strings.getString("res_net_unknown");
    String enabledText = strings.getString("res_bool_Enabled");
    String disabledText = strings.getString("res_bool_Disabled");

    // Get the locale of the localized strings.
    String language = strings.getLanguage(); 
    // Language and country come from the string resources, so they follow the page's localized
    // text rather than the browser's settings.
    String country = strings.getCountry();
    

    // Used for the date formatter, which therefore matches the page language; the Calendar below
    // is created with the request locale instead.
    Locale locale = new Locale( language, country );

    // French puts a non-breaking space before the colon.
    String colonText = ":";
    // compareToIgnoreCase lets "FR" and "fr" both match; any other language keeps the plain colon,
    // and only some labels have colonText appended.
    if (language.compareToIgnoreCase("fr") == 0) {
      colonText = "&nbsp;:";}

    // Setup the alignment using Bi-directional resource bundle.
     String alignLeft = "left";
     String alignRight = "right";

    textDirection = ( String ) session.getAttribute( "textDirection" );
    // textDirection must be present in the session, since a null value cannot be tested here; with
    // "rtl", alignLeft becomes "right", so every value cell is aligned to the right.
    if ( textDirection.equals( "rtl" ) )
    {
      alignLeft = "right";
      alignRight = "left";
    }

    // Use placeholder texts for values the device did not report.
    if (hostName == null)
      hostName = notSpecifiedText;
    // Only the fields listed in this block get a placeholder; hardware values and statistics
    // counters are printed as they came back.
    if (ipAddress == null)
      ipAddress = notSpecifiedText;
    if (subnetMask == null)
      subnetMask = notSpecifiedText;
    if (defaultGateway == null)
      defaultGateway = notSpecifiedText;
    if (prefDnsServer == null)
      prefDnsServer = notSpecifiedText;
    if (altDnsServer == null)
      altDnsServer = notSpecifiedText;
    // A missing domain name gets the unknown text, not the not-specified text; SNMP version below
    // follows the same rule.
    if (domainName == null)
      domainName = notAvailableText;
    if (syslogServer == null)
      syslogServer = notSpecifiedText;
    if (mdnsName == null)
      mdnsName = notSpecifiedText;
    if (mdnsServerName == null)
      mdnsServerName = notSpecifiedText;
    if (mdnsDomainName == null)
      mdnsDomainName = notSpecifiedText;
    if (snmpVersion == null)
      snmpVersion = notAvailableText;
    // The community-name placeholders are not printed directly; they become entry numbers for
    // EnumEntryMapperTag, so what appears depends on how the tag maps that text.
    if (setCommunityName == null)
      setCommunityName = notSpecifiedText;
    if (getCommunityName == null)
      getCommunityName = notSpecifiedText;

    // Get information on the date.
    if ( dateTimeValue != null )
    {
    
      // 4 digit year
      int   year      = 0;

      // 1 through 12
      int   month     = 0;

      // day of the month
      int   day       = 0;

      // hour of the day
      int   hour      = 0;

      // minute
      int   minute    = 0;

      // second
      int   second    = 0;

      // String representing the year.
      String  dateYear = null;   

      // String representing the month.
      String  dateMonth = null;   

      // String representing the day.
      String  dateDay = null;   

      // String representing the hour.
      String  dateHour = null;   

      // String representing the minute.
      String  dateMinute = null;   

      // String representing the second.
      String  dateSecond = null;   

      // Logged before parsing, so a badly formed value is already in the level-4 log if one of the
      // steps below throws.
      DebugOutput.println("Date Time String (From Device): = " + dateTimeValue, 4);

      // Fields are cut by fixed position, so the string needs at least 14 characters; a shorter
      // one throws StringIndexOutOfBoundsException, which the outer catch passes to the page
      // context.
      dateYear = dateTimeValue.substring( 0, 4 );
      dateMonth = dateTimeValue.substring( 4, 6 );
      dateDay = dateTimeValue.substring( 6, 8 );
      dateHour = dateTimeValue.substring( 8, 10 );  
      dateMinute = dateTimeValue.substring( 10, 12 );  
      dateSecond = dateTimeValue.substring( 12, 14 );

      // new Integer parses the four decimal digits; any non-digit character throws
      // NumberFormatException, which ends up in the outer catch like any other failure.
      year = ( new Integer( dateYear ) ).intValue() ;

      // Subtract 1 from the read in month value since
      // the months follows an 0 indexing in the Java
      // calendar class (0, 1, 2, ...)
      month = ( ( new Integer( dateMonth ) ).intValue() - 1 );

      day = ( new Integer( dateDay ) ).intValue() ;

      hour = ( new Integer( dateHour ) ).intValue() ;

      minute = ( new Integer( dateMinute ) ).intValue() ;

      second = ( new Integer( dateSecond ) ).intValue() ;

      // Calendar.getInstance with a locale uses the default time zone, so the device's fields are
      // taken as local time of the server process before formatting.
      Calendar calendar = Calendar.getInstance( pageContext.getRequest().getLocale() );
      // The Calendar is lenient by default, so an out-of-range value rolls over instead of
      // failing; a device month of 13 becomes 12 after the subtraction and ends up as January of
      // the next year.
      calendar.set( year, month, day, hour, minute, second );

      int defaultTimeFormat = DateFormat.FULL;
      int defaultDateFormat = DateFormat.FULL;
      // FULL style is used for both the date and the time, formatted in the page locale.
      DateFormat dateFormatter = DateFormat.getDateTimeInstance( defaultDateFormat, defaultTimeFormat, locale );
      // The formatted string feeds the optional date table at the top of the page; when
      // dateTimeValue is null that table is left out.
      formattedDateTime = dateFormatter.format( calendar.getTime() );

      DebugOutput.println("Date Time String (Formatted):" + formattedDateTime, 4);
    }

    // The lease row is written only when this produces text; the raw value is logged before the
    // call and the result after it, both at level 4.
    if (dhcpLeaseTime != null) {
      DebugOutput.println("DHCP Lease Expiration Time String (From Device): = " + dhcpLeaseTime, 4);
      formattedLeaseTime = ToolboxUtilities.formatNumberOfSeconds(dhcpLeaseTime, strings);
      DebugOutput.println("DHCP Lease Expiration Time String (Formatted): = " + formattedLeaseTime, 4);

    }

    // Stays empty unless a SET or NOTSET message is chosen below, and the password row appears
    // only when passwordSet is non-null.
    String passwordMsg = "";
    // Only the exact string "1" counts as set; any other non-null value, such as "0" or "true",
    // takes the not-set branch.
    if (passwordSet != null)
    	if(passwordSet.equals("1"))	//set
    		passwordMsg = strings.getString("res_SNMPCommNameConfig_SET");
    	else{	//not set, cannot use equals comparison due to localization (english: "not set", german: "nicht gesetzt", so comparison will not work)
    		
    		if(strings.getString("res_SNMPCommNameConfig_SET").equalsIgnoreCase(strings.getString("res_SNMPCommNameConfig_NOTSET"))){	//check if respective resource value is same for SET and NOTSET, that is, a localization error
    			//do nothing
    		}
    		else{	//ok, no localization error
    			// Reached only when the two resource texts differ ignoring case, so the row never
    			// shows the same wording for set and not set; when they match, the row shows no
    			// message.
    			passwordMsg = strings.getString("res_SNMPCommNameConfig_NOTSET");
    		}
    	}

    
      out.write("\r\n\r\n\r\n");
  // Create the page title.
  TitleBarTag titleBarTag = null;
  // Each custom tag is driven in the standard tag lifecycle: page context and parent, attributes,
  // doStartTag, the body repeated while doAfterBody asks for it, doEndTag, then release in finally
  // so the handler is released even when rendering throws.
  titleBarTag = new TitleBarTag();
  titleBarTag.setPageContext( pageContext );
  titleBarTag.setParent( null );
  titleBarTag.setTitle( pageTitle );
  // These setters take the strings "true" and "false", not booleans; help is switched off here,
  // and the help URL passed is empty.
  titleBarTag.setShowPrint( "true" );
  titleBarTag.setShowHelp( "false" );
  titleBarTag.setHelpURL( previousHelpURL );
  try {
    int _jspx_eval_TagHandlerTitleBar = titleBarTag.doStartTag();
    // A handler that is not a BodyTag must not ask for a buffered body, so that return value is
    // reported as a JspTagException instead of being acted on.
    if (_jspx_eval_TagHandlerTitleBar == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    // The body is only the whitespace between the start and end tags, written once per iteration.
    if (_jspx_eval_TagHandlerTitleBar != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
      } while (titleBarTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
    }
    // SKIP_PAGE from doEndTag stops the rest of the page; the return still runs both finally
    // blocks, so release and releasePageContext both take place.
    if (titleBarTag.doEndTag() == Tag.SKIP_PAGE) return;
  } finally {
    titleBarTag.release();
  }

      out.write("\r\n\r\n\r\n");


    // The date table appears only when a device date was parsed above; without one, the page goes
    // straight from the title bar to the hardware section.
    if (formattedDateTime != null)
    {
    	
      out.write("\r\n");
      out.write("\r\n<table>\r\n  <tr>\r\n    <td width=\"50%\">\r\n    \t<font class=\"if\"> ");
      // This text comes from DateFormat, not from the device, and is printed without further
      // escaping.
      out.print(formattedDateTime);
      out.write("\r\n    \t</font>\r\n    </td>\r\n  </tr>\r\n</table>\r\n");
      out.write("\r\n");
	
    }
    
      // Each section is a full-width header table with a coloured bar, followed by a 580-pixel,
      // two-column table of label and value cells whose align attribute comes from alignLeft.
      out.write("\r\n\r\n\r\n<table width=\"100%\" border=\"0\" summary= \"This table is used to display the network hardware information.\">\r\n  <tr>\r\n    <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\r\n      <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\"> ");
      out.print(hardwareConfigTitle);
      out.write("\r\n        </font></p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n<table width=\"580\" border=\"0\" >\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(statusText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");

  // Get the Network status.
  EnumEntryMapperTag networkStatusTag = new EnumEntryMapperTag();
  networkStatusTag.setPageContext( pageContext );
  networkStatusTag.setParent( null );
  networkStatusTag.setEnumeration( "NetworkStatusSupport" );
  // The tag gets only the enumeration name and the raw entry number; the page itself writes
  // nothing else into this cell, so the visible status text comes from the tag.
  networkStatusTag.setEntryNumber( status ); 
  try {
    int _jspx_eval_TagHandlerNetworkStatus = networkStatusTag.doStartTag();
    if (_jspx_eval_TagHandlerNetworkStatus == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    if (_jspx_eval_TagHandlerNetworkStatus != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\t\t");
      } while (networkStatusTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
    }
    if (networkStatusTag.doEndTag() == Tag.SKIP_PAGE) return;
  } finally {
    networkStatusTag.release();
  }

      // Rows with only non-breaking spaces separate groups inside a section and keep the cell
      // alignment consistent.
      out.write("\r\n\t\r\n        \r\n      </font>\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> &nbsp;</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> <font class=\"if\"> &nbsp; </font> </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(hardwareAddressText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");
      out.print(hardwareAddress);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(firmwareDateTxt);
      // colonText is appended to some labels only: this one, auto crossover, and the
      // enabled-feature and SNMP labels in the features table.
      out.print(colonText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");
      out.print(firmwareDatecode);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(connectionSpeedDuplexModeText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");

  // Get the speed and duplex negotiation method.
  EnumEntryMapperTag networkConfMethodTag = new EnumEntryMapperTag();
  networkConfMethodTag.setPageContext( pageContext );
  networkConfMethodTag.setParent( null );
  networkConfMethodTag.setEnumeration( "NetworkConfMethodSupport" );
  // Same enumeration as the DNS configuration method row, so an entry number shows the same
  // wording in both places.
  networkConfMethodTag.setEntryNumber( speedDuplexNegotiation ); 
  try {
    int _jspx_eval_TagHandlerManualDuplex = networkConfMethodTag.doStartTag();
    if (_jspx_eval_TagHandlerManualDuplex == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    if (_jspx_eval_TagHandlerManualDuplex != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\t\t");
      } while (networkConfMethodTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
    }
    if (networkConfMethodTag.doEndTag() == Tag.SKIP_PAGE) return;
  } finally {
    networkConfMethodTag.release();
  }

      out.write("\r\n  \t\t\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(networkSpeedText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");
      out.print(networkSpeed);
      // The unit is added in the markup, so the device value is the bare number, e.g. 100 shows as
      // "100 Mbps".
      out.write(" &nbsp;Mbps\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(networkDuplexText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");
      EnumEntryMapperTag manualDuplexTag = new EnumEntryMapperTag();
      manualDuplexTag.setPageContext( pageContext );
      manualDuplexTag.setParent( null );
      // Duplex has its own enumeration, separate from the negotiation-method one used just above.
      manualDuplexTag.setEnumeration( "NetworkManualDuplexSupport" );
      manualDuplexTag.setEntryNumber( networkDuplex ); 
      try {
        int _jspx_eval_TagHandlerManualDuplex2 = manualDuplexTag.doStartTag();
        if (_jspx_eval_TagHandlerManualDuplex2 == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_TagHandlerManualDuplex2 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n\t\t");
          } while (manualDuplexTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
        }
        if (manualDuplexTag.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
        manualDuplexTag.release();
      }

      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(autoCrossoverText);
      out.print(colonText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n      \t\t");
      // Create a BooleanMapperTag
      BooleanMapperTag autoCrossoverTag = new BooleanMapperTag();

      // Set the tag attributes
      autoCrossoverTag.setPageContext( pageContext );
      autoCrossoverTag.setParent( null );
      // DisabledEnabled selects the wording pair for the raw crossover value; every feature row in
      // the next section uses the same format.
      autoCrossoverTag.setBooleanFormat( "DisabledEnabled" );
      autoCrossoverTag.setEntryNumber( automaticCrossover );

      // Execute the element
      try {
        int _jspx_eval_TagHandlerBooleMapper = autoCrossoverTag.doStartTag();
        if (_jspx_eval_TagHandlerBooleMapper == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_TagHandlerBooleMapper != Tag.SKIP_BODY) {
          do {
            out.write("\r\n        ");
          } while (autoCrossoverTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
        }
        if (autoCrossoverTag.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
        autoCrossoverTag.release();
      }

      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n\r\n");

  // Only present the connection timeout if it is available.
  if ( connectionTimeout != null )
    {
    
      // The timeout row and its spacer appear only when the device reported a timeout; this value
      // has no placeholder.
      out.write("\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> &nbsp;</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> <font class=\"if\"> &nbsp; </font> </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(connectionTimeoutText);
      out.write("</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> <font class=\"if\"> ");
      out.print(connectionTimeout);
      out.write(" </font>\r\n    </td>\r\n  </tr>\r\n\r\n");
 } 
      out.write("\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> &nbsp;</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      // Closes the hardware table with a spacer row before the enabled-features header.
      out.write("\"> <font class=\"if\"> &nbsp; </font> </td>\r\n  </tr>\r\n\r\n</table>\r\n");

  // ******************************************************************************
  // Enabled Features
  // ******************************************************************************

      out.write("\r\n<table width=\"100%\" border=\"0\">\r\n  <tr>\r\n    <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\r\n      <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\"> ");
      out.print(enabledFeaturesText);
      out.write("\r\n        </font></p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n<table width=\"580\" border=\"0\" >\r\n\r\n");
 // The password row is controlled by passwordSet being non-null, not by passwordMsg, so it can
 // appear with a label and an empty value.
 if (passwordSet != null)
{
    
      out.write("\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(menuAccessText);
      out.write("</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n\t\t");
      out.print(passwordMsg);
      out.write("\r\n     </font>\r\n    </td>\r\n  </tr>\r\n\r\n");
     } 
      out.write("\r\n\r\n");
 // Each optional feature row from here on is written only when the device returned that value, so
 // a device without a feature simply shows fewer rows.
 if (dhcp != null)
{
    
      out.write("\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(dhcpText);
      out.print(colonText);
      out.write("</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n      \t");
      // Create a BooleanMapperTag
      BooleanMapperTag dhcpTag = new BooleanMapperTag();

      // Set the tag attributes
      dhcpTag.setPageContext( pageContext );
      dhcpTag.setParent( null );
      dhcpTag.setBooleanFormat( "DisabledEnabled" );
      dhcpTag.setEntryNumber( dhcp );

      // Execute the element
      try {
        // The same variable name can be reused in every block because each declaration is scoped
        // to its own try block.
        int _jspx_eval_TagHandlerBooleMapper = dhcpTag.doStartTag();
        if (_jspx_eval_TagHandlerBooleMapper == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_TagHandlerBooleMapper != Tag.SKIP_BODY) {
          do {
            out.write("\r\n        ");
          } while (dhcpTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
        }
        if (dhcpTag.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
        // Each row builds a fresh handler and releases it in finally; no handler is reused across
        // rows.
        dhcpTag.release();
      }

      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n");
     } 
      out.write("\r\n\r\n");
 if (bootp != null)
{
    
      out.write("\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(bootpText);
      out.print(colonText);
      out.write("</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n      \t");
      // Create a BooleanMapperTag
      BooleanMapperTag bootpTag = new BooleanMapperTag();

      // Set the tag attributes
      bootpTag.setPageContext( pageContext );
      bootpTag.setParent( null );
      bootpTag.setBooleanFormat( "DisabledEnabled" );
      bootpTag.setEntryNumber( bootp );

      // Execute the element
      try {
        int _jspx_eval_TagHandlerBooleMapper = bootpTag.doStartTag();
        if (_jspx_eval_TagHandlerBooleMapper == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_TagHandlerBooleMapper != Tag.SKIP_BODY) {
          do {
            out.write("\r\n        ");
          } while (bootpTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
        }
        if (bootpTag.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
        bootpTag.release();
      }

      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n");
     } 
      out.write("\r\n\r\n");
 // AUTOIP row, controlled the same way as the DHCP and BOOTP rows above.
 if (autoIp != null)
{
    
      out.write("\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(autoIPText);
      out.print(colonText);
      out.write("</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n      \t");
      // Create a BooleanMapperTag
      BooleanMapperTag autoIpTag = new BooleanMapperTag();

      // Set the tag attributes
      autoIpTag.setPageContext( pageContext );
      autoIpTag.setParent( null );
      autoIpTag.setBooleanFormat( "DisabledEnabled" );
      autoIpTag.setEntryNumber( autoIp );

      // Execute the element
      try {
        int _jspx_eval_TagHandlerBooleMapper = autoIpTag.doStartTag();
        if (_jspx_eval_TagHandlerBooleMapper == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_TagHandlerBooleMapper != Tag.SKIP_BODY) {
          do {
            out.write("\r\n        ");
          } while (autoIpTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
        }
        if (autoIpTag.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
        autoIpTag.release();
      }

      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n");
     } 
      out.write("\r\n\r\n");
 // Row for the printing value stored in port9100Printing, labelled with the res_net_9100 resource.
 if (port9100Printing != null)
{
    
      out.write("\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(hpJetStdText);
      out.print(colonText);
      out.write("</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n      \t");
      // Create a BooleanMapperTag
      BooleanMapperTag port9100Tag = new BooleanMapperTag();

      // Set the tag attributes
      port9100Tag.setPageContext( pageContext );
      port9100Tag.setParent( null );
      port9100Tag.setBooleanFormat( "DisabledEnabled" );
      port9100Tag.setEntryNumber( port9100Printing );

      // Execute the element
      try {
        int _jspx_eval_TagHandlerBooleMapper = port9100Tag.doStartTag();
        if (_jspx_eval_TagHandlerBooleMapper == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_TagHandlerBooleMapper != Tag.SKIP_BODY) {
          do {
            out.write("\r\n        ");
          } while (port9100Tag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
        }
        if (port9100Tag.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
        port9100Tag.release();
      }

      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n");
     } 
      out.write("\r\n\r\n");
 if (lpdPrinting != null)
{
    
      out.write("\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(lpdPrintingText);
      out.print(colonText);
      out.write("</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n      \t");
      // Create a BooleanMapperTag
      BooleanMapperTag lpdPrintTag = new BooleanMapperTag();

      // Set the tag attributes
      lpdPrintTag.setPageContext( pageContext );
      lpdPrintTag.setParent( null );
      lpdPrintTag.setBooleanFormat( "DisabledEnabled" );
      lpdPrintTag.setEntryNumber( lpdPrinting );

      // Execute the element
      try {
        int _jspx_eval_TagHandlerBooleMapper = lpdPrintTag.doStartTag();
        if (_jspx_eval_TagHandlerBooleMapper == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_TagHandlerBooleMapper != Tag.SKIP_BODY) {
          do {
            out.write("\r\n        ");
          } while (lpdPrintTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
        }
        if (lpdPrintTag.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
        lpdPrintTag.release();
      }

      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n");
     } 
      out.write("\r\n\r\n");
 // The CIFS value is labelled with the memory-card-share resource text, not a CIFS-specific one.
 if (cifs != null)
{
    
      out.write("\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(cifsText);
      out.print(colonText);
      out.write("</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n      \t");
      // Create a BooleanMapperTag
      BooleanMapperTag cifsTag = new BooleanMapperTag();

      // Set the tag attributes
      cifsTag.setPageContext( pageContext );
      cifsTag.setParent( null );
      cifsTag.setBooleanFormat( "DisabledEnabled" );
      cifsTag.setEntryNumber( cifs );

      // Execute the element
      try {
        int _jspx_eval_TagHandlerBooleMapper = cifsTag.doStartTag();
        if (_jspx_eval_TagHandlerBooleMapper == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_TagHandlerBooleMapper != Tag.SKIP_BODY) {
          do {
            out.write("\r\n        ");
          } while (cifsTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
        }
        if (cifsTag.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
        cifsTag.release();
      }

      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n");
     } 
      out.write("\r\n\r\n");
 if (slpConfig != null)
{
    
      out.write("\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(slpConfigText);
      out.print(colonText);
      out.write("</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n      \t");
      // Create a BooleanMapperTag
      BooleanMapperTag slpConfigTag = new BooleanMapperTag();

      // Set the tag attributes
      slpConfigTag.setPageContext( pageContext );
      slpConfigTag.setParent( null );
      slpConfigTag.setBooleanFormat( "DisabledEnabled" );
      slpConfigTag.setEntryNumber( slpConfig );

      // Execute the element
      try {
        int _jspx_eval_TagHandlerBooleMapper = slpConfigTag.doStartTag();
        if (_jspx_eval_TagHandlerBooleMapper == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_TagHandlerBooleMapper != Tag.SKIP_BODY) {
          do {
            out.write("\r\n        ");
          } while (slpConfigTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
        }
        if (slpConfigTag.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
        slpConfigTag.release();
      }

      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n");
     } 
      // SNMP is the only feature row with no null check, so it is always written and the tag may
      // receive a null entry number.
      out.write("\r\n\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(snmpText);
      out.print(colonText);
      out.write("</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n      \t");
      // Create a BooleanMapperTag
      BooleanMapperTag snmpTag = new BooleanMapperTag();

      // Set the tag attributes
      snmpTag.setPageContext( pageContext );
      snmpTag.setParent( null );
      snmpTag.setBooleanFormat( "DisabledEnabled" );
      snmpTag.setEntryNumber( snmp );

      // Execute the element
      try {
        int _jspx_eval_TagHandlerBooleMapper = snmpTag.doStartTag();
        if (_jspx_eval_TagHandlerBooleMapper == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.BooleanMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_TagHandlerBooleMapper != Tag.SKIP_BODY) {
          do {
            out.write("\r\n        ");
          } while (snmpTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
        }
        if (snmpTag.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
        snmpTag.release();
      }

      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> &nbsp;</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      // Closes the enabled-features table and opens the TCP/IP section with the same header and
      // table layout.
      out.write("\"> <font class=\"if\"> &nbsp; </font> </td>\r\n  </tr>\r\n\r\n</table>\r\n\r\n\r\n\r\n<table width=\"100%\" border=\"0\">\r\n  <tr>\r\n    <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\r\n      <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\"> ");
      out.print(tcpIpText);
      out.write("\r\n        </font></p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n<table width=\"580\" border=\"0\" >\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(hostNameText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");
      // Cannot be null here: the placeholder step replaced a missing host name with the
      // not-specified text.
      out.print(hostName);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(domainNameText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n\t\t");
      // A missing domain name shows the unknown text set by the placeholder step.
      out.print(domainName);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(ipAddressText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");
      out.print(ipAddress);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(subnetMaskText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");
      out.print(subnetMask);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(defaultGatewayText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");
      out.print(defaultGateway);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n");
 // The configured-by row appears only when the device returned an IPConfigBy value; it has no
 // placeholder.
 if (ipConfigBy != null)
{
    
      out.write("\r\n\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(ipConfigByText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");

  // Get how the IP address was configured.
  EnumEntryMapperTag ipConfigByTag = new EnumEntryMapperTag();
  ipConfigByTag.setPageContext( pageContext );
  ipConfigByTag.setParent( null );
  // Maps how the IP address was obtained to wording through the NetworkIPConfigBySupport
  // enumeration.
  ipConfigByTag.setEnumeration( "NetworkIPConfigBySupport" );
  ipConfigByTag.setEntryNumber( ipConfigBy ); 
  try {
    int _jspx_eval_TagHandlerIPConfigBy = ipConfigByTag.doStartTag();
    if (_jspx_eval_TagHandlerIPConfigBy == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    if (_jspx_eval_TagHandlerIPConfigBy != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\t\t");
      } while (ipConfigByTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
    }
    if (ipConfigByTag.doEndTag() == Tag.SKIP_PAGE) return;
  } finally {
    ipConfigByTag.release();
  }

      out.write("\r\n  \t\t\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n");
     } 
      out.write("\r\n\r\n");
 // Labelled with the DHCP/BOOTP server text and shown only when a configuration server was
 // reported.
 if (configurationServer != null)
{
    
      out.write("\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(dhcpServerNameText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n\t\t");
      out.print(configurationServer);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n");
     } 
      out.write("\r\n\r\n");
 // Controlled by the formatted text rather than the raw lease value, so a format result of null
 // also hides the row.
 if (formattedLeaseTime != null)
{
    
      out.write("\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(dhcpLeaseExpirationTimeText);
      out.write(" </font></td>\r\n    <td width=\"50%\" nowrap align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n\t\t");
      out.print(formattedLeaseTime);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n");
     } 
      // The DNS configuration method row is written unconditionally, even when dnsConfMethod is
      // null.
      out.write("\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(dnsConfMethodText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");

  // Get the Network DNS Configuration Method.  
  EnumEntryMapperTag dnsConfMethodTag = new EnumEntryMapperTag();
  dnsConfMethodTag.setPageContext( pageContext );
  dnsConfMethodTag.setParent( null );
  dnsConfMethodTag.setEnumeration( "NetworkConfMethodSupport" );
  dnsConfMethodTag.setEntryNumber( dnsConfMethod ); 
  try {
    int _jspx_eval_TagHandlerDNSConf = dnsConfMethodTag.doStartTag();
    if (_jspx_eval_TagHandlerDNSConf == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    if (_jspx_eval_TagHandlerDNSConf != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\t\t");
      } while (dnsConfMethodTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
    }
    if (dnsConfMethodTag.doEndTag() == Tag.SKIP_PAGE) return;
  } finally {
    dnsConfMethodTag.release();
  }

      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(prefDNSText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n\t\t");
      // Both DNS server values were escaped on read and fall back to the not-specified text when
      // missing.
      out.print(prefDnsServer);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(altDNSText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n\t\t");
      out.print(altDnsServer);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n");
     
      out.write("\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> &nbsp;</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      // Closes the TCP/IP table; the SNMP section follows directly.
      out.write("\"> <font class=\"if\"> &nbsp; </font> </td>\r\n  </tr>\r\n\r\n</table>\r\n\r\n\r\n");
      // The SNMP section reuses snmpText as its header and statusText as its first label, so they
      // read the same as in the features and hardware tables.
      out.write("\r\n\r\n\r\n<table width=\"100%\" border=\"0\" summary= \"This table is used to display the SNMP settings.\">\r\n  <tr>\r\n    <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\r\n      <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\"> ");
      out.print(snmpText);
      out.write("\r\n        </font></p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<table width=\"580\" border=\"0\">\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(statusText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");

  EnumEntryMapperTag snmpStatusTag = new EnumEntryMapperTag();
  snmpStatusTag.setPageContext( pageContext );
  snmpStatusTag.setParent( null );
  snmpStatusTag.setEnumeration( "NetworkSNMPEnableSupport" );
  // The raw SNMPStatus value selects the wording from NetworkSNMPEnableSupport.
  snmpStatusTag.setEntryNumber( snmpStatus ); 
  try {
    int _jspx_eval_TagHandlerSNMPStatus = snmpStatusTag.doStartTag();
    if (_jspx_eval_TagHandlerSNMPStatus == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    if (_jspx_eval_TagHandlerSNMPStatus != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\t\t");
      } while (snmpStatusTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
    }
    if (snmpStatusTag.doEndTag() == Tag.SKIP_PAGE) return;
  } finally {
    snmpStatusTag.release();
  }

      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(snmpVersionText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n\t\tv");
      // With no version reported, the placeholder step makes this print "v" followed by the
      // unknown text.
      out.print(snmpVersion);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(oidSetCommunityText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");

  EnumEntryMapperTag setCommunityTag = new EnumEntryMapperTag();
  setCommunityTag.setPageContext( pageContext );
  setCommunityTag.setParent( null );
  setCommunityTag.setEnumeration( "NetworkSNMPCommunityNameConfigSupport" );
  // Set and get community rows use the same enumeration, so the same entry number reads the same
  // in both rows.
  setCommunityTag.setEntryNumber( setCommunityName ); 
  try {
    int _jspx_eval_TagHandlerSetCommunity = setCommunityTag.doStartTag();
    if (_jspx_eval_TagHandlerSetCommunity == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    if (_jspx_eval_TagHandlerSetCommunity != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\t\t");
      } while (setCommunityTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
    }
    if (setCommunityTag.doEndTag() == Tag.SKIP_PAGE) return;
  } finally {
    setCommunityTag.release();
  }

      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(oidGetCommunityText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");

  EnumEntryMapperTag getCommunityTag = new EnumEntryMapperTag();
  getCommunityTag.setPageContext( pageContext );
  getCommunityTag.setParent( null );
  getCommunityTag.setEnumeration( "NetworkSNMPCommunityNameConfigSupport" );
  getCommunityTag.setEntryNumber( getCommunityName ); 
  try {
    int _jspx_eval_TagHandlerGetCommunity = getCommunityTag.doStartTag();
    if (_jspx_eval_TagHandlerGetCommunity == BodyTag.EVAL_BODY_TAG) throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    if (_jspx_eval_TagHandlerGetCommunity != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\t\t");
      } while (getCommunityTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
    }
    if (getCommunityTag.doEndTag() == Tag.SKIP_PAGE) return;
  } finally {
    getCommunityTag.release();
  }

      out.write("\t\t\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> &nbsp;</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      // Closes the SNMP table before the statistics section.
      out.write("\"> <font class=\"if\"> &nbsp; </font> </td>\r\n  </tr>\r\n\r\n</table>\r\n\r\n\r\n");
      // Statistics come last; each row prints an escaped counter with no formatting or fallback.
      out.write("<table width=\"100%\" border=\"0\" summary= \"This table is used to display the network statistics.\">\r\n  <tr>\r\n    <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\r\n      <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\"> ");
      out.print(statsText);
      out.write("\r\n        </font></p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n<table width=\"580\" border=\"0\" >\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(packetRxText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");
      out.print(totalPacketsReceived);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(unicastPacketsReceivedText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");
      out.print(unicastPacketsReceived);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(badPacketsReceivedText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");
      out.print(badPacketsReceived);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(framingErrorsReceivedText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");
      out.print(framingErrorsReceived);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(totalPacketsTransmittedText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");
      out.print(totalPacketsTransmitted);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(unsendablePacketsText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");
      out.print(unsendablePackets);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(transmitCollisionsText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");
      out.print(transmitCollisions);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(lateCollisionsText);
      out.write(" </font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      out.write("\"> \r\n      <font class=\"if\"> \r\n  \t\t");
      out.print(transmitLateCollisions);
      out.write("\r\n      </font>\r\n    </td>\r\n  </tr>\r\n\r\n\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> &nbsp;</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(alignLeft);
      // Closes the statistics table, the last markup written on the normal path.
      out.write("\"> <font class=\"if\"> &nbsp; </font> </td>\r\n  </tr>\r\n\r\n</table>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Clears output that is still buffered so the exception handling does not follow half a
      // page; a buffer size of 0 means unbuffered output, with nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Runs only when a page context exists; a failure before it was created gets no further
      // handling here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit, including the early returns on SKIP_PAGE, and hands the page context
      // back to the factory; it is skipped only when the factory was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
