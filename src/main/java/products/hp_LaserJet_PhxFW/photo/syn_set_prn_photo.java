/*
 * Renders the memory-card photo printing settings form for one device as an HTML page. _jspService
 * reads the device id and a read-only flag from the request. It looks up the device in the
 * session's DeviceManager, reads the allowed copy range from the device information attribute,
 * takes the current photo settings from the request's deviceResponse attribute, and resolves a
 * help document through the UI configuration. It then reads localized labels from the session's
 * GlobalStrings factory and writes the form: title bar, select boxes, a copies field, apply and
 * cancel buttons, and a script that toggles the fields and checks the copy count before
 * submitting.
 */
package products.hp_LaserJet_PhxFW.photo;

import com.hp.webapp.tablerock.DocumentationList;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.UIConfig;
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
 * Servlet for the photo card settings page; each request is handled in _jspService, and the only
 * state shared between requests is the static _jspx_inited flag.
 */
public class syn_set_prn_photo extends org.apache.jasper.runtime.HttpJspBase {


  public syn_set_prn_photo( ) {
  }


/*
 * Printing photos form data processing.
 * Description: Photo Card Settings page.
 */


  private static boolean _jspx_inited = false;

  /**
   * One-time setup hook run before the first request is served; its body is empty, so the guarded
   * block in _jspService only ends up setting the flag.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Works in one pass: gather device values, resolve strings, then write the markup in page order.
   * Any Throwable thrown on the way, including a null session attribute or device element, is
   * caught at the end and handed to handlePageException, and the page context is always released.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {

    // These are declared before the try so the catch and finally blocks can see them; a null there
    // means setup never got that far, and both blocks test for it.
    JspFactory __jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;


    try {
      // The outer check skips the lock once the flag is set, and the inner check stops two
      // concurrent first requests from both running _jspx_init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      __jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // Set before getPageContext obtains the writer, so the whole page is sent as ISO-8859-1.
      response.setContentType("text/html;charset=ISO-8859-1");
      // No error page URL, a session is required so getSession below returns one, an 8192
      // character buffer, and autoflush on; output under that size can still be discarded by
      // clearBuffer in the catch block, while anything already flushed has been sent.
      pageContext = __jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // HTML // begin
        out.write("<!-- syn_set_prn_photo.jsp -->\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");

	/////////////////////////////////////////////////////////////////
	// passed in values
	String deviceId = request.getParameter("device");     // name of the device in the DeviceManager
	// Written into the script below; a true value disables the enable checkbox so the user cannot
	// switch photo printing on or off.
	String readOnly = request.getParameter("textMap"); // used to determine if this page is read only

	/////////////////////////////////////////////////////////////////
        // define all attributes from the deviceResponse
        String PhotoCardEnable   = null;
	String PhotoImageSize    = null;
	String PhotoMediaSize    = null;
	String PhotoMediaType    = null;
	String PhotoNumCopies    = null;
	String PhotoOutputColor  = null;
	String copiesMax	 = null;
	String copiesMin	 = null;
	// Stays null when there is no device, no UI configuration, no doc list file or no
	// help_memoryCard entry, and is then passed to the title bar as the help URL.
	String docFileName       = null;

	/////////////////////////////////////////////////////////////////
	// get device
	if ( deviceId != null)
	{
		// get device manager
		DeviceEnumerator dm = (DeviceEnumerator) session.getAttribute("DeviceManager");
		// If the session holds no DeviceManager, dm is null and this call throws; the catch at the
		// end passes that to handlePageException.
		Device device = dm.getDevice(deviceId);

		Boolean IsProto = (Boolean) device.getElement("prototypeUI");

        	/////////////////////////////////////////////////////////////
		// get parameters from DeviceInformationAttribute
		Attribute deviceInfoAttribute = (Attribute) device.getElement("DeviceInformationAttribute");
		// The copy range is read from the PrintSettings path first and from the Settings path only
		// when that lookup returns null.
		copiesMax     = (String) deviceInfoAttribute.getElement("PrintSettings.PhotoCard.PhotoNumCopies.dataRangeEnd");
		copiesMin     = (String) deviceInfoAttribute.getElement("PrintSettings.PhotoCard.PhotoNumCopies.dataRangeBegin");
		// Each bound falls back on its own. For example, if only PrintSettings...dataRangeEnd is
		// present, copiesMax comes from it while copiesMin is read from the Settings path.
		if ( copiesMax == null )
			copiesMax     = (String) deviceInfoAttribute.getElement("Settings.PhotoCard.PhotoNumCopies.dataRangeEnd");
		if ( copiesMin == null )
			copiesMin     = (String) deviceInfoAttribute.getElement("Settings.PhotoCard.PhotoNumCopies.dataRangeBegin");
                
        	/////////////////////////////////////////////////////////////
		// get param from request (deviceResponse)
		Attribute dynamicData = (Attribute) request.getAttribute("deviceResponse");
		// Shown only at debug level 4 or above, like the dump of the response below.
		DebugOutput.println("syn_set_config_postscript.jsp: Debug Level = 4", 4);
		if (dynamicData == null)
		{
			DebugOutput.println("dynamicData is null", 4);
			// no device data: every value below reads as not reported
			dynamicData = new Attribute("deviceResponse");
		}
		else
		{
			DebugOutput.println(dynamicData.toString(), 4);
		}
		// These values come from the device response and decide which rows get rendered.
		// PhotoCardEnable controls the onLoad hook, the hidden field and the checkbox row.
		// PhotoMediaSize and PhotoMediaType each control their own select row. The other fields
		// are always rendered, and a null value prints as the text "null", but for the number of
		// copies, whose box is left empty.
		PhotoCardEnable  = (String) dynamicData.getElement("PhotoCardEnable");
		PhotoImageSize   = (String) dynamicData.getElement("PhotoImageSize");
		PhotoMediaSize   = (String) dynamicData.getElement("PhotoMediaSize");
		PhotoMediaType   = (String) dynamicData.getElement("PhotoMediaType");
		PhotoNumCopies   = (String) dynamicData.getElement("PhotoNumCopies");
		if (PhotoNumCopies == null) PhotoNumCopies = "";
		PhotoOutputColor = (String) dynamicData.getElement("PhotoOutputColor");

		// retrieve the doclist file from the UIConfigurationAttribute
		String documentationListFileName = null;
		DocumentationList docList = null;
		// The help link is found in three steps: the UI configuration names a doc list file, that
		// list maps help_memoryCard to a document, and the document is checked for presence on the
		// device.
		UIConfig uiConfig = (UIConfig) device.getElement("UIConfigurationAttribute");
		if (uiConfig != null) {
			documentationListFileName = uiConfig.getConfigurationValue("docListFile");
			if (documentationListFileName != null) {
				docList = new DocumentationList(documentationListFileName, device);
				if (docList != null) {
				docFileName =  docList.getListValue("help_memoryCard");
				// A named document that docInstalled reports as absent is replaced by the error
				// page, so the help link never points at a missing file; a null entry leaves
				// docFileName null.
				if ((docFileName != null)&&(!docList.docInstalled(docFileName)))
					docFileName = "documentation/doc_error.htm";
				}
			}
		}
	}

	/////////////////////////////////////////////////////////////////
	// get globalized strings
	StringFactory str = (StringFactory) session.getAttribute("GlobalStrings");
	// If the session holds no GlobalStrings factory, str is null and this throws into the final
	// catch. Each key below gives one label, button text or script message.
	String MemCard            = str.getString("res_mem_card_pr_settings");
	String PhotoEnable        = str.getString("res_photo_enable");
	String DefImageSize       = str.getString("res_photo_def_image_size");
	String MediaSize          = str.getString("res_photo_media_size");
	String MediaType          = str.getString("res_photo_media_type");
	String NumCopies          = str.getString("res_photo_num_copies");
	String OutputColor        = str.getString("res_photo_output_color");
	String Apply              = str.getString("res_Button_Apply");
	String Cancel             = str.getString("res_Button_Cancel");
	String Off                = str.getString("res_Off");
	String On                 = str.getString("res_On");
	// These two messages are written inside JavaScript string literals in validatePage, after the
	// copies label.
	String invalidError       = str.getString("res_invalid_error");
	String rangeError         = str.getString("res_range_error");

	/////////////////////////////////////////////////////////////////
	// get language info
	String language = str.getLanguage();
	String country = str.getCountry();

	/////////////////////////////////////////////////////////////////
	// format strings based language and context
	String apostrophe = "";
	String nbspColon = ":";
	String percent = "% ";
	String space = "";

	// compareToIgnoreCase makes FR or Fr match as well; for those, space and nbspColon become
	// non-breaking space forms, and every other language keeps the defaults above.
	if (language.compareToIgnoreCase("fr") == 0)
	{
		space            = "&nbsp;";
		nbspColon        = "&nbsp;:";
	}

	/////////////////////////////////////////////////////////////////
        out.write("\r\n");
        out.write("\r\n");
        // end
        // HTML // begin
          if (PhotoCardEnable != null)
          {
            out.write("\r\n");
            out.write("\r\n<body onLoad=\"initializePage()\">\r\n\r\n");
          }
          out.write("\r\n");
          out.write("\r\n");
          out.write("\r\n");
          // The action attribute value is left open here; the action link tag writes the URL
          // through the same writer, and the next write closes the quote.
          out.write("<form method=\"post\" name=\"PhotoCardSettings\" action=\"");
          // end
          // begin action link
          {
            // Tag lifecycle: set context and parent, call doStartTag then doEndTag, and release in
            // finally whatever the outcome.
            com.hp.webapp.tablerock.synthesizer.ActionLinkTag __synActionTag = new com.hp.webapp.tablerock.synthesizer.ActionLinkTag();
            __synActionTag.setPageContext(pageContext);
            __synActionTag.setParent(null);
            try {
              // EVAL_BODY_TAG is only valid for a body tag, so that result becomes a
              // JspTagException, which the outer catch hands to handlePageException.
              if (__synActionTag.doStartTag() == BodyTag.EVAL_BODY_TAG)
                throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.synthesizer.ActionLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
              // Returning here ends the page without the rest of the form; the finally blocks
              // still release this tag and the page context.
              if(__synActionTag.doEndTag() == Tag.SKIP_PAGE)
                return;
            } finally {
              __synActionTag.release();
            }
          }
          // end
          // HTML // begin
          out.write("\" onSubmit=\"return validatePage();\" >\r\n");
          out.write("\r\n");
          if (PhotoCardEnable != null)
          {
            out.write("\r\n");
            // This field is what the form submits for the enable setting; the checkbox only drives
            // it, with onClickPhotoCardEnableCheckBox writing 1 or 0 into it.
            out.write("\r\n  <input type=\"hidden\" name=\"PhotoCardEnable\" value=\"");
            out.print(PhotoCardEnable);
            out.write("\" >\r\n\r\n");
          }
          out.write("\r\n");
          out.write("\r\n");
          out.write("\r\n  ");
          // end
          // begin tablerock:titleBar
          // attribute: title type java.lang.String
          // attribute: showPrint type java.lang.String
          // attribute: showHelp type java.lang.String
          com.hp.webapp.tablerock.TitleBarTag __synTitleBarTag = new com.hp.webapp.tablerock.TitleBarTag();
          __synTitleBarTag.setPageContext(pageContext);
          __synTitleBarTag.setParent(null);
          __synTitleBarTag.setTitle(MemCard);
          __synTitleBarTag.setShowPrint("false");
          __synTitleBarTag.setShowHelp("true");
          __synTitleBarTag.setHelpURL(docFileName);
          try {
            int startResult = __synTitleBarTag.doStartTag();
            if (startResult == BodyTag.EVAL_BODY_TAG)
              throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
            // Unless the tag skips its body, the whitespace body is written once and again each
            // time doAfterBody asks for another pass.
            if (startResult != Tag.SKIP_BODY) {
              do {
                out.write("\r\n  ");
              } while (__synTitleBarTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
            }
            if(__synTitleBarTag.doEndTag() == Tag.SKIP_PAGE)
              return;
          } finally {
            __synTitleBarTag.release();
          }
          // end
          // HTML // begin
          out.write("\r\n");
          out.write("\r\n");
          // Opens the settings table with an empty spacer row; each setting row below is followed
          // by a similar spacer.
          out.write("\r\n  <table width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the PostScript information about this device.\">\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
          out.write("\r\n");
          if (PhotoCardEnable != null)
          {
            out.write("\r\n");
            // The checkbox has no checked attribute in the markup; initializePage sets its state
            // from the hidden field when the page loads.
            out.write("\r\n    <tr>\r\n      <td width=\"50%\" align=left nowrap>\r\n        <input type=\"checkbox\" name=\"PhotoCardEnableCheckBox\" onClick=\"onClickPhotoCardEnableCheckBox()\">&nbsp;\r\n        <font class=\"clf\">\r\n          ");
            out.print(PhotoEnable);
            out.write("&nbsp;&nbsp;\r\n        </font>\r\n      </td>\r\n      <td width=\"50%\" align=left>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
          }
          out.write("\r\n");
          out.write("\r\n    <tr>\r\n      <td width=\"50%\" align=left nowrap>\r\n        <font class=\"clf\">\r\n          <p style=\"margin-left: 5\">");
          out.print(DefImageSize);
          out.write("</p>\r\n        </font>\r\n      </td>\r\n      <td width=\"50%\" align=left>\r\n        <font class=\"if\"> \r\n\t\t\t\t\t");
          // end
          // begin tablerock:selectOrderedListBox
          // attribute: listContents type java.lang.String
          // attribute: selectedItem type java.lang.String
          // attribute: selectName type java.lang.String
          // attribute: selectId type java.lang.String
          // attribute: selectAccesskey type java.lang.String
          com.hp.webapp.tablerock.SelectOrderedListBoxTag __synSelectOrderedListBoxTag = new com.hp.webapp.tablerock.SelectOrderedListBoxTag();
          __synSelectOrderedListBoxTag.setPageContext(pageContext);
          __synSelectOrderedListBoxTag.setParent(null);
          // The select name PhotoImageSize must stay as is, because the script enables and
          // disables document.PhotoCardSettings.PhotoImageSize together with the checkbox.
          __synSelectOrderedListBoxTag.setListContents("PhotoImageSizeSupport");
          __synSelectOrderedListBoxTag.setSelectedItem(PhotoImageSize);
          __synSelectOrderedListBoxTag.setSelectName("PhotoImageSize");
          __synSelectOrderedListBoxTag.setSelectId("PhotoImageSize");
          __synSelectOrderedListBoxTag.setSelectAccesskey("i");
          try {
            int startResult = __synSelectOrderedListBoxTag.doStartTag();
            if (startResult == BodyTag.EVAL_BODY_TAG)
              throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
            if (startResult != Tag.SKIP_BODY) {
              do {
                out.write("\r\n          \t         ");
              } while (__synSelectOrderedListBoxTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
            }
            if(__synSelectOrderedListBoxTag.doEndTag() == Tag.SKIP_PAGE)
              return;
          } finally {
            __synSelectOrderedListBoxTag.release();
          }
          // end
          // HTML // begin
          out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n");
          out.write("\r\n");
          // The media size row appears only when the device reports a value; the script does not
          // touch it, so it stays enabled whatever the checkbox state.
          if (PhotoMediaSize != null)
          {
            out.write("\r\n");
            out.write("\r\n    <tr>\r\n      <td width=\"50%\" align=left nowrap>\r\n        <font class=\"clf\">\r\n          <p style=\"margin-left: 5\">");
            out.print(MediaSize);
            out.write("</p>\r\n        </font>\r\n      </td>\r\n      <td width=\"50%\" align=left>\r\n        <font class=\"if\"> \r\n\t\t\t\t\t");
            // end
            // begin tablerock:selectOrderedListBox
            // attribute: listContents type java.lang.String
            // attribute: selectedItem type java.lang.String
            // attribute: selectName type java.lang.String
            // attribute: selectId type java.lang.String
            // attribute: selectAccesskey type java.lang.String
            com.hp.webapp.tablerock.SelectOrderedListBoxTag __synSelectOrderedListBoxTag1 = new com.hp.webapp.tablerock.SelectOrderedListBoxTag();
            __synSelectOrderedListBoxTag1.setPageContext(pageContext);
            __synSelectOrderedListBoxTag1.setParent(null);
            __synSelectOrderedListBoxTag1.setListContents("PhotoMediaSizeSupport");
            __synSelectOrderedListBoxTag1.setSelectedItem(PhotoMediaSize);
            __synSelectOrderedListBoxTag1.setSelectName("PhotoMediaSize");
            __synSelectOrderedListBoxTag1.setSelectId("PhotoMediaSize");
            __synSelectOrderedListBoxTag1.setSelectAccesskey("s");
            try {
              int startResult = __synSelectOrderedListBoxTag1.doStartTag();
              if (startResult == BodyTag.EVAL_BODY_TAG)
                throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
              if (startResult != Tag.SKIP_BODY) {
                do {
                  out.write("\r\n          \t         ");
                } while (__synSelectOrderedListBoxTag1.doAfterBody() == BodyTag.EVAL_BODY_TAG);
              }
              if(__synSelectOrderedListBoxTag1.doEndTag() == Tag.SKIP_PAGE)
                return;
            } finally {
              __synSelectOrderedListBoxTag1.release();
            }
            // end
            // HTML // begin
            out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
          }
          out.write("\r\n");
          out.write("\r\n");
          // Media type follows the same pattern, but its options come from the list named
          // DefaultPaperTypeSupport rather than a photo-specific list.
          if (PhotoMediaType != null)
          {
            out.write("\r\n");
            out.write("\r\n    <tr>\r\n      <td width=\"50%\" align=left nowrap>\r\n        <font class=\"clf\">\r\n          <p style=\"margin-left: 5\">");
            out.print(MediaType);
            out.write("</p>\r\n        </font>\r\n      </td>\r\n      <td width=\"50%\" align=left>\r\n        <font class=\"if\"> \r\n\t\t\t\t\t");
            // end
            // begin tablerock:selectOrderedListBox
            // attribute: listContents type java.lang.String
            // attribute: selectedItem type java.lang.String
            // attribute: selectName type java.lang.String
            // attribute: selectId type java.lang.String
            // attribute: selectAccesskey type java.lang.String
            com.hp.webapp.tablerock.SelectOrderedListBoxTag __synSelectOrderedListBoxTag2 = new com.hp.webapp.tablerock.SelectOrderedListBoxTag();
            __synSelectOrderedListBoxTag2.setPageContext(pageContext);
            __synSelectOrderedListBoxTag2.setParent(null);
            __synSelectOrderedListBoxTag2.setListContents("DefaultPaperTypeSupport");
            __synSelectOrderedListBoxTag2.setSelectedItem(PhotoMediaType);
            __synSelectOrderedListBoxTag2.setSelectName("PhotoMediaType");
            __synSelectOrderedListBoxTag2.setSelectId("PhotoMediaType");
            __synSelectOrderedListBoxTag2.setSelectAccesskey("t");
            try {
              int startResult = __synSelectOrderedListBoxTag2.doStartTag();
              if (startResult == BodyTag.EVAL_BODY_TAG)
                throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
              if (startResult != Tag.SKIP_BODY) {
                do {
                  out.write("\r\n          \t         ");
                } while (__synSelectOrderedListBoxTag2.doAfterBody() == BodyTag.EVAL_BODY_TAG);
              }
              if(__synSelectOrderedListBoxTag2.doEndTag() == Tag.SKIP_PAGE)
                return;
            } finally {
              __synSelectOrderedListBoxTag2.release();
            }
            // end
            // HTML // begin
            out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");
          }
          out.write("\r\n");
          out.write("\r\n    <tr>\r\n      <td width=\"50%\" align=left nowrap>\r\n        <font class=\"clf\">\r\n          <p style=\"margin-left: 5\">");
          out.print(NumCopies);
          // The field accepts at most three characters, and its name PhotoNumCopies is what the
          // script disables and validates.
          out.write("</p>\r\n        </font>\r\n      </td>\r\n      <td width=\"50%\" align=left>\r\n        <font class=\"if\"> \r\n        <input type=\"text\" name=\"PhotoNumCopies\" maxlength=\"3\" size=\"3\" id=\"Copies\" accesskey=\"c\" VALUE=\"");
          out.print(PhotoNumCopies);
          out.write("\" />\r\n        </font> <font class=\"clf\"> ( ");
          // Shows the allowed range next to the box; for example copiesMin 1 and copiesMax 99
          // print ( 1 - 99 ).
          out.print(copiesMin);
          out.write(" - ");
          out.print(copiesMax);
          out.write(" )</font>\r\n\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"50%\" align=left nowrap>\r\n        <font class=\"clf\">\r\n          <p style=\"margin-left: 5\">");
          out.print(OutputColor);
          out.write("</p>\r\n        </font>\r\n      </td>\r\n      <td width=\"50%\" align=left>\r\n        <font class=\"if\"> \r\n\t\t\t\t\t");
          // end
          // begin tablerock:selectListBox
          // attribute: listContents type java.lang.String
          // attribute: selectedItem type java.lang.String
          // attribute: selectName type java.lang.String
          // attribute: selectId type java.lang.String
          // attribute: selectAccesskey type java.lang.String
          com.hp.webapp.tablerock.SelectListBoxTag __synSelectListBoxTag = new com.hp.webapp.tablerock.SelectListBoxTag();
          __synSelectListBoxTag.setPageContext(pageContext);
          __synSelectListBoxTag.setParent(null);
          __synSelectListBoxTag.setListContents("PhotoOutputColorSupport");
          __synSelectListBoxTag.setSelectedItem(PhotoOutputColor);
          __synSelectListBoxTag.setSelectName("PhotoOutputColor");
          __synSelectListBoxTag.setSelectId("PhotoOutputColor");
          __synSelectListBoxTag.setSelectAccesskey("o");
          try {
            int startResult = __synSelectListBoxTag.doStartTag();
            if (startResult == BodyTag.EVAL_BODY_TAG)
              throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
            if (startResult != Tag.SKIP_BODY) {
              do {
                out.write("\r\n          \t         ");
              } while (__synSelectListBoxTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
            }
            if(__synSelectListBoxTag.doEndTag() == Tag.SKIP_PAGE)
              return;
          } finally {
            __synSelectListBoxTag.release();
          }
          // end
          // HTML // begin
          out.write("\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n  </table>\r\n\r\n ");
          // end
          // begin tablerock:applyCancelButton
          // attribute: blueLineHeader type java.lang.String
          com.hp.webapp.tablerock.ApplyCancelButtonTag __synApplyCancelButtonTag = new com.hp.webapp.tablerock.ApplyCancelButtonTag();
          // Apply and cancel buttons, with the header line turned on, closing the settings area
          // before the form ends.
          __synApplyCancelButtonTag.setPageContext(pageContext);
          __synApplyCancelButtonTag.setParent(null);
          __synApplyCancelButtonTag.setBlueLineHeader("true");
          try {
            int startResult = __synApplyCancelButtonTag.doStartTag();
            if (startResult == BodyTag.EVAL_BODY_TAG)
              throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ApplyCancelButtonTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
            if (startResult != Tag.SKIP_BODY) {
              do {
                out.write("\r\n ");
              } while (__synApplyCancelButtonTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
            }
            if(__synApplyCancelButtonTag.doEndTag() == Tag.SKIP_PAGE)
              return;
          } finally {
            __synApplyCancelButtonTag.release();
          }
          // end
          // HTML // begin
          out.write("\r\n\r\n</form>\r\n\r\n<!-- JavaScript functions for this page -->\r\n<script language=\"JavaScript\">\r\n\r\n\tfunction initializePage()\r\n\t{\r\n\t\tif ( document.PhotoCardSettings.PhotoCardEnable.value == 1)\r\n\t\t{\r\n\t\t\tdocument.PhotoCardSettings.PhotoCardEnableCheckBox.checked = true;\r\n\t\t\tdocument.PhotoCardSettings.PhotoImageSize.disabled   = false;\r\n\t\t\tdocument.PhotoCardSettings.PhotoNumCopies.disabled   = false;\r\n\t\t\tdocument.PhotoCardSettings.PhotoOutputColor.disabled = false;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.PhotoCardSettings.PhotoCardEnableCheckBox.checked = false;\r\n\t\t\tdocument.PhotoCardSettings.PhotoImageSize.disabled   = true;\r\n\t\t\tdocument.PhotoCardSettings.PhotoNumCopies.disabled   = true;\r\n\t\t\tdocument.PhotoCardSettings.PhotoOutputColor.disabled = true;\r\n\t\t}\r\n\r\n\t\tif ( ");
          // only a plain token may be written into the script
          out.print(readOnly == null || readOnly.matches("\\w*") ? readOnly : "false");
          // onClickPhotoCardEnableCheckBox keeps the hidden field and the three dependent fields
          // in step with the checkbox, and validatePage checks the copies value only while that
          // field is enabled, so a disabled box always passes.
          out.write(" )\r\n\t\t{\r\n\t\t\tdocument.PhotoCardSettings.PhotoCardEnableCheckBox.disabled = true;\r\n\t\t}\r\n\r\n\t}\r\n\r\n\r\n\tfunction onClickPhotoCardEnableCheckBox()\r\n\t{\r\n\t\tif (document.PhotoCardSettings.PhotoCardEnableCheckBox.checked == true)\r\n\t\t{\r\n\t\t\tdocument.PhotoCardSettings.PhotoCardEnable.value     = \"1\";\r\n\t\t\tdocument.PhotoCardSettings.PhotoImageSize.disabled   = false;\r\n\t\t\tdocument.PhotoCardSettings.PhotoNumCopies.disabled   = false;\r\n\t\t\tdocument.PhotoCardSettings.PhotoOutputColor.disabled = false;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.PhotoCardSettings.PhotoCardEnable.value     = \"0\";\r\n\t\t\tdocument.PhotoCardSettings.PhotoImageSize.disabled   = true;\r\n\t\t\tdocument.PhotoCardSettings.PhotoNumCopies.disabled   = true;\r\n\t\t\tdocument.PhotoCardSettings.PhotoOutputColor.disabled = true;\r\n\t\t}\r\n\t}\r\n\r\n\r\n    function validatePage()\r\n    // This function validates the Photo Card Settings page only.\r\n    {\r\n\t\tif (document.PhotoCardSettings.PhotoNumCopies.disabled == false)\r\n\t\t{\r\n\t\t\tif ( !(isInt(document.PhotoCardSettings.PhotoNumCopies.value)) )\r\n    \t    {\r\n        \t    alert(\"");
          // Localized label and message are joined inside the alert string, for example the copies
          // label followed by the invalid value message.
          out.print(NumCopies);
          out.write(" ");
          out.print(invalidError);
          // A value that passes isInt is parsed and compared with both bounds; with a range of 1
          // to 99, entering 150 shows the range alert, clears the box, focuses it and returns
          // false so the form is not submitted.
          out.write("\");\r\n            \tdocument.PhotoCardSettings.PhotoNumCopies.value = \"\";\r\n\t\t\t\tdocument.PhotoCardSettings.PhotoNumCopies.focus();\r\n    \t        return false;\r\n        \t}\r\n\t        else if ( !( (parseInt(document.PhotoCardSettings.PhotoNumCopies.value) >= parseInt(\"");
          // The bounds are written as quoted strings and parsed by parseInt in the browser, the
          // same way as the entered value.
          out.print(copiesMin);
          out.write("\")) &&\r\n    \t              (parseInt(document.PhotoCardSettings.PhotoNumCopies.value) <= parseInt(\"");
          out.print(copiesMax);
          out.write("\")) ) )\r\n        \t{\r\n            \talert(\"");
          out.print(NumCopies);
          out.write(" ");
          out.print(rangeError);
          out.write(" (");
          out.print(copiesMin);
          out.write(" - ");
          out.print(copiesMax);
          out.write(")\");\r\n\t            document.PhotoCardSettings.PhotoNumCopies.value = \"\";\r\n    \t        document.PhotoCardSettings.PhotoNumCopies.focus();\r\n        \t    return false;\r\n        \t}\r\n        }\r\n        return true;\r\n    }\r\n\r\n</script>\r\n\r\n");
          // end
      } catch (Throwable t) {
        // Only buffered output that has not been flushed can be discarded here; what autoflush has
        // already sent stays with the client before the exception is handled.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        // Runs on every path, including the early returns after a tag asks to skip the page, so
        // the page context is always handed back to the factory.
        if (__jspxFactory != null) __jspxFactory.releasePageContext(pageContext);
      }
    }
}
