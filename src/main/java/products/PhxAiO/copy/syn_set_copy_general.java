/*
 * Renders the general copy settings form for the device named by the "device" request parameter.
 * It reads that device's capability attribute through the session's device manager to learn the
 * supported copy qualities and the allowed copy-count range, and it takes current values from a
 * "deviceResponse" request attribute when one is present. It then writes an HTML form with a
 * quality list, a contrast control, a collation list and a copy-count field. Each widget comes
 * from a tag handler object, driven by setPageContext, doStartTag, an optional body loop, doEndTag
 * and release, in that order. A closing script checks the copy count against the same range before
 * the form is submitted.
 */
package products.PhxAiO.copy;

import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;
import com.hp.webapp.tablerock.devkit.ExactNameIterator;
import com.hp.webapp.tablerock.devkit.NameIterator;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;

/**
 * Page servlet: the container calls _jspService once per request, and all request data lives in
 * locals, so the static init flag is the only state shared between requests.
 */
public class syn_set_copy_general extends HttpJspBase {

    public syn_set_copy_general( ) {
    }

    /**
     * Static, so it is read and set through the double-checked block in _jspService, which lets
     * _jspx_init run before the first request is served.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty init hook, run at most once per flag reset through the guarded block in _jspService.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Builds the whole response in one pass: it gathers device data, writes markup and widgets in
     * page order, and ends with the validation script; any Throwable goes to the catch block
     * below.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;


        try {
            // The flag is tested outside the lock so later requests skip locking, and tested again
            // inside so two first requests on this instance cannot both run the init.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context exists, so the writer it later hands
            // out encodes the page as ISO-8859-1.
            response.setContentType("text/html;charset=ISO-8859-1");
            // No error page URL, a session is required, output is buffered in 8192 bytes and
            // autoflushed; only output still in that buffer can be discarded by the catch block.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            // The session supplies both the DeviceManager and the GlobalStrings used below.
            session = pageContext.getSession();
            out = pageContext.getOut();

            out.write("<!-- syn_set_copy_general.jsp -->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");


      // If the session holds no DeviceManager, the call on the next line throws
      // NullPointerException, which reaches handlePageException through the catch block.
      String deviceName = request.getParameter( "device" );
      DeviceEnumerator deviceManager = (DeviceEnumerator)session.getAttribute( "DeviceManager" ); 

      Device current_device     = deviceManager.getDevice( deviceName );
      // Every device capability read later (qualities, copy-count range) comes from this one
      // attribute.
      Attribute attr = (Attribute)current_device.getElement( "DeviceInformationAttribute");

      
      // Walks the names listed under "CopyQualitySupport"; the same key is handed to the quality
      // list box below as its list contents.
      NameIterator supportedQualities = new ExactNameIterator ( attr.getNameIterator( "CopyQualitySupport" ) );

      // Set when the device's copy quality list contains a "Mixed" entry
      boolean isVenus = false;

      String intString = null;

      // Every name is scanned and logged at level 4, and the match is a case-sensitive substring
      // test: for Text, Draft, Mixed, Photo the flag turns true at the third entry, while Text,
      // Draft, Photo, BestPhoto leaves it false.
      while ( supportedQualities.hasNext() )
      {
        intString = (String)supportedQualities.next();
        DebugOutput.println( "iter: " + intString, 4 );

        if ( intString.indexOf( "Mixed" ) > -1 ) 
           {
             isVenus = true;
           }
      }

       // Lower and upper bounds of the allowed number of copies, printed beside the input field
       // and embedded in the validation script.
       String DevicePresetNumCopiesDataRangeBegin = null;
       String DevicePresetNumCopiesDataRangeEnd = null;


       // The CopySettings path is read first; each bound falls back to the Settings path on its
       // own, so with only dataRangeEnd missing under CopySettings the begin value stays from
       // CopySettings and the end comes from Settings.
       DevicePresetNumCopiesDataRangeBegin = (String) attr.getElement
                      ("CopySettings.Copying.NumberCopies.dataRangeBegin");
       DevicePresetNumCopiesDataRangeEnd = (String) attr.getElement
                      ("CopySettings.Copying.NumberCopies.dataRangeEnd");

      if ( DevicePresetNumCopiesDataRangeBegin == null )
      {
       DevicePresetNumCopiesDataRangeBegin = (String) attr.getElement
                      ("Settings.Copying.NumberCopies.dataRangeBegin");
      }

      if ( DevicePresetNumCopiesDataRangeEnd == null )
      {
       DevicePresetNumCopiesDataRangeEnd = (String) attr.getElement
                      ("Settings.Copying.NumberCopies.dataRangeEnd");
      }


        // postData holds the dynamic data for the task.
        Attribute postData  = (Attribute) request.getAttribute( "deviceResponse" );

        // Check the device.element property to determine user prototype
        Boolean val = (Boolean)current_device.getElement("prototypeUI");
        // The prototypeUI value is read only to be logged here; nothing else on the page uses it.
        DebugOutput.println( "syn_set_copy_general.jsp: Debug Level = 5", 5 );
        DebugOutput.println( "prototypeUI = " + val, 5 );

        // Starts as "" while the other three start as null; the difference matters only when
        // postData is absent, as the comment below explains.
        String copyNumberCopiesTxt = "";
        String copyCollQTxt = null;
        String copyQualityTxt = null;
        String copyContrastTxt = null;

       // Without posted device data, the other three current values stay null and the controls get
       // no preselected item. NumberCopies is "" when absent, so the text field is not filled with
       // the text "null".
       if (postData == null) {
        DebugOutput.println( "dynamicData is null", 5 );
       } else {
        DebugOutput.println (postData.toString(), 5);

        // The device response may lack any of these keys; a missing NumberCopies becomes "", and
        // the other three simply stay null.
        copyNumberCopiesTxt = (String)postData.getElement("NumberCopies");
        if (copyNumberCopiesTxt == null) {
          copyNumberCopiesTxt = "";
        }
        // Collation, CopyQuality and CopyContrast values preselect the matching widgets further
        // down.
        copyCollQTxt = (String)postData.getElement("Collation");
        copyQualityTxt = (String)postData.getElement("CopyQuality");
        copyContrastTxt = (String)postData.getElement("CopyContrast");
       }

      // Check for a request parameter indicating text only strings can be
      // used on this page.
      String textOnlyStrings = pageContext.getRequest().getParameter(
                                                           "textMap" );

        // GlobalStrings contains strings displayed in titles, table labels, etc.
        StringFactory globalStrings = (StringFactory)session.getAttribute( "GlobalStrings" );

        // Get strings to be used on the page.
       String     tname_ = globalStrings.getString( "res_Copying" );
       // Labels and messages are looked up by resource key; if the session holds no GlobalStrings,
       // the lookup above throws and the page goes to the catch block.
       String labelNumberCopies = globalStrings.getString("res_Number_of_Copies_colon");
       String labelCopyCollQ = globalStrings.getString("res_Collation_colon");
       String labelCopyQuality = globalStrings.getString("res_Copy_Quality_colon");
       String labelCopyContrast = globalStrings.getString("res_Contrast_colon");
       String descCopyQuality = globalStrings.getString("res_Copy_Quality");
       String descCopyContrast = globalStrings.getString("res_Contrast");
       // These localized quality names feed only the rangeSelection string built after the header
       // table.
       String Text = globalStrings.getString("res_Text");
       String Draft = globalStrings.getString("res_Draft");
       String Photo = globalStrings.getString("res_Photo");
       String Mixed = globalStrings.getString("res_Mixed");
       String bestPhoto = globalStrings.getString("res_Best_Photo");
       // Range and invalid-value messages are embedded in the alert texts of the validation
       // script.
       String errMsgRNGE = globalStrings.getString("res_range_error");
       String errMsgRGT = globalStrings.getString("res_invalid_error");


        // The form's action URL is whatever ActionLinkTag writes between these quotes, and
        // submission first runs validatePage.
        out.write("\r\n\r\n<FORM method=\"post\" name=\"CopyGeneral\" action=\"");
        //  ******* Begin ACTIONLINK
        com.hp.webapp.tablerock.synthesizer.ActionLinkTag _jspx_th_actionlink_0 = new com.hp.webapp.tablerock.synthesizer.ActionLinkTag();
        // The handler writes through this page context's writer, so it must be set before
        // doStartTag.
        _jspx_th_actionlink_0.setPageContext(pageContext);
        _jspx_th_actionlink_0.setParent(null);
        int _jspx_eval_actionlink_0 = _jspx_th_actionlink_0.doStartTag();
        // This handler is driven without body buffering, so a start result asking for a buffered
        // body is rejected with JspTagException.
        if (_jspx_eval_actionlink_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.synthesizer.ActionLinkTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        // SKIP_PAGE ends the response at once: the handler is released and the method returns, and
        // the finally block still releases the page context.
        if (_jspx_th_actionlink_0.doEndTag() == com.hp.webapp.tablerock.synthesizer.ActionLinkTag.SKIP_PAGE){
          _jspx_th_actionlink_0.release();
          return;
        }
        _jspx_th_actionlink_0.release();
        //  ******* End ACTIONLINK
        out.write("\" onSubmit=\"return validatePage();\" >\r\n  <!-- START OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n  <!-- Table for header and the blue line underlining the header. -->\r\n\r\n  ");
        //  ******* Begin TITLEBAR
        com.hp.webapp.tablerock.TitleBarTag _jspx_th_titlebar_0 = new com.hp.webapp.tablerock.TitleBarTag();
        // The title text comes from res_Copying; print and help icons are turned off, though a
        // help URL is still passed.
        _jspx_th_titlebar_0.setPageContext(pageContext);
        _jspx_th_titlebar_0.setParent(null);
        _jspx_th_titlebar_0.setTitle(tname_);
        _jspx_th_titlebar_0.setShowPrint("false");
        _jspx_th_titlebar_0.setShowHelp("false");
        _jspx_th_titlebar_0.setHelpURL("documentation/help_how_to_example.htm");
        int _jspx_eval_titlebar_0 = _jspx_th_titlebar_0.doStartTag();
        if (_jspx_eval_titlebar_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.TitleBarTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        // The body is whitespace, written again for each pass as long as doAfterBody asks for one
        // more.
        if (_jspx_eval_titlebar_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\r\n  ");
          } while (_jspx_th_titlebar_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
        }
        if (_jspx_th_titlebar_0.doEndTag() == com.hp.webapp.tablerock.TitleBarTag.SKIP_PAGE){
          _jspx_th_titlebar_0.release();
          return;
        }
        _jspx_th_titlebar_0.release();
        //  ******* End TITLEBAR
        out.write("\r\n\r\n  <table width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the General Copy information about this device.\">\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <!-- Start of line 0 - The label in the first cell and the possible selection in the next cell. -->\r\n\r\n");


        // Holds the localized names of the four quality choices, joined by hyphens in display
        // order.
        String rangeSelection = null;

        // The order depends on the scan above: with a "Mixed" entry it is, for example,
        // Text-Draft-Mixed-Photo; otherwise Best Photo takes Mixed's place at the end.
        if( isVenus )
        {
          DebugOutput.println( "Using Moab enumeration that contains ~Mixed~ entry", 4 );
          rangeSelection = Text + "-" + Draft + "-" + Mixed + "-" + Photo;
          String rangeSet = "Text-Draft-Mixed-Photo";
        }
        else 
        {
          rangeSelection = Text + "-" + Draft + "-" + Photo + "-" + bestPhoto;
          String rangeSet = "Text-Draft-Photo-BestPhoto";
        }


        // Label cell for the quality row; its label points at the select whose id is set to
        // CopyQuality below.
        out.write("\r\n\r\n    <!-- Start of line 1 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"50%\" align=left nowrap> <label for=\"CopyQuality\"> <font class=\"clf\">\r\n        ");
        out.print(labelCopyQuality);
        out.write("&nbsp;&nbsp;</font></label>\r\n      </td>\r\n\r\n      <td width=\"50%\" align=left>\r\n");

      // Display a LISTBOX for the copy quality.
        out.write("\r\n\r\n\t\t\t");
        //  ******* Begin SELECTORDEREDLISTBOX
        com.hp.webapp.tablerock.SelectOrderedListBoxTag _jspx_th_select_0 = new com.hp.webapp.tablerock.SelectOrderedListBoxTag();
        _jspx_th_select_0.setPageContext(pageContext);
        _jspx_th_select_0.setParent(null);
        // Items come from the device's CopyQualitySupport list; a null selected item leaves the
        // list with no preset choice.
        _jspx_th_select_0.setListContents("CopyQualitySupport");
        _jspx_th_select_0.setSelectedItem(copyQualityTxt);
        _jspx_th_select_0.setSelectName("CopyQuality");
        _jspx_th_select_0.setSelectId("CopyQuality");
        // Access keys q, o, c and n are distinct across the form's four controls.
        _jspx_th_select_0.setSelectAccesskey("q");
        int _jspx_eval_select_0 = _jspx_th_select_0.doStartTag();
        if (_jspx_eval_select_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_select_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write(" \r\n            ");
          } while (_jspx_th_select_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
        }
        if (_jspx_th_select_0.doEndTag() == com.hp.webapp.tablerock.SelectOrderedListBoxTag.SKIP_PAGE){
          _jspx_th_select_0.release();
          return;
        }
        _jspx_th_select_0.release();
        //  ******* End SELECTORDEREDLISTBOX
        out.write("\r\n\r\n");

        out.write("\t\r\n\t  </td>\r\n\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n\r\n");

        out.write("\r\n\r\n");


        out.write("\r\n\r\n    <!-- Start of line 1 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"50%\" align=left nowrap> <label for=\"Contrast\"> <font class=\"clf\">\r\n        ");
        out.print(labelCopyContrast);
        out.write("&nbsp;&nbsp;</font></label>\r\n      </td>\r\n\r\n      <td width=\"50%\" align=left>\r\n");


        // A textMap value of "true" in any letter case, for example "TRUE", selects the contrast
        // list box; no parameter, or any other value such as "yes", selects the radio gradient.
        if( (textOnlyStrings != null) &&
            (textOnlyStrings.equalsIgnoreCase( "true" ) )  ) 
        {
        // Display a LISTBOX for the contrast.
        out.write("\r\n\r\n\t\t\t");
        //  ******* Begin SELECTORDEREDLISTBOX
        com.hp.webapp.tablerock.SelectOrderedListBoxTag _jspx_th_select_1 = new com.hp.webapp.tablerock.SelectOrderedListBoxTag();
        _jspx_th_select_1.setPageContext(pageContext);
        _jspx_th_select_1.setParent(null);
        // Contrast items come from ContrastSupport and, unlike the quality list, are flagged not
        // to be localized.
        _jspx_th_select_1.setListContents("ContrastSupport");
        _jspx_th_select_1.setSelectedItem(copyContrastTxt);
        _jspx_th_select_1.setSelectName("CopyContrast");
        _jspx_th_select_1.setSelectId("CopyContrast");
        _jspx_th_select_1.setNoLocalize("true");
        _jspx_th_select_1.setSelectAccesskey("o");
        int _jspx_eval_select_1 = _jspx_th_select_1.doStartTag();
        if (_jspx_eval_select_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectOrderedListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_select_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write(" \r\n            ");
          } while (_jspx_th_select_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
        }
        if (_jspx_th_select_1.doEndTag() == com.hp.webapp.tablerock.SelectOrderedListBoxTag.SKIP_PAGE){
          _jspx_th_select_1.release();
          return;
        }
        _jspx_th_select_1.release();
        //  ******* End SELECTORDEREDLISTBOX
        out.write("\r\n\r\n");

        }
        else
        {
          out.write("\t\r\n        ");
          //  ******* Begin RADIOBUTTON_GRADIENT
          com.hp.webapp.tablerock.RadioButtonGradientTag _jspx_th_radio_0 = new com.hp.webapp.tablerock.RadioButtonGradientTag();
          _jspx_th_radio_0.setPageContext(pageContext);
          _jspx_th_radio_0.setParent(null);
          // Both contrast branches post under the same field name, CopyContrast, so the receiving
          // side reads one parameter whichever control was drawn.
          _jspx_th_radio_0.setButtonName("CopyContrast");
          // Eleven radio choices in cells of width 9; copyContrastTxt picks the checked one, and
          // null leaves none checked.
          _jspx_th_radio_0.setNumChoices("11");
          _jspx_th_radio_0.setCheckedChoice(copyContrastTxt);
          _jspx_th_radio_0.setCellWidth("9");
          _jspx_th_radio_0.setShowBorder("true");
          int _jspx_eval_radio_0 = _jspx_th_radio_0.doStartTag();
          if (_jspx_eval_radio_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.RadioButtonGradientTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
          if (_jspx_eval_radio_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\r\n \t\t");
            } while (_jspx_th_radio_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
          }
          if (_jspx_th_radio_0.doEndTag() == com.hp.webapp.tablerock.RadioButtonGradientTag.SKIP_PAGE){
            _jspx_th_radio_0.release();
            return;
          }
          _jspx_th_radio_0.release();
          //  ******* End RADIOBUTTON_GRADIENT
          out.write("\r\n");
        }

        out.write("\t\r\n      </td>\r\n\r\n    </tr>\r\n\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");

        out.write("\r\n\r\n");


        out.write("\r\n\r\n    <!-- Start of line 1 - The label in the first cell and the possible selection in the next cell. -->\r\n    <tr>\r\n      <td width=\"50%\" align=left nowrap> <label for=\"Collation\"> <font class=\"clf\">\r\n        ");
        out.print(labelCopyCollQ);
        out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=left>\r\n        <font class=\"if\">\r\n\t\r\n\t\t\t");
        //  ******* Begin SELECTLISTBOX
        com.hp.webapp.tablerock.SelectListBoxTag _jspx_th_select_2 = new com.hp.webapp.tablerock.SelectListBoxTag();
        _jspx_th_select_2.setPageContext(pageContext);
        _jspx_th_select_2.setParent(null);
        // Collation uses the plain list box tag instead of the ordered one used for quality and
        // contrast.
        _jspx_th_select_2.setListContents("CollationSupport");
        _jspx_th_select_2.setSelectedItem(copyCollQTxt);
        _jspx_th_select_2.setSelectName("Collation");
        _jspx_th_select_2.setSelectId("Collation");
        _jspx_th_select_2.setSelectAccesskey("c");
        int _jspx_eval_select_2 = _jspx_th_select_2.doStartTag();
        if (_jspx_eval_select_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SelectListBoxTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_select_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\r\n          \t");
          } while (_jspx_th_select_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
        }
        if (_jspx_th_select_2.doEndTag() == com.hp.webapp.tablerock.SelectListBoxTag.SKIP_PAGE){
          _jspx_th_select_2.release();
          return;
        }
        _jspx_th_select_2.release();
        //  ******* End SELECTLISTBOX
        out.write("\r\n\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <!-- End of line 1. -->\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");

        out.write("\r\n\r\n\r\n");


        out.write("\r\n\r\n    <tr>\r\n      <td width=\"50%\" align=left nowrap> <label for=\"NumberCopies\"> <font class=\"clf\">\r\n        ");
        out.print(labelNumberCopies);
        // maxlength 2 limits typed input to two characters, so ranges above 99 cannot be reached
        // from this field.
        out.write("&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=left>\r\n        <font class=\"if\">\r\n          <input type=\"text\" name=\"NumberCopies\" maxlength=\"2\" size=\"2\" id=\"NumberCopies\" accesskey=\"n\" VALUE=\"");
        // The current count prints as "" when none was posted, leaving the field empty.
        out.print(copyNumberCopiesTxt);
        out.write("\" />\r\n        </font> <font class=\"clf\"> ( ");
        // The bounds are printed as read from the device, so the shown range and the script's
        // range check always match.
        out.print(DevicePresetNumCopiesDataRangeBegin);
        out.write(" - ");
        out.print(DevicePresetNumCopiesDataRangeEnd);
        out.write(" )</font>\r\n      </td>\r\n    </tr>\r\n    <!-- End of line 0. -->\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n");

        out.write("\r\n\r\n  </table>\r\n\r\n ");
        //  ******* Begin APPLYCANCELBUTTON
        com.hp.webapp.tablerock.ApplyCancelButtonTag _jspx_th_cancelapply_0 = new com.hp.webapp.tablerock.ApplyCancelButtonTag();
        _jspx_th_cancelapply_0.setPageContext(pageContext);
        _jspx_th_cancelapply_0.setParent(null);
        // Apply and Cancel buttons are drawn with the blue header line above them.
        _jspx_th_cancelapply_0.setBlueLineHeader("true");
        int _jspx_eval_cancelapply_0 = _jspx_th_cancelapply_0.doStartTag();
        if (_jspx_eval_cancelapply_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)
          throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ApplyCancelButtonTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        if (_jspx_eval_cancelapply_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\r\n ");
          } while (_jspx_th_cancelapply_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);
        }
        if (_jspx_th_cancelapply_0.doEndTag() == com.hp.webapp.tablerock.ApplyCancelButtonTag.SKIP_PAGE){
          _jspx_th_cancelapply_0.release();
          return;
        }
        _jspx_th_cancelapply_0.release();
        //  ******* End APPLYCANCELBUTTON
        out.write("\r\n\r\n</form>\r\n\r\n<!-- JavaScript functions for this page -->\r\n<script language=\"JavaScript\">\r\n\r\n    function validatePage()\r\n    // This function validates the Number of Copies entered\r\n    {\r\n        if ( !(isNonNegativeInt(document.CopyGeneral.NumberCopies.value)) )\r\n        {\r\n            alert(\"");
        out.print(labelNumberCopies);
        out.write(" ");
        out.print(errMsgRGT);
        // The bounds are printed into parseInt string literals, so the check uses exactly the
        // range read from the device attribute.
        out.write("\");\r\n            document.CopyGeneral.NumberCopies.value = \"\";\r\n            return false;\r\n        }\r\n        else if ( !( (parseInt(document.CopyGeneral.NumberCopies.value) >= parseInt(\"");
        out.print(DevicePresetNumCopiesDataRangeBegin);
        out.write("\")) &&\r\n                  (parseInt(document.CopyGeneral.NumberCopies.value) <= parseInt(\"");
        out.print(DevicePresetNumCopiesDataRangeEnd);
        // On either failure the alert joins the field label with the matching message, the field
        // is cleared and false cancels the submission.
        out.write("\")) ) )\r\n        {\r\n            alert(\"");
        out.print(labelNumberCopies);
        out.write(" ");
        out.print(errMsgRNGE);
        out.write(" (");
        out.print(DevicePresetNumCopiesDataRangeBegin);
        out.write(" - ");
        out.print(DevicePresetNumCopiesDataRangeEnd);
        out.write(")\");\r\n            document.CopyGeneral.NumberCopies.value = \"\";\r\n            return false;\r\n        }\r\n        return true;\r\n    }\r\n\r\n</script>\r\n");
      } catch( Throwable t ) {
          // Clearing drops buffered partial markup before error handling; a buffer size of zero
          // means nothing is held to clear, and content already autoflushed cannot be taken back.
          if( out != null && out.getBufferSize() != 0 )
              out.clearBuffer( );
          // A null page context means the failure came before the page context was created.
          if( pageContext != null ) pageContext.handlePageException( t );
      } finally {
          // Runs on success, on SKIP_PAGE returns and after errors alike, whenever the factory was
          // obtained.
          if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
      }
    }
}
