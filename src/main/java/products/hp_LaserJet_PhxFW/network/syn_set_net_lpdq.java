/*
 * Builds the HTML settings form for one device's print queues and their strings. It takes the
 * device named by the request's "device" parameter from the session's DeviceManager and reads
 * current values from the request's "deviceResponse" attribute. Each value is HTML-escaped before
 * it goes into an input field or option. It then writes three tables and a select: a queue table
 * whose first row is fixed, a default-queue select built from the non-empty queue names, and six
 * name/value string rows. Localized labels come from the session's GlobalStrings table. Three tag
 * handlers write the form action, the title bar and the apply/cancel buttons, each run through the
 * same start/end/release sequence.
 */
package products.hp_LaserJet_PhxFW.network;

import com.hp.webapp.tablerock.ApplyCancelButtonTag;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.TitleBarTag;
import com.hp.webapp.tablerock.ToolboxUtilities;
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
 * JSP page class: the container calls _jspService once per request, and all page state lives in
 * that method's locals apart from the static init flag.
 */
public class syn_set_net_lpdq extends HttpJspBase {

  /**
   * Static, so it is shared by every instance of the page class; it only marks whether _jspx_init
   * has run.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty init hook, run once through the flag check at the top of _jspService before the first
   * request is served.
   */
  public final void _jspx_init()
    throws JspException {
  }

