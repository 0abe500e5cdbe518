/*
 * Builds the device event log page. For the device named in the request, it reads the entry count
 * and each entry's code and page count from the "deviceResponse" attribute and resolves each code
 * to a localized description in a DeviceEvent array. It then renders a title bar and either a
 * table of those events or an empty-log message, with column alignment set by the session's text
 * direction. The count string numEvents links the two halves: it stays null or "0" when there is
 * no device, no response data or no entries, and the render step treats null as "0".
 */
package products.hp_LaserJet_PhxFW.system;

import com.hp.webapp.tablerock.DeviceEvent;
import com.hp.webapp.tablerock.DeviceStringMap;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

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
import javax.servlet.jsp.tagext.Tag;

/**
 * <p>Title: syn_info_eventLog.jsp</p>
 */
public class syn_info_eventLog extends org.apache.jasper.runtime.HttpJspBase {

  /**
   * The flag is checked before and after taking this instance's lock, so _jspx_init runs before
   * the first request and later requests skip the lock.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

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
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- syn_info_eventLog.jsp -->\r\n");
      out.write("<!-- The Event Log from the device -->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


	/* Default values for an empty log */
	String numEvents = null; 
	// Holds one entry per event in log order. It stays null unless the count is nonzero, and the
	// rendering loop reads exactly numberEvents entries from it.
	DeviceEvent [] getEvents = null;
	String maxEvents = "10";
	int numberEvents = 0;
	String iStr = null;
	String EVENT_DESCR_KEY = null;
	String PAGECOUNT_KEY = null;
	String EVENT_CODE_KEY = null;
	String CODE = null;
	String PAGECOUNT = null;
	String DESCR = null;
	String dynamicDataKey = null;
	String resEvent79 = null;

    	String device=(String)pageContext.getRequest().getAttribute("device");

	// Strings for error and event log
	StringFactory strings=(StringFactory)pageContext.getSession().getAttribute("GlobalStrings");
	String eventlogTitle=strings.getString("res_Event_Log");
	String noEvents=strings.getString("res_Event_Log_Empty");
	String numberTitle=strings.getString("res_Event_Number");
	String codeTitle=strings.getString("res_Event_Code");
	String pageCountTitle=strings.getString("res_Event_Page_Count");
	String descrTitle=strings.getString("res_Event_Description");

