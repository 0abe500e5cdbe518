import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Demo pages, troubleshooting tools and help, order supplies and save settings, against the printer stand-in. */
public class TroubleshootingTest extends ToolboxTestSupport {
    /**
     * A relative path prefix, used both in the swfFile query and to fetch each animation file
     * directly.
     */
    private static final String PRODUCT = "products/hp_color_LaserJet_2800_all_in_one/";

    /** The groups of a pattern's matches, in page order. */
    private static List<String> all(String regex, String page) {
        List<String> found = new ArrayList<String>();
        // Unescapes &amp; and strips a leading /toolbox/, so "/toolbox/a?x=1&amp;y=2" becomes
        // "a?x=1&y=2" for get and post.
        for (Matcher m = Pattern.compile(regex).matcher(page); m.find();)
            found.add(m.group(1).replace("&amp;", "&").replaceFirst("^/toolbox/", ""));
        return found;
    }

    private static int jobs() throws Exception {
        // The greedy leading .* keeps the digits of the last <Count> element. With no match the
        // whole document reaches parseInt and it throws.
        return Integer.parseInt(printerDocument("/hp/device/Jobs.xml").replaceAll("(?s).*<Count>(\\d+)</Count>.*", "$1"));
    }

    @Test
    public void eachDemoPageButtonPrintsItsFileAndShowsThePageAgain() throws Exception {
        // The pattern requires the form name form1, and exactly three such forms must appear, in
        // page order.
        List<String> forms = all("<form name=\"form1\" method=\"post\" action=\"([^\"]*)\"", position(0, 3).body());
        assertEquals(3, forms.size());
        for (int i = 0; i < 3; i++) {
            // The count is read again before each post, so each button must add exactly one job.
            int before = jobs();
            assertTrue(forms.get(i).endsWith("printer_files/demo_page" + (i + 1) + ".prn"));
            String page = post(forms.get(i), "Demo" + (i + 1), "Print").body();
            assertEquals(before + 1, jobs());
            // The reply is the demo page again, recognised by its thumbnail image.
            assertTrue(page.contains("images/demothumb1.jpg"));
        }
    }

    @Test
    public void troubleshootingToolsPrintTheirPagesAndPostTheirCommandsButNotTheQuery() throws Exception {
        String tools = position(1, 0).body();
        // \w+ accepts any form name, so all five tool forms are found in page order.
        List<String> forms = all("<form name=\"\\w+\" method=\"post\" action=\"([^\"]*)\"", tools);
        assertEquals(5, forms.size());
        int before = jobs();
        post(forms.get(0), "PQTroubleshooting", "Print");
        assertTrue(post(forms.get(1), "CleaningPage", "Print").body().contains("Color Troubleshooting Pages"));
        // Only the first two forms print, so the count rises by exactly two.
        assertEquals(before + 2, jobs());
        // The trace value is read from the page's own setT30TraceValue call. The later check
        // expects that same value in Commands.xml.
        String trace = tools.replaceAll("(?s).*setT30TraceValue\\((\\d+)\\).*", "$1");
        post(forms.get(2), "CleaningMode", "1", "CleanMode", "Clean");
        post(forms.get(3), "PrintCalibration", "1", "PrinterCalibration", "Calibrate");
        assertTrue(post(forms.get(4), "FaxReports", trace, "T30Trace", "Print").body().contains("Color Troubleshooting Pages"));
        String commands = printerDocument("/hp/device/Commands.xml");
        assertTrue(commands.contains("<CleaningMode>1</CleaningMode>"));
        assertTrue(commands.contains("<PrintCalibration>1</PrintCalibration>"));
        assertTrue(commands.contains("<FaxReports>" + trace + "</FaxReports>"));
        assertFalse(commands.contains("devRequest") || commands.contains("specialPagesDevice"));
    }

    @Test
    public void printQualityProcedureLinksToTheToolboxHomeAndTheToolsPage() throws Exception {
        String page = position(1, 1).body();
        // Links are searched only after this marker, so matches in the surrounding frame are
        // skipped. A missing marker makes indexOf return -1, and substring throws.
        page = page.substring(page.indexOf("<!-- PQ Troubleshooting Page.jsp -->"));
        assertEquals(positionPath(0, 0), all("<a href=\"([^\"]*)\">the toolbox home page</a>", page).get(0));
        String tools = all("<a href=\"([^\"]*)\">Troubleshooting Tools</a>", page).get(0);
        assertTrue(get(tools).body().contains("Color Troubleshooting Pages"));
    }

