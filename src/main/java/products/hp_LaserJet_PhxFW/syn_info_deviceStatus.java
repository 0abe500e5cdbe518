/*
 * Renders a printer's status page as HTML for one request. The device is found through the
 * session's "DeviceManager" by the "device" request parameter. Status codes come either from a
 * priority-ordered set of status entries (normal mode) or from a DeviceStatusTest table (test
 * mode). Supplies, trays and product details are read from the "deviceResponse" request attribute,
 * and labels come from the session's "GlobalStrings" factory and the device's DeviceStringMap.
 * _jspService first gathers and derives every value, then writes the form, supply gauges, media
 * table and product table in page order. DeviceStatusTag and EnumEntryMapperTag render status
 * lines and enumerated values through the shared PageContext.
 */
package products.hp_LaserJet_PhxFW;

import com.hp.webapp.tablerock.CategoryAttribute;
import com.hp.webapp.tablerock.DeviceMultiLineStatusXMLParser;
import com.hp.webapp.tablerock.DeviceStatusEntry;
import com.hp.webapp.tablerock.DeviceStatusTag;
import com.hp.webapp.tablerock.DeviceStringMap;
import com.hp.webapp.tablerock.EnumEntryMapperTag;
import com.hp.webapp.tablerock.LayoutAttribute;
import com.hp.webapp.tablerock.PositionAttribute;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.UIConfig;
import com.hp.webapp.tablerock.UILink;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;
import com.hp.webapp.tablerock.devkit.DynXMLAttribute;
import com.hp.webapp.tablerock.devkit.LogFile;
import com.hp.webapp.tablerock.devkit.PersistenceManager;
import com.hp.webapp.tablerock.devkit.Preferences;

import hp_color_LaserJet_2800_all_in_one.deviceStatusTest.DeviceStatusTest;

import java.io.IOException;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;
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
 * A JSP page servlet whose only state shared between requests is the static init flag; everything
 * else lives in locals of _jspService, so concurrent requests do not see each other's device data.
 */
public class syn_info_deviceStatus extends HttpJspBase {


  /**
   * Static, so one flag covers every instance of this class; _jspService sets it to true right
   * after the first successful call to _jspx_init.
   */
  private static boolean _jspx_inited = false;

  /**
   * One-time setup hook run before the first request is served. Its body is empty, so running it
   * only flips the init flag.
   */
  public final void _jspx_init() throws JspException {
  }

  // Escapes text written into the HTML page; a value that is not reported is written as nothing.
  private static String escapeHtml(String value)
  {
    // JspWriter.print on a null String writes the text "null", so mapping null to an empty string
    // keeps unreported fields such as a missing serial number blank on the page.
    if (value == null)
    {
        return "";
    }
    // The input length is only the starting capacity; the buffer grows when entities lengthen the
    // text, e.g. "a<b" (3 chars) becomes "a&lt;b" (6 chars).
    StringBuffer escaped = new StringBuffer(value.length());
    // Walks one char at a time, so surrogate pairs and all other characters outside the five
    // special ones are copied through unchanged.
    for (int i = 0; i < value.length(); i++)
    {
        char c = value.charAt(i);
        // Both quote styles are encoded as well as <, > and &, so the result is usable inside a
        // quoted attribute value, as with the form action, and not only in element text.
        switch (c)
        {
            case '<':
                escaped.append("&lt;");
                break;
            case '>':
                escaped.append("&gt;");
                break;
            case '&':
                escaped.append("&amp;");
                break;
            case '"':
                escaped.append("&quot;");
                break;
            case '\'':
                escaped.append("&#39;");
                break;
            default:
                escaped.append(c);
                break;
        }
    }
    return escaped.toString();
  }

