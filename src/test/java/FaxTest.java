import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

/** The fax pages: fax tasks (receive mode, commands, send fax), the fax viewer and the phone book import. */
public class FaxTest extends ToolboxTestSupport {

    @Before
    public void printTheFaxes() throws Exception {
        setDevice("ReceiveToPC=0&FaxMasterHostID=&FaxForwardEnabled=0&FaxForwardNumber=");
    }

    @Test
    public void forwardingIsStoredInTheDeviceAndShownSelected() throws Exception {
        // Position (3,0) is the fax tasks page. Setting 0 reflects the printing mode set before
        // the test.
        String page = position(3, 0).body();
        assertTrue(page.contains("var FaxReceiveModeSetting = 0;"));
        // In this form, receive mode 2 is forwarding, as the expected result text shows. The host
        // ID is echoed from the page's FaxMasterHostID field.
        String result = post(action(page, "FaxTasksSettings"), "FaxMasterHostID", hostID(page),
                "EnableFaxReceiveToPCButton", "true", "FaxReceiveMode", "2", "FaxForwardNumber", "555 0199", "Apply", "Apply").body();
        assertTrue(result.contains("The fax receive settings are saved in the device."));
        assertTrue(result.contains("Forward the faxes to another fax machine: 555 0199"));
        String state = printerDocument("/hp/device/FaxTasks.xml");
        assertTrue(state.contains("<FaxForwardEnabled>1</FaxForwardEnabled>"));
        assertTrue(state.contains("<FaxForwardNumber>555 0199</FaxForwardNumber>"));
        // Reloading shows that the page takes its values from the device: mode 2, and the number
        // written into the script.
        page = position(3, 0).body();
        assertTrue(page.contains("var FaxReceiveModeSetting = 2;"));
        assertTrue(page.contains("FaxForwardNumber.value = \"555 0199\";"));
    }

    @Test
    public void anInvalidForwardNumberIsRefusedByThePageCheck() throws Exception {
        String page = position(3, 0).body();
        assertTrue(page.contains("src=\"js/global.js\""));
        assertTrue(page.contains("else if ( !isValidFaxNumber(faxFwdStr) )"));
        // Extracts the two regex literals from isValidFaxNumber in global.js. The first is applied
        // with matches, which needs the whole number to match; the second with find, which needs a
        // match anywhere. "555 0199" and "+1 (555) 0199" must pass both, while "555-CALL" and
        // "()-" must fail.
        Matcher rule = Pattern.compile("function isValidFaxNumber\\(value\\) \\{\\s*return /(.*?)/\\.test\\(String\\(value\\)\\)"
                + " && /(.*?)/\\.test").matcher(get("js/global.js").body());
        assertTrue(rule.find());
        for (String number : new String[] { "555 0199", "+1 (555) 0199" })
            assertTrue(number.matches(rule.group(1)) && Pattern.compile(rule.group(2)).matcher(number).find());
        for (String number : new String[] { "555-CALL", "()-" })
            assertFalse(number.matches(rule.group(1)) && Pattern.compile(rule.group(2)).matcher(number).find());
    }

    @Test
    public void reprintAndClearSendTheirCodesToTheDevice() throws Exception {
        String page = position(3, 0).body();
        // Each row holds the button code, the name of the submit field, and the text the result
        // page names.
        String[][] commands = { { "1", "ReprintLastFaxes", "Reprint faxes" }, { "2", "ClearStoredFaxes", "Clear stored faxes" } };
        for (String[] command : commands) {
            // The submit field carries a placeholder value "x", and the code travels in
            // ButtonPressValue, which must then appear in Commands.xml. The result page must also
            // offer a way back to Fax Tasks.
            String result = post(action(page, "FaxTasksCommands"), "ButtonPressValue", command[0], command[1], "x").body();
            assertTrue(result.contains("Sent to the device: " + command[2]));
            assertTrue(result.contains("Back to Fax Tasks"));
            assertTrue(printerDocument("/hp/device/Commands.xml").contains("<ButtonPressValue>" + command[0] + "</ButtonPressValue>"));
        }
    }

