/*
 * Drives the running toolbox over HTTP to test the alert dialog tester. Before each test the
 * preferences file is copied, and after it the copy is put back, so the TestAlertsDialogs value
 * one test writes cannot reach another. The tests check that the left-links page shows or hides
 * the tester link with the preference, and follow Go and Close between tester and dialog. They
 * also follow Quit through the client manager, and check that each Go value is URL-encoded so the
 * dialog echoes back the full return address.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The alert dialog tester: its link in the left links, Go to a category's dialog, and Quit. */
public class AlertDialogTesterTest extends ToolboxTestSupport {
    /**
     * This must be the file the toolbox reads its preferences from, or the preference tests see no
     * effect.
     */
    private static final Path PREFERENCES = DATA.resolve("preferences.properties");
    private byte[] savedPreferences;

    @Before
    public void savePreferences() throws Exception {
        // Null records that no file existed, so the restore deletes the file instead of writing an
        // empty one.
        savedPreferences = Files.exists(PREFERENCES) ? Files.readAllBytes(PREFERENCES) : null;
    }

    @After
    public void restorePreferences() throws Exception {
        if (savedPreferences == null)
            Files.deleteIfExists(PREFERENCES);
        else
            Files.write(PREFERENCES, savedPreferences);
    }

    private static void setTestAlertsDialogs(String value) throws Exception {
        // Replaces the whole file, so TestAlertsDialogs is the only preference left during the
        // test.
        Files.writeString(PREFERENCES, "TestAlertsDialogs=" + value + "\n");
    }

    /** The tester page, reached as a browser that has opened a device page. */
    private String testerPage() throws Exception {
        // With redirects off, the quit test can read the client manager's Location header instead
        // of landing on the device page.
        browser = newBrowser(HttpClient.Redirect.NEVER);
        position(1, 0);
        return get("AlertDialogTester.jsp?alDlgTester=display&alSelect=alDialogTester").body();
    }

    private static String hidden(String page, String name) {
        // (?s) lets .* cross line breaks; for value="abc" the result is "abc", and when no field
        // matches, the page comes back unchanged and the assertions that follow fail.
        return page.replaceAll("(?s).*<input type=\"hidden\" name=\"" + name + "\" value=\"([^\"]*)\".*", "$1");
    }

    @Test
    public void withThePreferenceTheLeftLinksLeadToTheTesterListingLocalesModelsAndCategories() throws Exception {
        setTestAlertsDialogs("true");
        String links = position(1, 0).body();
        String link = "/toolbox/AlertDialogTester.jsp?alDlgTester=display&alSelect=alDialogTester";
        // The match is on the exact markup, including the space before ">", so any change to the
        // tag's spacing breaks it.
        assertTrue(links.contains("<a href=\"" + link + "\" title=\"Test localized alert dialogs\" >Test Localized Alert Dialogs"));
        String tester = get(link.substring("/toolbox/".length())).body();
        assertTrue(tester.contains("<option value=\"0\" selected >en - US</option>"));
        assertTrue(tester.contains("<option value=\"0\"  >hp color LaserJet 2800 all in one</option>"));
        assertTrue(tester.contains("<option value=\"21\">hp color LaserJet 4700</option>"));
        assertTrue(tester.contains("<option value=\"ScanToAlerts\">ScanToAlerts</option>"));
    }

    @Test
    public void withoutThePreferenceTheLeftLinksLeaveTheTesterOut() throws Exception {
        Files.deleteIfExists(PREFERENCES);
        assertFalse(position(1, 0).body().contains("AlertDialogTester.jsp"));
        setTestAlertsDialogs("false");
        assertFalse(position(1, 0).body().contains("AlertDialogTester.jsp"));
    }

    @Test
    public void goShowsTheDialogTextOfTheCategoryAndCloseReturnsToTheTester() throws Exception {
        String tester = testerPage();
        // The hidden nextPageURL is used as the base of the Go link, and the field values are
        // added unencoded, as the form would without encoding; spaces become %20 just below.
        String go = hidden(tester, "nextPageURL") + "&selLocale=en - US&deviceModel=hp color LaserJet 2800 all in one"
                + "&AlertCategory=PrinterAlertsSupplies&backToToolbox=" + hidden(tester, "backToToolbox");
        String dialog = get(go.substring("/toolbox/".length()).replace(" ", "%20")).body();
        assertTrue(dialog.contains("<th align=\"left\">hp color LaserJet 2800 all in one</th>"));
        assertTrue(dialog.contains("A print cartridge is empty or missing. Replace it to go on printing."));
        // Pulls the target of the Close button's onClick out of the dialog and requests it as a
        // relative link.
        String close = dialog.replaceAll("(?s).*name=\"closeBtn\" value=\"Close\"\\s*onClick=\"window.location = '([^']*)';.*", "$1");
        assertTrue(get(close).body().contains("Localized Alert Dialog Tester"));
    }

    @Test
    public void quitReturnsToTheToolboxThroughTheClientManager() throws Exception {
        String quit = hidden(testerPage(), "backToToolbox");
        // The test browser runs on the same host, so its client address is the loopback address.
        assertEquals("/toolbox/controller/clientMgr/servlet.controller?clientMgr=getClient&clientAddress=127.0.0.1", quit);
        // The client manager answers with a redirect to the device's first position, category 0
        // and position 0.
        assertEquals("/toolbox/controller/device/" + device + "/DeviceContent.jsp?device=" + device + "&cat=0&pos=0",
                get(quit.substring("/toolbox/".length())).headers().firstValue("Location").get());
    }

    @Test
    public void goEncodesEachValueSoTheDialogsQuitKeepsTheWholeAddress() throws Exception {
        String tester = testerPage();
        // Each form field must go through encodeURIComponent before the Go link is built.
        for (String field : new String[] { "selLocale", "deviceModel", "alertDlgCategory", "backToToolbox" })
            assertTrue(field, tester.contains("encodeURIComponent(document.formAlDlgTester." + field + ".value)"));
        String back = hidden(tester, "backToToolbox");
        // "A & B" is encoded so its "&" does not split the query; the dialog must show it as "A
        // &amp; B".
        String dialog = get(hidden(tester, "nextPageURL").substring("/toolbox/".length()) + "&selLocale=en%20-%20US"
                + "&deviceModel=" + URLEncoder.encode("A & B", "UTF-8") + "&AlertCategory=ScanToAlerts&backToToolbox="
                + URLEncoder.encode(back, "UTF-8")).body();
        assertTrue(dialog.contains("<th align=\"left\">A &amp; B</th>"));
        // The dialog writes the address back into an HTML attribute with "&" as "&amp;", so
        // undoing that must give the exact address, query string included.
        assertEquals(back, hidden(dialog, "backToToolbox").replace("&amp;", "&"));
    }
}