  /**
   * Handles one request end to end: gather device data, derive display strings and links, then
   * write the HTML. Any Throwable goes to the catch at the bottom, which clears the buffer and
   * hands the error to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {
    // These start as null so the catch and finally blocks can test them even when a failure
    // happens before the page context or writer is obtained.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    // A single try wraps the whole page, so a missing session attribute or a bad number string
    // ends up in the generic page-exception handling instead of escaping the servlet.
    try {

      // Double-checked test: the outer check skips the lock on every later request, and the inner
      // check stops a second thread that waited on the lock from running _jspx_init again.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      // Fetched per request. The same factory later releases the page context in the finally
      // block, which only happens when this assignment succeeded.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context is created so the writer it hands out encodes the page as
      // ISO-8859-1.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, a session is required, an 8192-char output buffer, and
      // autoflush on. The buffer is what lets the catch block discard partial output before
      // reporting an error.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);

      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Requesting the page context with a session guarantees one exists. The page later reads
      // "DeviceManager", "GlobalStrings" and "baseServerURI" from it, and a missing attribute
      // there becomes a NullPointerException handled by the catch.
      session = pageContext.getSession();
      out = pageContext.getOut();

	out.write("<!-- syn_info_deviceStatus.jsp -->\r\n");




	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("\r\n");

    // The device name is used twice: to look the device up, and as the key under which the model
    // name is persisted further down.
    String deviceName = request.getParameter("device");

	// Initialize the DeviceTable Objects
    String devStatData1 = null;
    // The three devStatData strings and the four message IDs are the inputs handed to
    // DeviceStatusTag. The data strings are only ever null here, and messageId1..4 hold the codes
    // for priorities 1 to 4.
    String devStatData2 = null;
		String devStatData3 = null;
    String messageId1 = null;
    String messageId2 = null;
		String messageId3 = null;
		String messageId4 = null;

    // Initialize Device Status Strings
    String blackSuppliesStatus      = null;
    // Each supplies status stays null when there is no device response or the response lacks that
    // element, and a null status hides the matching gauge. A null black status hides the whole
    // supplies section.
    String cyanSuppliesStatus       = null;
    String magentaSuppliesStatus    = null;
    String yellowSuppliesStatus     = null;
    String imageDrumSuppliesStatus  = null;
    // Percentages are only filled in when the matching status equals one of the recognised
    // cartridge states. Otherwise they stay null and the gauge shows a message box instead of a
    // fill bar.
    String blackPercentageRemaining = null;
    String cyanPercentageRemaining= null;
    String magentaPercentageRemaining= null;
    String yellowPercentageRemaining= null;
    String imageDrumPercentageRemaining= null;
    String tray1Size = null;
    String tray1Type = null;
    String tray2Type = null;
    String tray2Size = null;
    String tray3Size = null;
    String tray3Type = null;

	// Initialize the Device Information Strings
    String printerSerialNumber         = null;
    // Product fields are filled only when deviceResponse is present. Rows guarded by a null check
    // disappear when a field is missing, and the rest print blank through escapeHtml.
    String firmwareDatecode         = null;
    String telecomVersion         = null;
    String serviceId             = null;
    String lioCardInstalled             = null;
    String lioText             = null;
    String lioIpAddress             = null;
    String ipAddress             = null;
    String hardwareAddress             = null;
    String productName          = null;
    String formatterNumber      = null;
    String totalMemory          = null;
    String availableMemory      = null;
    String pagesPerMinute       = null;
    String maxColorPrintResolution = null;
    String maxPrintResolution = null;
    String controllerNumber     = null;
    String deviceDescription    = null;
    String assetNumber          = null;
    String companyName          = null;
    String contactPerson        = null;
    String photoCardStatus      = null;
	String photoCardSize		= null;
    // hideGoButton and hideCancelButton are 0/1 ints rather than booleans; 1 suppresses the
    // corresponding submit button in the form.
    int hideGoButton = 0;

	// isColor is set only inside the deviceResponse block, so without a response the page shows
	// the monochrome resolution row and shows the description paragraph even in synthesizer mode.
	int  isColor = 0;
	String nextDeviceStatusTest = null;
    String prevDeviceStatusTest = null;
	// photoCardPresent selects whether the memory-card row is written at all, independently of
	// whether a card status value was reported.
	int photoCardPresent = 0;   // whether photo card installed, 0 == false, 1 == true
    int hideCancelButton = 0;

    // Declared as Attribute but always assigned a DynXMLAttribute element, so the casts to
    // DynXMLAttribute below reach its error state and update method.
    Attribute staticXMLData = null;

    Device dev;
    // getDevice is called on the session's device enumerator. A missing "DeviceManager" attribute
    // or unknown name surfaces as an exception here, before any HTML beyond the header comment is
    // written.
    dev = ((DeviceEnumerator)session.getAttribute("DeviceManager")).getDevice(deviceName);
	// The UI configuration may be null, in which case both buttons stay visible. The string map
	// and device information attribute are used below without null checks.
	UIConfig uiConfig = (UIConfig) dev.getElement("UIConfigurationAttribute");
	DeviceStringMap devStringMap = (DeviceStringMap) dev.getElement("DeviceStringMap");
	// The same device-information element is read twice: staticData is used for the colour and
	// photo-card flags, and staticXMLData for the error check and refresh.
	Attribute staticData = (Attribute) dev.getElement("DeviceInformationAttribute");
	staticXMLData = (DynXMLAttribute) dev.getElement("DeviceInformationAttribute");
     // If the static XML attribute reports an error, a full update is requested with the
     // attribute's own stored request, and the element is fetched again to pick up the refreshed
     // object.
     if(((DynXMLAttribute)staticXMLData).getLastError() != null)
     {
        DebugOutput.println("Device Status JSP:  Error in Static XML Data.  Updating the attribute...", 4);
        ((DynXMLAttribute)staticXMLData).update("Complete", ((DynXMLAttribute)staticXMLData).m_fullRequest);
        staticXMLData = (DynXMLAttribute) dev.getElement("DeviceInformationAttribute");
        // A remaining error after the refresh is only logged; the page still renders with whatever
        // the attribute holds.
        if(((DynXMLAttribute)staticXMLData).getLastError() != null)
        {
            DebugOutput.println("Device Status JSP:  Error in Static XML Data.  Updating the attribute...", 4);
            if(((DynXMLAttribute)staticXMLData).getLastError() != null)
            {
                DebugOutput.println("Device Status JSP:  Error in Static XML Data after update.  The update didn't work.", 4);
            }
        }
     }

    // The caller puts the dynamic device reply into the request before this page runs. When it is
    // absent, every supplies, tray and product variable stays at its initial value.
    Attribute deviceResponse = (Attribute)request.getAttribute("deviceResponse");
      DebugOutput.println("syn_info_deviceStatus.jsp: Debug Level = 4", 4);
      if (deviceResponse == null)
      {
        DebugOutput.println("dynamicData is null", 4);
      }
      else
      {
        DebugOutput.println(deviceResponse.toString(), 4);
      }
      if (staticXMLData == null)
    {
        DebugOutput.println("staticXMLData is null.", 4);
    }

	// The "TestDeviceStatus" preference enables test mode when it equals "true" in any letter
	// case; a missing or other value leaves test mode off.
	String testStr = (String) Preferences.getValue("TestDeviceStatus");
    boolean testDeviceStatus = false;
    // A "deviceStatusTest" request parameter forces the test branch on its own, even when the
    // preference is off.
    String testStatusId = pageContext.getRequest().getParameter("deviceStatusTest");

    // Each button is hidden only when its configuration key reports true; with no UIConfig both
    // flags stay 0 and both buttons are shown.
    if(uiConfig != null)
    {
        if(uiConfig.getConfigurationValue("hideGoButton", true))
        {
            hideGoButton = 1;
        }
        if(uiConfig.getConfigurationValue("hideCancelButton", true))
        {
            hideCancelButton = 1;
        }
    }


    // The ternary maps equalsIgnoreCase straight onto the flag, e.g. "TRUE" gives true and "yes"
    // gives false.
    if(testStr !=null)
    {
        testDeviceStatus = testStr.equalsIgnoreCase("true") ? true : false;
    }


    // Normal mode needs both conditions: the preference off and no test ID in the request. Any
    // test ID switches to the test table lookups.
    if(!testDeviceStatus && (testStatusId==null))  // real
    {
        DebugOutput.println("Device Status Normal Mode:",4);
        // The status set may already be in the request, left there by earlier processing of the
        // same request; only when absent is it parsed from the device.
        Set deviceStatusContainer = (Set)pageContext.getRequest().getAttribute("deviceStatusContainer");
        if(deviceStatusContainer == null)
        {
            DeviceMultiLineStatusXMLParser parser = null;
            // The "cat" and "pos" parameters pick a category in the device layout and a position
            // within it; that position's "xmlURL" element is the source the parser reads.
            LayoutAttribute rootMenu = (LayoutAttribute)dev.getElement("LayoutAttribute");
            String cat = pageContext.getRequest().getParameter("cat");
            String pos = pageContext.getRequest().getParameter("pos");
            // No null checks here: an unknown category or position name makes the next lookup
            // throw, which ends in the page's exception handling.
            CategoryAttribute curCAT = (CategoryAttribute)rootMenu.getElement(cat);
            PositionAttribute curPOSa = (PositionAttribute)curCAT.getElement(pos);
            String url = (String) curPOSa.getElement("xmlURL");

            parser = new DeviceMultiLineStatusXMLParser(dev, url);
            // The parsed set is stored in the request and read back, so later code in the same
            // request finds it and skips parsing again.
            request.setAttribute("deviceStatusContainer", parser.getdeviceMultiLineStatusContainer());
            deviceStatusContainer = (Set)pageContext.getRequest().getAttribute("deviceStatusContainer");
        }
        // Setup iterator for use to set display according to priority
        int setSize = deviceStatusContainer.size();
        DebugOutput.println(
          "HashSet size = "+setSize, 4);
        // The set's iteration order decides which entry wins when two share a priority, because a
        // later entry overwrites the slot an earlier one filled.
        Iterator itor = deviceStatusContainer.iterator();
        DebugOutput.println("Iterator instantiated", 4);
        // A placeholder only; it is replaced by the first element taken from the iterator.
        DeviceStatusEntry devStatObj = new DeviceStatusEntry(null, null, null);
        DebugOutput.println("DeviceStatusEntry object created", 4);
        int devStatObjPriorty = 0;
        // Example: entries with priorities "2" (code A) and "1" (code B) leave messageId1 = B and
        // messageId2 = A. Priority "7" is logged and ignored, while a non-numeric priority throws
        // NumberFormatException, which this inner catch does not handle.
        while(itor.hasNext())
            {
            try{
                DebugOutput.println("Retrieving devStatObj from itor...", 4);
                devStatObj = (DeviceStatusEntry)itor.next();
                DebugOutput.println("devStatObj retrieved.  Getting priority...", 4);
                devStatObjPriorty = Integer.parseInt(devStatObj.m_priority);
                switch (devStatObjPriorty)
                {
                    case 1:
                        DebugOutput.println("devStatObjPriorty = 1", 4);
                        messageId1 = devStatObj.m_code;
                        break;
                    case 2:
                        DebugOutput.println("devStatObjPriorty = 2", 4);
                        messageId2 = devStatObj.m_code;
                        break;
                    case 3:
                        DebugOutput.println("devStatObjPriorty = 3", 4);
                        messageId3 = devStatObj.m_code;
                        break;
                    case 4:
                        DebugOutput.println("devStatObjPriorty = 4", 4);
                        messageId4 = devStatObj.m_code;
                        break;
                    // Any priority outside 1..4, including 0 or negatives, fills no slot, so the
                    // status tag never sees that entry.
                    default:
                        DebugOutput.println("Invalid devStatObjPriorty = " + devStatObjPriorty, 4);
                        break;
                }
                }
                catch(NoSuchElementException nsee)
                {
                    // Logged both to the debug stream and the log file; the loop then continues
                    // with the next hasNext check.
                    DebugOutput.println("DeviceStatusContainer Empty: " + nsee.getMessage(), 1);
                    LogFile.msg("DeviceStatusContainer Empty: " + nsee.toString());
                }
            }
        // A second-priority code of "0" counts as no second message, so the tag gets null for it.
        // Example: {1: "X", 2: "0"} gives messageId1 = "X", messageId2 = null.
        if("0".equals(messageId2)){
            messageId2 = null;
        }
        DebugOutput.println("Device Status1: " + messageId1, 4);
        DebugOutput.println("Device Status2: " + messageId2, 4);
        DebugOutput.println("Device Status3: " + messageId3, 4);
        DebugOutput.println("Device Status4: " + messageId4, 4);
    }   // real (non-test) case
    else // test mode
    {
        // When test mode comes only from the preference, the first test entry shown is ID "0".
        if(testStatusId==null)
        {
            testStatusId = "0";
        }
        // In test mode, message IDs and neighbouring test IDs all come from DeviceStatusTest for
        // the current ID; priorities 3 and 4 stay null.
        DeviceStatusTest dst = new DeviceStatusTest();

        // Static Device Status
        devStatData1 = null;
        devStatData2 = null;
        devStatData3 = null;
        // Resets the status data strings so the tag receives only the two test message IDs.
        messageId1 = dst.getMessageID1(testStatusId);
        messageId2 = dst.getMessageID2(testStatusId);


        // The next and previous IDs only matter when the preference is on, because only then are
        // they appended to the navigation links.
        nextDeviceStatusTest = dst.getNext(testStatusId);
        prevDeviceStatusTest = dst.getPrev(testStatusId);
        DebugOutput.println("Device Status Test Mode: ID1 = "+ messageId1+", ID2 = "+messageId2, 4);
    }

    // All dynamic values come from dotted paths in the device reply, such as "SuppliesStatus.X" or
    // "ProductInformation.Y"; a missing path yields null, not an exception.
    if(deviceResponse != null)
    {
        // Get the Strings from the dynamic data.
        // Get the Status Details Strings from the dynamic data.

        String deviceStatus = (String) deviceResponse.getElement("DeviceStatus");

        // The five statuses are read first because the percentage reads below depend on them.
        blackSuppliesStatus  =
        (String) deviceResponse.getElement("SuppliesStatus.BlackSuppliesStatus");
        cyanSuppliesStatus   =
        (String) deviceResponse.getElement("SuppliesStatus.CyanSuppliesStatus");
        magentaSuppliesStatus =
        (String) deviceResponse.getElement("SuppliesStatus.MagentaSuppliesStatus");
        yellowSuppliesStatus  =
        (String) deviceResponse.getElement("SuppliesStatus.YellowSuppliesStatus");
        imageDrumSuppliesStatus =
        (String) deviceResponse.getElement("SuppliesStatus.ImageDrumSuppliesStatus");

        // compareTo == 0 is an exact, case-sensitive match against three mapped cartridge-state
        // strings. Example: a black status equal to one of them reads the black percentage; a
        // refilled or unknown status leaves it null.
        if((blackSuppliesStatus != null)
        && ((blackSuppliesStatus.compareTo(
        devStringMap.getString("Authentic_HP_Cartridge")) == 0)
        || (blackSuppliesStatus.compareTo(
        devStringMap.getString("Unauthorized_Cartridge")) == 0)
        || (blackSuppliesStatus.compareTo(
        devStringMap.getString("Non_HP_Cartridge_Cloned")) == 0)))
        {
            blackPercentageRemaining = (String)deviceResponse.getElement("SuppliesStatus.SPS_BlackPercentageRemaining");
        }
        // Cyan, magenta and yellow repeat the black rule with their own status and percentage
        // paths.
        if((cyanSuppliesStatus != null)
        && ((cyanSuppliesStatus.compareTo(
        devStringMap.getString("Authentic_HP_Cartridge")) == 0)
        || (cyanSuppliesStatus.compareTo(
        devStringMap.getString("Unauthorized_Cartridge")) == 0)
        || (cyanSuppliesStatus.compareTo(
        devStringMap.getString("Non_HP_Cartridge_Cloned")) == 0)))
        {
            cyanPercentageRemaining=(String)deviceResponse.getElement("SuppliesStatus.SPS_CyanPercentageRemaining");
        }

        if((magentaSuppliesStatus != null)
        && ((magentaSuppliesStatus.compareTo(
        devStringMap.getString("Authentic_HP_Cartridge")) == 0)
        || (magentaSuppliesStatus.compareTo(
        devStringMap.getString("Unauthorized_Cartridge")) == 0)
        || (magentaSuppliesStatus.compareTo(
        devStringMap.getString("Non_HP_Cartridge_Cloned")) == 0)))
        {
            magentaPercentageRemaining=(String)deviceResponse.getElement(
            "SuppliesStatus.SPS_MagentaPercentageRemaining");
        }

        if((yellowSuppliesStatus != null)
        && ((yellowSuppliesStatus.compareTo(
        devStringMap.getString("Authentic_HP_Cartridge")) == 0)
        || (yellowSuppliesStatus.compareTo(
        devStringMap.getString("Unauthorized_Cartridge")) == 0)
        || (yellowSuppliesStatus.compareTo(
        devStringMap.getString("Non_HP_Cartridge_Cloned")) == 0)))
        {
            yellowPercentageRemaining=(String)deviceResponse.getElement(
            "SuppliesStatus.SPS_YellowPercentageRemaining");
        }

        // The drum accepts the same first cartridge state as the toners but uses drum-specific
        // keys for the other two accepted states.
        if((imageDrumSuppliesStatus != null)
           && ((imageDrumSuppliesStatus.compareTo(
           devStringMap.getString("Authentic_HP_Cartridge")) == 0)
           || (imageDrumSuppliesStatus.compareTo(
           devStringMap.getString("Unauthorized_Drum")) == 0)
           || (imageDrumSuppliesStatus.compareTo(
           devStringMap.getString("Non_HP_Drum_Cloned")) == 0)))
        {
            imageDrumPercentageRemaining=(String)deviceResponse.getElement(
            "SuppliesStatus.SPS_ImageDrumPercentageRemaining");
        }

			// color or monochrome?
            String colorFunctionality = (String)staticData.getElement("ColorFunctionality");
            // Colour support comes from the static device information, not from the reply, and is
            // compared with the device's mapped "True" string rather than a literal.
            if ((colorFunctionality != null) && colorFunctionality.compareTo(
              devStringMap.getString("True")) == 0)
            {
                isColor = 1;
            }

			// does printer have photo card
            String photoCardFunctionality = (String)staticData.getElement("PhotoCardFunctionality");

            // Card status and size are read only when the device reports photo-card support;
            // otherwise both stay null and the card row is skipped.
            if((photoCardFunctionality != null)
                && (photoCardFunctionality.compareTo(
              devStringMap.getString("True")) == 0))
            {
                photoCardPresent=1;
                photoCardStatus=(String)deviceResponse.getElement(
                "ProductInformation.PhotoCardStatus");
                photoCardSize=(String)deviceResponse.getElement(
                "ProductInformation.PhotoCardSize");

            }

        printerSerialNumber = (String)deviceResponse.getElement( "ProductInformation.PrinterSerialNumber");
            // Falls back to the product serial path when the printer serial path is absent; both
            // missing leaves the field null, shown blank.
            if(printerSerialNumber==null)
            {
              printerSerialNumber = (String)deviceResponse.getElement(
              "ProductInformation.ProductSerialNumber");
            }
        // Firmware and telecom fields are copied as reported; telecom is only shown when present.
        firmwareDatecode = (String)deviceResponse.getElement("ProductInformation.FirmwareDatecode");
		telecomVersion = (String)deviceResponse.getElement("ProductInformation.TelecomVersion");
        serviceId = (String)deviceResponse.getElement("ProductInformation.ServiceID");
        lioCardInstalled = (String)deviceResponse.getElement("ProductInformation.LIO_Card_Installed");
        // The text for the LIO row is looked up by suffixing the raw installed value, e.g. "1"
        // gives key "LIO_Text_1". A null value gives "LIO_Text_null", but that row is only written
        // when the installed value is non-null.
        lioText = devStringMap.getString("LIO_Text_"+lioCardInstalled);
        lioIpAddress = (String)deviceResponse.getElement("ProductInformation.LIO_IP_Address");
        // IP, hardware address and pages per minute are later shown only when non-null, each in
        // its own optional row.
        ipAddress = (String)deviceResponse.getElement("ProductInformation.IP_Address");
        hardwareAddress = (String)deviceResponse.getElement("ProductInformation.HardwareAddress");
        productName = (String)deviceResponse.getElement( "ProductInformation.ProductName");
        formatterNumber = (String)deviceResponse.getElement("ProductInformation.FormatterNumber");
        totalMemory = (String)deviceResponse.getElement("ProductInformation.TotalMemory");
        availableMemory = (String)deviceResponse.getElement( "ProductInformation.AvailableMemory");
        pagesPerMinute = (String)deviceResponse.getElement( "ProductInformation.PagesPerMinute");
        maxPrintResolution = (String)deviceResponse.getElement("ProductInformation.MaxPrintResolution");
        maxColorPrintResolution = (String)deviceResponse.getElement("ProductInformation.MaxColorPrintResolution");
        controllerNumber= (String)deviceResponse.getElement("ProductInformation.ControllerNumber");

        // Get the productInfo data from the dynamic data.
        deviceDescription = (String)deviceResponse.getElement("ProductInformation.DeviceDescription");
        assetNumber = (String)deviceResponse.getElement("ProductInformation.AssetNumber");
        companyName = (String)deviceResponse.getElement("ProductInformation.CompanyName");
        contactPerson = (String)deviceResponse.getElement("ProductInformation.ContactPerson");

                // get Tray Size and Type Information
            tray1Size = (String)deviceResponse.getElement("MediaStatus.Tray1Size");
            // Tray size and type are raw entry numbers; EnumEntryMapperTag turns them into display
            // text in the media table. A tray row appears only when its size is reported.
            tray1Type = (String)deviceResponse.getElement( "MediaStatus.Tray1Type");

            tray2Size = (String)deviceResponse.getElement("MediaStatus.Tray2Size");
            tray2Type = (String)deviceResponse.getElement( "MediaStatus.Tray2Type");

            tray3Size = (String)deviceResponse.getElement("MediaStatus.Tray3Size");
            tray3Type = (String)deviceResponse.getElement( "MediaStatus.Tray3Type");

        // These four fields always get a row, so null becomes "" to keep the value cell empty.
        // Without a reply they stay null and escapeHtml blanks them instead.
        if(deviceDescription==null)
        {
          deviceDescription="";
        }
        if(assetNumber==null)
        {
          assetNumber="";
        }
        if(companyName==null)
        {
          companyName="";
        }
        if(contactPerson==null)
        {
          contactPerson="";
        }
    }       // if deviceResponse != null

    // These mapped values are written unescaped into onClick calls as the argument to
    // setButtonPressValue, so they are what the form posts in ButtonPress for Go and Cancel.
    String enter = devStringMap.getString("UI_BUTTON_ENTER");
    String canceljob = devStringMap.getString("UI_BUTTON_CANCEL");

      /************** Top table strings ***************/

