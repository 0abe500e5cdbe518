package com.hp.webapp.tablerock;

import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.Device;

/**
 * Links to layout positions, relative to the context root:
 * controller/<handler>/<address>/<JSP>?device=<address>&cat=<c>&pos=<p>.
 */
public class UILink {
    /** The link of the position with this name, else of the UIConfig nav entry with this name. */
    public static String getUILink(String name, Device device) {
        String link = getUILink(name, device, null);
        UIConfig config = (UIConfig) device.getElement("UIConfigurationAttribute");
        if (link == null && config != null && config.getConfigurationValue("NavEntry." + name) != null)
            link = config.getNavEntryLink(name, device);
        return link;
    }

    /** The link of the position with this name, through the given handler (else its own). */
    static String getUILink(String name, Device device, String handler) {
        LayoutAttribute layout = (LayoutAttribute) device.getElement("LayoutAttribute");
        for (int c = 0; layout.getElement("" + c) != null; c++) {
            Attribute category = (Attribute) layout.getElement("" + c);
            for (int p = 0; category.getElement("" + p) != null; p++) {
                Attribute position = (Attribute) category.getElement("" + p);
                if (name.equals(position.getElement("name")))
                    return link(device, position, handler, "" + c, "" + p);
            }
        }
        return null;
    }

    static String link(Device device, Attribute position, String handler, String cat, String pos) {
        String address = (String) device.getElement("address");
        if (handler == null)
            handler = handler(position);
        return "controller/" + handler + "/" + address + "/" + position.getElement("JSP")
                + "?device=" + address + "&cat=" + cat + "&pos=" + pos;
    }

    static String handler(Attribute position) {
        Object handler = position.getElement("handler");
        return handler != null ? (String) handler : "device";
    }
}