    @Test
    public void howToLinksOpenTheirDocuments() throws Exception {
        // Group 1 is the document path, and group 2 is the first trimmed text after the tag, past
        // any nested tags. That text must reappear as the document's h3 heading.
        Pattern link = Pattern.compile("openDocWindow2\\('([^']*)'\\);?\"[^>]*>\\s*(?:<[^>]*>\\s*)*([^<]+?)\\s*<");
        int links = 0;
        for (String page : new String[] { position(1, 2).body(), position(1, 3).body() }) {
            for (Matcher m = link.matcher(page); m.find(); links++) {
                HttpResponse<String> doc = get(m.group(1));
                assertEquals(200, doc.statusCode());
                // The link text is the assertion message, so a failure names the link.
                assertTrue(m.group(2), doc.body().contains("<h3>" + m.group(2) + "</h3>"));
            }
        }
        // The count covers both pages together.
        assertEquals(11, links);
    }

    @Test
    public void aDocumentListedButNotInstalledOpensTheErrorPage() throws Exception {
        // the test product of src/test/webapp lists the black and white how-to under a page not installed
        PrinterStandIn other = startStandIn(state -> state.replace("<Model>hp color LaserJet 2800 all in one<",
                "<Model>test product with a document not installed<"));
        String address = "127.0.0.1:" + other.getPort();
        System.setProperty("toolbox.devices", address);
        try {
            String page = get("controller/device/" + address + "/DeviceContent.jsp?device=" + address + "&cat=0&pos=0").body();
            // The listed document is expected to link to doc_error.htm while keeping its link
            // text.
            assertTrue(page.contains("openDocWindow2('documentation/doc_error.htm')\" target=\"_self\"><font class=\"ilf\">"
                    + "Print in black and white only<"));
            assertTrue(get("documentation/doc_error.htm").body().contains("<h3>Document not installed</h3>"));
        } finally {
            System.setProperty("toolbox.devices", device);
            other.stop();
        }
    }

    @Test
    public void animationPageShowsTheTitleOfTheNamedFile() throws Exception {
        String file = PRODUCT + "animations/p_cart.swf";
        String page = get(positionPath(1, 4) + "&swfFile=" + file).body();
        assertTrue(page.contains("<font class=\"hf\">Replace a print cartridge</font>"));
        // The page must embed the named file with the language query appended.
        assertTrue(page.contains("src=\"" + file + "?jsLanguage=en\""));
        for (String name : new String[] { "p_jam", "p_cart", "i_drum", "config" })
            assertEquals(200, get(PRODUCT + "animations/" + name + ".swf").statusCode());
    }

    @Test
    public void orderSuppliesLinkShowsThePrivacyNoticeInsideTheHeaderAndFooter() throws Exception {
        String frame = position(1, 0).body();
        String page = get(all("<a href=\"([^\"]*)\" target=\"_blank\">Order Supplies</a>", frame).get(0)).body();
        int notice = page.indexOf("<font class=\"clf\">Privacy notice</font>");
        // If the notice is missing, indexOf gives -1 and the first comparison fails.
        assertTrue(page.indexOf("</head>") < notice && notice < page.indexOf("</body>"));
        assertTrue(page.contains("<a href=\"http://supplies.vendor.example\" target=\"_blank\">"));
    }

    @Test
    public void saveSettingsSavesEachTreeAndLinksToTheDeviceDocument() throws Exception {
        List<String> links = all("<a href=\"([^\"]*/controller/proxy/[^\"]*)\" title=", position(2, 10).body());
        assertEquals(16, links.size());
        for (String link : links)
            assertEquals(printerDocument(link.substring(link.indexOf("/hp/device/"))), get(link).body());
        Path folder = DATA.resolve("savedSettings").resolve(device.replace(':', '_'));
        assertEquals(printerDocument("/hp/device/PCL.xml"), new String(Files.readAllBytes(folder.resolve("PCL.xml")), "UTF-8"));
        // One saved file is expected for each of the 16 linked trees.
        assertEquals(16, folder.toFile().list().length);
    }

    @Test
    public void savedTreesGoToTheSettingFolderAndATreeTheDeviceDoesNotServeIsLeftOut() throws Exception {
        PrinterStandIn second = startStandIn(
                state -> state.replaceFirst("(?s)<doc path=\"/hp/device/PCL.xml\">.*?</doc>", ""));
        String other = "127.0.0.1:" + second.getPort();
        // The folder is created inside DATA so the saved files stay with the test data.
        Path folder = Files.createTempDirectory(DATA, "saved");
        System.setProperty("toolbox.devices", other);
        System.setProperty("toolbox.savedSettingsDir", folder.toString());
        try {
            String page = get("controller/device/" + other + "/DeviceContent.jsp?device=" + other + "&cat=2&pos=10").body();
            // One fewer tree than the default device serves yields 15 links.
            assertEquals(15, all("<a href=\"([^\"]*/controller/proxy/[^\"]*)\" title=", page).size());
            assertFalse(page.contains("PCL.xml"));
            String[] saved = folder.resolve(other.replace(':', '_')).toFile().list();
            assertEquals(15, saved.length);
            assertFalse(Arrays.asList(saved).contains("PCL.xml"));
        } finally {
            // The property is cleared so later tests save to the default folder again.
            System.clearProperty("toolbox.savedSettingsDir");
            System.setProperty("toolbox.devices", device);
            second.stop();
        }
    }
}