	// With no device name no data is read, numEvents stays null, and the page shows the empty-log
	// message.
	if (device != null) 
	  {
	    Device currentDevice=((DeviceEnumerator)pageContext.getSession().getAttribute("DeviceManager")).getDevice(device);

	    // Obtain deviceResponse from request
	    Attribute dynamicData = (Attribute)request.getAttribute( "deviceResponse" );

	    DeviceStringMap map = (DeviceStringMap)currentDevice.getElement("DeviceStringMap");

	    DebugOutput.println("syn_info_eventLog.jsp:  Debug Level = 4", 4);

	    if(dynamicData == null) { 
	      DebugOutput.println("dynamicData is null", 4);
	    } else {
	      DebugOutput.println("Dynamic Data = " + dynamicData.toString(), 4);
	    }

	    if( dynamicData != null ) {
	      // Values come from the device response, keyed by dotted paths; a missing entry count is
	      // treated as zero below.
	      numEvents   = (String)dynamicData.getElement("EventLog.NumberEntriesUse");   // number of entries used
	      maxEvents   = (String)dynamicData.getElement("EventLog.MaximumNumberEntries"); // maximum number of entries
	      
	      if (numEvents == null) {
		numEvents = "0";
		DebugOutput.println("  EventLog.NumberEntriesUse (Number of events) returned null", 4);
	      }

	      // This is a string comparison, so only the literal "0" skips parsing. Any other value
	      // goes through Integer.parseInt, and a non-numeric count throws NumberFormatException,
	      // which the outer catch passes to handlePageException.
	      if ( numEvents.compareTo("0") != 0) {

		numberEvents = Integer.parseInt( numEvents );
		DebugOutput.println("  Number of events = " + numberEvents, 4);
	
		getEvents = new DeviceEvent[numberEvents];

		// populate the getEvents list
		for ( int Item = 0; Item < numberEvents; Item++ ) {
		  // Device entries are numbered from 1 while the array is 0-based. For Item 0, iStr is "1"
		  // and the keys are "EventLog.EventList.Event.1.Code" and
		  // "EventLog.EventList.Event.1.PageCount".
		  iStr = new Integer( Item + 1 ).toString();
		  EVENT_CODE_KEY = "EventLog.EventList.Event." + iStr + ".Code";
		  PAGECOUNT_KEY = "EventLog.EventList.Event." + iStr + ".PageCount";
		  CODE = (String)dynamicData.getElement(EVENT_CODE_KEY);
		  PAGECOUNT = (String)dynamicData.getElement( PAGECOUNT_KEY );
		  dynamicDataKey = null;

		  // Now get event desciption
		  // 79 Error is special case
		  if (CODE.startsWith("10.")) 
		    {
		      // Codes beginning with "10." bypass the device string map and take the
		      // res_event_Service79Error string. A result ending in " not found." is treated as a
		      // failed lookup, and the literal fallback is used instead.
		      dynamicDataKey = "79 Error";
		      resEvent79 = strings.getString( "res_event_Service79Error" );
		      if ( resEvent79.endsWith( " not found." ) )
		      {
			resEvent79 = "79 Service Error";
		      }
		    }
		  else 
		    {
		      // Other codes go through the device's string map. A "No map value" reply becomes an
		      // empty key, a "res_" key is resolved through the strings (empty if not found), and
		      // any other map value is kept as the description itself. For example, a map value
		      // "res_x" gives its localized text, while a plain value such as "Jam" is shown as
		      // is.
		      dynamicDataKey = map.getString(CODE);
		      // Resetting here stops a resolved description from the previous event from carrying
		      // over when this key is not a resource name.
		      resEvent79 = null;
		      if (dynamicDataKey.startsWith("No map value")) 
			{
			  dynamicDataKey = "";
			}

		      if (dynamicDataKey.startsWith("res_")) 
			{
			  resEvent79 = strings.getString( dynamicDataKey );
			  if (resEvent79.endsWith(" not found.")) 
			    {
			      resEvent79 = "";
			    }
			}
		    }
		
		  DebugOutput.println("Event " + iStr + ": Code = " + CODE + ", PageCount = " + PAGECOUNT, 4);
		  getEvents[Item] = new DeviceEvent();
		  // A non-null resEvent79 holds a resolved resource string or the 79 fallback, and it
		  // takes precedence over the raw map value.
		  if (resEvent79 != null)
		  {
		    getEvents[Item].setEvent( CODE, PAGECOUNT, resEvent79);
		  }
		  else
		  {
		    getEvents[Item].setEvent( CODE, PAGECOUNT, dynamicDataKey);
		  }
		}
	      } else {
		DebugOutput.println("  EventLog.NumberEntriesUse (Number of events) = 0", 4);
	      }
	    } else {
	      // Without response data the log is treated as empty.
	      DebugOutput.println("  Dynamic data null, using default values for empty log.", 4);
	      numEvents = "0";
	      maxEvents = "10";
	    }
	  }

	  String align = "left";
	  String revAlign = "right";

	  // The session attribute must be set. "rtl" swaps align and revAlign, and every header and
	  // data cell below uses align.
	  String textDirection = (String)pageContext.getSession().getAttribute("textDirection");
	  // Right-to-left text swaps the alignment

	  if (textDirection.equals("rtl"))
	    {
	      align = "right";
	      revAlign = "left" ;
	    }

