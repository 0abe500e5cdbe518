/*
 * Renders the print "how do I" help panel for one device. The device is found by name through the
 * session's DeviceManager, and the device's UI configuration names a documentation list. Five
 * topic keys from that list become help URLs, and any URL that docInstalled rejects is swapped for
 * documentation/doc_error.htm. Labels come from the session's GlobalStrings, and the page writes a
 * header, an intro line and one openDocWindow2 link per topic. All of this runs in _jspService,
 * which must get the page context before it uses the session or the writer, and releases the
 * context in its finally block.
 */
package products.hp_color_LaserJet_2800_all_in_one;

import com.hp.webapp.tablerock.DocumentationList;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.UIConfig;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;

public class tb_info_print_howTo extends HttpJspBase {

    /**
     * Static, so one flag is shared by every instance and request of this class, and the init hook
     * runs once per loaded class.
     */
    private static boolean _jspx_inited = false;

    /**
     * Runs once before the first request is served. It is empty here, so the flag only records
     * that it has run.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Builds the whole response in one pass. Output goes to an 8192-character buffer that flushes
     * itself when full, so a failure can only be cleared from the page while nothing has been
     * flushed yet.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            // The outer check avoids taking the lock once init has run. The inner check stops a
            // thread that waited on the lock from running init a second time.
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
            // No error page URL is given, a session is required (so getSession below returns one),
            // the buffer is 8192 characters and auto flush is on.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            session = pageContext.getSession();
            out = pageContext.getOut();
            out.write("<!-- print how to jsp -->\n");
            out.write("\n");
            out.write("\n\n");
 /* manage the device object */

    String deviceName = (String)pageContext.getRequest().getAttribute("device");
    // A request attribute, set by a page that forwards or includes this one, takes priority. The
    // "device" query parameter is used only when that attribute is absent.
    if (deviceName == null) {
        deviceName = pageContext.getRequest().getParameter("device");
    }

    // Every later lookup (configuration, documentation checks, address) goes through this Device.
    // A session without a DeviceManager fails on this line, and the catch block below handles it.
    Device device = ((DeviceEnumerator)pageContext.getSession().getAttribute("DeviceManager")).getDevice(deviceName);

    //create declaration for uiconfig object
    com.hp.webapp.tablerock.UIConfig uiConfig = null;
    // Create the configuration object for the device.
    uiConfig = (UIConfig)device.getElement("UIConfigurationAttribute");

    // declare deviceinformation object

    Attribute deviceInfo = (Attribute)device.getElement("DeviceInformationAttribute");


    // Falls back to FALSE when the device has no prototypeUI element.
    Boolean  isPrototypeUI = (Boolean)device.getElement("prototypeUI");
    if (isPrototypeUI == null) {
        isPrototypeUI = Boolean.FALSE;
    }

    // Declare the URLs for the PRINT sections for the how does device work topic.

    String hdi_print_spec_media_URL = null;
    // These URLs stay null unless a documentation list is configured and holds the key.
    // JspWriter.print writes a null String as the text "null" inside the link.
    String hdi_print_man_duplex_URL = null;
    String hdi_print_env_custom_URL = null;
    String hdi_print_dev_settings_URL = null;
    String hdi_print_mono_only_URL = null;

    // Links are resolved only when the device has a UI configuration and that configuration names
    // a docListFile; otherwise all five URLs stay null.
    if (uiConfig != null ) {

            // get the documentation list file
            String docList = uiConfig.getConfigurationValue("docListFile");

      if (docList != null) {
          // Built per request from the configured file name and the device. It serves both to map
          // topic keys to paths and to test whether those paths are installed.
          DocumentationList docObject = new DocumentationList(docList, device);
          if (docObject != null) {

            // All keys are looked up before any install check. A key with no entry keeps null, and
            // the checks below skip null, so it is never replaced by the error page.
            hdi_print_spec_media_URL = docObject.getListValue("hdi_print_spec_media");
            hdi_print_man_duplex_URL = docObject.getListValue("hdi_print_man_duplex");
            hdi_print_env_custom_URL = docObject.getListValue("hdi_print_env_custom");
            hdi_print_dev_settings_URL = docObject.getListValue("hdi_print_dev_settings");
            hdi_print_mono_only_URL = docObject.getListValue("hdi_print_mono_only");




            // Example: if hdi_print_dev_settings maps to a path that docInstalled reports as not
            // installed, the link becomes documentation/doc_error.htm and the user reaches the
            // error page instead of a missing file. The four checks below follow the same rule,
            // each on its own URL.
            if (hdi_print_dev_settings_URL != null) {
              if (!docObject.docInstalled(hdi_print_dev_settings_URL)) {
                  hdi_print_dev_settings_URL="documentation/doc_error.htm";
              }
            }

            if (hdi_print_man_duplex_URL != null) {
              if (!docObject.docInstalled(hdi_print_man_duplex_URL)) {
              hdi_print_man_duplex_URL = "documentation/doc_error.htm";
              }
            }

            if (hdi_print_env_custom_URL != null) {
              if (!docObject.docInstalled(hdi_print_env_custom_URL)) {
              hdi_print_env_custom_URL  = "documentation/doc_error.htm";
              }
            }

            if (hdi_print_spec_media_URL != null) {
              if (!docObject.docInstalled(hdi_print_spec_media_URL)) {
              hdi_print_spec_media_URL  = "documentation/doc_error.htm";
              }
            }

            if (hdi_print_mono_only_URL != null) {
              if (!docObject.docInstalled(hdi_print_mono_only_URL)) {
              hdi_print_mono_only_URL  = "documentation/doc_error.htm";
              }
            }



         }
       }
  }