    StringFactory stringFactory =
      (StringFactory)session.getAttribute("GlobalStrings");

    // Every label below comes from the session's StringFactory by resource key; a missing
    // "GlobalStrings" attribute throws on the first getString call.
    String res_Device_Status =
      stringFactory.getString("res_Device_Status");

    String res_Status =
      stringFactory.getString("res_Status");

    String res_Prod_Info =
      stringFactory.getString("res_Prod_Info");

    String res_Prod_Info_Description =
      stringFactory.getString("res_Prod_Info_Description");


       String res_Category_Export_To_Copier_Title =
        stringFactory.getString("res_cat_printer_settings_title");

    String res_Category_Information_Title =
      stringFactory.getString("res_cat_information_title");

    String res_Pr_Info_Pages =
      stringFactory.getString("res_Pr_Info_Pages");

    String res_Product_Serial_Number =
      stringFactory.getString("res_Product_Serial_Number");

    String res_Controller_Number =
      stringFactory.getString("res_Controller_Number");

    String res_Printer_Number =
      stringFactory.getString("res_Printer_Number");

    String res_Printer_Model_Number =
      stringFactory.getString("res_Printer_Model_Number");

    String res_Max_Mono_PQ =
      stringFactory.getString("res_Max_Mono_PQ");

    String res_Max_Color_PQ =
      stringFactory.getString("res_Max_Color_PQ");

    String res_Firmware_Datecode =
      stringFactory.getString("res_Firmware_Datecode");

    String res_Telecom_Version =
            stringFactory.getString("res_Telecom_Version");

    String res_Service_ID =
            stringFactory.getString("res_Service_ID");

    String res_LIO_IP_Address =
            stringFactory.getString("res_LIO_IP_Address");

    String res_IP_Address =
            stringFactory.getString("res_IP_Address");

    String res_net_hw_addr =
            stringFactory.getString("res_net_hw_addr");

    String res_Refresh_Status =
      stringFactory.getString("res_Refresh_Status");

    String res_Enter =
      stringFactory.getString("res_Enter");

    String res_Go =
      stringFactory.getString("res_Go");

    String res_Button_Cancel_Job =
      stringFactory.getString("res_Button_Cancel_Job");

    String res_Supplies =
      stringFactory.getString("res_Supplies");

    String res_Supplies_Details =
      stringFactory.getString("res_Supplies_Details");

    String res_Toner =
      stringFactory.getString("res_Toner");

    String res_Remaining =
      stringFactory.getString("res_Remaining");

    String res_Black_Cartridge =
      stringFactory.getString("res_Black_Cartridge");

    String res_Cyan_Cartridge =    stringFactory.getString("res_Cyan_Cartridge");

    String res_Magenta_Cartridge =
      stringFactory.getString("res_Magenta_Cartridge");

    String res_Yellow_Cartridge =
      stringFactory.getString("res_Yellow_Cartridge");

    String res_Drum =
      stringFactory.getString("res_Drum");

    String res_Media =
      stringFactory.getString("res_Media");

    String res_Tray1 =
      stringFactory.getString("res_Tray1");

    String res_Tray2 =
      stringFactory.getString("res_Tray2");

    String res_Tray3  =
      stringFactory.getString("res_Tray3");

    String res_mem_card_col = stringFactory.getString("res_mem_card_col");

    String res_dst = stringFactory.getString("res_dst");
    String res_dst_descr1 = stringFactory.getString("res_dst_descr1");
    String res_dst_descr2 = stringFactory.getString("res_dst_descr2");

    String res_Button_Start_Over = stringFactory.getString("res_Button_Start_Over");
    String res_Button_Next = stringFactory.getString("res_Button_Next");
    String res_Button_Prev = stringFactory.getString("res_Button_Prev");

  /**************  end of string declaration *******************/

/**************      get status         **********/
    // Pick a short status message for each installed supply whose level
    // cannot be shown.
    String blackSupplyMessage = null;
    // Status rule, repeated for each supply: a status equal to any of four unreadable-state
    // strings gives the "unknown" message; "CartridgeMissing" gives an install prompt; any other
    // status leaves the message null so the gauge can show a percentage.
    if (blackSuppliesStatus != null)
    {
        if( (blackSuppliesStatus.compareTo(
          devStringMap.getString("Non_HP_Cartridge_Refilled")) != 0)
          && (blackSuppliesStatus.compareTo(
          devStringMap.getString("MissingELabel")) != 0)
          && (blackSuppliesStatus.compareTo(
          devStringMap.getString("BadELabel")) != 0)
          && (blackSuppliesStatus.compareTo(
          devStringMap.getString("Unknown")) != 0))
        {
            // Reached only for readable states. Example: a missing black cartridge sets the short
            // install prompt, while an accepted cartridge state leaves the message null.
            if (blackSuppliesStatus.compareTo(
              devStringMap.getString("CartridgeMissing")) == 0)
            {
                blackSupplyMessage = stringFactory.getString("res_Install_Black_Cartridge_Short");
            }
        }
        else
        {
            // Refilled, missing-label, bad-label and unknown states all share the same "unknown"
            // text.
            blackSupplyMessage = stringFactory.getString("res_Unknown");
        }
    }

      String cyanSupplyMessage = null;
    // Cyan repeats the black rule with its own install prompt; a null status produces no message
    // and no gauge.
    if (cyanSuppliesStatus != null)
    {
      if( (cyanSuppliesStatus.compareTo(
        devStringMap.getString("Non_HP_Cartridge_Refilled")) != 0)
        && (cyanSuppliesStatus.compareTo(
        devStringMap.getString("MissingELabel")) != 0)
        && (cyanSuppliesStatus.compareTo(
        devStringMap.getString("BadELabel")) != 0)
        && (cyanSuppliesStatus.compareTo(
        devStringMap.getString("Unknown")) != 0))
                {
        if (cyanSuppliesStatus.compareTo(
        devStringMap.getString("CartridgeMissing")) ==0)
                 {
            cyanSupplyMessage = stringFactory.getString("res_Install_Cyan_Cartridge_Short");
         }
      }
      else
      {
                cyanSupplyMessage = stringFactory.getString("res_Unknown");
      }
           }

      String magentaSupplyMessage = null;
    if (magentaSuppliesStatus != null)
    {
        if(   (magentaSuppliesStatus.compareTo(
          devStringMap.getString("Non_HP_Cartridge_Refilled")) != 0)
          && (magentaSuppliesStatus.compareTo(
          devStringMap.getString("MissingELabel")) != 0)
          && (magentaSuppliesStatus.compareTo(
          devStringMap.getString("BadELabel")) != 0)
          && (magentaSuppliesStatus.compareTo(
          devStringMap.getString("Unknown")) != 0))
        {
            if (magentaSuppliesStatus.compareTo(
              devStringMap.getString("CartridgeMissing")) ==0)
            {
                magentaSupplyMessage = stringFactory.getString("res_Install_Magenta_Cartridge_Short");
            }
        }
        else
        {
            magentaSupplyMessage = stringFactory.getString("res_Unknown");
        }
    }
             String yellowSupplyMessage = null;
    if (yellowSuppliesStatus != null)
    {
        if( (yellowSuppliesStatus.compareTo(
          devStringMap.getString("Non_HP_Cartridge_Refilled")) != 0)
          && (yellowSuppliesStatus.compareTo(
          devStringMap.getString("MissingELabel")) != 0)
          && (yellowSuppliesStatus.compareTo(
          devStringMap.getString("BadELabel")) != 0)
          && (yellowSuppliesStatus.compareTo(
          devStringMap.getString("Unknown")) != 0))
        {
            if (yellowSuppliesStatus.compareTo(
              devStringMap.getString("CartridgeMissing")) ==0)
            {
                yellowSupplyMessage = stringFactory.getString("res_Install_Yellow_Cartridge_Short");
            }
        }
        else
        {
            yellowSupplyMessage = stringFactory.getString("res_Unknown");
        }
    }

          String drumSupplyMessage = null;
    // The drum is checked against the same four unreadable keys and the same missing key as the
    // cartridges, with the drum install prompt.
    if (imageDrumSuppliesStatus != null)
    {
        if( (imageDrumSuppliesStatus.compareTo(
          devStringMap.getString("Non_HP_Cartridge_Refilled")) != 0)
          && (imageDrumSuppliesStatus.compareTo(
          devStringMap.getString("MissingELabel")) != 0)
          && (imageDrumSuppliesStatus.compareTo(
          devStringMap.getString("BadELabel")) != 0)
          && (imageDrumSuppliesStatus.compareTo(
          devStringMap.getString("Unknown")) != 0))
        {
            if (imageDrumSuppliesStatus.compareTo(
              devStringMap.getString("CartridgeMissing")) ==0)
            {
                drumSupplyMessage = stringFactory.getString("res_Install_Imaging_Drum_Short");
            }
        }
        else
        {
                    drumSupplyMessage = stringFactory.getString("res_Unknown");
        }
    }

