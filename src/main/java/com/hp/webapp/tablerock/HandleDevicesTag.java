package com.hp.webapp.tablerock;

import java.util.Collection;

import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceEnumerator;

/**
 * Tells its body how many devices there are: one sets "SingleDevice", "address", "baseDeviceURI"
 * and "Controller"; none sets "NoDevice"; several set neither.
 */
public class HandleDevicesTag extends ToolboxTag {
    public int doStartTag() {
        // Unlike device(), this requires the session to hold "DeviceManager".
        DeviceEnumerator manager = (DeviceEnumerator) pageContext.getSession().getAttribute("DeviceManager");
        Collection<Device> devices = manager.getDevices();
        if (devices.isEmpty()) {
            // These are page-scoped attributes, so only this page and its body see them.
            pageContext.setAttribute("NoDevice", "true");
        } else if (devices.size() == 1) {
            String address = (String) devices.iterator().next().getElement("address");
            pageContext.setAttribute("SingleDevice", "true");
            pageContext.setAttribute("address", address);
            // For example, address A gives "controller/device/A".
            pageContext.setAttribute("baseDeviceURI", "controller/device/" + address);
            pageContext.setAttribute("Controller", "DeviceContent.jsp");
        }
        return EVAL_BODY_INCLUDE;
    }
}
