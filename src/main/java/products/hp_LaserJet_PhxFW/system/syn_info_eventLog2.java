/*
 * Renders a device's event log as an HTML page. It takes the device id from a request attribute,
 * localized labels from the session's string factory and the device's returned data from the
 * "deviceResponse" request attribute. Events are first gathered into an array of DeviceEvent
 * objects, each holding a code, a page count and a description, and then written as table rows
 * after a title bar widget. The event count text chooses between the table and an empty-log
 * message, and the session's text direction only decides which alignment word the markup uses. Any
 * failure discards buffered output and goes to the page context's exception handling.
 */
package products.hp_LaserJet_PhxFW.system;

import com.hp.webapp.tablerock.DeviceEvent;
import com.hp.webapp.tablerock.DeviceStringMap;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.TitleBarTag;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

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

public class syn_info_eventLog2 extends HttpJspBase {

    /**
     * Static flag shared by every instance of the class; once set after _jspx_init runs, later
     * requests skip the initialization block.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty body, so the initialization block in _jspService only sets the flag.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * The page context must be obtained before any output, because the writer, request attributes
     * and session are all reached through it, and the finally block releases it whether rendering
     * succeeds or fails.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        try {
            // Checked once without the lock for the common case and again inside it, so two
            // threads racing on the same instance's first request don't both run the
            // initialization.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments give no error page URL, session use on, an 8192-byte buffer and
            // auto-flush; the buffer is what lets the catch block throw away partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", true, 8192, true);
            out = pageContext.getOut();
            // Kept apart so the catch block can go back to the page's outermost writer.
            _jspx_out = out;

      out.write("<!-- syn_info_eventLog.jsp -->\r\n<!-- The Event Log from the device -->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
 
	// -------------------------------- Variables needed to use for the event log --------------------------------------------------------------------
	Device device 			= null;						// Device object representing the requested device
	Attribute dynamicData 	= null;						// All dynamic data for this device retrieved for this http request 
	DeviceStringMap sMap 	= null;						// Map of string ID vs. UI strings
	String eventsText 		= null;						// Number of events as text
	DeviceEvent[] eventLog 	= null;						// Event log array
	// Stays 0 unless the device reports a non-zero count, so neither event loop runs for an empty
	// or missing log.
	int numEvents			= 0;						// Number of events in the events entry
	
	String eventCodeStr = null;						// The event code from the event data
	DeviceEvent m_DeviceEvent = null;				// For storing an event locally
	String eventPageCountStr = null;
	String eventCodeDescrString = null;

	// ---------------------------------- Get value for the requested device -------------------------------------------------------
	String deviceId = (String)pageContext.getRequest().getAttribute("device");
	
	// ---------------------------------- Get the localized UI strings -------------------------------------------------------
	StringFactory sFactory = (StringFactory)pageContext.getSession().getAttribute("GlobalStrings");
	// Start empty and are each replaced by a lookup on a resource key below.
	String sE_Title="";
	String sE_Empty="";
	String sE_Number="";
	String sE_Code="";
	String sE_PageCount="";
	String sE_Descr="";

	sE_Title = sFactory.getString("res_Event_Log");
	sE_Empty = sFactory.getString("res_Event_Log_Empty");
	sE_Number = sFactory.getString("res_Event_Number");
	sE_Code = sFactory.getString("res_Event_Code");
	sE_PageCount = sFactory.getString("res_Event_Page_Count");
	sE_Descr = sFactory.getString("res_Event_Description");


    // ---------------------------------------------------------------------------------------------------------------------				 
    // Get event information from device
    // ---------------------------------------------------------------------------------------------------------------------
	if (deviceId != null)
	{
		// The device is found through the session's device manager and is used here only to reach
		// its string map, which turns event codes into description text.
		device = ((DeviceEnumerator)pageContext.getSession().getAttribute("DeviceManager")).getDevice(deviceId);
		dynamicData = (Attribute)request.getAttribute("deviceResponse");		// Dynamic data returned by the device
 		sMap = (DeviceStringMap)device.getElement("DeviceStringMap");
 
      	
// ------------------------------------------------- Print out all of the returned data ------------------------------------------------- 
		DebugOutput.println("syn_info_eventLog.jsp:  Debug Level = 4", 4);
        if(dynamicData==null)
           DebugOutput.println("dynamicData is null",4);
        else
           DebugOutput.println("Dynamic Data = " + dynamicData.toString(), 4);

// ------------------------------------------------- Get the event log entries ------------------------------------------------- 
	    if (dynamicData != null)
	    {
			// Element keys are dotted paths into the device response; the count of entries in use
			// sets how many per-event paths are read below.
			String eventKey = "EventLog.NumberEntriesUse";
			eventsText = (String)dynamicData.getElement(eventKey);
			
			eventKey = "EventLog.MaximumNumberEntries";
			String maxEventsText = (String)dynamicData.getElement(eventKey);
		
			// A missing count is treated as an empty log, not as an error.
			if (eventsText==null)
			{
				DebugOutput.println("  EventLog.NumberEntriesUse (Number of events) returned null", 4);
				// Assign a default value
				eventsText="0";
			}
 
 			// The test is on the text, so only the exact string "0" skips the loop; any other text
 			// goes to Integer.parseInt, which throws NumberFormatException for non-numeric input
 			// and ends the page through the outer catch.
 			if (eventsText.compareTo("0")!=0)
 			{
				numEvents = Integer.parseInt(eventsText);
				DebugOutput.println("  Number of events = " + numEvents,4);
			
				eventLog = new DeviceEvent[numEvents];
			
				String eventNumText = "";
				// Entries in the response are numbered from 1, so slot iX reads entry iX+1; a
				// count of 3 reads Event.1 to Event.3 into slots 0 to 2.
				for(int iX=0; iX<numEvents; iX++)
				{
					// Get the event information from the device
					eventNumText = (new Integer(iX+1)).toString();
					eventCodeStr 	= (String)dynamicData.getElement("EventLog.EventList.Event." + eventNumText + ".Code");
					eventPageCountStr = (String)dynamicData.getElement("EventLog.EventList.Event." + eventNumText + ".PageCount");
 					
					// Get the event code string for display
 					eventCodeDescrString = sMap.getString(eventCodeStr); 
 					String storedEventDescr = null;

 					// Description order: a string-map value starting "res_" is looked up as a key
 					// in the global strings, and a " not found." reply becomes empty text.
 					// Otherwise a code starting "49" gets the firmware assert text, replacing any
 					// string-map text. Otherwise the string-map text is used as it is, emptied
 					// when it starts "No map value".
 					if (eventCodeDescrString.startsWith("No map value"))
 						eventCodeDescrString = "";
 					if (eventCodeDescrString.startsWith("res_"))
 					{
 						// Try searching for the value in the global string factory
 						storedEventDescr = sFactory.getString(eventCodeDescrString);
 						// If the UI didn't define the error, automatically set to empty string
 						if (storedEventDescr.endsWith(" not found."))
 							storedEventDescr = "";
 					}
 					// No descriptor established, give firmware assert the default description
 					else if (eventCodeStr.startsWith("49"))
						storedEventDescr = sFactory.getString("res_event_FW_Assert");
 					
 					DebugOutput.println("Event " + eventNumText + ": Code = " + eventCodeStr + ", PageCount = " + eventPageCountStr, 4);
 				
 					// storedEventDescr is non-null only when one of the two branches above set it,
 					// so the string-map text is the fallback.
 					m_DeviceEvent = new DeviceEvent();
 					// Prefer the description from the global strings, otherwise take it from the device string map
 					if (storedEventDescr != null)
 						m_DeviceEvent.setEvent(eventCodeStr, eventPageCountStr, storedEventDescr);
 					else
 						m_DeviceEvent.setEvent(eventCodeStr, eventPageCountStr, eventCodeDescrString);
	
					eventLog[iX] = m_DeviceEvent; 					
				}

			}
  			else
  			{
  				DebugOutput.println("  EventLog.NumberEntriesUse (Number of events) = 0",4);
  			}
 		}
	 	else
  		{
			// With no device response the page falls through to the empty-log message.
			DebugOutput.println("  Dynamic data null, using default values for empty log.",4);
			eventsText="0";
			String maxEventsText="10";
  		}

 	}
 	
	// -------------------------------- RTL support -------------------------------------------- 
 	String left = "left";
	String right = "right";
 
  	String direction = (String)pageContext.getSession().getAttribute("textDirection");
        		
   	if(direction.equals("rtl"))
   	{
   		left = "right";
   		right = "left";
   	}      		
      out.write("\r\n\r\n  ");
      // The title bar widget is driven through the tag lifecycle step by step: set the context,
      // parent and attributes, then start, repeat the body while asked, end and release.
      TitleBarTag _jspx_th_widgets_titleBar_0 = new TitleBarTag();
      _jspx_th_widgets_titleBar_0.setPageContext(pageContext);
      _jspx_th_widgets_titleBar_0.setParent(null);
      _jspx_th_widgets_titleBar_0.setTitle(sE_Title);
      _jspx_th_widgets_titleBar_0.setShowPrint("true");
      _jspx_th_widgets_titleBar_0.setShowHelp("false");
      _jspx_th_widgets_titleBar_0.setHelpURL("documentation/help_how_to_example.htm");
      boolean skipPage;
      try {
        int _jspx_eval_widgets_titleBar_0 = _jspx_th_widgets_titleBar_0.doStartTag();
        // The handler is not a body tag, so a request to buffer its body is refused with an
        // exception.
        if (_jspx_eval_widgets_titleBar_0 == BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_widgets_titleBar_0 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n  ");
          } while (_jspx_th_widgets_titleBar_0.doAfterBody() == BodyTag.EVAL_BODY_TAG);
        }
        // SKIP_PAGE from the end tag stops the page right after release, so no event table is
        // written.
        skipPage = _jspx_th_widgets_titleBar_0.doEndTag() == Tag.SKIP_PAGE;
      } catch (Throwable t) {
        // Release the tag before passing the failure on to the page error handling
        _jspx_th_widgets_titleBar_0.release();
        throw t;
      }
      _jspx_th_widgets_titleBar_0.release();
      if (skipPage)
        return;
      out.write("\r\n\r\n\r\n");
 // Set again here because the device-id branch may not have run, which would leave eventsText
 // null.
 if (eventsText==null)
		eventsText = "0";

	// Same text test as the loading code, so a non-zero count here means eventLog has numEvents
	// filled slots.
	if (!eventsText.equals("0"))
	{
      out.write("\r\n<!-- Event Log Table - contains event log in the device -->\r\n<table width=\"580\" border=\"0\" style=\"WIDTH: 100%\" summary=\"This table contains the device event log\">\r\n  <tr>\r\n    <td height=\"20\"></td>\r\n  </tr>\r\n  <tr>\r\n    <th width=\"15%\" align=\"");
      out.print(left);
      out.write("\"><font class=\"clf\">");
      out.print(sE_Number);
      out.write("</font></th>\r\n    <th width=\"15%\" align=\"");
      out.print(left);
      out.write("\"><font class=\"clf\">");
      out.print(sE_Code);
      out.write("</font></th>\r\n    <th width=\"20%\" align=\"");
      out.print(left);
      out.write("\"><font class=\"clf\">");
      out.print(sE_PageCount);
      out.write("</font></th>\r\n    <th width=\"50%\" align=\"");
      out.print(left);
      out.write("\"><font class=\"clf\">");
      out.print(sE_Descr);
      // A second header row of non-breaking spaces acts as a spacer under the column titles.
      out.write("</font></th>\r\n  </tr>\r\n  <tr>\r\n    <th width=\"15%\" align=\"");
      out.print(left);
      out.write("\"><font class=\"clf\">&nbsp;</font></th>\r\n    <th width=\"15%\" align=\"");
      out.print(left);
      out.write("\"><font class=\"clf\">&nbsp;</font></th>\r\n    <th width=\"20%\" align=\"");
      out.print(left);
      out.write("\"><font class=\"clf\">&nbsp;</font></th>\r\n    <th width=\"50%\" align=\"");
      out.print(left);
      out.write("\"><font class=\"clf\">&nbsp;</font></th>\r\n  </tr>\r\n");
// Each row shows the 1-based entry number next to its stored event, so eventLog[0] appears as row
// 1.
for (int iX = 0; iX < numEvents; iX++) {
	int index = iX+1;
      out.write("\r\n  <tr>\r\n    <th width=\"15%\" align=\"");
      out.print(left);
      out.write("\"><font class=\"if\">");
      out.print(index);
      out.write("</font></th>\r\n    <th width=\"15%\" align=\"");
      out.print(left);
      out.write("\"><font class=\"if\">");
      out.print(eventLog[iX].getEventCode());
      out.write("</font></th>\r\n    <th width=\"20%\" align=\"");
      out.print(left);
      out.write("\"><font class=\"if\">");
      out.print(eventLog[iX].getpageCount());
      out.write("</font></th>\r\n    <th width=\"50%\" align=\"");
      out.print(left);
      out.write("\"><font class=\"if\">");
      out.print(eventLog[iX].geteventDescr());
      out.write("</font></th>\r\n  </tr>\r\n");

	}
      out.write("\r\n\r\n  <tr>\r\n    <td height=\"10\"></td>\r\n  </tr>\r\n\r\n\r\n</table>\r\n");
 
	} else {
      // Empty-log layout: the localized message beside an empty cell.
      out.write("\r\n<table width=\"580\" border=\"0\" >\r\n  <tr>\r\n    <td height=\"10\"></td>\r\n  </tr>\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print(sE_Empty);
      out.write("</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(left);
      out.write("\"> <font class=\"if\"> </font> </td>\r\n  </tr>\r\n</table>\r\n");
 }
      out.write("\r\n");
    } catch (Throwable t) {
        // Goes back to the outer writer and drops any buffered, unsent markup so the exception
        // handler starts from empty output.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases the page context in every case; the factory is null only if the failure came
      // before it was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