    // Create the Language Object to Reed Localization table
    StringFactory glob_strings = (StringFactory)pageContext.getSession().getAttribute("GlobalStrings"); //Language object for PMl terminology

    // format language Strings
    String hDI_title = glob_strings.getString("res_prn_hDI_title");
    // Each label is looked up by resource key in the session's StringFactory, so the text follows
    // the language that factory holds. res_how_do_i is the shared heading key; the rest are
    // print-specific.
    String hDI_v01 = glob_strings.getString("res_prn_hDI_v01");
    String how_do_i = glob_strings.getString("res_how_do_i");
    String hDI_modes = glob_strings.getString("res_prn_hDI_modes");
    String hDI_duplex = glob_strings.getString("res_prn_hDI_duplex");
    String hDI_sizes = glob_strings.getString("res_prn_hDI_sizes");
    String hDI_default = glob_strings.getString("res_prn_hDI_default");
    String hDI_prBW = glob_strings.getString("res_prn_hDI_prBW");


    //SessionAttribute for address
    String baseServerURI = (String)session.getAttribute("baseServerURI");
    String address = (String)device.getElement("address");
  //Declare parameter variables so they are global to the page
  String cat = pageContext.getRequest().getParameter("cat");
  String pos = pageContext.getRequest().getParameter("pos");
  String textMap = pageContext.getRequest().getParameter("textMap");
    int faxPic = 0;
    Object iconImageAsset =null;
    Object smallText =null;
    Object uiContentPanel =null;
    Object pnl_servicesTable =null;


  String  faxSettingsURL = null;
  String  faxSetupWizardURL = null;
    if (uiConfig != null) {

        //get link to fax setttings page if it exists.
       faxSettingsURL = uiConfig.getNavEntryLink ("FaxSettings", device);
       faxSetupWizardURL = uiConfig.getNavEntryLink("FaxSetupWizard", device);

  }



            // The markup has a header band with the title, an intro paragraph, a blue "how do I"
            // bar, then one table row per topic.
            out.write("\n<!-- Table for header and the blue line underlining the header. -->\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\n    <tr>\n\n    <td nowrap  height=\"40\" valign=\"top\" align=\"left\"   background=\"images/Blue_line_header.gif\">\n      <font class=\"hf\">");
            out.print(hDI_title);
            out.write("</font></td>\n    </tr>\n</table>\n\n<!-- Fax How to topics  -->\n<p><font class=\"if\">");
            out.print(hDI_v01);
            out.write("</font></p>\n\n<table  width=\"100%\" border=\"0\" summary = \"This table is used to display the Fax Header information.\">\n  <tr>\n    <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\n  </tr>\n  <tr>\n    <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\n      <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\"> ");
            out.print(how_do_i);
            // Each row passes its resolved URL, in single quotes, to the browser-side
            // openDocWindow2. The pairing is spec_media with the modes label, man_duplex with
            // duplex, env_custom with sizes, dev_settings with default, and mono_only with the
            // black-and-white label.
            out.write("</font></p>\n    </td>\n  </tr>\n</table>\n<table width=\"100%\" border=\"0\">\n  <tr>\n    <td width=\"25\">&nbsp;</td>\n    <td><a href=\"JavaScript:openDocWindow2('");
            out.print(hdi_print_spec_media_URL);
            out.write("')\" target=\"_self\"><font class=\"ilf\">");
            out.print(hDI_modes);
            out.write("</font></a></td>\n  </tr>\n  <tr>\n    <td width=\"25\">&nbsp;</td>\n    <td><a href=\"JavaScript:openDocWindow2('");
            out.print(hdi_print_man_duplex_URL);
            out.write("')\" target=\"_self\"><font class=\"ilf\">");
            out.print(hDI_duplex);
            out.write("</font></a></td>\n  </tr>\n  <tr>\n    <td width=\"25\">&nbsp;</td>\n    <td><a href=\"JavaScript:openDocWindow2('");
            out.print(hdi_print_env_custom_URL);
            out.write("')\" target=\"_self\"><font class=\"ilf\">");
            out.print(hDI_sizes);
            out.write("</font></a></td>\n  </tr>\n  <tr>\n    <td width=\"25\">&nbsp;</td>\n    <td><a href=\"JavaScript:openDocWindow2('");
            out.print(hdi_print_dev_settings_URL);
            out.write("')\" target=\"_self\"><font class=\"ilf\">");
            out.print(hDI_default);
            out.write("</font></a></td>\n  </tr>\n  <tr>\n    <td width=\"25\">&nbsp;</td>\n    <td><a href=\"JavaScript:openDocWindow2('");
            out.print(hdi_print_mono_only_URL);
            out.write("')\" target=\"_self\"><font class=\"ilf\">");
            out.print(hDI_prBW);
            out.write("</font></a></td>\n  </tr>\n</table>\n");
        } catch (Throwable t) {
            // On any failure, whatever is still buffered is dropped so a half-written page is not
            // sent, and the page context then forwards or reports the error. Output that has
            // already been flushed cannot be taken back.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs whether the request succeeded or failed. It is skipped only when the factory
            // was never obtained, in which case no page context exists.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
