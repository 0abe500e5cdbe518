/*
 * Serves an HTML form for editing a printer's device information: description, asset number,
 * company name and contact person. When the request names a device, the four values come from the
 * device response held in a request attribute, are XML-decoded, and any missing one falls back to
 * an empty string. Labels come from the session string table, and session settings pick French
 * colon spacing and right-to-left alignment. The form is written around three tags (action link,
 * title bar, apply/cancel buttons), each run from start to end and released before output goes on;
 * any failure clears the buffer and goes to the page-exception handler.
 */
package products.hp_LaserJet_PhxFW.system;

import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

import hp_LaserJet_PhxFW.XMLTextData;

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

public class syn_set_dev_deviceInfo extends org.apache.jasper.runtime.HttpJspBase
{
	/**
	 * Static, so one flag serves every instance of this class; it only records whether the init
	 * hook has already run.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Init hook with an empty body, run once before the first request is served.
	 */
	public final void _jspx_init()
		throws org.apache.jasper.runtime.JspException
	{
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{

		JspFactory factory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;

		try {
			// Checked once without the lock and again inside it, so two first requests arriving
			// together cannot both run the init hook.
			if (_jspx_inited == false) {
				synchronized (this) {
					if (_jspx_inited == false) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			factory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments are: no error page URL, a session is needed (one is created if absent), an
			// 8192-character output buffer, and auto-flush on.
			pageContext = factory.getPageContext(this, request, response,
					"", true, 8192, true);
			session = pageContext.getSession();
			out = pageContext.getOut();

			out.write( "<!-- syn_set_config_deviceInfo.jsp -->\r\n" + "<!-- Set the device information -->\r\n" );
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");

 			// device name passed as request parameter
			String localDeviceName = request.getParameter ("device");
			
			String DeviceDescription = null;
			String AssetNumber = null;
			String CompanyName = null;
			String ContactPerson = null;

			// Without a "device" parameter all four fields stay null and the form is drawn empty.
			if ( localDeviceName != null ) {
 				// The session must already hold the "DeviceManager" attribute and the named device
 				// must resolve, or the dereference throws and the outer catch reports it.
 				DeviceEnumerator deviceManager = (DeviceEnumerator) pageContext.getSession().getAttribute("DeviceManager");
				Attribute deviceInfo = (Attribute)deviceManager.getDevice( localDeviceName ).getElement ("DeviceInformationAttribute");

 				// The values are read from the request attribute, not the session, so they exist
 				// only for this request; if the attribute is absent, the fields fall back to empty
 				// strings below.
 				Attribute dynamicData = (Attribute)request.getAttribute( "deviceResponse" );

				// These trace lines are emitted only at debug level 5.
				DebugOutput.println("syn_set_config_deviceInfo.jsp: Debug Level = 5", 5);
				if (dynamicData == null) {
					DebugOutput.println("dynamicData is null", 5);
				} else {
					DebugOutput.println(dynamicData.toString(), 5);
				}

				// Values from the device response are XML-decoded before use and HTML-escaped
				// again at output, so text stored as "&amp;" shows in the box as "&".
				if (dynamicData != null) {
					DeviceDescription = XMLTextData.decode( (String)dynamicData.getElement ("DeviceDescription") );
					AssetNumber       = XMLTextData.decode( (String)dynamicData.getElement ("AssetNumber") );
					CompanyName       = XMLTextData.decode( (String)dynamicData.getElement ("CompanyName") );
					ContactPerson     = XMLTextData.decode( (String)dynamicData.getElement ("ContactPerson") );
				}
			}

			// The empty-string defaults are required: htmlEscape calls text.length() and would
			// throw on null.
			if ( DeviceDescription == null ) {
				DeviceDescription = "";
			}
			if ( AssetNumber == null ) {
				AssetNumber = "";
			}
			if ( CompanyName == null ) {
				CompanyName = "";
			}
			if ( ContactPerson == null ) {
				ContactPerson = "";
			}

			// The session must hold "GlobalStrings"; it supplies both the label text and the
			// language code tested below.
			StringFactory _stringTable = (StringFactory) session.getAttribute("GlobalStrings");

			String deviceInformationLabel = _stringTable.getString("res_Device_Information");
			String descriptionLabel = _stringTable.getString("res_Device_Description");
			String assetNumberLabel = _stringTable.getString("res_Asset_Number");
			String companyNameLabel = _stringTable.getString("res_Company_Name");
			String contactPersonLabel = _stringTable.getString("res_Contact_Person");

			// Add a held blank space and a colon to the right of the UI
			// element.
			String nbsp = "";
			String colon = ":";

			// In French, the colon is preceded by non-breaking
			// space.
			if( _stringTable.getLanguage().compareToIgnoreCase("fr") == 0 ) {
				nbsp = "&nbsp;";
				colon = "&nbsp;:";
			}
			// Variables for Alignment of native strings and numbers.		
			// Default is ltr (left justify).
			String justifyFloat = "left";
			String justifyNativeStrings = "right";
			
			// If rtl is set, swap the justification.
		String textDirection = (String)session.getAttribute("textDirection");
			// The session must hold "textDirection", or this throws. With "rtl", every label and
			// input cell below is aligned right instead of left.
			if (textDirection.equals("rtl")==true) {
				justifyFloat = "right";
				justifyNativeStrings = "left";
			}

			// The action attribute's opening quote is written here and closed at the next write,
			// so whatever the action-link tag prints lands inside it.
			out.write("\r\n<FORM method=\"post\" action=\"");
			//- tag
			com.hp.webapp.tablerock.synthesizer.ActionLinkTag _jspx_th_na_0 = new com.hp.webapp.tablerock.synthesizer.ActionLinkTag();
			_jspx_th_na_0.setPageContext(pageContext);
			_jspx_th_na_0.setParent(null);
			try {
				int _jspx_eval_na_0 = _jspx_th_na_0.doStartTag();
				// This tag is run as a simple tag, so a body-buffering return value is refused
				// with an exception.
				if (_jspx_eval_na_0 == BodyTag.EVAL_BODY_TAG)
					throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.synthesizer.ActionLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
				// SKIP_PAGE ends the page at once; the finally blocks still release the tag and
				// the page context.
				if (_jspx_th_na_0.doEndTag() == Tag.SKIP_PAGE) {
					return;
				}
			} finally {
				_jspx_th_na_0.release();
			}
			out.write("\">\r\n" + "  <!-- START OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n" + "  <!-- Table for header and the blue line underlining the header. -->\r\n" + "\r\n" + "  ");
			//- tag
			com.hp.webapp.tablerock.TitleBarTag _jspx_th_titlebar_0 = new com.hp.webapp.tablerock.TitleBarTag();
			_jspx_th_titlebar_0.setPageContext(pageContext);
			_jspx_th_titlebar_0.setParent(null);
			_jspx_th_titlebar_0.setTitle( deviceInformationLabel );
			_jspx_th_titlebar_0.setShowPrint( "false" );
			_jspx_th_titlebar_0.setShowHelp( "false" );
			_jspx_th_titlebar_0.setHelpURL( "documentation/help_how_to_example.htm" );
			try {
				int _jspx_eval_titlebar_0 = _jspx_th_titlebar_0.doStartTag();
				if (_jspx_eval_titlebar_0 == BodyTag.EVAL_BODY_TAG)
					throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
				// Unless the tag returns SKIP_BODY, its body (only whitespace) is written once and
				// repeated while doAfterBody asks for another pass.
				if (_jspx_eval_titlebar_0 != Tag.SKIP_BODY) {
					do {
						out.write("\r\n  ");
					} while (_jspx_th_titlebar_0.doAfterBody() == BodyTag.EVAL_BODY_TAG);
				}
				if (_jspx_th_titlebar_0.doEndTag() == Tag.SKIP_PAGE) {
					return;
				}
			} finally {
				_jspx_th_titlebar_0.release();
			}
			out.write("\r\n\r\n" + "  <table  width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display Device information settings.\">\r\n" + "    <tr>\r\n" + "      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n" + "    </tr>\r\n" + "    <!-- DEVICE DESCRIPTION -->\r\n" + "    <tr>\r\n" + "      <td width=\"50%\" align=\"");
			out.print(justifyFloat);
			out.write("\" nowrap> <label for=\"DeviceDescription\"> <font class=\"clf\">\r\n" + "        ");
			out.print(descriptionLabel);
			// The colon is printed unescaped so that "&nbsp;" in the French form displays as a
			// space.
			out.print(colon);
			out.write("&nbsp;&nbsp;</font></label> </td>\r\n" + "      <td width=\"50%\" align=\"");
			out.print(justifyFloat);
			// MAXLENGTH lets the browser cap input length: 32 characters here, 8 for the asset
			// number, 28 for the company name and 26 for the contact person.
			out.write("\"> <font class=\"if\">\r\n" + "        <INPUT type=\"text\" name=\"DeviceDescription\" id=\"DeviceDescription\" / SIZE=\"28\" MAXLENGTH=\"32\" VALUE=\"");
			// The value is escaped so that quotes or angle brackets in device data cannot end the
			// VALUE attribute early.
			out.print( htmlEscape(DeviceDescription) );
			out.write("\" accesskey=\"d\">\r\n" + "        </font> </td>\r\n" + "    </tr>\r\n" + "    <tr>\r\n" + "      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n" + "    </tr>\r\n" + "    <!-- ASSET NUMBER -->\r\n" + "    <tr>\r\n" + "      <td width=\"50%\" align=\"");
			out.print(justifyFloat);
			out.write("\" nowrap> <label for=\"AssetNumber\"> <font class=\"clf\">\r\n" + "        ");
			out.print(assetNumberLabel);
			out.print(colon);
			out.write("&nbsp;&nbsp;</font></label> </td>\r\n" + "      <td width=\"50%\" align=\"");
			out.print(justifyFloat);
			out.write("\"> <font class=\"if\">\r\n" + "        <INPUT type=\"text\" name=\"AssetNumber\" id=\"AssetNumber\" / SIZE=\"8\" MAXLENGTH=\"8\" VALUE=\"");
			out.print( htmlEscape(AssetNumber) );
			out.write("\" accesskey=\"s\">\r\n" + "        </font> </td>\r\n" + "    </tr>\r\n" + "    <tr>\r\n" + "      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n" + "    </tr>\r\n" + "    <!-- COMPANY NAME -->\r\n" + "    <tr>\r\n" + "      <td width=\"50%\" align=\"");
			out.print(justifyFloat);
			out.write("\" nowrap> <label for=\"CompanyName\"> <font class=\"clf\">\r\n" + "        ");
			out.print(companyNameLabel);
			out.print(colon);
			out.write("&nbsp;&nbsp;</font></label> </td>\r\n" + "      <td width=\"50%\" align=\"");
			out.print(justifyFloat);
			out.write("\"> <font  class=\"if\">\r\n" + "        <INPUT type=\"text\" name=\"CompanyName\" id=\"CompanyName\" / SIZE=\"26\" MAXLENGTH=\"28\" VALUE=\"");
			out.print( htmlEscape(CompanyName) );
			out.write("\" accesskey=\"n\">\r\n" + "        </font> </td>\r\n" + "    </tr>\r\n" + "    <tr>\r\n" + "      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n" + "    </tr>\r\n" + "    <!-- CONTACT PERSON -->\r\n" + "    <tr>\r\n" + "      <td width=\"50%\" align=\"");
			out.print(justifyFloat);
			out.write("\" nowrap> <label for=\"ContactPerson\"> <font  class=\"clf\">\r\n" + "        ");
			out.print(contactPersonLabel);
			out.print(colon);
			out.write("&nbsp;&nbsp;</font></label> </td>\r\n" + "      <td width=\"50%\" align=\"");
			out.print(justifyFloat);
			out.write("\"> <font class=\"if\">\r\n" + "        <INPUT type=\"text\" name=\"ContactPerson\" id=\"ContactPerson\" / SIZE=\"26\" MAXLENGTH=\"26\" VALUE=\"");
			out.print( htmlEscape(ContactPerson) );
			out.write("\" accesskey=\"p\">\r\n" + "        </font> </td>\r\n" + "    </tr>\r\n" + "  </table>\r\n" + "\r\n" + " ");
			//- tag
			com.hp.webapp.tablerock.ApplyCancelButtonTag _jspx_th_button_0 = new com.hp.webapp.tablerock.ApplyCancelButtonTag();
			_jspx_th_button_0.setPageContext(pageContext);
			_jspx_th_button_0.setParent(null);
			// This option is only passed through as "true"; the button tag decides how to draw it.
			_jspx_th_button_0.setBlueLineHeader( "true" );
			try {
				int _jspx_eval_button_0 = _jspx_th_button_0.doStartTag();
				if (_jspx_eval_button_0 == BodyTag.EVAL_BODY_TAG)
					throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ApplyCancelButtonTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
				if (_jspx_eval_button_0 != Tag.SKIP_BODY) {
					do {
						out.write("\r\n ");
					} while (_jspx_th_button_0.doAfterBody() == BodyTag.EVAL_BODY_TAG);
				}
				if (_jspx_th_button_0.doEndTag() == Tag.SKIP_PAGE) {
					return;
				}
			} finally {
				_jspx_th_button_0.release();
			}
			out.write("\r\n" + "\r\n" + "</FORM>\r\n" + "<!-- END OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n" );
		} catch (Throwable t) {
			// Buffered partial output is discarded so the error handler's output is not mixed with
			// a half-written form.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally {
			// The page context is handed back in every case, including the early returns after
			// SKIP_PAGE.
			if (factory != null) {
				factory.releasePageContext(pageContext);
			}
		}
	}

	// Escapes text for use inside an HTML attribute value.
	private static String htmlEscape(String text)
	{
		// The buffer starts at the input length and grows as entities are added. For example, A&"B
		// (4 chars) becomes A&amp;&quot;B (14 chars).
		StringBuffer escaped = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// All five characters that can break markup or attribute quoting are replaced. Every
			// other character, non-ASCII included, is copied as is.
			switch (c) {
			case '&':
				escaped.append("&amp;");
				break;
			case '<':
				escaped.append("&lt;");
				break;
			case '>':
				escaped.append("&gt;");
				break;
			case '"':
				escaped.append("&quot;");
				break;
			case '\'':
				escaped.append("&#39;");
				break;
			default:
				escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