	// Product-information labels are fetched here, after the supply messages; their order has no
	// effect on output.
	String res_LIO_inst = stringFactory.getString("res_LIO_inst");
	String res_Product_Name = stringFactory.getString("res_Product_Name");
    String res_Formatter_Number = stringFactory.getString("res_Formatter_Number");
    String res_Total_Memory = stringFactory.getString("res_Total_Memory");
    String res_Available_Memory = stringFactory.getString("res_Available_Memory");
    String res_PPM = stringFactory.getString("res_PPM");
    String res_Max_PQ = stringFactory.getString("res_Max_PQ");
    String res_Device_Description = stringFactory.getString("res_Device_Description");
    String res_Asset_Number = stringFactory.getString("res_Asset_Number");
    String res_Company_Name = stringFactory.getString("res_Company_Name");
    String res_Contact_Person = stringFactory.getString("res_Contact_Person");

	String iSpace="";   // internationalization for the Space character, if necessary
	// Defaults for punctuation around labels and percentages; the language checks below adjust
	// them for French and Czech.
	String iColon=":";
	// Percent placement: default header text reads "(% Remaining)" from iPercentBegin + label +
	// iPercentEnd.
	String iPercentBegin="% ";
	String iPercentEnd="";


    String res_IO = stringFactory.getString("res_IO");
    String res_Size = stringFactory.getString("res_Size");
    String res_Type = stringFactory.getString("res_Type");

        // format the memory sizes for the user's locale
	Locale lc = new Locale(stringFactory.getLanguage(), stringFactory.getCountry());
		// NumberFormat for the factory's language and country groups digits, e.g. "131072" prints
		// as "131,072" with an English US locale.
		Format formatter = NumberFormat.getInstance(lc);
	String localizedTotalMemory = null;
	// Memory values are parsed as Float, so "64" formats as "64" (the default formatter drops a
	// zero fraction). A non-numeric string throws NumberFormatException into the page's exception
	// handling.
	if(totalMemory != null)
	{
	    Float fTotalMemory = new Float(totalMemory);
	    localizedTotalMemory = formatter.format(fTotalMemory);
	}
	String localizedAvailableMemory = null;
	if(availableMemory != null)
	{
	    Float fAvailableMemory = new Float(availableMemory);
	    localizedAvailableMemory = formatter.format(fAvailableMemory);
	}

	/* adjust the colon spacing for French, and the position of the % sign for Czech */
	if(stringFactory.getLanguage().compareToIgnoreCase("fr") == 0)
	{
	    // French adds a space before colons and after percentages, e.g. "Nom :" and "40 %".
	    iSpace=" ";
	    iColon=" :";
	}
    // For Czech the percent sign moves after the label: "(Remaining %)" instead of "(%
    // Remaining)".
    if(stringFactory.getLanguage().compareToIgnoreCase("cs") == 0)
    {
        iPercentBegin="";
        iPercentEnd=" %";
    }

    // The base URI is used only in the non-synthesizer action link.
    String baseServerURI =
        (String)session.getAttribute("baseServerURI");
    // The device address appears both in the path and as a parameter of the controller link, and
    // as the advDevice value in synthesizer mode.
    String address = (String)dev.getElement("address");
    String cat = pageContext.getRequest().getParameter("cat");
    String pos = pageContext.getRequest().getParameter("pos");
	// usingSynth records which link style was built; it also decides whether the description
	// paragraph is shown for colour devices.
	boolean usingSynth = false;
	StringBuffer actionLink = new StringBuffer();
	StringBuffer actionBase = new StringBuffer();
	String advPage = "Advanced.jsp";
	String textMapSnip = "";

    // The text-map parameter is carried over into the form action so the posted page keeps the
    // same text map.
    String textMap = pageContext.getRequest().getParameter("textMap");


    // Create the page link based on the layout
	String prevLink = UILink.getUILink("ToolboxDefault", dev);

    // Create the text map snip
    if(textMap != null)
    {
        // Appended last to the action link, e.g. textMap=T yields "&textMap=T", plus "&layout=adv"
        // in synthesizer mode.
        textMapSnip = "&textMap="+textMap;

    }
    // build the form action for the synthesizer or for the controller
    if(null != pageContext.getRequest().getParameter("synthesizer"))
    {
       // The presence of a "synthesizer" parameter, with any value, selects a relative
       // servlet.controller link; with a text map the target page becomes DeviceTextMap.jsp.
       advPage="Advanced.jsp";
       if(textMap != null)
       {
           advPage = "DeviceTextMap.jsp";
           textMapSnip += "&layout=adv";
       }
       // The base ends in "advDevice=" so the device address appended below becomes that
       // parameter's value.
       usingSynth = true;
       actionBase.append("servlet.controller");
       actionBase.append("?");
       actionBase.append("synthesizer");
       actionBase.append("=");
       actionBase.append(advPage+"&");
       actionBase.append("advDevice");
       actionBase.append("=");
    }
    else
    {
       // Controller form: base/controller/deviceStatusDevice/ADDR?deviceStatusDevice= , after
       // which the shared tail appends ADDR again.
       advPage="";
       actionBase.append(baseServerURI);
       actionBase.append("/");
       actionBase.append("controller");
       actionBase.append("/");
       actionBase.append("deviceStatusDevice");
       actionBase.append("/");
	   actionBase.append(address);
       actionBase.append("?");
       actionBase.append("deviceStatusDevice");
       actionBase.append("=");
    }
    // Example without synthesizer, base "/b", address A, cat "c", pos "p":
    // "/b/controller/deviceStatusDevice/A?deviceStatusDevice=A&devRequest=...&cat=c&pos=p".
    actionLink.append(actionBase);
    actionLink.append(address);
    actionLink.append("&");
    actionLink.append("devRequest");
    actionLink.append("=");
    actionLink.append("/hp/device/set_config.html");
    actionLink.append("&");
    actionLink.append("cat");
    actionLink.append("=");
    // cat and pos are appended raw; StringBuffer writes a null as the text "null".
    actionLink.append(cat);
    actionLink.append("&");
    actionLink.append("pos");
    actionLink.append("=");
    actionLink.append(pos);
    actionLink.append(textMapSnip);


    // All three links start from the layout's "ToolboxDefault" link. Start Over keeps it
    // unchanged, so it drops the test ID and test mode restarts at ID "0".
    StringBuffer startOverLink = new StringBuffer(prevLink);
	StringBuffer nextTestLink = new StringBuffer(prevLink);
	StringBuffer prevTestLink = new StringBuffer(prevLink);


    // Uses the preference flag, not the test parameter: with test mode reached only through the
    // parameter, the links stay bare and the test table is not drawn.
    if(testDeviceStatus)
    {
        prevTestLink.append("&");
        prevTestLink.append("deviceStatusTest");
        prevTestLink.append("=");
        prevTestLink.append(prevDeviceStatusTest);

        nextTestLink.append("&");
        nextTestLink.append("deviceStatusTest");
        nextTestLink.append("=");
        nextTestLink.append(nextDeviceStatusTest);
    }

	// The debug line shows the final action URL before escaping.
	DebugOutput.println("Action Link = "+actionLink.toString(), 4);

    // Replace a placeholder model name with the product name reported by the device.
    String modelText = (String) dev.getElement("modelText");
    // The model text element may be a placeholder: ending in three spaces or starting with "__".
    // Only then is it replaced.
    if(modelText != null)
    {
        DebugOutput.println("modelText = " + modelText, 4);
        // Example: "LaserJet   " counts as a placeholder; "LaserJet" is left as is.
        if (modelText.endsWith("   ") || modelText.startsWith("__"))
        {
            // The persisted name is keyed by the device name from the request, so each device
            // keeps its own stored model text across requests.
            String name = (String) PersistenceManager.GetObject("modelText", deviceName);
            if (name == null)
            {
                // nothing persisted yet: use the reported product name
                DebugOutput.println("Initializing model name string: " + productName, 4);
                // First time through, the reported product name becomes the model text and is
                // saved. Without a device reply productName is null at this point.
                dev.setElement("modelText", productName);
                PersistenceManager.SaveObject("modelText", productName, deviceName);
                DebugOutput.println("syn_info_deviceStatus.jsp: Persisted modelText was null.  Now = "+productName, 3);
            }
            else
            {
                // A stored name always wins over the placeholder, even if the device now reports a
                // different product name.
                DebugOutput.println("persistedModelName = " + name, 4);
                dev.setElement("modelText", name);
            }
        }
    }


	// Normal flow



	out.write("\r\n\r\n<FORM method=\"post\" name=\"DeviceStatus\" action=\"");

    // Escaped because the link carries request parameter values and & separators inside a
    // double-quoted attribute.
    out.print(escapeHtml(actionLink.toString()));