    @Test
    public void sendFaxStartsTheSendFaxProgram() throws Exception {
        Path started = DATA.resolve("send-fax-started.txt");
        // The program is the JDK's java launcher running a single source file, with the marker
        // path as its argument; it is expected to write "Send fax program started" there. The
        // property is cleared in finally.
        System.setProperty("toolbox.sendFaxProgram",
                Paths.get(System.getProperty("java.home"), "bin", "java") + " stubs/fax/SendFaxStandIn.java " + started);
        try {
            String page = position(3, 0).body();
            // Code 99 is posted with the FaxLaunchFaxSend button. The response is the fax tasks
            // page again, still in printing mode.
            String again = post(action(page, "FaxAppCommands"), "FaxAppButtonPressValue", "99", "FaxLaunchFaxSend", "Send Fax").body();
            assertTrue(again.contains("var FaxReceiveModeSetting = 0;"));
            // The program runs apart from the request, so the test polls for the marker up to 300
            // times at 100 ms each, about 30 seconds, before reading it.
            for (int i = 0; i < 300 && !Files.exists(started); i++)
                Thread.sleep(100);
            assertEquals("Send fax program started\n", Files.readString(started));
        } finally {
            System.clearProperty("toolbox.sendFaxProgram");
        }
    }

    @Test
    public void theFaxViewerShowsTheFaxOfItsIdAndSaysWhenTheIdIsNotInTheLog() throws Exception {
        String viewer = "controller/device/" + device + "/products/PhxAiO/fax/syn_app_fax_viewer.jsp?device=" + device
                + "&cat=3&pos=2&faxLogID=";
        String page = get(viewer + "1").body();
        assertTrue(page.contains("Fax Viewer"));
        assertTrue(page.contains("555 0100"));
        assertTrue(page.contains("2005-03-14 09:30"));
        assertTrue(page.contains("<img src=\"data:image/png;base64,iVBOR"));
        // For an id missing from the log, the page says so and embeds no image.
        page = get(viewer + "7").body();
        assertTrue(page.contains("This fax is not in the fax log."));
        assertFalse(page.contains("<img src=\"data:"));
    }

    @Test
    public void theFaxViewerOpenedWithoutADeviceStillShowsTheFax() throws Exception {
        get("ToolBox.jsp");
        // With no device in the path or query, and only ToolBox.jsp visited before, the viewer
        // must still find fax 1.
        String page = get("products/PhxAiO/fax/syn_app_fax_viewer.jsp?faxLogID=1").body();
        assertTrue(page.contains("Fax Viewer"));
        assertTrue(page.contains("555 0100"));
    }

    @Test
    public void anUploadedOutlookPhoneBookListsTheEntriesThatHaveAFaxNumber() throws Exception {
        // Type 1 reads the First Name, Last Name and Business Fax columns. Bob has no fax number
        // and is left out. The quoted comma in "Cole, Jr." stays part of the name instead of
        // splitting the field.
        String list = upload("1", "\"First Name\",\"Last Name\",\"Business Fax\",\"Business Phone\"\r\n"
                + "\"Ann\",\"Archer\",\"555 0101\",\"555 0201\"\r\n"
                + "\"Bob\",\"Baker\",\"\",\"555 0202\"\r\n"
                + "\"Carl\",\"Cole, Jr.\",\"555 0103\",\"\"\r\n");
        assertTrue(list.contains("Ann Archer</font></td><td><font class=\"if\">555 0101<"));
        assertTrue(list.contains("Carl Cole, Jr.</font></td><td><font class=\"if\">555 0103<"));
        assertFalse(list.contains("Bob"));
    }

    @Test
    public void theExportTypeChosenNamesTheColumnsOfNameAndFaxNumber() throws Exception {
        // Type 2 reads a single Name column, and type 3 reads FirstName, LastName and
        // OfficeFAXPhoneNumber. The type-2 file uploaded as type 1 lists nobody, because its
        // columns are not the ones type 1 expects.
        String list = upload("2", "Name,E-mail Address,Business Fax\r\nDora Dunn,dora@example.com,555 0104\r\n");
        assertTrue(list.contains("Dora Dunn</font></td><td><font class=\"if\">555 0104<"));
        list = upload("3", "FirstName,LastName,OfficePhoneNumber,OfficeFAXPhoneNumber\r\nEve,Ernst,555 0205,555 0105\r\n");
        assertTrue(list.contains("Eve Ernst</font></td><td><font class=\"if\">555 0105<"));
        list = upload("1", "Name,E-mail Address,Business Fax\r\nDora Dunn,dora@example.com,555 0104\r\n");
        assertFalse(list.contains("Dora"));
    }

