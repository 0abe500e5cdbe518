/*
 * Renders a device's text-map page as a JSP servlet. It reads localized strings, device values and
 * request parameters from the session and the request, then writes a header, a middle section and
 * a footer through tag handlers. When textMap is "true" and pos is absent, it draws an
 * always-text-only checkbox form (only if cat is also absent) and then runs the text-map tag. Any
 * other non-null textMap runs a single-content tag whose body redirects the browser, and a null
 * textMap yields only the header and footer. The session must already hold GlobalStrings and
 * DeviceManager, and each tag runs doStartTag, an optional body loop, doEndTag and release in that
 * order.
 */
import com.hp.webapp.tablerock.DeviceTextMapTag;
import com.hp.webapp.tablerock.SingleContentTag;
import com.hp.webapp.tablerock.StringFactory;
import com.hp.webapp.tablerock.TextOnlyPersistence;
import com.hp.webapp.tablerock.ToolBoxJSPFooterTag;
import com.hp.webapp.tablerock.ToolBoxJSPHeaderTag;
import com.hp.webapp.tablerock.ToolboxUtilities;
import com.hp.webapp.tablerock.devkit.Client;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;

public class DeviceTextMap extends HttpJspBase {
    /**
     * Static, so it is shared by every instance and every request of this class; once the block in
     * _jspService sets it to true, init never runs again.
     */
    static private boolean _jspx_inited = false;

