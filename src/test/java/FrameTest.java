import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The device content frame, its links, the event log and the log-off page. */
public class FrameTest extends ToolboxTestSupport {

    @Test
    public void eventLogPositionShowsHeaderTabsLeftColumnAndTheLog() throws Exception {
        // Position (0,1) is the event log. The checks cover the header, the tabs, the include
        // markers, and the values of one log entry.
        String page = position(0, 1).body();
        assertTrue(page.contains("hp color LaserJet 2800 all-in-one"));
        assertTrue(page.contains("HP Toolbox"));
        assertTrue(page.contains(device + "</font>"));
        assertTrue(page.contains(">Networking</a>"));
        assertTrue(page.contains(">Event Log</a>"));
        assertTrue(page.contains("<!-- LeftNavLinks.jsp -->"));
        assertTrue(page.contains("<!-- DeviceOtherLinksJSP -->"));
        assertTrue(page.contains("Paper jam in the paper path"));
        assertTrue(page.contains("1532"));
        assertTrue(page.contains("59.F0"));
    }

    @Test
    public void emptyEventLogShowsTheEmptyLogMessage() throws Exception {
        // the same device data, with no entries used
        PrinterStandIn empty = startStandIn(state -> state.replace("<NumberEntriesUse>4</NumberEntriesUse>",
                "<NumberEntriesUse>0</NumberEntriesUse>"));
        try {
            String address = "127.0.0.1:" + empty.getPort();
            System.setProperty("toolbox.devices", address);
            String page = get("controller/device/" + address + "/DeviceContent.jsp?device=" + address + "&cat=0&pos=1").body();
            assertTrue(page.contains("The event log is empty."));
            assertFalse(page.contains("1532"));
        } finally {
            System.setProperty("toolbox.devices", device);
            empty.stop();
        }
    }

    @Test
    public void positionLinkShowsThatPositionInsideTheFrame() throws Exception {
        String page = position(0, 1).body();
        // In the HTML, the link's query separators are written &amp;, while the request uses raw
        // &. Following pos=3 stays inside the same frame and shows the demo thumbnail.
        String link = "controller/device/" + device + "/DeviceContent.jsp?device=" + device + "&amp;cat=0&amp;pos=3";
        assertTrue(page.contains("href=\"" + link + "\""));
        String demo = get(link.replace("&amp;", "&")).body();
        assertTrue(demo.contains("<!-- LeftNavLinks.jsp -->"));
        assertTrue(demo.contains("images/demothumb1.jpg"));
    }

    @Test
    public void pagesShownAloneDeclareTheirCharacterSet() throws Exception {
        get("ToolBox.jsp");
        // Pages fetched on their own, after ToolBox.jsp, must declare ISO-8859-1 in Content-Type.
        // The page path serves as the failure message.
        for (String page : new String[] { "products/hp_color_LaserJet_2800_all_in_one/DeviceOtherLinks.jsp?device=" + device,
                "controller/device/" + device + "/products/hp_LaserJet_PhxFW/system/syn_set_dev_printModes.jsp?device="
                        + device + "&cat=2&pos=6" })
            assertEquals(page, "text/html;charset=ISO-8859-1", get(page).headers().firstValue("Content-Type").get());
    }

    @Test
    public void logOffPageIsTitledWithTheModel() throws Exception {
        // Visiting the event log first gives LogOff.jsp a browser that has been on the device.
        position(0, 1);
        String page = get("LogOff.jsp?device=" + device).body();
        assertTrue(page.contains("<title>"));
        // The title must be any text, then a dash, then the model name.
        assertTrue(page.matches("(?s).*<title>[^<]* - hp color LaserJet 2800 all-in-one</title>.*"));
        assertTrue(page.contains("You have logged off."));
    }

    @Test
    public void languageTheProductDoesNotSupportGetsEnglish() throws Exception {
        // French is not supported, so the page falls back to lang="en". Italian, asked for through
        // a fresh browser, gets lang="it".
        String page = get(positionPath(0, 1), "Accept-Language", "fr-FR").body();
        assertTrue(page.contains("<html lang=\"en\""));
        String supported = newBrowser().send(java.net.http.HttpRequest.newBuilder(url(positionPath(0, 1)))
                .header("Accept-Language", "it-IT").build(), java.net.http.HttpResponse.BodyHandlers.ofString()).body();
        assertEquals(true, supported.contains("<html lang=\"it\""));
    }
}