  /**
   * Escapes the five characters that would end an attribute value or start markup, so device text
   * can go inside value="..." and into option labels. For example, a&"b becomes a&amp;&quot;b.
   * Null input returns null rather than an empty string.
   */
  private static String escapeHtml(String s) {
    if (s == null)
      return null;
    // Capacity starts at the input length; the buffer grows as needed when entities make the
    // output longer, for example one '&' adds four characters.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&':  sb.append("&amp;");  break;
        case '<':  sb.append("&lt;");   break;
        case '>':  sb.append("&gt;");   break;
        case '"':  sb.append("&quot;"); break;
        case '\'': sb.append("&#39;");  break;
        // Every other character, including tabs and non-ASCII letters, is copied unchanged.
        default:   sb.append(c);
      }
    }
    // Escaping the result a second time would turn "&amp;" into "&amp;amp;", so callers pass raw
    // device text only.
    return sb.toString();
  }

  /**
   * Writes the whole page in one pass: device lookup, value escaping, label lookup, then HTML
   * output in document order. Any Throwable is routed to the page context's error handling, and
   * the page context is always released in the outer finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    String  _value = null;

  try {
    // The flag is tested again inside the lock so that a thread that waited on the lock does not
    // run the init a second time.
    if (_jspx_inited == false) {
      synchronized (this) {
        if (_jspx_inited == false) {
          _jspx_init();
          _jspx_inited = true;
        }
      }
    }
    _jspxFactory = JspFactory.getDefaultFactory();
    // The charset has to be set before the page context obtains the writer; a charset set after
    // the writer exists would not apply to it.
    response.setContentType("text/html;charset=ISO-8859-1");
    // Arguments are: no error page URL, the page needs a session, an 8192-byte buffer, and
    // autoflush on, so a page larger than the buffer is flushed in pieces.
    pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    session = pageContext.getSession();
    out = pageContext.getOut();

        // Blank lines here keep the template's line breaks; they show up only in the page source.
        out.write("<!-- syn_set_net_lpdq.jsp -->\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n\r\n");

	// Object used to store Device Information
	Device    device = null;

	// Object to store Dynamic Data
	Attribute dynamicData = null;
	// These stay null unless the "device" parameter is present, because they are filled only
	// inside that branch.
	String		queueName2 = null, prependString2 = null, appendString2 = null, queueType2 = null,
			queueName3 = null, prependString3 = null, appendString3 = null, queueType3 = null,
			queueName4 = null, prependString4 = null, appendString4 = null, queueType4 = null,
			defaultQueueName = null,
			stringName1 = null, stringValue1 = null, stringName2 = null, stringValue2 = null, 
			stringName3 = null, stringValue3 = null, stringName4 = null, stringValue4 = null, 
			stringName5 = null, stringValue5 = null, stringName6 = null, stringValue6 = null;

			// queue type
		String	tRaw = "RAW";

	// Request parameter that selects which DeviceManager entry the page describes.
	String  deviceName = null;

	// Object used to store UIConfiguration information
	UIConfig          uiConfig     = null;
	// Help link for the title bar. It keeps a placeholder text when the device has no UI
	// configuration.
	String            configHelpURL = null;


	// name of the device we're working with
    deviceName = request.getParameter(  "device" );

	// Initialize the Status Data 
	if(deviceName != null)
	{
		// get the device object 
		device = ((DeviceEnumerator) session.getAttribute("DeviceManager")).getDevice(deviceName);
		// get device identification data 
		Attribute devInfo = (Attribute) device.getElement( "DeviceInformationAttribute" );
		// get dynamic data 
		dynamicData = (Attribute) request.getAttribute( "deviceResponse" );
		// Synthesizer branch prototype flag
		Boolean prototypeUI = (Boolean) device.getElement( "prototypeUI" );
		
		//
		// Setup debugging for netapps synthesizer pages
		//
		DebugOutput.println("syn_set_net_advanced.jsp: Debug Level = 4", 4);
		
		// Execution continues either way, and the lookups below read from dynamicData.
		if (dynamicData == null)
		{
			// Level 4 is the same level used for the full dump in the else branch, so both lines
			// appear or are hidden together.
			DebugOutput.println("dynamicData is null", 4);
			// no device data: every value below reads as not reported
			dynamicData = new Attribute("deviceResponse");
		}
		else
		{
			DebugOutput.println(dynamicData.toString(), 4);
		}
		// Queues 2, 3, and 4
		queueName2 = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueList.Queue2.QueueName")));
		// Each queue value is made non-null and then escaped, because it is printed straight
		// between the quotes of a value attribute and in option labels.
		prependString2 = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueList.Queue2.PrependStringName")));
		appendString2 = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueList.Queue2.AppendStringName")));
		queueType2 = ToolboxUtilities.nullToDefinedString((String)dynamicData.getElement("QueueList.Queue2.QueueType"), "1");
		queueName3 = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueList.Queue3.QueueName")));
		prependString3 = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueList.Queue3.PrependStringName")));
		appendString3 = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueList.Queue3.AppendStringName")));
		queueType3 = ToolboxUtilities.nullToDefinedString((String)dynamicData.getElement("QueueList.Queue3.QueueType"), "1");
		queueName4 = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueList.Queue4.QueueName")));
		prependString4 = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueList.Queue4.PrependStringName")));
		appendString4 = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueList.Queue4.AppendStringName")));
		queueType4 = ToolboxUtilities.nullToDefinedString((String)dynamicData.getElement("QueueList.Queue4.QueueType"), "1");

		// Default Queue
		defaultQueueName = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("DefaultQueueName")));

		// String 1 - 6
		stringName1  = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueStringList.QueueString1.StringName")));
		// Each of the six string pairs goes through the same two steps: the name is later printed
		// into a field capped at 32 characters and the value into one capped at 64.
		stringValue1 = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueStringList.QueueString1.StringValue")));
		stringName2  = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueStringList.QueueString2.StringName")));
		stringValue2 = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueStringList.QueueString2.StringValue")));
		stringName3  = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueStringList.QueueString3.StringName")));
		stringValue3 = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueStringList.QueueString3.StringValue")));
		stringName4  = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueStringList.QueueString4.StringName")));
		stringValue4 = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueStringList.QueueString4.StringValue")));
		stringName5  = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueStringList.QueueString5.StringName")));
		stringValue5 = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueStringList.QueueString5.StringValue")));
		stringName6  = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueStringList.QueueString6.StringName")));
		stringValue6 = escapeHtml(ToolboxUtilities.nullToEmptyString((String)dynamicData.getElement("QueueStringList.QueueString6.StringValue")));

		// The UI configuration is optional. The help URL is replaced only when it is present.
		uiConfig = (UIConfig) device.getElement( "UIConfigurationAttribute" );
		configHelpURL = "help file not specified.";

		if (uiConfig != null)
		{
			// Takes whatever the configuration returns for this key, replacing the placeholder set
			// just above.
			configHelpURL = uiConfig.getConfigurationValue( "help_networkAdvanced" );
	    }
	}

	// Get string table from the session
	StringFactory gsf = (StringFactory) session.getAttribute( "GlobalStrings" );
	// Variables used for language strings
	String title            = gsf.getString( "res_net_lpdq" );
	// Labels are looked up even when no device was given. A session without "GlobalStrings" makes
	// gsf null, and these calls then throw into the page's catch block.
	String note1            = gsf.getString( "res_net_lpdq_note1" );
	String queueNameLabel   = gsf.getString( "res_net_lpdq_qname" );
	String prependLabel     = gsf.getString( "res_net_lpdq_prestr" );
	String appendLabel      = gsf.getString( "res_net_lpdq_appstr" );
	String queueTypeLabel   = gsf.getString( "res_net_lpdq_qtype" );
	String defaultLabel     = gsf.getString( "res_net_lpdq_def" );
	String note2            = gsf.getString( "res_net_lpdq_note2" );
	String stringNameLabel  = gsf.getString( "res_net_lpdq_strname" );
	String stringValueLabel = gsf.getString( "res_net_lpdq_strval" );
	String rawLabel         = gsf.getString( "res_net_lpdq_qt_raw" );
  
    // The action attribute is left open here; the action-link tag's output goes between these
    // quotes and the next write closes the attribute.
    out.write("\r\n\r\n<form method=\"post\" name=\"NetworkAdvancedSettings\" action=\"");
    //  tr:actionLink
    //com.hp.webapp.tablerock.synthesizer.ActionLinkTag
    ActionLinkTag _jspx_th_tr_actionLink_0 = new ActionLinkTag();
    // Top-level tag: it gets the page context for output and has no enclosing tag.
    _jspx_th_tr_actionLink_0.setPageContext(pageContext);
    _jspx_th_tr_actionLink_0.setParent(null);
    try {
      int _jspx_eval_tr_actionLink_0 = _jspx_th_tr_actionLink_0.doStartTag();
      // A handler that does not implement BodyTag may not ask for body buffering, so that return
      // value is treated as an error.
      if (_jspx_eval_tr_actionLink_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.synthesizer.ActionLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      // SKIP_PAGE stops the rest of the page. The finally below still releases the tag, and the
      // outer finally still releases the page context.
      if (_jspx_th_tr_actionLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
    } finally {
      _jspx_th_tr_actionLink_0.release();
    }
    
  
    // onSubmit calls the validatePage function that the script at the end of the page defines.
    out.write("\" onSubmit=\"return validatePage();\" >\r\n");
    //  tr:titleBar
    //com.hp.webapp.tablerock.TitleBarTag
    TitleBarTag _jspx_th_tr_titleBar_0 = new TitleBarTag();
    _jspx_th_tr_titleBar_0.setPageContext(pageContext);
    _jspx_th_tr_titleBar_0.setParent(null);
    // Print is hidden and help is shown, with the help link taken from configHelpURL computed
    // above.
    _jspx_th_tr_titleBar_0.setTitle(title);
    _jspx_th_tr_titleBar_0.setShowPrint("false");
    _jspx_th_tr_titleBar_0.setShowHelp("true");
    _jspx_th_tr_titleBar_0.setHelpURL(configHelpURL );
    try {
      int _jspx_eval_tr_titleBar_0 = _jspx_th_tr_titleBar_0.doStartTag();
      if (_jspx_eval_tr_titleBar_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      // The tag body is only whitespace. It is written again as long as doAfterBody returns
      // EVAL_BODY_AGAIN, and not at all if doStartTag returns SKIP_BODY.
      if (_jspx_eval_tr_titleBar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write(" \r\n");
          int evalDoAfterBody = _jspx_th_tr_titleBar_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_tr_titleBar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
    } finally {
      _jspx_th_tr_titleBar_0.release();
    }
    
  
    // note1 and every label below are printed without escaping, unlike the device values.
    out.write(" \r\n\r\n<form name=\"form1\" method=\"post\" action=\"\">\r\n  <font class=\"if\">");

              out.print ( note1 );

    // Header row of the queue table: an empty number column, then name, prepend, append and type
    // labels.
    out.write("</font>\r\n  <table width=\"580\" border=\"2\" cellspacing=\"0\" cellpadding=\"0\" bordercolor=\"F0F0F0\">\r\n    <tr bgcolor=\"#3366CC\" bordercolor=\"3366CC\"> \r\n      <td> \r\n        <div align=\"center\">&nbsp;</div>\r\n      </td>\r\n      <td> \r\n        <div align=\"center\"><font class=\"clfw\">");

              out.print ( queueNameLabel );

    out.write("</font></div>\r\n      </td>\r\n      <td> \r\n        <div align=\"center\"><font class=\"clfw\">");

              out.print ( prependLabel );

    out.write("</font></div>\r\n      </td>\r\n      <td> \r\n        <div align=\"center\"><font class=\"clfw\">");

              out.print ( appendLabel );

    out.write("</font></div>\r\n      </td>\r\n      <td> \r\n        <div align=\"center\"><font class=\"clfw\">");

              out.print ( queueTypeLabel );

    out.write("</font></div>\r\n      </td>\r\n    </tr>\r\n    <tr bordercolor=\"C0C0C0\"> \r\n      <td bgcolor=\"C0C0C0\"><p style=\"margin-left: 3;\"><font class=\"if\">1.</font></p></td>\r\n      <td bgcolor=\"C0C0C0\"> \r\n        <div align=\"center\"><font class=\"if\">");

              // Queue 1 is fixed: its name and type cells both show the raw label, and it has no
              // input fields, so only queues 2 to 4 can be edited.
              out.print ( rawLabel );

    out.write("</font></div>\r\n      </td>\r\n      <td bgcolor=\"C0C0C0\">&nbsp;</td>\r\n      <td bgcolor=\"C0C0C0\">&nbsp;</td>\r\n      <td bgcolor=\"C0C0C0\"> \r\n        <div align=\"center\"><font class=\"if\">");

              out.print ( rawLabel );

    // The field names QueueName_n, PrependStringName_n and AppendStringName_n, with n from 2 to 4,
    // are the names the form posts.
    out.write("</font></div>\r\n      </td>\r\n    </tr>\r\n    <tr bgcolor=\"F0F0F0\"> \r\n      <td bgcolor=\"F0F0F0\"><p style=\"margin-left: 3;\"><font class=\"if\">2.</font></p></td>\r\n      <td bgcolor=\"F0F0F0\"> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"QueueName_2\" value=\"");

              out.print ( queueName2 );

    // Queue names are limited to 16 characters in the browser; prepend and append names are
    // limited to 32.
    out.write("\" maxlength=\"16\" size=\"16\">\r\n        </div>\r\n      </td>\r\n      <td bgcolor=\"F0F0F0\"> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"PrependStringName_2\" value=\"");

              out.print ( prependString2 );

    out.write("\" size=\"24\" maxlength=\"32\">\r\n        </div>\r\n      </td>\r\n      <td bgcolor=\"F0F0F0\"> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"AppendStringName_2\" value=\"");

              out.print ( appendString2 );

    out.write("\" size=\"24\" maxlength=\"32\">\r\n        </div>\r\n      </td>\r\n      <td bgcolor=\"F0F0F0\"> \r\n        <div align=\"center\"><font class=\"if\">");

              // The type column always shows the raw label; the queue type values read earlier are
              // not printed.
              out.print ( rawLabel );

    out.write("</font></div>\r\n      </td>\r\n    </tr>\r\n    <tr bordercolor=\"C0C0C0\"> \r\n      <td bgcolor=\"C0C0C0\" bordercolor=\"C0C0C0\"><p style=\"margin-left: 3;\"><font class=\"if\">3.</font></p></td>\r\n      <td bgcolor=\"C0C0C0\"> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"QueueName_3\" value=\"");

              out.print ( queueName3 );

    out.write("\" maxlength=\"16\" size=\"16\" bordercolor=\"C0C0C0\">\r\n        </div>\r\n      </td>\r\n      <td bgcolor=\"C0C0C0\"> \r\n        <div align=\"center\" bordercolor=\"C0C0C0\"> \r\n          <input type=\"text\" name=\"PrependStringName_3\" value=\"");

              out.print ( prependString3 );

    out.write("\" size=\"24\" maxlength=\"32\">\r\n        </div>\r\n      </td>\r\n      <td bgcolor=\"C0C0C0\"> \r\n        <div align=\"center\" bordercolor=\"C0C0C0\"> \r\n          <input type=\"text\" name=\"AppendStringName_3\" value=\"");

              out.print ( appendString3 );

    out.write("\" size=\"24\" maxlength=\"32\">\r\n        </div>\r\n      </td>\r\n      <td bgcolor=\"C0C0C0\"> \r\n        <div align=\"center\"><font class=\"if\">");

              out.print ( rawLabel );

    out.write("</font></div>\r\n      </td>\r\n    </tr>\r\n    <tr bgcolor=\"F0F0F0\"> \r\n      <td bgcolor=\"F0F0F0\"><p style=\"margin-left: 3;\"><font class=\"if\">4.</font></p></td>\r\n      <td bgcolor=\"F0F0F0\"> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"QueueName_4\" value=\"");

              out.print ( queueName4 );

    out.write("\" maxlength=\"16\" size=\"16\">\r\n        </div>\r\n      </td>\r\n      <td bgcolor=\"F0F0F0\"> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"PrependStringName_4\" value=\"");

              out.print ( prependString4 );

    out.write("\" size=\"24\" maxlength=\"32\">\r\n        </div>\r\n      </td>\r\n      <td bgcolor=\"F0F0F0\"> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"AppendStringName_4\" value=\"");

              out.print ( appendString4 );

    out.write("\" size=\"24\" maxlength=\"32\">\r\n        </div>\r\n      </td>\r\n      <td bgcolor=\"F0F0F0\"> \r\n        <div align=\"center\"><font class=\"if\">");

              out.print ( rawLabel );

    out.write("</font></div>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <p>\r\n    <font class=\"clf\">");

              out.print ( defaultLabel );

    // The select posts under "DefaultQueueName", which is also the key the current default was
    // read from.
    out.write("&nbsp;&nbsp;</font>\r\n\t<select name=\"DefaultQueueName\">\r\n\t\t<option value=\"");

              out.print ( tRaw );

    out.write("\"\r\n");

						// Case-insensitive, so a stored default of "raw" selects this option. With
						// no device, defaultQueueName is null and equalsIgnoreCase(null) returns
						// false, so nothing is marked selected.
						if(tRaw.equalsIgnoreCase( defaultQueueName ))
						{
				
    out.write("\r\n\t\t\tselected\r\n");

						}
				
    out.write("\r\n\t\t\t\t\t> ");

              out.print ( rawLabel );

    out.write("\r\n\t\t</option>\r\n");

						// An option is written only for a queue that has a name, so blank queue
						// slots never appear in the list.
						if(!(queueName2 == null || queueName2.equals("")))
						{
				
    out.write("\r\n\t\t<option value=\"");

              out.print ( queueName2 );

    out.write("\"\r\n");

							// Both sides are escaped the same way, so a name containing '&' still
							// matches: "A&B" is compared as "A&amp;B" on both sides. If names
							// differ only in case, each one that matches gets selected.
							if(defaultQueueName.equalsIgnoreCase( queueName2 ))
							{
					
    out.write("\r\n\t\t\tselected\r\n");

							}
					
    out.write("\r\n\t\t\t\t\t> ");

              out.print ( queueName2 );

    out.write("\r\n\t\t</option>\r\n");

						}
				
    out.write("\r\n");

						// Same rule as queue 2: queue 3 is listed only when its name is non-empty.
						if(!(queueName3 == null || queueName3.equals("")))
						{
				
    out.write("\r\n\t\t<option value=\"");

              out.print ( queueName3 );

    out.write("\"\r\n");

							// Same case-insensitive comparison of escaped values as for queue 2.
							if(defaultQueueName.equalsIgnoreCase( queueName3 ))
							{
					
    out.write("\r\n\t\t\tselected\r\n");

							}
					
    out.write("\r\n\t\t\t\t\t> ");

              out.print ( queueName3 );

    out.write("\r\n\t\t</option>\r\n");

						}
				
    out.write("\r\n");

						// Same rule for queue 4, which is the last queue offered in the select.
						if(!(queueName4 == null || queueName4.equals("")))
						{
				
    out.write("\r\n\t\t<option value=\"");

              out.print ( queueName4 );

    out.write("\"\r\n");

							// Same case-insensitive comparison of escaped values as for queue 2.
							if(defaultQueueName.equalsIgnoreCase( queueName4 ))
							{
					
    out.write("\r\n\t\t\tselected\r\n");

							}
					
    out.write("\r\n\t\t\t\t\t> ");

              out.print ( queueName4 );

    out.write("\r\n\t\t</option>\r\n");

						}
				
    // Closes the select and starts the string table, which note2 introduces.
    out.write("\r\n\r\n\t</select>\r\n\r\n  </p>\r\n\r\n  <font class=\"if\">");

              out.print ( note2 );

    out.write("</font>\r\n  <table width=\"580\" border=\"2\" cellspacing=\"0\" cellpadding=\"0\" bordercolor=\"F0F0F0\">\r\n    <tr bgcolor=\"#3366CC\" bordercolor=\"3366CC\"> \r\n      <td> \r\n        <div align=\"center\">&nbsp;</div>\r\n      </td>\r\n      <td> \r\n        <div align=\"center\"><font class=\"clfw\">");

              out.print ( stringNameLabel );

    out.write("</font></div>\r\n      </td>\r\n      <td> \r\n        <div align=\"center\"><font class=\"clfw\">");

              out.print ( stringValueLabel );

    // String rows post as StringName_n and StringValue_n, with n from 1 to 6. Values already
    // contain entities where the raw text had special characters.
    out.write("</font></div>\r\n      </td>\r\n    </tr>\r\n    <tr bordercolor=\"C0C0C0\"> \r\n      <td bgcolor=\"C0C0C0\"><p style=\"margin-left: 3;\"><font class=\"if\">1.</font></p></td>\r\n      <td bgcolor=\"C0C0C0\"> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"StringName_1\" value=\"");

              out.print ( stringName1 );

    out.write("\" size=\"24\" maxlength=\"32\">\r\n        </div>\r\n      </td>\r\n      <td bgcolor=\"C0C0C0\"> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"StringValue_1\" value=\"");

              out.print ( stringValue1 );

    out.write("\" size=\"50\" maxlength=\"64\">\r\n        </div>\r\n      </td>\r\n    </tr>\r\n    <tr bgcolor=\"F0F0F0\"> \r\n      <td><p style=\"margin-left: 3;\"><font class=\"if\">2.</font></p></td>\r\n      <td> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"StringName_2\" value=\"");

              out.print ( stringName2 );

    out.write("\" size=\"24\" maxlength=\"32\">\r\n        </div>\r\n      </td>\r\n      <td> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"StringValue_2\" value=\"");

              out.print ( stringValue2 );

    out.write("\" size=\"50\" maxlength=\"64\">\r\n        </div>\r\n      </td>\r\n    </tr>\r\n    <tr bordercolor=\"C0C0C0\"> \r\n      <td bgcolor=\"C0C0C0\" bordercolor=\"C0C0C0\"><p style=\"margin-left: 3;\"><font class=\"if\">3.</font></p></td>\r\n      <td bgcolor=\"C0C0C0\" bordercolor=\"C0C0C0\"> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"StringName_3\" value=\"");

              out.print ( stringName3 );

    out.write("\" size=\"24\" maxlength=\"32\">\r\n        </div>\r\n      </td>\r\n      <td bgcolor=\"C0C0C0\" bordercolor=\"C0C0C0\"> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"StringValue_3\" value=\"");

              out.print ( stringValue3 );

    out.write("\" size=\"50\" maxlength=\"64\">\r\n        </div>\r\n      </td>\r\n    </tr>\r\n    <tr bgcolor=\"F0F0F0\"> \r\n      <td bgcolor=\"F0F0F0\"><p style=\"margin-left: 3;\"><font class=\"if\">4.</font></p></td>\r\n      <td bgcolor=\"F0F0F0\"> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"StringName_4\" value=\"");

              out.print ( stringName4 );

    out.write("\" size=\"24\" maxlength=\"32\">\r\n        </div>\r\n      </td>\r\n      <td bgcolor=\"F0F0F0\"> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"StringValue_4\" value=\"");

              out.print ( stringValue4 );

    out.write("\" size=\"50\" maxlength=\"64\">\r\n        </div>\r\n      </td>\r\n    </tr>\r\n    <tr bordercolor=\"C0C0C0\"> \r\n      <td bgcolor=\"C0C0C0\" bordercolor=\"C0C0C0\"><p style=\"margin-left: 3;\"><font class=\"if\">5.</font></p></td>\r\n      <td bgcolor=\"C0C0C0\"> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"StringName_5\" value=\"");

              out.print ( stringName5 );

    out.write("\" size=\"24\" maxlength=\"32\">\r\n        </div>\r\n      </td>\r\n      <td bgcolor=\"C0C0C0\"> \r\n        <div align=\"center\" bordercolor=\"C0C0C0\"> \r\n          <input type=\"text\" name=\"StringValue_5\" value=\"");

              out.print ( stringValue5 );

    out.write("\" size=\"50\" maxlength=\"64\">\r\n        </div>\r\n      </td>\r\n    </tr>\r\n    <tr bgcolor=\"F0F0F0\"> \r\n      <td bgcolor=\"F0F0F0\"><p style=\"margin-left: 3;\"><font class=\"if\">6.</font></p></td>\r\n      <td bgcolor=\"F0F0F0\"> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"StringName_6\" value=\"");

              out.print ( stringName6 );

    out.write("\" size=\"24\" maxlength=\"32\">\r\n        </div>\r\n      </td>\r\n      <td bgcolor=\"F0F0F0\"> \r\n        <div align=\"center\"> \r\n          <input type=\"text\" name=\"StringValue_6\" value=\"");

              out.print ( stringValue6 );

    out.write("\" size=\"50\" maxlength=\"64\">\r\n        </div>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n");

    //  tr:applyCancelButton
    //com.hp.webapp.tablerock.ApplyCancelButtonTag
    ApplyCancelButtonTag _jspx_th_tr_applyCancelButton_0 = new ApplyCancelButtonTag();
    _jspx_th_tr_applyCancelButton_0.setPageContext(pageContext);
    _jspx_th_tr_applyCancelButton_0.setParent(null);
    // Buttons are drawn under a header line; this is the last tag on the page and goes inside the
    // form before it closes.
    _jspx_th_tr_applyCancelButton_0.setBlueLineHeader("true");
    try {
      int _jspx_eval_tr_applyCancelButton_0 = _jspx_th_tr_applyCancelButton_0.doStartTag();
      if (_jspx_eval_tr_applyCancelButton_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
        throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ApplyCancelButtonTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
      // Same body loop as the title bar: the whitespace body repeats while doAfterBody asks for
      // another pass.
      if (_jspx_eval_tr_applyCancelButton_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write(" \r\n");
          int evalDoAfterBody = _jspx_th_tr_applyCancelButton_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_tr_applyCancelButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
    } finally {
      _jspx_th_tr_applyCancelButton_0.release();
    }
    
  
    // Closes the form and defines the script function that the form's onSubmit returns.
    out.write(" \r\n\r\n</form>\r\n\r\n<!-- JavaScript functions for this page -->\r\n<script language=\"JavaScript\">\r\n\r\n    function validatePage()\r\n    // This function validates the Network LPD Queues settings page only.\r\n    {\r\n        \r\n        return true;\r\n    }\r\n\r\n</script>\r\n\r\n\r\n");
  } catch (Throwable t) {
      // Drops any buffered output that has not been flushed, so the error handling does not start
      // inside half a page; output already flushed by autoflush cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Hands the exception to the page context for its error handling; if the page context was
      // never created, the exception is dropped here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally { 
      // Runs on success, on an early return after SKIP_PAGE, and on error, so the page context is
      // always returned to the factory that issued it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