	// The hidden ButtonPress field posts 255 unless a Go or Cancel button's onClick has set it
	// first.
	out.write("\" onSubmit=\"return submitButtonPressValue();\">\r\n  <input type=\"hidden\" name=\"ButtonPress\" value=\"255\">\r\n  <!-- START OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n  <!-- Table for header and the blue line underlining the header. -->\r\n  <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\r\n    <tr>\r\n      <td nowrap  height=\"40\" valign=\"top\" align=\"left\"   background=\"images/Blue_line_header.gif\">\r\n        <font class=\"hf\"> ");
    out.print(res_Device_Status);
	out.write(" </font> </td>\r\n    </tr>\r\n  </table>\r\n  <br>\r\n  <!-- Device Status separator  -->\r\n  \r\n  <!-- Start of line 1 - The label in the first cell and the Refresh button in the next cell. -->\r\n  ");
    {
      // The tag receives the four priority codes and three data strings and writes the status
      // lines through the page context. Setters run before doStartTag, as the tag protocol
      // requires.
      DeviceStatusTag _jspx_th_piceties_StatusTag_0 = new DeviceStatusTag();
      _jspx_th_piceties_StatusTag_0.setPageContext(pageContext);
      _jspx_th_piceties_StatusTag_0.setParent(null);
      _jspx_th_piceties_StatusTag_0.setDevStatMessID1(messageId1);
      _jspx_th_piceties_StatusTag_0.setDevStatData1(devStatData1);
      _jspx_th_piceties_StatusTag_0.setDevStatData2(devStatData2);
      _jspx_th_piceties_StatusTag_0.setDevStatData3(devStatData3);
      _jspx_th_piceties_StatusTag_0.setDevStatMessID2(messageId2);
      _jspx_th_piceties_StatusTag_0.setDevStatMessID3(messageId3);
      _jspx_th_piceties_StatusTag_0.setDevStatMessID4(messageId4);

      try {
        // EVAL_BODY_TAG is rejected because this handler does not support a buffered body; any
        // other non-SKIP_BODY result writes the whitespace body once per doAfterBody
        // EVAL_BODY_AGAIN.
        int _jspx_eval_piceties_StatusTag_0 = _jspx_th_piceties_StatusTag_0.doStartTag();
        if (_jspx_eval_piceties_StatusTag_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.DeviceStatusTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        }
        if (_jspx_eval_piceties_StatusTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
	out.write("\r\n  ");
          } while (_jspx_th_piceties_StatusTag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        // SKIP_PAGE ends the response right here; the outer finally still releases the page
        // context.
        if (_jspx_th_piceties_StatusTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
        }
      } finally {
        // release runs even when the tag throws, so the handler's resources are freed on every
        // path.
        _jspx_th_piceties_StatusTag_0.release();
      }
    }
	// After the status lines, a fixed-width table holds the refresh, Go and Cancel controls.
	out.write("\r\n\r\n  <!-- End of line 1. -->\r\n  <table  width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the Device Status information.\">\r\n\t<tr>\r\n      <td width=\"33%\" height=\"7\">&nbsp;</td>\r\n      <td width=\"33%\"height=\"7\">&nbsp;</td>\r\n      <td height=\"7\">&nbsp;</td>\r\n    </tr>");
out.write("    <!-- Start of line 2 - The Refresh Status, Go and Cancel buttons -->\r\n    <tr>\r\n      <td height=\"7\"></td>\r\n    </tr>\r\n    <tr>\r\n      <td width= 64% align=\"left\"><p style=\"margin-left: 25\">\r\n\r\n");
out.write("\t<!--\r\n        <input type=\"button\" value=\"");
    out.print(res_Refresh_Status);
	out.write("\" onclick=\"top.location.reload()\" accesskey=\"r\" />\r\n");
out.write("\t-->\r\n\r\n");
// The visible refresh button calls the page's refresh() script, which reloads the top window by
// reassigning its own href.
out.write("\t\t<!-- this refresh method was added to support Netscape 6.2 -->\r\n\t\t<input type=\"button\" value=\"");
    out.print(res_Refresh_Status);
	out.write("\" onclick=\"refresh()\" accesskey=\"r\" />\r\n\r\n");
out.write("\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n");

    // The Go button is written only when the configuration did not set hideGoButton.
    if(hideGoButton == 0)
    {

	out.write("\r\n\r\n        <input type=\"submit\" value=\"");
    out.print(res_Go);
	out.write("\" name=Enter accesskey=\"g\" onClick=\"setButtonPressValue(");
    // The mapped enter value is printed unescaped inside the JavaScript call.
    out.print(enter);
	out.write(");\" />\r\n\r\n");

    }

	out.write("\r\n        &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n\r\n");

    // Cancel follows the same pattern with the cancel-job value.
    if(hideCancelButton == 0)
    {

	out.write("\r\n\r\n        <input type=\"submit\" value=\"");
    out.print(res_Button_Cancel_Job);
	out.write("\" name=CancelButton accesskey=\"c\" onClick=\"setButtonPressValue(");
    out.print(canceljob);
	out.write(");\" />\r\n\r\n");

    }

	// Closes the status form; the test table and supplies sections follow outside it.
	out.write("\r\n        &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n\r\n\r\n      </p></td>\r\n      <td width=\"33%\" nowrap>&nbsp;</td>\r\n      \r\n    </tr>\r\n    <!-- End of line 2. -->\r\n  </table>\r\n\r\n\r\n</form>\r\n\r\n");

// The test panel appears only when the preference enables test mode.
if(testDeviceStatus)
{

	out.write("\r\n  \r\n<table width=\"100%\" border=\"0\" cellspacing=\"5\" bgcolor=\"#CCCCCC\">\r\n  <tr> \r\n    <td>&nbsp;</td>\r\n    <td width=\"50%\"> \r\n      <div align=\"left\"><font class=\"clf\">");
    out.print(res_dst);
	out.write("</font>&nbsp;");
    // The test ID comes from the request, so it is escaped before being shown.
    out.print(escapeHtml(testStatusId));
	out.write("</div>\r\n    </td>\r\n    <td> \r\n      <div align=\"right\"></div>\r\n    </td>\r\n    <td> \r\n      <div align=\"left\"></div>\r\n    </td>\r\n    <td>&nbsp;</td>\r\n  </tr>\r\n  <tr> \r\n    <td>&nbsp;</td>\r\n    <td width=\"50%\"> \r\n      <div align=\"left\"> <code> dyn_Device_Status_MessageID1 = ");
    out.print(messageId1);
	out.write(" \r\n        <br>\r\n        dyn_Device_Status_MessageID2 = ");
    out.print(messageId2);
	out.write(" </code> \r\n      </div>\r\n    </td>\r\n    <td> \r\n      <div align=\"right\"> \r\n        <form name=\"prevDeviceStatusTest1\" method=\"post\" action=\"");
    // Previous and Next post to the navigation links carrying the neighbouring test IDs.
    out.print(prevTestLink.toString());
	out.write("\">\r\n          <input type=\"submit\" name=\"Submit1\" value=\"");
    out.print(res_Button_Prev);
	out.write("\">\r\n        </form>\r\n      </div>\r\n    </td>\r\n    <td> \r\n      <div align=\"left\"> \r\n        <form name=\"nextDeviceStatusTest2\" method=\"post\" action=\"");
    out.print(nextTestLink.toString());
	out.write("\">\r\n          <input type=\"submit\" name=\"Submit2\" value=\"");
    out.print(res_Button_Next);
	out.write("\">\r\n        </form>\r\n      </div>\r\n    </td>\r\n    <td> \r\n      <div align=\"center\"> \r\n        <form name=\"nextDeviceStatusTest3\" method=\"post\" action=\"");
    // Start Over posts to the bare layout link with no test ID.
    out.print(startOverLink.toString());
	out.write("\">\r\n          <input type=\"submit\" name=\"Submit3\" value=\"");
    out.print(res_Button_Start_Over);
	out.write("\">\r\n        </form>\r\n      </div>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td>&nbsp;</td>\r\n    <td width=\"50%\"> \r\n      <div align=\"left\"></div>\r\n    </td>\r\n    <td> \r\n      <div align=\"right\"></div>\r\n    </td>\r\n    <td> \r\n      <div align=\"left\"></div>\r\n    </td>\r\n    <td>&nbsp;</td>\r\n  </tr>\r\n  <tr> \r\n    <td>&nbsp;</td>\r\n    <td colspan=\"4\"> \r\n      <div align=\"left\">\r\n        <p>");
    out.print(res_dst_descr1);
	out.write("</p>\r\n        <p><code>&deviceStatusTest=</code><i>");
    out.print(res_dst_descr2);
	out.write("</i></p>\r\n        </div>\r\n      <div align=\"right\"></div>\r\n      <div align=\"left\"> </div>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td>&nbsp;</td>\r\n    <td width=\"50%\"> \r\n      <div align=\"left\"></div>\r\n    </td>\r\n    <td> \r\n      <div align=\"right\"></div>\r\n    </td>\r\n    <td> \r\n      <div align=\"left\"></div>\r\n    </td>\r\n    <td>&nbsp;</td>\r\n  </tr>\r\n</table>\r\n\r\n\r\n");

}

	out.write("\r\n\r\n<!-- END OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n\r\n");

// The whole supplies section depends on the black status. A device reporting only colour statuses
// shows no gauges at all.
if(blackSuppliesStatus != null)
{

	out.write("\r\n\r\n<br>\r\n<!-- Supplies separator  -->\r\n<table  width=\"100%\" border=\"0\" summary = \"This table is used to display the Device Supplies information.\">\r\n  <tr>\r\n \t<DIV class=hpSection2>");
    out.print(res_Supplies);
	out.write("</DIV>\r\n  </tr>\r\n\t<TR>\r\n\t\t<SPAN style=\"FONT-WEIGHT: bold\"><font face=\"Arial,Helvetica\" size=\"2\">");
    out.print(res_Toner);
    out.print(iSpace);
    out.write(": (");
	out.print(iPercentBegin);
	out.print(res_Remaining);
    out.print(iPercentEnd);
    out.write(")</font></SPAN>\r\n\t</TR>\r\n</table>\r\n<!-- Supplies information -->\r\n<TABLE width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"5\" valign=\"top\" summary = \"This table is used to display the Device Status information.\">\r\n  <TBODY>\r\n  <tr>\r\n<!--This is the beginning of the row that will contain the headers for each toner such as \"BLACK CARTRIDGE 90%\" -->\r\n");

// Inside the section, each supply adds its own cell only when its status is non-null.
if(blackSuppliesStatus != null)
{

	out.write("\r\n\r\n\t\t<TD style=\"VERTICAL-ALIGN: bottom\">\r\n            <DIV class=hpGasGaugeBlock>\r\n            \t<SPAN class=hpConsumableBlockHeaderText>");
    out.print(res_Black_Cartridge);
	out.write("&nbsp;&nbsp;\r\n\r\n");

    // A fill bar needs both no message and a known percentage; otherwise a full-width box shows
    // the message text.
    if((blackSupplyMessage == null) && (blackPercentageRemaining != null))
    {

	out.write("\r\n\t\t<!--  if an HP SPS consumable is detected, also display the % remaining -->\r\n\t\t");
    out.print(blackPercentageRemaining);
    out.print(iSpace);
	out.write("%\r\n\t\t\t\t</SPAN> \r\n            \t\t<DIV class=hpGasGaugeBorder>\r\n            \t\t\t<DIV style=\"MARGIN: 0px; WIDTH: ");

    // The percentage string becomes the CSS width directly, e.g. "40" gives "WIDTH: 40%", so a
    // value of 40 fills 40% of the gauge.
    out.print(blackPercentageRemaining);

	out.write("%; HEIGHT: 21px; BACKGROUND-COLOR: #000000\">\r\n            \t\t\t\t<DIV style=\"BORDER-RIGHT: #000000 1px solid; BORDER-TOP: #000000 1px solid; BORDER-LEFT: #000000 1px solid; BORDER-BOTTOM: #000000 1px solid; HEIGHT: 80%\"> \r\n            \t\t\t\t</DIV>\r\n            \t\t\t</DIV>\r\n            \t\t</DIV>\r\n            </DIV>\r\n");

    }
    else
    {
	// Fallback box at 100% width holding the supply message, such as the install prompt or unknown
	// text.
	out.write("\r\n\t\t\t\t</SPAN> \r\n            \t<DIV class=hpGasGaugeBorder>\r\n            \t\t<DIV style=\"MARGIN: 0px; WIDTH: 100%; HEIGHT: 21px;\">\r\n            \t\t\t<DIV style=\"BORDER-RIGHT: #000000 1px solid; BORDER-TOP: #000000 1px solid; BORDER-LEFT: #000000 1px solid; BORDER-BOTTOM: #000000 1px solid; HEIGHT: 80%\"> \r\n            \t\t\t\t");
    out.print(blackSupplyMessage);
	out.write("\r\n            \t\t\t</DIV>\r\n            \t\t</DIV>\r\n\t            </DIV>\r\n            </DIV>\r\n         </TD>\r\n");

    }

	out.write("\r\n\r\n");

}

	out.write("\t<!-- end of if ((dyn_Black_Supplies_Status != null)) -->\r\n<!--This is the beginning of the row that will contain the headers for each toner such as \"Cyan CARTRIDGE 90%\" -->\r\n");

// Cyan follows the black gauge layout with its own fill colour.
if(cyanSuppliesStatus != null)
{

	out.write("\r\n\r\n\t<TD style=\"VERTICAL-ALIGN: bottom\">\r\n            <DIV class=hpGasGaugeBlock><SPAN \r\n            class=hpConsumableBlockHeaderText>");
    out.print(res_Cyan_Cartridge);

	out.write("&nbsp;&nbsp;\r\n\r\n");

    if((cyanSupplyMessage == null) && (cyanPercentageRemaining != null))
    {

	out.write("\r\n\t\t<!--  if an HP SPS consumable is detected, also display the % remaining -->\r\n\t\t");
    out.print(cyanPercentageRemaining);
    out.print(iSpace);
	out.write("%\r\n\t\t\t\t</SPAN> \r\n            \t\t<DIV class=hpGasGaugeBorder>\r\n            \t\t\t<DIV style=\"MARGIN: 0px; WIDTH: ");

    out.print(cyanPercentageRemaining);

	out.write("%; HEIGHT: 21px; BACKGROUND-COLOR: #00FFFF\">\r\n            \t\t\t\t<DIV style=\"BORDER-RIGHT: #00FFFF 1px solid; BORDER-TOP: #00FFFF 1px solid; BORDER-LEFT: #00FFFF 1px solid; BORDER-BOTTOM: #00FFFF 1px solid; HEIGHT: 80%\"> \r\n            \t\t\t\t</DIV>\r\n            \t\t\t</DIV>\r\n            \t\t</DIV>\r\n            </DIV>\r\n\r\n");

    }
    else
    {
		out.write("\r\n\t\t\t\t</SPAN> \r\n            \t<DIV class=hpGasGaugeBorder>\r\n            \t\t<DIV style=\"MARGIN: 0px; WIDTH: 100%; HEIGHT: 21px;\">\r\n            \t\t\t<DIV style=\"BORDER-RIGHT: #000000 1px solid; BORDER-TOP: #000000 1px solid; BORDER-LEFT: #000000 1px solid; BORDER-BOTTOM: #000000 1px solid; HEIGHT: 80%\"> \r\n            \t\t\t\t");
    out.print(cyanSupplyMessage);
	out.write("\r\n            \t\t\t</DIV>\r\n            \t\t</DIV>\r\n\t            </DIV>\r\n            </DIV>\r\n         </TD>\r\n\r\n\r\n");

    }

}

	out.write("\t<!-- end of if ((dyn_Cyan_Supplies_Status != null)) -->\r\n\r\n<!--This is the beginning of the row that will contain the headers for each toner such as \"Magenta CARTRIDGE 90%\" -->\r\n");

// Magenta gauge, same rules as black and cyan.
if(magentaSuppliesStatus != null)
{

	out.write("\r\n\t\r\n\t<TD style=\"VERTICAL-ALIGN: bottom\">\r\n            <DIV class=hpGasGaugeBlock><SPAN \r\n            class=hpConsumableBlockHeaderText>");
    out.print(res_Magenta_Cartridge);

	out.write("&nbsp;&nbsp;\r\n\r\n");

    if((magentaSupplyMessage == null) && (magentaPercentageRemaining != null))
    {

	out.write("\r\n\t\t<!--  if an HP SPS consumable is detected, also display the % remaining -->\r\n\t\t");
    out.print(magentaPercentageRemaining);
    out.print(iSpace);
	out.write("%\r\n\r\n\t\t\t</SPAN> \r\n            <DIV class=hpGasGaugeBorder>\r\n            <DIV \r\n            style=\"MARGIN: 0px; WIDTH: ");

    out.print(magentaPercentageRemaining);

	out.write("%; HEIGHT: 21px; BACKGROUND-COLOR: #FF00FF\">\r\n            <DIV \r\n            style=\"BORDER-RIGHT: #FF00FF 1px solid; BORDER-TOP: #FF00FF 1px solid; BORDER-LEFT: #FF00FF 1px solid; BORDER-BOTTOM: #FF00FF 1px solid; HEIGHT: 80%\"> \r\n            </DIV></DIV></DIV></DIV></TD>\r\n\r\n");

    }
    else
    {

	out.write("\r\n\t\t\t\t</SPAN> \r\n            \t<DIV class=hpGasGaugeBorder>\r\n            \t\t<DIV style=\"MARGIN: 0px; WIDTH: 100%; HEIGHT: 21px;\">\r\n            \t\t\t<DIV style=\"BORDER-RIGHT: #FF00FF 1px solid; BORDER-TOP: #FF00FF 1px solid; BORDER-LEFT: #FF00FF 1px solid; BORDER-BOTTOM: #FF00FF 1px solid; HEIGHT: 80%\"> \r\n            \t\t\t\t");
    out.print(magentaSupplyMessage);
	out.write("\r\n            \t\t\t</DIV>\r\n            \t\t</DIV>\r\n\t            </DIV>\r\n            </DIV>\r\n         </TD>\r\n");

    }

	out.write("\r\n");

}

	out.write("\t<!-- end of if ((dyn_Magenta_Supplies_Status != null)) -->\r\n\r\n<!--This is the beginning of the CELL that will contain the header for \"Yellow CARTRIDGE 90%\" -->\r\n");

// Yellow gauge. In the percentage branch its markup also closes the table row.
if(yellowSuppliesStatus != null)
{

	out.write("\r\n\r\n\t<TD style=\"VERTICAL-ALIGN: bottom\">\r\n            <DIV class=hpGasGaugeBlock><SPAN \r\n            class=hpConsumableBlockHeaderText>");
    out.print(res_Yellow_Cartridge);

	out.write("&nbsp;&nbsp;\r\n\r\n");

    if((yellowSupplyMessage == null) && (yellowPercentageRemaining != null))
    {

	out.write("\r\n\t\t<!--  if an HP SPS consumable is detected, also display the % remaining -->\r\n\t\t");
    out.print(yellowPercentageRemaining);
    out.print(iSpace);
	out.write("%\r\n\r\n\t\t\t</SPAN> \r\n            <DIV class=hpGasGaugeBorder>\r\n            <DIV \r\n            style=\"MARGIN: 0px; WIDTH: ");

    out.print(yellowPercentageRemaining);

	// Closing the row after yellow puts the drum cell, which opens a new row, on a second line.
	out.write("%; HEIGHT: 21px; BACKGROUND-COLOR: #FFFF00\">\r\n            <DIV \r\n            style=\"BORDER-RIGHT: #FFFF00 1px solid; BORDER-TOP: #FFFF00 1px solid; BORDER-LEFT: #FFFF00 1px solid; BORDER-BOTTOM: #FFFF00 1px solid; HEIGHT: 80%\"> \r\n            </DIV></DIV></DIV></DIV></TD></TR>\r\n");

    }
    else
    {

	out.write("\r\n\t\t\t\t</SPAN> \r\n            \t<DIV class=hpGasGaugeBorder>\r\n            \t\t<DIV style=\"MARGIN: 0px; WIDTH: 100%; HEIGHT: 21px;\">\r\n            \t\t\t<DIV style=\"BORDER-RIGHT: #FFFF00 1px solid; BORDER-TOP: #FFFF00 1px solid; BORDER-LEFT: #FFFF00 1px solid; BORDER-BOTTOM: #FFFF00 1px solid; HEIGHT: 80%\"> \r\n            \t\t\t\t");
    out.print(yellowSupplyMessage);
	out.write("\r\n            \t\t\t</DIV>\r\n            \t\t</DIV>\r\n\t            </DIV>\r\n            </DIV>\r\n         </TD>\r\n");

    }

	out.write("\r\n");

}

	out.write("\t<!-- end of if ((dyn_Yellow_Supplies_Status != null)) -->\r\n<!--This is the beginning of the CELL that will contain the Guage for \"Drum\" -->\r\n");

// The drum gauge is written only when the drum status is reported.
if(imageDrumSuppliesStatus != null)
{

	// A new row starts for the drum, below the colour gauges.
	out.write("\r\n\t<TR>\r\n\t<TD style=\"VERTICAL-ALIGN: bottom\">\r\n            <DIV class=hpGasGaugeBlock><SPAN \r\n            class=hpConsumableBlockHeaderText>");
    out.print(res_Drum);

	out.write("&nbsp;&nbsp;\r\n                  \r\n\r\n");

    if((drumSupplyMessage == null) && (imageDrumPercentageRemaining != null))
    {

	out.write("\r\n\t\t<!--  if an HP SPS consumable is detected, also display the % remaining in a guage like display-->\r\n\t    ");
    out.print(imageDrumPercentageRemaining);
    out.print(iSpace);
	out.write("%\r\n\r\n\t\t\t</SPAN> \r\n            <DIV class=hpGasGaugeBorder>\r\n            <DIV \r\n            style=\"MARGIN: 0px; WIDTH: ");

    out.print(imageDrumPercentageRemaining);

	out.write("%; HEIGHT: 21px; BACKGROUND-COLOR: #000000\">\r\n            <DIV \r\n            style=\"BORDER-RIGHT: #000000 1px solid; BORDER-TOP: #000000 1px solid; BORDER-LEFT: #000000 1px solid; BORDER-BOTTOM: #000000 1px solid; HEIGHT: 80%\"> \r\n            </DIV></DIV></DIV></DIV></TD></TR>\r\n\t\t\r\n");

    }
    else
    {

	out.write("\r\n\t\t\t\t</SPAN> \r\n            \t<DIV class=hpGasGaugeBorder>\r\n            \t\t<DIV style=\"MARGIN: 0px; WIDTH: 100%; HEIGHT: 21px;\">\r\n            \t\t\t<DIV style=\"BORDER-RIGHT: #FFFF00 1px solid; BORDER-TOP: #FFFF00 1px solid; BORDER-LEFT: #FFFF00 1px solid; BORDER-BOTTOM: #FFFF00 1px solid; HEIGHT: 80%\"> \r\n            \t\t\t\t");
    out.print(drumSupplyMessage);
	out.write("\r\n            \t\t\t</DIV>\r\n            \t\t</DIV>\r\n\t            </DIV>\r\n            </DIV>\r\n         </TD>\r\n");

    }

	out.write("\r\n");

}

	// Ends the gauge row and the supplies table; this only runs when the black status was present.
	out.write("\t<!-- end of else -->\r\n\r\n  \t</TR><!--This is the END of the row that will contain the headers for each toner such as \"BLACK CARTRIDGE 90%\" ------------------------->\r\n\r\n\t\r\n\r\n\r\n\r\n</TBODY></TABLE> <!-- END of Supplies information table -->\r\n\r\n\r\n");

}

	out.write("\r\n\r\n\r\n");

// The Media heading needs at least one tray size; the media table header below is written
// regardless.
if((tray1Size != null) || (tray2Size != null) || (tray3Size != null))
{

	out.write("\r\n\r\n<br>\r\n<!-- Supplies separator  -->\r\n<table  width=\"100%\" border=\"0\" summary = \"This table is used to display the Device Supplies information.\">\r\n  <tr>\r\n  \t<DIV class=hpSection2>");
    out.print(res_Media);
	out.write("</DIV>  \r\n  </tr>\r\n</table>\r\n\r\n");

}

	// Column headings come straight from the factory by key rather than from the earlier size/type
	// labels.
	out.write("\r\n\r\n<TABLE CLASS=hpTable>\r\n            <TBODY>\r\n\t\t\t<TR>\r\n            \t <TH id=InOut style=\"TEXT-ALIGN: center\"><SPAN class=hpPageText><b>");
    out.print(stringFactory.getString("res_Input_Output_Spr04"));
	out.write("</br></SPAN></TH>\r\n\t             <TH id=Size style=\"TEXT-ALIGN: center\"><SPAN class=hpPageText><b>");
    out.print(stringFactory.getString("res_Size_Spr_04"));
	out.write("</br></SPAN></TH>\r\n\t             <TH id=Type style=\"TEXT-ALIGN: center\"><SPAN class=hpPageText><b>");
    out.print(stringFactory.getString("res_Type_Spr_04"));
	out.write("</br></SPAN></TH></TR>\r\n\r\n");

    // --------------- Tray 1 use case ---------------------------------------------------------------------------------------------
    if (tray1Size != null)
    {

	// Each tray row needs a size; the type cell is mapped even if the type value is null.
	out.write("\r\n\t\t\t\r\n        <TR>\r\n          <TD style=\"TEXT-ALIGN: center\" headers=InOut><SPAN \r\n            class=hpPageText>");
    out.print(res_Tray1);
	out.write("</SPAN></TD>\r\n          <TD style=\"TEXT-ALIGN: center\" headers=Size>\r\n          \t<SPAN class=hpPageText>\r\n\t\t\t\t");
    {
      // The enum mapper takes an enumeration name and a raw entry number, e.g. "Tray1SizeSupport"
      // with tray1Size, and writes the matching display text.
      EnumEntryMapperTag _jspx_th_piceties_EnumEntryMapperTag_0 = new EnumEntryMapperTag();
      _jspx_th_piceties_EnumEntryMapperTag_0.setPageContext(pageContext);
      _jspx_th_piceties_EnumEntryMapperTag_0.setParent(null);
      _jspx_th_piceties_EnumEntryMapperTag_0.setEnumeration("Tray1SizeSupport");
      _jspx_th_piceties_EnumEntryMapperTag_0.setEntryNumber(tray1Size);

      try {
        int _jspx_eval_piceties_EnumEntryMapperTag_0 = _jspx_th_piceties_EnumEntryMapperTag_0.doStartTag();
        if (_jspx_eval_piceties_EnumEntryMapperTag_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        }
        if (_jspx_eval_piceties_EnumEntryMapperTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
	out.write(" \r\n                ");
          } while (_jspx_th_piceties_EnumEntryMapperTag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_piceties_EnumEntryMapperTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
        }
      } finally {
        _jspx_th_piceties_EnumEntryMapperTag_0.release();
      }
    }
	out.write("\r\n            </SPAN></TD>\r\n          <TD style=\"TEXT-ALIGN: center\" headers=Type>            <SPAN class=hpPageText>\r\n            \t");
    {
      EnumEntryMapperTag _jspx_th_piceties_EnumEntryMapperTag_1 = new EnumEntryMapperTag();
      _jspx_th_piceties_EnumEntryMapperTag_1.setPageContext(pageContext);
      _jspx_th_piceties_EnumEntryMapperTag_1.setParent(null);
      _jspx_th_piceties_EnumEntryMapperTag_1.setEnumeration("Tray1TypeSupport");
      _jspx_th_piceties_EnumEntryMapperTag_1.setEntryNumber(tray1Type);

      try {
        int _jspx_eval_piceties_EnumEntryMapperTag_1 = _jspx_th_piceties_EnumEntryMapperTag_1.doStartTag();
        if (_jspx_eval_piceties_EnumEntryMapperTag_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        }
        if (_jspx_eval_piceties_EnumEntryMapperTag_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
	out.write(" \r\n                ");
          } while (_jspx_th_piceties_EnumEntryMapperTag_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_piceties_EnumEntryMapperTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
        }
      } finally {
        _jspx_th_piceties_EnumEntryMapperTag_1.release();
      }
    }
	out.write("\r\n            </SPAN>\r\n</TD></TR>\r\n    \r\n\r\n");

    }


	out.write("\r\n<!--------------------------- Tray 2 use case -------------------------------------------------------------------------->\r\n");

    // Tray 2 repeats the tray 1 row with its own enumerations.
    if (tray2Size != null)
    {

	out.write("\r\n\r\n        \t<TR>\r\n          <TD style=\"TEXT-ALIGN: center\" headers=InOut><SPAN \r\n            class=hpPageText>");
    out.print(res_Tray2);
	out.write("</SPAN></TD>\r\n\t\t\t<TD style=\"TEXT-ALIGN: center\" headers=Size>\r\n          \t<SPAN class=hpPageText>\r\n\t\t\t\t");
    {
      EnumEntryMapperTag _jspx_th_piceties_EnumEntryMapperTag_2 = new EnumEntryMapperTag();
      _jspx_th_piceties_EnumEntryMapperTag_2.setPageContext(pageContext);
      _jspx_th_piceties_EnumEntryMapperTag_2.setParent(null);
      _jspx_th_piceties_EnumEntryMapperTag_2.setEnumeration("Tray2SizeSupport");
      _jspx_th_piceties_EnumEntryMapperTag_2.setEntryNumber(tray2Size);

      try {
        int _jspx_eval_piceties_EnumEntryMapperTag_2 = _jspx_th_piceties_EnumEntryMapperTag_2.doStartTag();
        if (_jspx_eval_piceties_EnumEntryMapperTag_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        }
        if (_jspx_eval_piceties_EnumEntryMapperTag_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
	out.write(" \r\n                ");
          } while (_jspx_th_piceties_EnumEntryMapperTag_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_piceties_EnumEntryMapperTag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
        }
      } finally {
        _jspx_th_piceties_EnumEntryMapperTag_2.release();
      }
    }
	out.write("\r\n            </SPAN></TD>          \r\n            <TD style=\"TEXT-ALIGN: center\" headers=Type>\r\n            <SPAN class=hpPageText>\r\n            \t");
    {
      EnumEntryMapperTag _jspx_th_piceties_EnumEntryMapperTag_3 = new EnumEntryMapperTag();
      _jspx_th_piceties_EnumEntryMapperTag_3.setPageContext(pageContext);
      _jspx_th_piceties_EnumEntryMapperTag_3.setParent(null);
      _jspx_th_piceties_EnumEntryMapperTag_3.setEnumeration("Tray2TypeSupport");
      _jspx_th_piceties_EnumEntryMapperTag_3.setEntryNumber(tray2Type);

      try {
        int _jspx_eval_piceties_EnumEntryMapperTag_3 = _jspx_th_piceties_EnumEntryMapperTag_3.doStartTag();
        if (_jspx_eval_piceties_EnumEntryMapperTag_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        }
        if (_jspx_eval_piceties_EnumEntryMapperTag_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
	out.write(" \r\n                ");
          } while (_jspx_th_piceties_EnumEntryMapperTag_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_piceties_EnumEntryMapperTag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
        }
      } finally {
        _jspx_th_piceties_EnumEntryMapperTag_3.release();
      }
    }
	out.write("\r\n            </SPAN>\r\n            </TD>\r\n            </TR>\r\n\r\n");

    }


	out.write("\r\n<!--------------------------- Tray 3 use case -------------------------------------------------------------------------->\r\n");

    // Tray 3 likewise, shown only when its size is reported.
    if (tray3Size != null)
    {

	out.write("\r\n\r\n        \t<TR>\r\n          <TD style=\"TEXT-ALIGN: center\" headers=InOut><SPAN \r\n            class=hpPageText>");
    out.print(res_Tray3);
	out.write("</SPAN></TD>\r\n\t\t\t<TD style=\"TEXT-ALIGN: center\" headers=Size>\r\n          \t<SPAN class=hpPageText>\r\n\t\t\t\t");
    {
      EnumEntryMapperTag _jspx_th_piceties_EnumEntryMapperTag_4 = new EnumEntryMapperTag();
      _jspx_th_piceties_EnumEntryMapperTag_4.setPageContext(pageContext);
      _jspx_th_piceties_EnumEntryMapperTag_4.setParent(null);
      _jspx_th_piceties_EnumEntryMapperTag_4.setEnumeration("Tray3SizeSupport");
      _jspx_th_piceties_EnumEntryMapperTag_4.setEntryNumber(tray3Size);

      try {
        int _jspx_eval_piceties_EnumEntryMapperTag_4 = _jspx_th_piceties_EnumEntryMapperTag_4.doStartTag();
        if (_jspx_eval_piceties_EnumEntryMapperTag_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        }
        if (_jspx_eval_piceties_EnumEntryMapperTag_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
	out.write(" \r\n                ");
          } while (_jspx_th_piceties_EnumEntryMapperTag_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_piceties_EnumEntryMapperTag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
        }
      } finally {
        _jspx_th_piceties_EnumEntryMapperTag_4.release();
      }
    }
	out.write("\r\n            </SPAN></TD>          <TD style=\"TEXT-ALIGN: center\" headers=Type>            <SPAN class=hpPageText>\r\n            \t");
    {
      EnumEntryMapperTag _jspx_th_piceties_EnumEntryMapperTag_5 = new EnumEntryMapperTag();
      _jspx_th_piceties_EnumEntryMapperTag_5.setPageContext(pageContext);
      _jspx_th_piceties_EnumEntryMapperTag_5.setParent(null);
      _jspx_th_piceties_EnumEntryMapperTag_5.setEnumeration("Tray3TypeSupport");
      _jspx_th_piceties_EnumEntryMapperTag_5.setEntryNumber(tray3Type);

      try {
        int _jspx_eval_piceties_EnumEntryMapperTag_5 = _jspx_th_piceties_EnumEntryMapperTag_5.doStartTag();
        if (_jspx_eval_piceties_EnumEntryMapperTag_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        }
        if (_jspx_eval_piceties_EnumEntryMapperTag_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
	out.write(" \r\n                ");
          } while (_jspx_th_piceties_EnumEntryMapperTag_5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_piceties_EnumEntryMapperTag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
        }
      } finally {
        _jspx_th_piceties_EnumEntryMapperTag_5.release();
      }
    }
	out.write("\r\n            </SPAN>\r\n</TD></TR>\r\n\r\n");

    }


	// The Product Info heading is written in every case.
	out.write("\r\n\r\n\r\n\r\n\r\n</TBODY></TABLE> <!-- End of \"Media\" table -->\r\n\r\n\r\n\r\n\r\n<br>\r\n<!-- Configuration separator  -->\r\n<table  width=\"100%\" border=\"0\" summary = \"This table is used to display the Device Configuration information.\">\r\n  <tr>\r\n  \t<DIV class=hpSection2>");
    out.print(res_Prod_Info);
	out.write("</DIV>\r\n  </tr>\r\n</table>\r\n\r\n");

// Cases: synthesizer and colour hides the paragraph; synthesizer and mono, or no synthesizer
// either way, shows it.
if(!(usingSynth && isColor != 0))  // hidden only for a color device shown through the synthesizer
{
	out.write("\r\n\r\n<table  width=\"100%\" border=\"0\" summary = \"This table is used to display the Device information verbiage.\">\r\n  <tr>\r\n    <td width=\"100%\" height=\"20\" bgcolor=\"#FFFFFF\">\r\n      <p style=\"margin-left: 5; margin-right: 5\"> \r\n        <font class=\"if\">    \r\n          ");
    out.print(res_Prod_Info_Description);
	out.write("&nbsp;\r\n        </font>\r\n      </p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n");
}
	// Each row pairs a label, iColon for the locale, and an escaped value.
	out.write("\r\n\r\n<!-- Configuration information -->\r\n<table  width=100% border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the Device Configuration information.\">\r\n  <tr>\r\n    <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n  </tr>\r\n  <tr>\r\n    <td>\r\n      <table width=\"100%\" border=\"0\" >\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_Product_Name);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p><font class=\"if\"> ");
    // Product name and formatter number rows are always written, blank when unreported.
    out.print(escapeHtml(productName));
	out.write(" </font></p></td>\r\n        </tr>\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_Formatter_Number);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p><font class=\"if\"> ");
    out.print(escapeHtml(formatterNumber));
	out.write("</font></p></td>\r\n        </tr>\r\n");

            // The controller number row appears only when reported.
            if(controllerNumber != null)
    {

	out.write("\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_Controller_Number);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p> <font class=\"if\"> ");
    out.print(escapeHtml(controllerNumber));
	out.write(" </font></p></td>\r\n        </tr>\r\n\r\n");

    }

	out.write("\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_Product_Serial_Number);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p> <font class=\"if\"> ");
    out.print(escapeHtml(printerSerialNumber));
	out.write(" </font></p></td>\r\n        </tr>\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_Service_ID);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p> <font class=\"if\"> ");
    out.print(escapeHtml(serviceId));
	out.write(" </font></p></td>\r\n        </tr>\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_Firmware_Datecode);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p> <font class=\"if\"> ");
    out.print(escapeHtml(firmwareDatecode));
	out.write(" </font></p></td>\r\n        </tr>\r\n\r\n");

            // Telecom version row appears only when reported.
            if(telecomVersion != null)
    {

	out.write("\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_Telecom_Version);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p> <font class=\"if\"> ");
    out.print(escapeHtml(telecomVersion));
	out.write(" </font></p></td>\r\n        </tr>\r\n");

    }

	out.write("\r\n\r\n");

// Colour devices get separate mono and colour resolution rows; other devices get a single row
// under the plain resolution label.
if (isColor != 0)
{
	out.write("\r\n");

    // The mono row uses the general print-resolution enumeration.
    if(maxPrintResolution != null)
    {

	out.write("\r\n\r\n  \t\t<tr>\r\n    \t\t<td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_Max_Mono_PQ);
	out.print(iColon);
	out.write(" </font></p></td>\r\n\t\t\t<td width=\"50%\" align=\"left\"><p> <font class=\"if\">\r\n        \t\t");
    {
      EnumEntryMapperTag _jspx_th_piceties_EnumEntryMapperTag_6 = new EnumEntryMapperTag();
      _jspx_th_piceties_EnumEntryMapperTag_6.setPageContext(pageContext);
      _jspx_th_piceties_EnumEntryMapperTag_6.setParent(null);
      _jspx_th_piceties_EnumEntryMapperTag_6.setEnumeration("MaxPrintResolutionSupport");
      _jspx_th_piceties_EnumEntryMapperTag_6.setEntryNumber(maxPrintResolution);
      // setNoLocalize("true") is passed for the resolution values, unlike the tray mappings, which
      // leave it unset.
      _jspx_th_piceties_EnumEntryMapperTag_6.setNoLocalize("true");

      try {
        int _jspx_eval_piceties_EnumEntryMapperTag_6 = _jspx_th_piceties_EnumEntryMapperTag_6.doStartTag();
        if (_jspx_eval_piceties_EnumEntryMapperTag_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        }
        if (_jspx_eval_piceties_EnumEntryMapperTag_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
	out.write("\r\n\t\t        ");
          } while (_jspx_th_piceties_EnumEntryMapperTag_6.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_piceties_EnumEntryMapperTag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
        }
      } finally {
        _jspx_th_piceties_EnumEntryMapperTag_6.release();
      }
    }
	out.write("\r\n\t\t      \t\t\t\t\t\t\t  </font></p>\r\n\t\t    </td>\r\n\t\t</tr>\r\n\r\n");

    }

	out.write("\r\n\r\n");

    // Colour resolution row, shown only when the device reports it.
    if(maxColorPrintResolution != null)
    {

	out.write("\r\n\r\n\t\t  <tr>\r\n\t\t    <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_Max_Color_PQ);
	out.print(iColon);
	out.write(" </font></p></td>\r\n\t\t    <td width=\"50%\" align=\"left\"><p> <font class=\"if\">\r\n\t\t        ");
    {
      EnumEntryMapperTag _jspx_th_piceties_EnumEntryMapperTag_7 = new EnumEntryMapperTag();
      _jspx_th_piceties_EnumEntryMapperTag_7.setPageContext(pageContext);
      _jspx_th_piceties_EnumEntryMapperTag_7.setParent(null);
      _jspx_th_piceties_EnumEntryMapperTag_7.setEnumeration("MaxColorPrintResolutionSupport");
      _jspx_th_piceties_EnumEntryMapperTag_7.setEntryNumber(maxColorPrintResolution);
      _jspx_th_piceties_EnumEntryMapperTag_7.setNoLocalize("true");

      try {
        int _jspx_eval_piceties_EnumEntryMapperTag_7 = _jspx_th_piceties_EnumEntryMapperTag_7.doStartTag();
        if (_jspx_eval_piceties_EnumEntryMapperTag_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        }
        if (_jspx_eval_piceties_EnumEntryMapperTag_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
	out.write("\r\n\t\t        ");
          } while (_jspx_th_piceties_EnumEntryMapperTag_7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_piceties_EnumEntryMapperTag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
        }
      } finally {
        _jspx_th_piceties_EnumEntryMapperTag_7.release();
      }
    }
	out.write("\r\n\t\t      </font></p>\r\n\t\t    </td>\r\n\t\t  </tr>\r\n\r\n");

    }

	out.write("\r\n\r\n");
}
else{
	out.write("\r\n");

    // Non-colour branch: the same enumeration as the mono row, with the generic label.
    if(maxPrintResolution != null)
    {

	out.write("\r\n\r\n  \t\t<tr>\r\n    \t\t<td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\">");
    out.print(res_Max_PQ);
	out.print(iColon);
	out.write(" </font></p></td>\r\n\t\t\t    <td width=\"50%\" align=\"left\"><p> <font class=\"if\">\r\n        \t\t");
    {
      EnumEntryMapperTag _jspx_th_piceties_EnumEntryMapperTag_8 = new EnumEntryMapperTag();
      _jspx_th_piceties_EnumEntryMapperTag_8.setPageContext(pageContext);
      _jspx_th_piceties_EnumEntryMapperTag_8.setParent(null);
      _jspx_th_piceties_EnumEntryMapperTag_8.setEnumeration("MaxPrintResolutionSupport");
      _jspx_th_piceties_EnumEntryMapperTag_8.setEntryNumber(maxPrintResolution);
      _jspx_th_piceties_EnumEntryMapperTag_8.setNoLocalize("true");

      try {
        int _jspx_eval_piceties_EnumEntryMapperTag_8 = _jspx_th_piceties_EnumEntryMapperTag_8.doStartTag();
        if (_jspx_eval_piceties_EnumEntryMapperTag_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        }
        if (_jspx_eval_piceties_EnumEntryMapperTag_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
	out.write("\r\n\t\t        ");
          } while (_jspx_th_piceties_EnumEntryMapperTag_8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_piceties_EnumEntryMapperTag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
        }
      } finally {
        _jspx_th_piceties_EnumEntryMapperTag_8.release();
      }
    }
	out.write("\r\n\t\t      </font></p>\r\n\t\t    </td>\r\n\t\t  </tr>\r\n\r\n");

    }

	out.write("\r\n\r\n");
}

            // Memory rows print the locale-formatted number followed by " MB".
            if(totalMemory != null)
    {
	out.write("\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_Total_Memory);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p> <font class=\"if\"> ");
    // Formatted earlier; non-null here because it was computed whenever totalMemory was non-null.
    out.print(localizedTotalMemory);
	out.write(" MB</font></p></td>\r\n        </tr>\r\n\r\n");
            }

            if(availableMemory != null)
    {

	out.write("\r\n\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_Available_Memory);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p> <font class=\"if\"> ");
    out.print(localizedAvailableMemory);
	out.write(" MB</font></p></td>\r\n        </tr>\r\n\r\n");

            }

	out.write("\r\n\r\n");

    // The card row needs card support from the static data; its value then depends on the reported
    // status.
    if(photoCardPresent !=0) {
		out.write("\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\">");
    out.print(res_mem_card_col);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\">\r\n            <p> <font class=\"if\">\r\n\r\n");

    // A reported status is mapped through the photo-card enumeration; a null status prints a fixed
    // literal instead.
    if (photoCardStatus !=null)
    {

	out.write("\r\n        \t\t");
    {
      EnumEntryMapperTag _jspx_th_piceties_EnumEntryMapperTag_9 = new EnumEntryMapperTag();
      _jspx_th_piceties_EnumEntryMapperTag_9.setPageContext(pageContext);
      _jspx_th_piceties_EnumEntryMapperTag_9.setParent(null);
      _jspx_th_piceties_EnumEntryMapperTag_9.setEnumeration("PhotoCardTypeSupport");
      _jspx_th_piceties_EnumEntryMapperTag_9.setEntryNumber(photoCardStatus);

      try {
        int _jspx_eval_piceties_EnumEntryMapperTag_9 = _jspx_th_piceties_EnumEntryMapperTag_9.doStartTag();
        if (_jspx_eval_piceties_EnumEntryMapperTag_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG) {
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.EnumEntryMapperTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        }
        if (_jspx_eval_piceties_EnumEntryMapperTag_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
	out.write("\r\n\t\t        ");
          } while (_jspx_th_piceties_EnumEntryMapperTag_9.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_piceties_EnumEntryMapperTag_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
        }
      } finally {
        _jspx_th_piceties_EnumEntryMapperTag_9.release();
      }
    }
	out.write("\r\n\r\n");

              // The size suffix is skipped for "0", e.g. "32" gives " - 32 MB" while "0" shows no
              // size.
              if(photoCardSize !=null && !photoCardSize.equals("0"))
            {

	out.write("\r\n              &nbsp;&nbsp;-&nbsp;&nbsp;");
    out.print(escapeHtml(photoCardSize));
	out.write("&nbsp;MB\r\n");

            }

	out.write("\r\n            </font></p>\r\n          </td>\r\n        </tr>\r\n");

    }
    else
    {

	// Written when card support is present but no status came back.
	out.write("\r\n\r\n\t\t\t\tIllegal Photo Card Status\r\n\r\n");

    }

	out.write("\r\n\r\n\r\n");

}

	out.write("\r\n\r\n\r\n\r\n");

    // The LIO row shows the looked-up text chosen by the installed value.
    if(lioCardInstalled != null)
    {

	out.write("\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_LIO_inst);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p> <font class=\"if\"> ");
    // The mapped text is printed without escaping.
    out.print(lioText);
	out.write(" </font></p></td>\r\n        </tr>\r\n");
    }
	out.write("\r\n");

    if(lioIpAddress != null)
    {

	out.write("\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_LIO_IP_Address);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p> <font class=\"if\"> ");
    out.print(escapeHtml(lioIpAddress));
	out.write(" </font></p></td>\r\n        </tr>\r\n");
    }
	out.write("\r\n");

    if(ipAddress != null)
    {

	out.write("\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_IP_Address);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p> <font class=\"if\"> ");
    out.print(escapeHtml(ipAddress));
	out.write(" </font></p></td>\r\n        </tr>\r\n");
    }
	out.write("\r\n");

    if(hardwareAddress != null)
    {

	out.write("\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    // The hardware address row uses its label without the locale colon.
    out.print(res_net_hw_addr);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p> <font class=\"if\"> ");
    out.print(escapeHtml(hardwareAddress));
	out.write(" </font></p></td>\r\n        </tr>\r\n");
    }
	out.write("\r\n");

	if(pagesPerMinute != null)
	{

	out.write("\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_PPM);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p> <font class=\"if\"> ");
    out.print(escapeHtml(pagesPerMinute));
	out.write(" </font></p></td>\r\n        </tr>\r\n");

	}

	// These four rows are always written, so the table shape stays fixed even when the device
	// reports nothing.
	out.write("\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_Device_Description);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p> <font class=\"if\"> ");
    // Escaping also covers the null case when there is no device reply.
    out.print(escapeHtml(deviceDescription));
	out.write(" </font></p></td>\r\n        </tr>\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_Asset_Number);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p> <font class=\"if\"> ");
    out.print(escapeHtml(assetNumber));
	out.write(" </font></p></td>\r\n        </tr>\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_Company_Name);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p> <font class=\"if\"> ");
    out.print(escapeHtml(companyName));
	out.write(" </font></p></td>\r\n        </tr>\r\n        <tr>\r\n          <td width=\"50%\"><p style=\"margin-left: 5\"><font class=\"clf\"> ");
    out.print(res_Contact_Person);
	out.print(iColon);
	out.write(" </font></p></td>\r\n          <td width=\"50%\" align=\"left\"><p> <font class=\"if\"> ");
    out.print(escapeHtml(contactPerson));
	// setButtonPressValue writes the hidden field before submit; submitButtonPressValue always
	// allows the submit to proceed.
	out.write(" </font></p></td>\r\n        </tr>\r\n      <table>\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n    <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- JavaScript functions for this page -->\r\n<script language=\"JavaScript\">\r\n\r\n    function setButtonPressValue(valueToPost)\r\n    {\r\n        document.DeviceStatus.ButtonPress.value = valueToPost;\r\n    }\r\n\r\n    function submitButtonPressValue()\r\n    {\r\n        return true;\r\n    }\r\n\r\n");
	// refresh() reloads by reassigning the top window's href to itself.
	out.write("\tfunction refresh()\r\n\t{\r\n");
	out.write("\t\ttop.location.href = top.location.href;\r\n\t}\r\n\r\n");
	out.write("</script>\r\n");

    } catch (Throwable t) {
      // Clearing the buffer drops partially written HTML so the error output does not follow half
      // a page; skipped when the writer is unbuffered.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // handlePageException forwards to the error page or rethrows; without a page context the
      // Throwable is not reported.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit, including the early returns after a tag's SKIP_PAGE, so the page
      // context is always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
