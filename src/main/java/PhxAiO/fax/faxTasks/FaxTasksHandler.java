package PhxAiO.fax.faxTasks;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;

import com.hp.webapp.tablerock.Controller;
import com.hp.webapp.tablerock.ToolboxUtilities;
import com.hp.webapp.tablerock.devkit.Attribute;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceConnection;
import com.hp.webapp.tablerock.devkit.PersistenceManager;

/**
 * The device request of the fax tasks position (syn_set_fax_tasks) for its three forms: Send Fax
 * (FaxAppButtonPressValue 99) starts this computer's send-fax program (setting "sendFaxProgram");
 * the commands (ButtonPressValue 1 reprint, 2 clear) go to the device; the receive settings are
 * applied to the device and put in the request attribute "faxReceiveSettingsResponse".
 */
public class FaxTasksHandler {
    public static void apply(HttpServletRequest req, Device device) throws IOException {
        String address = (String) device.getElement("address");
        if ("99".equals(req.getParameter("FaxAppButtonPressValue")))
            new ProcessBuilder(ToolboxUtilities.getSetting("sendFaxProgram", "java stubs/fax/SendFaxStandIn.java")
                    .split("\\s+")).inheritIO().start();
        else if (req.getParameter("ButtonPressValue") != null)
            send(address, "ButtonPressValue=" + encode(req.getParameter("ButtonPressValue")));
        else if (req.getParameter("FaxMasterHostID") != null)
            req.setAttribute("faxReceiveSettingsResponse", applyReceiveSettings(req, device));
    }

    /**
     * Sets the device's ReceiveToPC, FaxMasterHostID and FaxForwarding elements from the posted
     * FaxReceiveMode (0 print, 1 receive to this computer, 2 forward), keeps the three message options
     * per device and client address, and returns the settings as the device then holds them.
     */
    static FaxReceiveSettings applyReceiveSettings(HttpServletRequest req, Device device) throws IOException {
        String address = (String) device.getElement("address");
        String mode = req.getParameter("FaxReceiveMode");
        // While another computer receives the faxes the mode radios are disabled and not posted: the
        // device keeps its receive mode.
        if (mode != null)
            send(address, "ReceiveToPC=" + ("1".equals(mode) ? "1" : "0")
                    + "&FaxMasterHostID=" + encode("1".equals(mode) ? req.getParameter("FaxMasterHostID") : "")
                    + "&FaxForwardEnabled=" + ("2".equals(mode) ? "1" : "0")
                    + ("2".equals(mode) ? "&FaxForwardNumber=" + encode(req.getParameter("FaxForwardNumber")) : ""));
        boolean printed = req.getParameter("DisplayMessageFaxPrinted") != null;
        boolean received = req.getParameter("DisplayMessageFaxReceive") != null;
        boolean activity = req.getParameter("DisplayMessageFaxActivity") != null;
        PersistenceManager.SaveObject("displayMsgWhenFaxPrinted", Boolean.valueOf(printed), address, req.getRemoteAddr());
        PersistenceManager.SaveObject("displayMsgWhenFaxReceived", Boolean.valueOf(received), address, req.getRemoteAddr());
        PersistenceManager.SaveObject("displayMsgWhenFaxActivity", Boolean.valueOf(activity), address, req.getRemoteAddr());
        Attribute layout = (Attribute) device.getElement("LayoutAttribute");
        String xmlURL = (String) layout.getElement(req.getParameter("cat") + "." + req.getParameter("pos") + ".xmlURL");
        Attribute faxTasks;
        try {
            faxTasks = DeviceConnection.read("http://" + address + xmlURL);
        } catch (Exception e) {
            throw new IOException(e);
        }
        return new FaxReceiveSettings("1".equals(faxTasks.getElement("ReceiveToPC")),
                "1".equals(faxTasks.getElement("FaxForwarding.FaxForwardEnabled")),
                (String) faxTasks.getElement("FaxForwarding.FaxForwardNumber"),
                (String) faxTasks.getElement("FaxMasterHostID"), printed, received, activity);
    }

    private static void send(String address, String form) throws IOException {
        DeviceConnection.post(address, Controller.DEFAULT_DEVICE_REQUEST, "application/x-www-form-urlencoded",
                form.getBytes(StandardCharsets.UTF_8));
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value, "UTF-8");
    }
}