    /**
     * Empty hook that runs once before the first request builds its page context; any one-time
     * page setup belongs here.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Escapes a string for a quoted HTML attribute, so the value cannot close the quote or open a
     * tag; null gives an empty string. For example, a&b"c becomes a&amp;b&quot;c. The buffer gets
     * 16 extra chars so a few entity expansions fit without regrowing.
     */
    private static String encodeAttribute(String value) {
        if (value == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            // Double-checked locking: the outer test skips the lock once init is done, and the
            // inner test stops two threads that both passed the outer test from both running init.
            if (!_jspx_inited) {
                synchronized (this)  {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // The page context gets an 8192-byte buffer with autoflush and takes part in a
            // session, which later lines need because they read session attributes.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
  
  //Get all strings used here
  StringFactory strings = (StringFactory)pageContext.getSession().getAttribute("GlobalStrings");
  // The StringFactory comes from the session attribute GlobalStrings and maps resource keys to
  // display text; every label on this page is fetched here.
  String toolboxTitle = strings.getString("res_toolbox_title");
  String pageTitle = strings.getString("res_Text_Map_Page");
  String alwaysTextOnly = strings.getString("res_always_text_Only01");
  String applyTitle = strings.getString("res_Button_Apply");
  
   
			// get variables for getting switch position/category
      String baseServerURI = (String)session.getAttribute("baseServerURI");
			// The device name comes from the device parameter and falls back to advDevice when
			// device is absent.
			String devName = pageContext.getRequest().getParameter("device");
			if (devName == null) {
				devName = pageContext.getRequest().getParameter("advDevice");
			}
			DebugOutput.println("DTM devName = " + devName, 5);
      String textMap = pageContext.getRequest().getParameter("textMap");
			String cat = pageContext.getRequest().getParameter("cat");
			String pos = pageContext.getRequest().getParameter("pos");
			String modText = null;
      String layout = pageContext.getRequest().getParameter("layout"); 

      // The DeviceEnumerator from the session resolves the device name to the Device whose
      // elements give the model text and firmware version.
      DeviceEnumerator deviceManager = (DeviceEnumerator)pageContext.getSession().getAttribute("DeviceManager");
      Device devCon = deviceManager.getDevice(devName);
      modText = (String)devCon.getElement("modelText");
      // A modelText value that starts with res_ is a resource key and is replaced by its localized
      // text; other values are shown as they are. A missing modelText falls back to the Model
      // element.
      if (modText != null){
        // get resource string
        if (modText.startsWith("res_")){
          modText = strings.getString(modText);
        }  
      }
      else{
        modText =(String)devCon.getElement("Model");
      }
      // Sets the request attribute baseServerURI to the context path; the redirect further down
      // uses the local baseServerURI read from the session instead.
      request.setAttribute("baseServerURI", request.getContextPath());
  		// Replaces the ISO-8859-1 content type given earlier with a UTF-8 one.
  		response.setContentType("text/html; charset=UTF-8");
      String devFirmware= (String)devCon.getElement("deviceVersion");
      String controllerRoot = ToolboxUtilities.getContextRoot(pageContext.getServletContext());
      // For example, if getContextRoot returns /tb and the device is d1, controlUrl is
      // /tb/controller/alwaystextonly/d1 and dtmUrl is
      // /tb/controller/alwaystextonly/d1/DeviceTextMap.jsp?device=d1&textMap=true, the form's post
      // target.
      String controlUrl = controllerRoot + "/controller/alwaystextonly/" + devName ;
      String dtmUrl = controlUrl + "/DeviceTextMap.jsp?device=" + devName + "&textMap=true";
      String clAddr = request.getRemoteAddr();
      DebugOutput.println("devName = " + devName, 3);
      DebugOutput.println("clAddr = " + clAddr, 3);
      Client clDev = null;
      if (clAddr != null) {
        clDev = (Client)request.getSession().getAttribute("DeviceManager");
      }
 			
      // Reads the stored always-text-only setting for this device; a null result is treated as
      // "false", so the checkbox renders unchecked.
      String alwaysTextOnlyVal = ((TextOnlyPersistence)clDev.getElement("TextOnlyPersistence")).getAlwaysTextOnlyParam(devName);
			DebugOutput.println("alwaysTextOnlyVal = " + alwaysTextOnlyVal, 3);
			if (alwaysTextOnlyVal == null) {
        alwaysTextOnlyVal = "false";
			}
      String leftDir = "left";
      String rightDir = "right";
      String textDirection = (String)pageContext.getSession().getAttribute("textDirection");
      // For right-to-left text the alignment names are swapped so the checkbox and label cells
      // mirror; any other textDirection, null included, keeps left-to-right.
      if (textDirection != null && textDirection.equals("rtl")){
        leftDir = "right";
        rightDir = "left";
      }

      out.write("\r\n");
      out.write("\r\n");

  // The header shows the model text and toolbox title as its titles and the device name as the
  // second title; setIncludeGlobal is passed the string "true".
  ToolBoxJSPHeaderTag _jspx_th_tablerock_toolBoxJSPHeader_0 = new ToolBoxJSPHeaderTag();
  _jspx_th_tablerock_toolBoxJSPHeader_0.setPageContext(pageContext);
  _jspx_th_tablerock_toolBoxJSPHeader_0.setParent(null);
  _jspx_th_tablerock_toolBoxJSPHeader_0.setTitle1(modText);
  _jspx_th_tablerock_toolBoxJSPHeader_0.setTitle2(toolboxTitle);
  _jspx_th_tablerock_toolBoxJSPHeader_0.setIncludeGlobal("true");
  _jspx_th_tablerock_toolBoxJSPHeader_0.setSecondTitle1(devName);
  try {
    int _jspx_eval_tablerock_toolBoxJSPHeader_0 = _jspx_th_tablerock_toolBoxJSPHeader_0.doStartTag();
    // The header tag does not implement BodyTag, so EVAL_BODY_TAG from doStartTag is refused with
    // an exception.
    if (_jspx_eval_tablerock_toolBoxJSPHeader_0 == BodyTag.EVAL_BODY_TAG) 
      throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ToolBoxJSPHeaderTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    // Unless doStartTag returns SKIP_BODY, the body writes a line break on each pass and repeats
    // only while doAfterBody returns EVAL_BODY_AGAIN.
    if (_jspx_eval_tablerock_toolBoxJSPHeader_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        int evalDoAfterBody = _jspx_th_tablerock_toolBoxJSPHeader_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // SKIP_PAGE ends the response at once; the finally below still releases the tag, and the outer
    // finally still returns the page context.
    if (_jspx_th_tablerock_toolBoxJSPHeader_0.doEndTag() == Tag.SKIP_PAGE) {
      return;
    }
  } finally {
    _jspx_th_tablerock_toolBoxJSPHeader_0.release();
  }
  out.write("\r\n");
  out.write("\r\n");

// A missing textMap skips the whole middle section, so only the header and footer are written.
if (textMap != null){
  // Only textMap equal to "true" with no pos gives the text-map view; for example,
  // textMap=true&pos=3 or textMap=false goes to the redirect branch.
  if (textMap.equals("true") && pos == null) {
    // The checkbox form is drawn only when cat is also absent; with cat present, only the text-map
    // tag's output follows the header.
    if (cat == null) {
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!-- Device Text Map JSP -->\r\n");
      out.write("\r\n");
      out.write("<FORM name=\"AlwaysTextOnlyForm\" method=\"post\" action= \"");
      // The action is escaped because dtmUrl contains the device name and an ampersand.
      out.print(encodeAttribute(dtmUrl));
      out.write("\" >\r\n");
      out.write("\r\n");
      out.write("<table width=100% border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\">\r\n");
      out.write("\r\n");
      out.write("  <tr>\r\n");

// Only the exact string "false" renders the box unchecked; any other value, such as "true" or
// "FALSE", renders it checked.
if (alwaysTextOnlyVal.compareTo("false") == 0){

      out.write("\r\n");
      out.write("\r\n");
      out.write("    \t<td width=\"50\" valign=\"middle\" align=\"");
      out.print(rightDir);
      out.write("\"><input type=\"checkbox\" name=\"alwaysTextOnlyCheckbox\" ></td>\r\n");
 } else { 
      out.write("\r\n");
      out.write("\r\n");
      out.write("    \t<td width=\"50\" valign=\"middle\" align=\"");
      out.print(rightDir);
      out.write("\"><input type=\"checkbox\" name=\"alwaysTextOnlyCheckbox\" checked></td>\r\n");
 } 
      out.write("\r\n");
      out.write("\r\n");
      out.write("    <td nowrap  height=\"40\" valign=\"middle\" align=\"");
      out.print(leftDir);
      out.write("\">&nbsp;\r\n");
      out.write("      <font class=\"olf\">\r\n");
      out.write("        ");
      out.print(alwaysTextOnly);
      out.write("\r\n");
      out.write("      </font>\r\n");
      out.write("\t\t&nbsp;&nbsp;&nbsp;<input type=\"submit\" name=\"alwaysTextApply\" value=\"");
      out.print(applyTitle);
      out.write("\">\r\n");
      out.write("    </td>\r\n");
      out.write("  </tr>\r\n");
      out.write("\r\n");
      out.write("</form>\r\n");
      out.write("\r\n");
      out.write("  <tr>\r\n");
      out.write("    <td width = \"50\">&nbsp;</td>\r\n");
      out.write("    <td nowrap  height=\"40\" valign=\"top\" align=\"");
      out.print(leftDir);
      out.write("\"   background=\"images/Blue_line_header.gif\">\r\n");
      out.write("      <font class=\"hf\">\r\n");
      // The page title sits inside an HTML comment, so only the toolbox title is visible in the
      // heading cell.
      out.write("<!--\r\n");
      out.write("        ");
      out.print(pageTitle);
      out.write("\r\n");
      out.write("-->\r\n");
      out.write("\t\t");
      out.print(toolboxTitle);
      out.write("\r\n");
      out.write("      </font>\r\n");
      out.write("    </td>\r\n");
      out.write("  </tr>\r\n");
      out.write("</table>\r\n");
      out.write("\r\n");
      out.write("\r\n");

    }
  // Debug messages at level 5 mark where the text-map tag starts and ends.
  DebugOutput.println("Before DTM is called", 5);

      out.write("\r\n");
      out.write("\r\n");

  // The text-map tag gets only the page context and no attributes, so anything it needs must come
  // through that context.
  DeviceTextMapTag _jspx_th_tablerock_deviceTextMap_0 = new DeviceTextMapTag();
  _jspx_th_tablerock_deviceTextMap_0.setPageContext(pageContext);
  _jspx_th_tablerock_deviceTextMap_0.setParent(null);
  try {
    int _jspx_eval_tablerock_deviceTextMap_0 = _jspx_th_tablerock_deviceTextMap_0.doStartTag();
    if (_jspx_eval_tablerock_deviceTextMap_0 == BodyTag.EVAL_BODY_TAG) 
      throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.DeviceTextMapTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    if (_jspx_eval_tablerock_deviceTextMap_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        int evalDoAfterBody = _jspx_th_tablerock_deviceTextMap_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_tablerock_deviceTextMap_0.doEndTag() == Tag.SKIP_PAGE) {
      return;
    }
  } finally {
    _jspx_th_tablerock_deviceTextMap_0.release();
  }
  out.write("\r\n");
  out.write("\r\n");

    DebugOutput.println("After DTM is called", 5);

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

  } else {

      out.write("\r\n");
      out.write("\r\n");
  DebugOutput.println("Before SC is called", 5);

      out.write("\r\n");

  // The single-content tag's body builds and sends the redirect; the surrounding loop handles the
  // tag's return codes as for the header.
  SingleContentTag _jspx_th_tablerock_singleContent_0 = new SingleContentTag();
  _jspx_th_tablerock_singleContent_0.setPageContext(pageContext);
  _jspx_th_tablerock_singleContent_0.setParent(null);
  try {
    int _jspx_eval_tablerock_singleContent_0 = _jspx_th_tablerock_singleContent_0.doStartTag();
    if (_jspx_eval_tablerock_singleContent_0 == BodyTag.EVAL_BODY_TAG) 
      throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.SingleContentTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    if (_jspx_eval_tablerock_singleContent_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
      	
				DebugOutput.println("baseServerURI=" + baseServerURI, 5);
				// These values are read from page scope after doStartTag; any that are null appear
				// as the text null when joined into the redirect URL.
				String baseProductURI = (String)pageContext.getAttribute("baseProductURI");
				DebugOutput.println("baseProductURI=" + baseProductURI, 5);
				String controller = (String)pageContext.getAttribute("Controller");
				DebugOutput.println("controller=" + controller, 5);
				String devRequest = (String)pageContext.getAttribute("devRequest");
				DebugOutput.println("devRequest=" + devRequest, 5);
				String urlType = (String)pageContext.getAttribute("urlType");
				DebugOutput.println("urlType=" + urlType, 5);
		
     			String synthesizer = request.getParameter("synthesizer");
      		String advDevice = null;
      		// With a layout parameter the device comes from advDevice; otherwise it comes from
      		// device.
      		if(layout != null) {
        		advDevice = request.getParameter("advDevice");
      		} else {
        		advDevice = request.getParameter("device");
      		}

      		// cat and pos are read again from the same request, so they keep the values read at
      		// the top.
      		cat = request.getParameter("cat");
      		pos = request.getParameter("pos");
      		String menu = request.getParameter("menu");
      		String altContent = request.getParameter("altContent");
      		String jspName = pageContext.getRequest().getParameter("JSPName");
      		String servlet = pageContext.getRequest().getParameter("servlet");
         	String altContentString = "";
      		// Optional parameters add their key only when present, so absent ones leave no empty
      		// key in the URL.
      		if (altContent != null){
		 			altContentString = "&altContent=" + altContent;
      			DebugOutput.println("altContentString = " + altContentString, 5);
      		}
      		String textMapString = "";
      		if (textMap != null){
        		textMapString = "&textMap=" + textMap;
      		}
      		String layoutString = "";
      		if (layout != null){
        		layoutString = "&layout=" + layout;
        		// With layout set, the browser is sent to
        		// baseServerURI/controller/synthesizer/<advDevice>/<controller>, carrying
        		// synthesizer, advDevice, cat, pos, menu, devRequest, urlType, JSPName and
        		// servlet, plus the optional altContent, textMap and layout.
        		response.sendRedirect(baseServerURI + "/" + "controller" +  "/" + "synthesizer" + "/" + advDevice + "/" +
          	controller + "?" + "synthesizer" + "=" + synthesizer + "&" + "advDevice" + "=" + advDevice +"&" +
          	"cat" + "=" + cat + "&" + "pos" + "=" + pos + "&" + "menu" + "=" + menu + "&" + 
						"devRequest" + "=" + devRequest + altContentString + "&" +
						"urlType" + "=" + urlType + "&" + "JSPName" + "=" + jspName + "&" + "servlet" + "=" + servlet + textMapString + layoutString); 
      		} else {
	 				// Without layout, the redirect returns to this page under controller/device.
	 				// For example, baseServerURI /tb, device d1, cat a, pos 2 and textMap true
	 				// give
	 				// /tb/controller/device/d1/DeviceTextMap.jsp?device=d1&cat=a&pos=2&textMap=true.
	 				response.sendRedirect(baseServerURI + "/" + "controller" +  "/" + "device" + "/" + advDevice + "/" +
          	"DeviceTextMap.jsp" + "?" + "device" + "=" + advDevice +"&" +
          	"cat" + "=" + cat + "&" + "pos" + "=" + pos + textMapString); }
       	
       	
        out.write("\r\n");
        // If doAfterBody returns EVAL_BODY_AGAIN, the body runs again, the redirect included.
        int evalDoAfterBody = _jspx_th_tablerock_singleContent_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_tablerock_singleContent_0.doEndTag() == Tag.SKIP_PAGE) {
      return;
    }
  } finally {
    _jspx_th_tablerock_singleContent_0.release();
  }
  out.write("\r\n");
  out.write("\r\n");

        // Reached after the single-content tag is released, unless doEndTag returned SKIP_PAGE.
        DebugOutput.println("After SC is called", 5);

      out.write("\r\n");

      }

		}

      out.write("\r\n");
      out.write("\r\n");

  // The footer is written after whichever branch ran, and also when textMap is absent, unless an
  // earlier doEndTag returned SKIP_PAGE.
  ToolBoxJSPFooterTag _jspx_th_tablerock_toolBoxJSPFooter_0 = new ToolBoxJSPFooterTag();
  _jspx_th_tablerock_toolBoxJSPFooter_0.setPageContext(pageContext);
  _jspx_th_tablerock_toolBoxJSPFooter_0.setParent(null);
  try {
    int _jspx_eval_tablerock_toolBoxJSPFooter_0 = _jspx_th_tablerock_toolBoxJSPFooter_0.doStartTag();
    if (_jspx_eval_tablerock_toolBoxJSPFooter_0 == BodyTag.EVAL_BODY_TAG) 
      throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.ToolBoxJSPFooterTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
    if (_jspx_eval_tablerock_toolBoxJSPFooter_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        int evalDoAfterBody = _jspx_th_tablerock_toolBoxJSPFooter_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // As with the header, SKIP_PAGE from the footer's doEndTag ends the response before the last
    // line breaks.
    if (_jspx_th_tablerock_toolBoxJSPFooter_0.doEndTag() == Tag.SKIP_PAGE) {
      return;
    }
  } finally {
    _jspx_th_tablerock_toolBoxJSPFooter_0.release();
  }
  out.write("\r\n");
  out.write("\r\n");
    } catch (Throwable t) {
      // On any throwable, buffered output not yet sent is discarded so the error handling does not
      // follow partial HTML; handlePageException then takes over the response.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context goes back to the factory on every exit: normal completion, a SKIP_PAGE
      // return, or a handled exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