      out.write("\r\n\r\n  ");
      // TitleBarTag prints the page title with a print control; help is turned off, though a help
      // URL is still passed.
      com.hp.webapp.tablerock.TitleBarTag _jspx_th_tr_title_0 = new com.hp.webapp.tablerock.TitleBarTag();
      _jspx_th_tr_title_0.setPageContext(pageContext);
      _jspx_th_tr_title_0.setParent(null);
      _jspx_th_tr_title_0.setTitle( eventlogTitle );
      _jspx_th_tr_title_0.setShowPrint( "true" );
      _jspx_th_tr_title_0.setShowHelp( "false" );
      _jspx_th_tr_title_0.setHelpURL( "documentation/help_how_to_example.htm" );
      try {
        int _jspx_eval_tr_title_0 = _jspx_th_tr_title_0.doStartTag();
        // The handler is a plain Tag, so EVAL_BODY_TAG is rejected. Any other result except
        // SKIP_BODY writes the whitespace body, repeated while doAfterBody asks for another pass.
        if (_jspx_eval_tr_title_0 == BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_tr_title_0 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n  ");
          } while (_jspx_th_tr_title_0.doAfterBody() == BodyTag.EVAL_BODY_TAG);
        }
        // SKIP_PAGE from doEndTag ends the response at once; the finally blocks still release the
        // tag and the page context.
        if (_jspx_th_tr_title_0.doEndTag() == Tag.SKIP_PAGE)
          return;
      } finally {
        _jspx_th_tr_title_0.release();
      }
      out.write("\r\n\r\n\r\n");
 
    // Covers the no-device path, where numEvents was never assigned.
    if (numEvents == null) numEvents = "0";
    // On this branch numberEvents is the parsed count, so a value such as "00" parses to 0 and
    // shows the headers with no rows.
    if ( !numEvents.equals("0")) { 
      out.write("\r\n<!-- Event Log Table - contains event log in the device -->\r\n<table width=\"580\" border=\"0\" style=\"WIDTH: 100%\" summary=\"This table contains the device event log\">\r\n  <tr>\r\n    <td height=\"20\"></td>\r\n  </tr>\r\n  <tr>\r\n    <th width=\"15%\" align=\"");
      out.print(align ); 
      out.write("\"><font class=\"clf\">");
      out.print(numberTitle ); 
      out.write("</font></th>\r\n    <th width=\"15%\" align=\"");
      out.print(align ); 
      out.write("\"><font class=\"clf\">");
      out.print(codeTitle ); 
      out.write("</font></th>\r\n    <th width=\"20%\" align=\"");
      out.print(align ); 
      out.write("\"><font class=\"clf\">");
      out.print(pageCountTitle ); 
      out.write("</font></th>\r\n    <th width=\"50%\" align=\"");
      out.print(align ); 
      out.write("\"><font class=\"clf\">");
      out.print(descrTitle ); 
      // A second header row of non-breaking spaces separates the column titles from the data rows.
      out.write("</font></th>\r\n  </tr>\r\n  <tr>\r\n    <th width=\"15%\" align=\"");
      out.print(align ); 
      out.write("\"><font class=\"clf\">&nbsp;</font></th>\r\n    <th width=\"15%\" align=\"");
      out.print(align ); 
      out.write("\"><font class=\"clf\">&nbsp;</font></th>\r\n    <th width=\"20%\" align=\"");
      out.print(align ); 
      out.write("\"><font class=\"clf\">&nbsp;</font></th>\r\n    <th width=\"50%\" align=\"");
      out.print(align ); 
      out.write("\"><font class=\"clf\">&nbsp;</font></th>\r\n  </tr>\r\n");

      //  Fill the dynamic elements
      for (int i = 0;  i < numberEvents; i++) {
 
          // Row numbers shown to the user count from 1, matching the device's entry numbering.
          int evtCnt = i + 1;
	  
          out.write("\r\n  <tr>\r\n    <th width=\"15%\" align=\"");
          out.print(align ); 
          out.write("\"><font class=\"if\">");
          out.print(evtCnt); 
          out.write("</font></th>\r\n    <th width=\"15%\" align=\"");
          out.print(align ); 
          out.write("\"><font class=\"if\">");
          out.print(getEvents[i].getEventCode()); 
          out.write("</font></th>\r\n    <th width=\"20%\" align=\"");
          out.print(align ); 
          out.write("\"><font class=\"if\">");
          out.print(getEvents[i].getpageCount()); 
          out.write("</font></th>\r\n    <th width=\"50%\" align=\"");
          out.print(align ); 
          out.write("\"><font class=\"if\">");
          out.print(getEvents[i].geteventDescr()); 
          out.write("</font></th>\r\n  </tr>\r\n");
  }

      out.write("\r\n\r\n  <tr>\r\n    <td height=\"10\"></td>\r\n  </tr>\r\n\r\n\r\n</table>\r\n");
 } else { 
      // In the empty-log branch, a single row holds the localized empty message next to an empty
      // aligned cell.
      out.write("\r\n<table width=\"580\" border=\"0\" >\r\n  <tr>\r\n    <td height=\"10\"></td>\r\n  </tr>\r\n  <tr>\r\n    <td width=\"50%\"><font class=\"clf\"> ");
      out.print( noEvents ); 
      out.write("</font></td>\r\n    <td width=\"50%\" align=\"");
      out.print(align ); 
      out.write("\"> <font class=\"if\"> </font> </td>\r\n  </tr>\r\n</table>\r\n");
 } 
      out.write("\r\n");
    } catch (Throwable t) {
      // On any failure the writer is reset and its unsent buffer is cleared, so a half-built table
      // does not come before the output of handlePageException.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context goes back to the factory on success, on an early SKIP_PAGE return, and on
      // error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
