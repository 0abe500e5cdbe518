/*
 * Renders the scan "how do I" help panel, in the same shape as the print panel but with six
 * topics. It resolves the device through the session's DeviceManager, reads the docListFile entry
 * from the device's UI configuration, and builds a DocumentationList. That list maps each scan
 * topic key to a path and reports whether the path is installed; missing documents are redirected
 * to documentation/doc_error.htm. Localized labels from the session's GlobalStrings are then
 * written next to each link. The order inside _jspService matters: the page context is created
 * first, the session and writer come from it, and the finally block releases it.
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

public class tb_info_scan_howTo extends HttpJspBase {

    /**
     * One static flag for the class, shared by every request, that records whether the init hook
     * has run.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty hook called at most once, guarded by the flag and lock in _jspService.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Handles each request. Output is buffered (8192 characters, auto flush), so the catch block
     * can still clear it when an error happens before the first flush.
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
            // The unlocked check is the fast path once init is done. The second check inside the
            // lock covers a thread that was blocked while another finished init.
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
            // The page needs a session, which makes session non-null for the baseServerURI lookup
            // further down. An empty string means no error page is named.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            session = pageContext.getSession();
            out = pageContext.getOut();
            out.write("<!-- scan how to jsp -->\n");
            out.write("\n");
            out.write("\n\n");
 /* manage the device object */

    String deviceName = (String)pageContext.getRequest().getAttribute("device");
    // A name passed as a request attribute wins over the query parameter of the same name. Both
    // are tried before the device is looked up.
    if (deviceName == null) {
        deviceName = pageContext.getRequest().getParameter("device");
    }

    // The cast fails on a session without a DeviceManager, and the exception goes to the catch
    // block. Otherwise the named Device supplies every later element and the documentation checks.
    Device device = ((DeviceEnumerator)pageContext.getSession().getAttribute("DeviceManager")).getDevice(deviceName);

    //create declaration for uiconfig object
    com.hp.webapp.tablerock.UIConfig uiConfig = null;
    // Create the configuration object for the device.
    uiConfig = (UIConfig)device.getElement("UIConfigurationAttribute");

    // declare deviceinformation object

    Attribute deviceInfo = (Attribute)device.getElement("DeviceInformationAttribute");


    // A missing prototypeUI element is treated as FALSE.
    Boolean  isPrototypeUI = (Boolean)device.getElement("prototypeUI");
    if (isPrototypeUI == null) {
        isPrototypeUI = Boolean.FALSE;
    }

    // Declare the URLs for the SCAN section for the how does device work topic.


    String hdi_scan_scanFrDev_URL = null;
    // The six URLs start null. They change only when a documentation list exists, and a URL whose
    // key is absent from the list is printed as the text "null".
    String hdi_scan_scanToSettings_URL = null;
    String hdi_scan_scanToFolder_URL = null;
    String hdi_scan_scanToEmail_URL = null;
    String hdi_scan_scanToFolderSet_URL = null;
    String hdi_scan_scanToEmailSet_URL = null;


    // With no UI configuration, or a configuration without docListFile, every topic link below is
    // written with a null URL.
    if (uiConfig != null ) {

            // get the documentation list file
            String docList = uiConfig.getConfigurationValue("docListFile");

      if (docList != null) {
          // The list takes the device as well as the file name, and it is used for two things:
          // key-to-path lookup and the installed check.
          DocumentationList docObject = new DocumentationList(docList, device );

           if (docObject != null) {
               // All six lookups finish before any check. The checks then decide, one URL at a
               // time, whether each path stays or is replaced.
               hdi_scan_scanFrDev_URL = docObject.getListValue("hdi_scan_scanFrDev");
               hdi_scan_scanToSettings_URL = docObject.getListValue("hdi_scan_scanToSettings");
               hdi_scan_scanToFolder_URL = docObject.getListValue("hdi_scan_scanToFolder");
               hdi_scan_scanToEmail_URL= docObject.getListValue("hdi_scan_scanToEmail");
               hdi_scan_scanToEmailSet_URL= docObject.getListValue("hdi_scan_scanToEmailSet");
               hdi_scan_scanToFolderSet_URL= docObject.getListValue("hdi_scan_scanToFolderSet");


                // Example: if hdi_scan_scanFrDev gives a path that docInstalled rejects, the link
                // becomes documentation/doc_error.htm. A null URL is never passed to docInstalled.
                if (hdi_scan_scanFrDev_URL != null) {
                if (!docObject.docInstalled(hdi_scan_scanFrDev_URL)) {
                  hdi_scan_scanFrDev_URL="documentation/doc_error.htm";
                }
                }

                if (hdi_scan_scanToSettings_URL != null) {
                if (!docObject.docInstalled(hdi_scan_scanToSettings_URL)) {
                hdi_scan_scanToSettings_URL="documentation/doc_error.htm";
                }
                }

                if (hdi_scan_scanToFolder_URL != null) {
                if (!docObject.docInstalled(hdi_scan_scanToFolder_URL)) {
                hdi_scan_scanToFolder_URL = "documentation/doc_error.htm";
                }
                }

                if (hdi_scan_scanToEmail_URL != null) {
                if (!docObject.docInstalled(hdi_scan_scanToEmail_URL)) {
                hdi_scan_scanToEmail_URL  = "documentation/doc_error.htm";
                }
                }

                // The checks run in a different order from the lookups and the table rows. Each
                // one touches only its own variable, so the order has no effect on the result.
                if (hdi_scan_scanToEmailSet_URL != null) {
                if (!docObject.docInstalled(hdi_scan_scanToEmailSet_URL)) {
                hdi_scan_scanToEmailSet_URL  = "documentation/doc_error.htm";
                }
                }

                if (hdi_scan_scanToFolderSet_URL != null) {
                if (!docObject.docInstalled(hdi_scan_scanToFolderSet_URL)) {
                hdi_scan_scanToFolderSet_URL  = "documentation/doc_error.htm";
                }
                }


            }
          }
      }

    // Create the Language Object to Reed Localization table
    StringFactory glob_strings = (StringFactory)pageContext.getSession().getAttribute("GlobalStrings"); //Language object for PMl terminology

    // format language Strings
    String hDI_title = glob_strings.getString("res_scn_hDI_title");
    // Labels are resolved by key from the session's StringFactory. The res_scn_ prefix selects
    // scan wording, while res_how_do_i is the common heading key.
    String hDI_v01 = glob_strings.getString("res_scn_hDI_v01");
    String how_do_i = glob_strings.getString("res_how_do_i");
    String hDI_frScnr = glob_strings.getString("res_scn_hDI_frScnr");
    String hDI_setupScanto = glob_strings.getString("res_scn_hDI_setupScanto");
    String hDI_toArch = glob_strings.getString("res_scn_hDI_toArch");
    String hDI_toEmail = glob_strings.getString("res_scn_hDI_toEmail");
    String hDI_toEmailSet = glob_strings.getString("res_scn_hDI_toEmailSet");
    String hDI_toArchSet = glob_strings.getString("res_scn_hDI_toArchSet");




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


            // The markup has a header band with the title, an intro paragraph, a blue heading bar,
            // then six link rows.
            out.write("\n\n<!-- Table for header and the blue line underlining the header. -->\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\n    <tr>\n\n    <td nowrap  height=\"40\" valign=\"top\" align=\"left\"   background=\"images/Blue_line_header.gif\">\n      <font class=\"hf\">");
            out.print(hDI_title);
            out.write("</font></td>\n    </tr>\n</table>\n\n<!-- Fax How to topics  -->\n<p><font class=\"if\">");
            out.print(hDI_v01);
            out.write("</font></p>\n\n<table  width=\"100%\" border=\"0\" summary = \"This table is used to display the Header information.\">\n  <tr>\n    <td nowrap><font face=\"Arial,Helvetica\" size=\"1\">&nbsp;</font></td>\n  </tr>\n  <tr>\n    <td width=\"100%\" height=\"20\" bgcolor=\"#3366CC\">\n      <p style=\"margin-left: 5; margin-right: 5\"> <font class=\"shf\"> ");
            out.print(how_do_i);
            // Each href hands its URL, single-quoted, to the browser function openDocWindow2.
            // Unlike the print panel, a semicolon follows the call.
            out.write("</font></p>\n    </td>\n  </tr>\n</table>\n<table width=\"100%\" border=\"0\">\n  <tr>\n    <td width=\"25\">&nbsp;</td>\n    <td><a href=\"JavaScript:openDocWindow2('");
            out.print(hdi_scan_scanFrDev_URL);
            out.write("');\" target=\"_self\"><font class=\"ilf\">");
            out.print(hDI_frScnr);
            out.write("</font></a></td>\n  </tr>\n  <tr>\n    <td width=\"25\">&nbsp;</td>\n    <td><a href=\"JavaScript:openDocWindow2('");
            out.print(hdi_scan_scanToSettings_URL);
            out.write("');\" target=\"_self\"><font class=\"ilf\">");
            out.print(hDI_setupScanto);
            out.write("</font></a></td>\n  </tr>\n  <tr>\n    <td width=\"25\">&nbsp;</td>\n    <td><a href=\"JavaScript:openDocWindow2('");
            // The folder URL is paired with the toArch label here, and the folder-settings URL
            // with toArchSet in the last row.
            out.print(hdi_scan_scanToFolder_URL);
            out.write("');\" target=\"_self\"><font class=\"ilf\">");
            out.print(hDI_toArch);
            out.write("</font></a></td>\n  </tr>\n  <tr>\n    <td width=\"25\">&nbsp;</td>\n    <td><a href=\"JavaScript:openDocWindow2('");
            out.print(hdi_scan_scanToEmail_URL);
            out.write("');\" target=\"_self\"><font class=\"ilf\">");
            out.print(hDI_toEmail);
            out.write("</font></a></td>\n  </tr>\n  <tr>\n    <td width=\"25\">&nbsp;</td>\n    <td><a href=\"JavaScript:openDocWindow2('");
            out.print(hdi_scan_scanToEmailSet_URL);
            out.write("');\" target=\"_self\"><font class=\"ilf\">");
            out.print(hDI_toEmailSet);
            out.write("</font></a></td>\n  </tr>\n  <tr>\n    <td width=\"25\">&nbsp;</td>\n    <td><a href=\"JavaScript:openDocWindow2('");
            out.print(hdi_scan_scanToFolderSet_URL);
            out.write("');\" target=\"_self\"><font class=\"ilf\">");
            out.print(hDI_toArchSet);
            out.write("</font></a></td>\n  </tr>\n</table>\n");
        } catch (Throwable t) {
            // A failure clears only output not yet flushed, so the error handling is not appended
            // to a partial panel, and then the page context takes over handling of the Throwable.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Always runs; the page context is given back to the factory whenever the factory was
            // obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
