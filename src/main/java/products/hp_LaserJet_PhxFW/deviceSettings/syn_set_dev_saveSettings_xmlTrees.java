/*
 * Runs a save-settings request for one device and then renders a table of links, one for each
 * settings tree the save returned. The device name comes from the "advDevice" parameter, or from
 * "device" when that is absent, and is looked up in the session's "DeviceManager". The device's
 * "address" element is joined to the request's "baseServerURI" to form a proxy prefix. A
 * SaveSettingsHandler built from the session's "XMLTreeFilename" and the device processes the
 * save. Its container of DeviceSettingsTree entries then drives the output loop.
 */
package products.hp_LaserJet_PhxFW.deviceSettings;

import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

import hp_LaserJet_PhxFW.deviceSettings.DeviceSettingsTree;
import hp_LaserJet_PhxFW.deviceSettings.SaveSettingsHandler;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;

public class syn_set_dev_saveSettings_xmlTrees extends HttpJspBase
{
  /**
   * Static, so one flag is shared by every instance; it turns true once _jspx_init has run.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException
  {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;

	String theResource;
	String visitString;
	Vector		devSettingsContainer;

	int TreeIndex;
	String TreeName;
	String TreeURL;
	String TreeEntry;
	String eaddress;
	String baseServerURI;
	String s_XMLTreeFile;
	DeviceEnumerator deviceManager;
	Device selectedDevice;

  	StringBuffer uriSrv;
  	StringBuffer treeURL;

    try {
      // The flag is checked again under the lock, so a thread that waited for the lock does not
      // repeat the init another thread just finished.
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
      // The arguments are: no error page URL, a session is required, an 8192-byte buffer, and
      // autoflush on. The buffer size governs what the catch block can still discard.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      session = pageContext.getSession();
      out = pageContext.getOut();

      out.write("<!-- syn_set_dev_saveSettings_xmlTrees.jsp -->\r\n<!-- Print out button press acknowledgement -->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


      // get StringFactory object to the globalized strings.
	  StringFactory globalStringFactory =
				  (StringFactory)session.getAttribute("GlobalStrings");

      // get the localized label for the page title
      visitString = globalStringFactory.getString("res_XML_Tree_Title");

      // Get the base server uri (path) from the request attribute.
      baseServerURI = (String) pageContext.getRequest().getAttribute("baseServerURI");

	  // get the device name from the request: advDevice, else device		
      theResource = request.getParameter("advDevice");
      // "advDevice" wins when both parameters are sent.
      if (theResource == null) theResource = request.getParameter("device");

      // get the handle to the device manager from the session object		 
	  deviceManager = (DeviceEnumerator)pageContext.getSession().
                                    getAttribute("DeviceManager");

      // get the device object from the device manager
	  selectedDevice = deviceManager.getDevice(theResource);

      // get the embedded server url from the device object
   	  eaddress = (String) selectedDevice.getElement("address");

	  // Create the proxy URI prefix for the tree links
      uriSrv = new StringBuffer ();
      // For example, a base of "/ews" and an address of "p1" give the prefix
      // "/ews/controller/proxy/p1".
      uriSrv.append(baseServerURI);
      uriSrv.append("/");
      uriSrv.append("controller");
      uriSrv.append("/");
      uriSrv.append("proxy");
      uriSrv.append("/");
      uriSrv.append(eaddress);

      // Get file specifier from session

      s_XMLTreeFile = (String)pageContext.getSession().getAttribute("XMLTreeFilename");
      // ProcessSaveRequest must run before the container is read at the display step, because the
      // links are built from what that call leaves in the handler.
      SaveSettingsHandler sss = new SaveSettingsHandler(s_XMLTreeFile,
	  										selectedDevice);

	  sss.ProcessSaveRequest();

	  // Now ready to display results.
	  devSettingsContainer = sss.getDeviceSettingsContainer();


      out.write("\r\n\r\n<table width=100% border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\r\n");

      out.write("<font class=\"hf\">");
       out.print(visitString );
      out.write("</font>\r\n");

	  TreeEntry = null;
	  TreeIndex = 0;
  	  DeviceSettingsTree deviceSettingsTree = null;

	  // Writes one table row per container element, in container order. An empty container leaves
	  // the table holding only the title.
	  while (TreeIndex < devSettingsContainer.size())
	  {
	    deviceSettingsTree = (DeviceSettingsTree) devSettingsContainer.get (TreeIndex);
        TreeEntry = deviceSettingsTree.getTreeName();
        // TreeEntry is only a temporary here; the name and URL are copied out of it, and it is
        // reset to null before the link is built.
        TreeName = TreeEntry;
        TreeEntry = deviceSettingsTree.getTreeURL();
        TreeURL = TreeEntry;
        TreeEntry = null;

	    treeURL = new StringBuffer ();
        treeURL.append (uriSrv.toString());
        // The tree URL is appended with no separator, so it must supply its own leading "/". A
        // tree URL of "/t.xml" gives "/ews/controller/proxy/p1/t.xml".
        treeURL.append (TreeURL);

      out.write("\r\n        <tr>\r\n          <td width=\"100%\" height=\"20\" style=\"padding-left: 5px\" border=\"4\">\r\n             <font class=\"if\">\r\n              <a href=\"");
       out.print(treeURL.toString());
      out.write("\" title=\"");
       out.print(TreeName);
      out.write("\" >");
       out.print(TreeName);
      out.write("\r\n              </a><br>\r\n            </font>\r\n          </td>\r\n        </tr>\r\n");

	    TreeIndex++;
	  }

      out.write("\r\n</table>");
    } catch (Throwable t) {
      // Drops any output still held in the buffer, so the error page does not follow a
      // half-written table. Output that has already been flushed stays sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on both success and failure, so the page context is always handed back to the
      // factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