    @Test
    public void receiveToThisComputerClaimsTheReceivingRoleAndPrintingGivesItBack() throws Exception {
        String page = position(3, 0).body();
        String host = hostID(page);
        // Mode 1, posted with this page's host ID, sets ReceiveToPC to 1 and records that host as
        // the receiver.
        String result = post(action(page, "FaxTasksSettings"), "FaxMasterHostID", host, "EnableFaxReceiveToPCButton", "true",
                "FaxReceiveMode", "1", "DisplayMessageFaxReceive", "1").body();
        assertTrue(result.contains("The faxes are received by the computer " + host));
        String state = printerDocument("/hp/device/FaxTasks.xml");
        assertTrue(state.contains("<ReceiveToPC>1</ReceiveToPC>") && state.contains("<FaxMasterHostID>" + host + "</FaxMasterHostID>"));
        page = position(3, 0).body();
        assertTrue(page.contains("var FaxReceiveModeSetting = 1;"));
        // While this computer receives, the page offers no activity message checkbox.
        assertFalse(page.contains("name=\"DisplayMessageFaxActivity\""));
        // Switching back to mode 0 hands receiving back to the device and clears the host, which
        // is stored as an empty element.
        result = post(action(page, "FaxTasksSettings"), "FaxMasterHostID", host, "EnableFaxReceiveToPCButton", "true",
                "FaxReceiveMode", "0").body();
        assertTrue(result.contains("Print the faxes"));
        state = printerDocument("/hp/device/FaxTasks.xml");
        assertTrue(state.contains("<ReceiveToPC>0</ReceiveToPC>") && state.contains("<FaxMasterHostID/>"));
    }

    @Test
    public void whileAnotherComputerReceivesTheModeStaysAndTheActivityMessageChoiceIsKept() throws Exception {
        // Another host owns receiving, so the page keeps mode 1, disables the print option and
        // leaves the activity message unchecked. Posting only the checkbox leaves OTHERPC as the
        // owner, and the reloaded page shows the checkbox on.
        setDevice("ReceiveToPC=1&FaxMasterHostID=OTHERPC");
        String page = position(3, 0).body();
        assertTrue(page.contains("var FaxReceiveModeSetting = 1;"));
        assertTrue(page.contains("FaxReceiveMode[0].disabled = true;"));
        assertTrue(page.contains("DisplayMessageFaxActivity.checked = false;"));
        String result = post(action(page, "FaxTasksSettings"), "FaxMasterHostID", hostID(page), "EnableFaxReceiveToPCButton", "true",
                "DisplayMessageFaxActivity", "1").body();
        assertTrue(result.contains("The faxes are received by the computer OTHERPC"));
        assertTrue(printerDocument("/hp/device/FaxTasks.xml").contains("<FaxMasterHostID>OTHERPC</FaxMasterHostID>"));
        assertTrue(position(3, 0).body().contains("DisplayMessageFaxActivity.checked = true;"));
    }

    /** The action of a form of the page, below the context root. */
    private static String action(String page, String form) {
        // Matches the form by name with any attributes before its action, then turns &amp; back
        // into & for the request.
        Matcher action = Pattern.compile("name=\"" + form + "\"[^>]* action=\"([^\"]*)\"").matcher(page);
        assertTrue(action.find());
        return action.group(1).replace("&amp;", "&");
    }

    private static String hostID(String page) {
        // Returns the host ID the page offers, so posts name the same computer that the page does.
        Matcher host = Pattern.compile("name=\"FaxMasterHostID\" value=\"([^\"]*)\"").matcher(page);
        assertTrue(host.find());
        return host.group(1);
    }

    /** Uploads a phone book export through the import page's form and returns the list shown. */
    private String upload(String type, String export) throws Exception {
        // Hand-built multipart body with a text part for the type and a file part named
        // contacts.csv. Each part starts with --boundary, the body ends with --boundary--, and
        // lines end in CRLF as multipart requires.
        String boundary = "toolboxFaxTestBoundary";
        String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"faxPhoneBookType\"\r\n\r\n" + type + "\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"faxPhoneBookInfo\"; filename=\"contacts.csv\"\r\n"
                + "Content-Type: text/csv\r\n\r\n" + export + "\r\n--" + boundary + "--\r\n";
        // Posts to the import form's action taken from the phone book page at (3,1), through the
        // same browser as the other requests. ISO-8859-1 is used both ways.
        HttpRequest request = HttpRequest.newBuilder(url(action(position(3, 1).body(), "FaxPhoneBookImport")))
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofString(body, StandardCharsets.ISO_8859_1)).build();
        HttpResponse<String> list = browser.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.ISO_8859_1));
        assertEquals(200, list.statusCode());
        return list.body();
    }

    /** Sets fields of the printer stand-in directly, as the device's own panel would. */
    private static void setDevice(String form) throws Exception {
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://" + device + "/hp/device/set_config.html"))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form)).build(),
                HttpResponse.BodyHandlers.ofString());
    }
}
