/*
 * Checks where ToolBox.jsp sends the browser, depending on how many devices in the toolbox.devices
 * property answer: the error page, a redirect to the single device's content page, or a selection
 * page. Port 1 on the loopback address is used as an address that does not answer. Tests that
 * change the property restore it to the shared device in finally so later tests are unaffected.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;

import org.junit.Test;

/** The entry page routes the browser through the client manager to a device or the error page. */
public class EntryRouteTest extends ToolboxTestSupport {

    @Test
    public void noDeviceAnsweringLeadsToTheErrorPageAndItsRefreshLinkBackToIt() throws Exception {
        // Only the non-answering address is listed, so no device can be reached.
        System.setProperty("toolbox.devices", "127.0.0.1:1");
        try {
            HttpResponse<String> page = get("ToolBox.jsp");
            assertTrue(page.uri().getPath().endsWith("/ErrorPage.jsp"));
            assertTrue(page.body().contains("No device is selected"));
            // Keeps only the target of the refresh link by replacing everything around it; the
            // link must end in refresh=true. Following that link has to land on the same error
            // page with the same message.
            String refresh = page.body().replaceAll("(?s).*<a href=\"/toolbox/([^\"]*refresh=true)\".*", "$1");
            HttpResponse<String> again = get(refresh.replace("&amp;", "&"));
            assertEquals(page.uri().getPath(), again.uri().getPath());
            assertTrue(again.body().contains("No device is selected"));
        } finally {
            System.setProperty("toolbox.devices", device);
        }
    }

    @Test
    public void errorPageShowsTheTextOfTheMessageKey() throws Exception {
        // This browser does not follow redirects, so the ToolBox.jsp redirect is left unfollowed.
        // The error page is then fetched directly and must show the text for message key res_Test,
        // along with a base href for the context root.
        browser = newBrowser(HttpClient.Redirect.NEVER);
        get("ToolBox.jsp");
        HttpResponse<String> page = get("ErrorPage.jsp?message=res_Test");
        assertTrue(page.body().contains("Just Testing!!"));
        assertTrue(page.body().contains("<base href=\"/toolbox/\">"));
    }

    @Test
    public void anUnknownDeviceLeadsToTheErrorPageAlsoForABrowserWithoutCookiesOrOutsideTheController() throws Exception {
        // A fresh client without a cookie handler asks the controller path for an unknown device
        // and must still get a 200 response carrying the error text. A second browser, after
        // visiting ToolBox.jsp, asks for DeviceContent.jsp outside the controller and is
        // redirected to ErrorPage.jsp.
        browser = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build();
        HttpResponse<String> page = get("controller/device/127.0.0.1:1/DeviceContent.jsp?device=127.0.0.1:1&cat=0&pos=0");
        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("No device is selected"));
        browser = newBrowser();
        get("ToolBox.jsp");
        page = get("DeviceContent.jsp?device=127.0.0.1:1&cat=0&pos=0");
        assertTrue(page.uri().getPath().endsWith("/ErrorPage.jsp"));
        assertTrue(page.body().contains("No device is selected"));
    }

    @Test
    public void oneDeviceRedirectsToItsContentPage() throws Exception {
        browser = newBrowser(HttpClient.Redirect.NEVER);
        HttpResponse<String> page = get("ToolBox.jsp");
        // With one device, the Location header must be the exact controller path, with the device
        // both in the path and in the query, and cat=0 and pos=0.
        assertEquals("/toolbox/controller/device/" + device + "/DeviceContent.jsp?device=" + device + "&cat=0&pos=0",
                page.headers().firstValue("Location").get());
    }

    @Test
    public void severalDevicesShowTheSelectionPageAndAnAddressThatDoesNotAnswerIsLeftOut() throws Exception {
        PrinterStandIn second = startStandIn();
        String other = "127.0.0.1:" + second.getPort();
        System.setProperty("toolbox.devices", device + ",127.0.0.1:1," + other);
        try {
            String page = get("ToolBox.jsp").body();
            assertTrue(page.contains("/toolbox/controller/device/" + device + "/DeviceContent.jsp?device=" + device));
            assertTrue(page.contains("/toolbox/controller/device/" + other + "/DeviceContent.jsp?device=" + other));
            assertTrue(page.contains("hp color LaserJet 2800 all in one (" + other + ")"));
            assertTrue(!page.contains("127.0.0.1:1/"));
        } finally {
            System.setProperty("toolbox.devices", device);
            second.stop();
        }
    }
}
