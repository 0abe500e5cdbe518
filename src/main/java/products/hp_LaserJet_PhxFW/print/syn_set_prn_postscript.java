/*
 * Renders the PostScript settings form for the device named by the "device" request parameter,
 * followed by a client-side validation script. The wait-timeout range and the help link come from
 * the device object in the session's "DeviceManager". Current values come from the
 * "deviceResponse" request attribute, and labels come from the session's "GlobalStrings". The
 * session's "textDirection" sets text alignment. The title bar, form action and Apply/Cancel
 * buttons are written by custom tag handlers in page order. The wait-timeout row and its range
 * checks appear only when the device reports a current timeout. Any exception is handed to the
 * page context for error handling.
 */
package products.hp_LaserJet_PhxFW.print;

import com.hp.webapp.tablerock.ApplyCancelButtonTag;
import com.hp.webapp.tablerock.BooleanSelectListBoxTag;
import com.hp.webapp.tablerock.DocumentationList;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.TitleBarTag;
import com.hp.webapp.tablerock.UIConfig;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;
import com.hp.webapp.tablerock.synthesizer.ActionLinkTag;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;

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

public class syn_set_prn_postscript
    extends HttpJspBase
{
    /**
     * Static, so one flag serves every instance of this class. It makes _jspx_init run at most
     * once, even when several requests arrive together.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty one-time initialization hook. _jspService calls it under a lock the first time
     * through.
     */
    public final void _jspx_init( ) throws JspException
    {
    }

    /**
     * ServletRequest entry point to JSP file
     */
    public void _jspService( HttpServletRequest request,
                             HttpServletResponse response )
        throws IOException, ServletException
    {
        // All three start as null so the catch and finally blocks can tell how far setup got
        // before a failure.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;

        // Every failure below, including class-cast and null-dereference errors from missing
        // attributes, reaches the single catch at the end.
        try
        {
            // Set up initialization
            if ( _jspx_inited == false )
            {
                // Checking the flag again inside the lock stops two threads that both passed the
                // outer test from both running the init.
                synchronized ( this )
                {
                    if ( _jspx_inited == false )
                    {
                        _jspx_init( );
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory( );
            // The content type and charset are set before the page context is created, so the
            // writer it hands out encodes with ISO-8859-1.
            response.setContentType( "text/html;charset=ISO-8859-1" );
            // The arguments are: no error page URL, a session is required, an 8192-byte buffer,
            // and auto-flush on. With auto-flush, output past 8192 bytes is sent early instead of
            // overflowing.
            pageContext = _jspxFactory.getPageContext( this, request,
                                                       response,
                                                       "", true, 8192, true );
            // Because the page context was created with a session required, this is never null
            // here.
            HttpSession session = pageContext.getSession( );
            out = pageContext.getOut( );

            out.write( "<!-- syn_set_config_postscript.jsp -->\r\n<!-- PostScript configuration items -->\r\n" );
            out.write( "\r\n" );
            out.write( "\r\n" );
            out.write( "\r\n" );
            out.write( "\r\n" );
            out.write( "\r\n" );
            out.write( "\r\n" );

            // The second argument is the debug level. Messages below are logged at level 5.
            DebugOutput.println( ">>>>>Testing>>>>>", 4 );

            // get the device name
            String device = request.getParameter( "device" );
            // These stay null when no device is named. Later code must cope with that.
            String dyn_PS_PrintError = null;
            String dyn_PS_WaitTimeout = null;
            // upper end of the wait timeout range
            String wait_timeout = null;
            // start point of the wait timeout range
            String min_wait_timeout = null;
            // Holds the range end as a number only so it can be formatted by locale. The raw
            // string is still used in the script checks.
            Float loc_maxPS_Wait_TImeout = null;
            String helpFileName = null;

            // only if device is not null
            if ( device != null )
            {
                // deviceEnumerator will have a device object
                // labeled with the keyed device name
                DeviceEnumerator devEnum = (DeviceEnumerator) session.getAttribute( "DeviceManager" );
                // Throws a NullPointerException if "DeviceManager" is missing from the session.
                // The catch at the end then passes it to the error handling.
                Device dev = devEnum.getDevice( device );
                Boolean prototypeUI = (Boolean) dev.getElement( "prototypeUI" );

                // get the device information attribute from the device
                Attribute dev_Info = (Attribute) dev.getElement( "DeviceInformationAttribute" );

                // check the PrintSettings name first, then the Settings name
                wait_timeout = (String) dev_Info.getElement( "PrintSettings.PostScript.PS_WaitTimeout.dataRangeEnd" );
                // The PrintSettings key takes precedence. The Settings key is read only when the
                // first lookup returns null.
                if ( wait_timeout == null )
                {
                    wait_timeout = (String) dev_Info.getElement( "Settings.PostScript.PS_WaitTimeout.dataRangeEnd" );
                }
                min_wait_timeout = (String) dev_Info.getElement( "PrintSettings.PostScript.PS_WaitTimeout.dataRangeBegin" );
                // Same two-step lookup as the range end. The begin and end can each come from a
                // different key family.
                if ( min_wait_timeout == null )
                {
                    min_wait_timeout = (String) dev_Info.getElement( "Settings.PostScript.PS_WaitTimeout.dataRangeBegin" );
                }

                // new Float(String) throws NumberFormatException for text such as "abc". For "300"
                // it yields 300.0.
                if ( wait_timeout != null )
                {
                    // set object to max value supplied
                    loc_maxPS_Wait_TImeout = new Float( wait_timeout );
                }
                else
                {
                    // With no reported range end, the label later shows 0 as the maximum.
                    loc_maxPS_Wait_TImeout = new Float( 0.0F );
                }
                DebugOutput.println( "Wait_Timeout" + wait_timeout, 5 );

                // current settings of the device
                Attribute dynTree = (Attribute) request.getAttribute( "deviceResponse" );
                DebugOutput.println( "syn_set_config_postscript.jsp: Debug Level = 5", 5 );
                // A missing deviceResponse is not an error. An empty attribute stands in for it so
                // the lookups below still work.
                if ( dynTree == null )
                {
                    DebugOutput.println( "dynamicData is null", 5 );
                    // no device data: every value below reads as not reported
                    dynTree = new Attribute( "deviceResponse" );
                }
                else
                {
                    DebugOutput.println( dynTree.toString( ), 5 );
                }
                // The current on/off value preselects the list box. The current timeout both fills
                // the text field and decides whether the timeout row and its checks appear.
                dyn_PS_PrintError = (String) dynTree.getElement( "PS_PrintError" );
                dyn_PS_WaitTimeout = (String) dynTree.getElement( "PS_WaitTimeout" );
                DebugOutput.println( "dyn_PS_Wait_Timeout value = " + dyn_PS_WaitTimeout, 5 );

                // get the UIConfigurationAttribute associated with the selected device
                UIConfig uiConfig = (UIConfig) dev.getElement( "UIConfigurationAttribute" );
                // The help link needs both a UI configuration and a configured documentation list
                // file. Otherwise helpFileName stays null and the title bar gets a null help URL.
                if ( uiConfig != null )
                {
                    String docListName = uiConfig.getConfigurationValue( "docListFile" );
                    if ( docListName != null )
                    {
                        // this is the list that contains the link to the docs
                        DocumentationList docsList = new DocumentationList( docListName, dev );
                        if ( docsList != null )
                        {
                            // get the list value of the help link
                            helpFileName = docsList.getListValue( "help_postscript" );
                            // A help file that is listed but not installed is replaced by a
                            // generic documentation error page. A null list value is left as null.
                            if ( helpFileName != null && !docsList.docInstalled( helpFileName ) )
                            {
                                helpFileName = "documentation/doc_error.htm";
                            }
                        }
                    }
                }
            }

            // This runs even when device is null and needs "GlobalStrings" in the session.
            StringFactory strings = (StringFactory) session.getAttribute( "GlobalStrings" );
            // Throws a NullPointerException if "GlobalStrings" is missing from the session.
            String res_PostScript = strings.getString( "res_PostScript" );
            String res_Print_PS_Errs = strings.getString( "res_Print_PS_Errs" );
            String res_PS_Wait_Time = strings.getString( "res_PS_Wait_Time" );
            String res_seconds = strings.getString( "res_seconds" );
            String res_invalid_error = strings.getString( "res_invalid_error" );
            String res_range_error = strings.getString( "res_range_error" );
            String language = strings.getLanguage( );
            String country = strings.getCountry( );

            // Formats the range end for display in the user's locale. For example, 1200.0 becomes
            // "1,200" for en/US and "1.200" for de/DE.
            String loc_maxPS_Wait_Value_StringOut =
                NumberFormat.getInstance( new Locale( language, country ) ).format( loc_maxPS_Wait_TImeout );
            DebugOutput.println( "loc_maxPS_Wait_TImeout = " + loc_maxPS_Wait_Value_StringOut, 5 );

            // Appended after each label here and in the alert texts, so labels and messages match.
            String punc = ":";
            // if language is French, put a space before the colon
            if ( language.compareToIgnoreCase( "fr" ) == 0 )
            {
                punc = "&nbsp;:";
            }

            // alignment of headers and labels
            String align = "left";
            // Throws a NullPointerException if "textDirection" is not set in the session. Any
            // value other than "rtl" keeps left alignment.
            if ( ( (String) session.getAttribute( "textDirection" ) ).equals( "rtl" ) )
            {
                align = "right";
            }

            // The form's action URL is whatever ActionLinkTag writes between these quotes. The
            // onSubmit handler written next completes the attribute list.
            out.write( "\r\n\r\n<FORM method=\"post\" name=\"PSSettings\" action=\"" );

            // Each tag handler below follows the same cycle: set the page context, start,
            // optionally run the body, end, then release in finally. Release runs even when the
            // page stops early or throws.
            ActionLinkTag __jspx_th_synthesizer_ActionLink_0 = new ActionLinkTag( );
            __jspx_th_synthesizer_ActionLink_0.setPageContext( pageContext );
            __jspx_th_synthesizer_ActionLink_0.setParent( null );
            try
            {
                // These handlers do not implement BodyTag, so a start result asking for a buffered
                // body is rejected as an error.
                if ( __jspx_th_synthesizer_ActionLink_0.doStartTag( ) ==
                         BodyTag.EVAL_BODY_TAG )
                {
                    throw new JspTagException( "Since tag handler " +
                        "class com.hp.webapp.tablerock.synthesizer.ActionLinkTag " +
                        "does not implement BodyTag, it can't return " +
                        "BodyTag.EVAL_BODY_TAG" );
                }
                // SKIP_PAGE from the end tag stops the page at once. The finally blocks still
                // release the handler and the page context.
                if ( __jspx_th_synthesizer_ActionLink_0.doEndTag( ) == Tag.SKIP_PAGE )
                {
                    return;
                }
            }
            finally
            {
                __jspx_th_synthesizer_ActionLink_0.release( );
            }

            out.write( "\" onSubmit=\"return validatePage();\" >\r\n  <!-- START OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n  <!-- Table for header and the blue line underlining the header. -->\r\n\r\n  " );

            // Header page tag for the page
            TitleBarTag __jspx_th_synthesizer_TitleBar_0 = new TitleBarTag( );
            __jspx_th_synthesizer_TitleBar_0.setPageContext( pageContext );
            __jspx_th_synthesizer_TitleBar_0.setParent( null );
            __jspx_th_synthesizer_TitleBar_0.setTitle( res_PostScript );
            __jspx_th_synthesizer_TitleBar_0.setShowPrint( "false" );
            __jspx_th_synthesizer_TitleBar_0.setShowHelp( "true" );
            // A null helpFileName is passed through unchanged when no help link was found above.
            __jspx_th_synthesizer_TitleBar_0.setHelpURL( helpFileName );
            try
            {
                int jspx_eval_synthesizer_TitleBar_0 =
                    __jspx_th_synthesizer_TitleBar_0.doStartTag( );
                if ( jspx_eval_synthesizer_TitleBar_0 == BodyTag.EVAL_BODY_TAG )
                {
                    throw new JspTagException( "Since tag handler " +
                        "class com.hp.webapp.tablerock.TitleBarTag " +
                        "does not implement BodyTag, it can't return " +
                        "BodyTag.EVAL_BODY_TAG" );
                }
                // Any result other than SKIP_BODY writes the body text. The body is written again
                // each time doAfterBody asks for another pass.
                if ( jspx_eval_synthesizer_TitleBar_0 != Tag.SKIP_BODY )
                {
                    do
                    {
                        out.write( "\r\n  " );
                    }
                    while ( __jspx_th_synthesizer_TitleBar_0.doAfterBody( ) ==
                            BodyTag.EVAL_BODY_TAG );
                }
                if ( __jspx_th_synthesizer_TitleBar_0.doEndTag( ) == Tag.SKIP_PAGE )
                {
                    return;
                }
            }
            finally
            {
                __jspx_th_synthesizer_TitleBar_0.release( );
            }

            // The label's for attribute matches the select id set on the list box below, so
            // clicking the label focuses the list.
            out.write( "\r\n\r\n\r\n  <table width=\"580\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" summary = \"This table is used to display the PostScript information about this device.\">\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n    <!-- Print PS Errors -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"" );
            out.print( align );
            out.write( "\" nowrap>\r\n        <label for=\"PS_PrintErrors\"><font class=\"clf\">\r\n          " );
            out.print( res_Print_PS_Errs );
            out.print( punc );
            out.write( "&nbsp;&nbsp;\r\n        </font></label>\r\n      </td>\r\n      <td width=\"50%\" align=\"" );
            out.print( align );
            out.write( "\">\r\n" );
            out.write( "\r\n        <font class=\"if\"> " );

            // --- Print PS Errors Boolean ---
            BooleanSelectListBoxTag __jspx_th_synthesizer_BooleanSelectListBox_0 =
                new BooleanSelectListBoxTag( );
            __jspx_th_synthesizer_BooleanSelectListBox_0.setPageContext( pageContext );
            __jspx_th_synthesizer_BooleanSelectListBox_0.setParent( null );
            // The select is named "PS_PrintError", which is the same key used to read the current
            // value from deviceResponse. The posted field therefore lines up with the device
            // setting.
            __jspx_th_synthesizer_BooleanSelectListBox_0.setListFormat( "OffOn" );
            // The device's current value is passed straight through. When deviceResponse had no
            // entry, that value is null.
            __jspx_th_synthesizer_BooleanSelectListBox_0.setSelectedItem( dyn_PS_PrintError );
            __jspx_th_synthesizer_BooleanSelectListBox_0.setSelectName( "PS_PrintError" );
            // The id differs from the select name by a trailing "s". It must stay equal to the
            // label's for attribute written above.
            __jspx_th_synthesizer_BooleanSelectListBox_0.setSelectId( "PS_PrintErrors" );
            __jspx_th_synthesizer_BooleanSelectListBox_0.setSelectAccesskey( "p" );
            try
            {
                int jspx_eval_synthesizer_BooleanSelectListBox_0 =
                    __jspx_th_synthesizer_BooleanSelectListBox_0.doStartTag( );
                if ( jspx_eval_synthesizer_BooleanSelectListBox_0 == BodyTag.EVAL_BODY_TAG )
                {
                    throw new JspTagException( "Since tag handler " +
                        "class com.hp.webapp.tablerock.BooleanSelectListBoxTag " +
                        "does not implement BodyTag, it can't return " +
                        "BodyTag.EVAL_BODY_TAG" );
                }
                if ( jspx_eval_synthesizer_BooleanSelectListBox_0 != Tag.SKIP_BODY )
                {
                    do
                    {
                        out.write( " " );
                    }
                    while ( __jspx_th_synthesizer_BooleanSelectListBox_0.doAfterBody( ) ==
                            BodyTag.EVAL_BODY_TAG );
                }
                if ( __jspx_th_synthesizer_BooleanSelectListBox_0.doEndTag( ) == Tag.SKIP_PAGE )
                {
                    return;
                }
            }
            finally
            {
                __jspx_th_synthesizer_BooleanSelectListBox_0.release( );
            }

            out.write( "\r\n        </font>\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\r\n    </tr>\r\n\r\n" );

            // the wait timeout row is shown only when the device reports a value
            if ( dyn_PS_WaitTimeout != null )
            {
                out.write( "\r\n\r\n    <!-- PS Wait Timeout -->\r\n    <tr>\r\n      <td width=\"50%\" align=\"" );
                out.print( align );
                out.write( "\" nowrap> <label for=\"PS_WaitTimeout\"> <font class=\"clf\">\r\n        " );
                out.print( res_PS_Wait_Time );
                out.print( punc );
                out.write( "&nbsp;&nbsp;</font></label> </td>\r\n      <td width=\"50%\" align=\"" );
                out.print( align );
                // maxlength 4 caps input at four characters, for example 9999. The range check in
                // the script still applies.
                out.write( "\">\r\n        <font class=\"if\">\r\n          <input type=\"text\" name=\"PS_WaitTimeout\" maxlength=\"4\" size=\"4\" id=\"PS_WaitTimeout\" VALUE=\"" );
                // The current value is printed as it came from the device, without HTML escaping.
                out.print( dyn_PS_WaitTimeout );
                out.write( "\" accesskey=\"w\" />\r\n        </font>\r\n        <font class=\"clf\">\r\n          " );
                out.print( res_seconds );
                out.write( " (" );
                // The minimum is shown raw, while the maximum is shown in its localized form. For
                // example, the label reads "(0 - 1,200)" for en/US.
                out.print( min_wait_timeout );
                out.write( " - " );
                out.print( loc_maxPS_Wait_Value_StringOut );
                out.write( ")\r\n        </font>\r\n      </td>\r\n    </tr>\r\n\r\n" );
            }

            out.write( "\r\n\r\n  </table>\r\n\r\n " );

            // ApplyCancel page tag for the page
            ApplyCancelButtonTag __jspx_th_synthesizer_ApplyCancel_0 =
                new ApplyCancelButtonTag( );
            __jspx_th_synthesizer_ApplyCancel_0.setPageContext( pageContext );
            __jspx_th_synthesizer_ApplyCancel_0.setParent( null );
            // Draws a separator line above the Apply and Cancel buttons.
            __jspx_th_synthesizer_ApplyCancel_0.setBlueLineHeader( "true" );
            try
            {
                int jspx_eval_synthesizer_ApplyCancel_0 =
                    __jspx_th_synthesizer_ApplyCancel_0.doStartTag( );
                if ( jspx_eval_synthesizer_ApplyCancel_0 == BodyTag.EVAL_BODY_TAG )
                {
                    throw new JspTagException( "Since tag handler " +
                        "class com.hp.webapp.tablerock.ApplyCancelButtonTag " +
                        "does not implement BodyTag, it can't return " +
                        "BodyTag.EVAL_BODY_TAG" );
                }
                if ( jspx_eval_synthesizer_ApplyCancel_0 != Tag.SKIP_BODY )
                {
                    do
                    {
                        out.write( "\r\n " );
                    }
                    while ( __jspx_th_synthesizer_ApplyCancel_0.doAfterBody( ) ==
                            BodyTag.EVAL_BODY_TAG );
                }
                if ( __jspx_th_synthesizer_ApplyCancel_0.doEndTag( ) == Tag.SKIP_PAGE )
                {
                    return;
                }
            }
            finally
            {
                __jspx_th_synthesizer_ApplyCancel_0.release( );
            }

            // write the validation JavaScript function
            out.write( "\r\n\r\n</form>\r\n<!-- END OF BLOCK CONTAINING FORM ELEMENT SPECIFICS. -->\r\n<!-- JavaScript functions for this page -->\r\n<script language=\"JavaScript\">\r\n\r\n    function validatePage()\r\n    // This function validates the PostScript Settings page only.\r\n    {\r\n\r\n" );

            // The checks are emitted only when the timeout field exists. Otherwise the script
            // would refer to a form element that is not on the page.
            if ( dyn_PS_WaitTimeout != null )
            {
                // First the value must be a non-negative integer. On failure the alert shows the
                // label and the invalid-input message, the field is cleared and refocused, and
                // submission is cancelled.
                out.write( "\r\n\r\n        if (!(isNonNegativeInt(document.PSSettings.PS_WaitTimeout.value)) )\r\n        {\r\n            alert(\"" );
                // print the label of the textbox with the error
                out.print( res_PS_Wait_Time );
                out.print( punc );
                out.write( " " );
                // print the additional message from GlobalStrings
                out.print( res_invalid_error );
                out.write( "\");\r\n            document.PSSettings.PS_WaitTimeout.value = \"\";\r\n\t\t\tdocument.PSSettings.PS_WaitTimeout.focus();\r\n            return false;\r\n        }\r\n        else if ( !( (parseInt(document.PSSettings.PS_WaitTimeout.value) >= parseInt(\"" );
                // The bounds are compared with parseInt in the browser. Both the bound strings and
                // the field value are parsed, so a value of 5 with a range of 1 to 300 passes,
                // while 301 fails.
                out.print( min_wait_timeout );
                out.write( "\")) &&\r\n                  (parseInt(document.PSSettings.PS_WaitTimeout.value) <= parseInt(\"" );
                // The raw range end is used here rather than the localized text, because
                // parseInt("1,200") would stop at the comma and give 1.
                out.print( wait_timeout );
                out.write( "\")) ) )\r\n        {\r\n            alert(\"" );
                out.print( res_PS_Wait_Time );
                out.print( punc );
                out.write( " " );
                out.print( res_range_error );
                out.write( " (" );
                // The alert repeats the range using raw strings, so it can differ in format from
                // the localized maximum shown beside the field.
                out.print( min_wait_timeout );
                out.write( " - " );
                out.print( wait_timeout );
                out.write( ")\");\r\n            document.PSSettings.PS_WaitTimeout.value = \"\";\r\n            document.PSSettings.PS_WaitTimeout.focus();\r\n            return false;\r\n        }\r\n\r\n" );
            }

            // Reaching the end without an earlier return false lets the form submit. This includes
            // the case where no timeout row was written.
            out.write( "\r\n        return true;\r\n    }\r\n\r\n</script>\r\n" );
        }
        catch ( Throwable t )
        {
            // Discards any buffered partial page so the error output is not mixed with half a
            // form. Output already flushed by auto-flush cannot be taken back.
            if ( out != null && out.getBufferSize( ) != 0 )
            {
                out.clearBuffer( );
            }
            // If the failure came before the page context existed, the exception is dropped here
            // without being reported.
            if ( pageContext != null )
            {
                pageContext.handlePageException( t );
            }
        }
        finally
        {
            // Returns the page context to the factory on every path: normal end, early return on
            // SKIP_PAGE, or exception.
            if ( _jspxFactory != null )
            {
                _jspxFactory.releasePageContext( pageContext );
            }
        }
    }
}
