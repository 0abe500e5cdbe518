/*
 * Entry page that routes each request through three device tags in turn, after storing the context
 * path in the session and request and the client address in the request. The first tag can forward
 * the request to the client-manager controller; otherwise the second tag's body includes the
 * device content page once per iteration. The third tag leaves page attributes that pick one of
 * three outcomes: a redirect to the single device's content or text-map page, a redirect to the
 * error page when there is no device, or an include of the device selection page. Any early return
 * still releases the tag handlers and the page context through their finally blocks.
 */
import com.hp.webapp.tablerock.DevicesAchievedTag;
import com.hp.webapp.tablerock.HandleDeviceContentTag;
import com.hp.webapp.tablerock.HandleDevicesTag;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.PersistenceManager;

import java.io.IOException;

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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class ToolBox extends HttpJspBase {

    /**
     * Static flag shared by every instance, guarding the once-only init step below.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        try {
            // Double-checked so the lock is only needed until the first request runs init.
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

            // Arguments are the error page URL (empty), session required (true), an 8192-byte
            // buffer and autoflush (true).
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            session = pageContext.getSession();
            out     = pageContext.getOut();
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");

		    //get the context path to be attached onto the logo 
		    String contextPath = request.getContextPath();  
			//prepend the context path to logo pic path
		    String logoPath = contextPath + "/images/logo_pic.gif";
		    
		    //store the context path in session scope
		    session.setAttribute("baseServerURI", contextPath);

		    //Request scoped attributes
		    request.setAttribute("baseServerURI", request.getContextPath());
		    // Request-scope copies of the context path and remote address, readable by the tags
		    // and included pages of this request.
		    request.setAttribute("clientAddress", request.getRemoteAddr());
		    
		    // Replaces the ISO-8859-1 content type set earlier in this method.
		    response.setContentType("text/html; charset=UTF-8");
		    out.write("\r\n");

	    // Each tag handler gets its page context and a null parent before doStartTag, and is
	    // released in finally even after a return.
	    DevicesAchievedTag _jspx_th_device_DevicesAchievedTag_0 = new DevicesAchievedTag();
        _jspx_th_device_DevicesAchievedTag_0.setPageContext(pageContext);
        _jspx_th_device_DevicesAchievedTag_0.setParent(null);
        try {
            int _jspx_eval_device_DevicesAchievedTag_0 = _jspx_th_device_DevicesAchievedTag_0.doStartTag();
            // A buffered-body result is refused because the handler only supports plain body
            // evaluation.
            if (_jspx_eval_device_DevicesAchievedTag_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.DevicesAchievedTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
            }
            // Any result other than SKIP_BODY means the request is forwarded, and the buffer is
            // cleared first so the forward starts with no page output, e.g.
            // "controller/clientMgr/servlet.controller?clientAddress=<remote
            // address>&clientMgr=getClient", a path relative to this page.
            if (_jspx_eval_device_DevicesAchievedTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			        out.write("\r\n    ");
			        out.clear();

			        String url = "";

	            	url += "controller/" + "clientMgr" + "/servlet.controller";
	            	String controllerCall = "?clientAddress=" + request.getRemoteAddr();
		        controllerCall += "&clientMgr=" +  "getClient";

			    pageContext.forward(url+controllerCall);
			    // Return right after the forward so this page writes nothing more; the finally
			    // blocks still release the tag and the page context.
			    return;
	        }
	        // SKIP_PAGE from doEndTag stops the rest of the page.
	        if (_jspx_th_device_DevicesAchievedTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
	            return;
	        }
	    } finally {
	        _jspx_th_device_DevicesAchievedTag_0.release();
	    }
	    out.write("\r\n\r\n");

    HandleDeviceContentTag _jspx_th_device_HandleDeviceContentTag_0 = new HandleDeviceContentTag();
    _jspx_th_device_HandleDeviceContentTag_0.setPageContext(pageContext);
    _jspx_th_device_HandleDeviceContentTag_0.setParent(null);
    try {
        int _jspx_eval_device_HandleDeviceContentTag_0 = _jspx_th_device_HandleDeviceContentTag_0.doStartTag();
        if (_jspx_eval_device_HandleDeviceContentTag_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.HandleDeviceContentTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        }
        if (_jspx_eval_device_HandleDeviceContentTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    	// The body repeats while doAfterBody returns EVAL_BODY_AGAIN, each pass including
	    	// DeviceContent.jsp with a flush.
	    	do {
	    		out.write("\r\n    ");
	    		JspRuntimeLibrary.include(request, response,new StringBuffer().append("DeviceContent.jsp").append("").toString(), out, true);

			    // When the request carries the string "true" under this attribute after the
			    // include, the page stops at once so no further output or tags run.
			    if("true".equals(request.getAttribute("javax.servlet.forward.seen"))) {
	        	    return;
	        		}

	    out.write("\r\n");
	    	} while (_jspx_th_device_HandleDeviceContentTag_0.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
	    }
	    if (_jspx_th_device_HandleDeviceContentTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
	        return;
	    }
    } finally {
	    _jspx_th_device_HandleDeviceContentTag_0.release();
    }
	    out.write("\r\n\r\n");

    HandleDevicesTag _jspx_th_device_HandleDevicesTag_0 = new HandleDevicesTag();
    _jspx_th_device_HandleDevicesTag_0.setPageContext(pageContext);
    _jspx_th_device_HandleDevicesTag_0.setParent(null);
    try {
        int _jspx_eval_device_HandleDevicesTag_0 = _jspx_th_device_HandleDevicesTag_0.doStartTag();
        if (_jspx_eval_device_HandleDevicesTag_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag handler class com.hp.webapp.tablerock.HandleDevicesTag does not implement BodyTag, it can't return BodyTag.EVAL_BODY_TAG");
        }
        if (_jspx_eval_device_HandleDevicesTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    	do {
	    		out.write("\r\n");

	    		    // Only the exact string "true" in these page attributes selects a branch; when
	    		    // both are missing or anything else, the selection page is included.
	    		    String single_device=(String)pageContext.getAttribute("SingleDevice");
	    		    String no_device=(String)pageContext.getAttribute("NoDevice");
	    		    if (single_device!=null && single_device.equals("true")) {
	    		    	String con=(String)pageContext.getAttribute("Controller");
	    		    	String deviceAddress = (String)pageContext.getAttribute("address");
	    		    	String bURI = (String)pageContext.getAttribute("baseDeviceURI");

	    		    	String ip = pageContext.getRequest().getRemoteAddr();

	    		    	String tempJSP = "DeviceContent.jsp";
	    		    	// A stored per-device, per-client "alwaysTextOnly" setting or a
	    		    	// textMap=true parameter switches to the text map page.
	    		    	String textMode = (String)PersistenceManager.GetObject("alwaysTextOnly", deviceAddress, ip);
	    		    	String textSrch="";
	    		    	String textMap = request.getParameter("textMap");

						// Either source switches to the text map, compared without case, so "TRUE"
						// also counts.
						if ((textMode != null && textMode.equalsIgnoreCase("true")) || (textMap != null && textMap.equalsIgnoreCase("true"))) 
	  						{
							  	textSrch = "&textMap=true";

							//Launch text only map interface	
						    tempJSP = "DeviceTextMap.jsp";
						  }

		      		    	// For example context "/app", bURI "dev" and address "d1" give
		      		    	// "/app/dev/DeviceContent.jsp?device=d1&cat=0&pos=0"; in text mode the
		      		    	// page becomes DeviceTextMap.jsp and "&textMap=true" is appended.
		      		    	String browserRequest = contextPath+"/"+bURI+"/";
		      		    	browserRequest += tempJSP;
		      		    	browserRequest += ("?"+"device"+"="+ deviceAddress + "&" + "cat" + "=" + 0 + "&" + "pos" + "=" + 0 + textSrch);
		      		    	DebugOutput.println("browserRequest = "+browserRequest, 4);
		      		        response.sendRedirect(browserRequest);
	    		    } 
	    		    else if (no_device!=null && no_device.equals("true")) {

		      		    	// The error page gets the message key res_err_no_device and
		      		    	// addRefreshLink=true.
		      		    	String browserRequest = contextPath+"/ErrorPage.jsp?param=nouse";
		      		    	browserRequest += ("&"+"message"+"="+ "res_err_no_device" + "&" + "addRefreshLink" + "=" + "true");

	    		    	DebugOutput.println("browserRequest = "+browserRequest, 4);
		      		        response.sendRedirect(browserRequest);
	    		    }
	    		    else {

	    		        out.write("\r\n    ");
	    		    // Neither single nor no device, so the device selection page is included
	    		    // inline.
	    		    JspRuntimeLibrary.include(request, response,new StringBuffer().append("DeviceSelect.jsp").append("").toString(), out, true);

				    // Same check as after the content include: a request marked "true" here ends
				    // the page.
				    if("true".equals(request.getAttribute("javax.servlet.forward.seen"))) {
		        	    return;
		        		}

	    		        out.write("\r\n");
	    			}

	    		out.write("\r\n");
	    	} while (_jspx_th_device_HandleDevicesTag_0.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
	    }
	    // SKIP_PAGE from the last tag ends the page before the trailing output.
	    if (_jspx_th_device_HandleDevicesTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
	        return;
	    }
    } finally {
	    _jspx_th_device_HandleDevicesTag_0.release();
    }
	    out.write("\r\n\r\n");

		} catch (Throwable t) {
			// Buffered output is dropped so the exception handler writes into an empty body.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs in every case, including the early returns, returning the page context to the
			// factory.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
