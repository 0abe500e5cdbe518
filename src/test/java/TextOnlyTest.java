import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;

import org.junit.Test;

/** The text-only interface: the text map, the always-text-only choice and a position in text mode. */
public class TextOnlyTest extends ToolboxTestSupport {

    /**
     * Builds the text map path for this class's device, through the controller and with
     * textMap=true.
     */
    private String textMapPath() {
        return "controller/device/" + device + "/DeviceTextMap.jsp?device=" + device + "&textMap=true";
    }

    @Test
    public void textMapListsTheCategoriesAndShownPositionsWithTheAlwaysTextOnlyForm() throws Exception {
        String map = get(textMapPath()).body();
        // The form's action attribute has a space after the equals sign and escaped ampersands;
        // the contains check depends on that exact text.
        assertTrue(map.contains("<FORM name=\"AlwaysTextOnlyForm\" method=\"post\" action= \"/toolbox/controller/alwaystextonly/"
                + device + "/DeviceTextMap.jsp?device=" + device + "&amp;textMap=true\""));
        assertTrue(map.contains("Networking"));
        assertTrue(map.contains("<a href=\"DeviceTextMap.jsp?device=" + device + "&amp;cat=4&amp;pos=3&amp;textMap=true\">mDNS</a>"));
        assertTrue(map.contains("cat=0&amp;pos=0&amp;textMap=true\">Device Status</a>"));
        // Position (1, 4) must not be linked in the map.
        assertFalse(map.contains("cat=1&amp;pos=4&amp;"));
        assertTrue(map.contains("Links in category 3: Toolbox Links"));
        assertTrue(map.contains("Graphic interface"));
    }

    @Test
    public void alwaysTextOnlySendsToolBoxToTheTextMapUntilItIsUnticked() throws Exception {
        // With Redirect.NEVER, the Location header of ToolBox.jsp can be read instead of being
        // followed.
        browser = newBrowser(HttpClient.Redirect.NEVER);
        String apply = "controller/alwaystextonly/" + device + "/DeviceTextMap.jsp?device=" + device + "&textMap=true";
        String map = post(apply, "alwaysTextOnlyCheckbox", "on", "alwaysTextApply", "Apply").body();
        assertTrue(map.contains("name=\"alwaysTextOnlyCheckbox\" checked>"));
        // While the box is ticked, ToolBox.jsp redirects to the text map at cat=0&pos=0.
        assertEquals("/toolbox/controller/device/" + device + "/DeviceTextMap.jsp?device=" + device + "&cat=0&pos=0&textMap=true",
                get("ToolBox.jsp").headers().firstValue("Location").get());

        // Leaving the checkbox out of the post unticks the setting.
        map = post(apply, "alwaysTextApply", "Apply").body();
        assertTrue(map.contains("name=\"alwaysTextOnlyCheckbox\" >"));
        // After that, ToolBox.jsp redirects to the graphic page, DeviceContent.jsp.
        assertEquals("/toolbox/controller/device/" + device + "/DeviceContent.jsp?device=" + device + "&cat=0&pos=0",
                get("ToolBox.jsp").headers().firstValue("Location").get());
    }

    @Test
    public void aPositionLinkOfTheMapShowsThePageInTextModeAfterOneRedirect() throws Exception {
        String map = get(textMapPath()).body();
        // The link is relative, so url() resolves it below /toolbox/, after the HTML escaping is
        // undone.
        String link = map.replaceAll("(?s).*<a href=\"([^\"]*)\">mDNS</a>.*", "$1").replace("&amp;", "&");
        HttpResponse<String> page = get(link);
        assertEquals(200, page.statusCode());
        assertEquals("/toolbox/controller/device/" + device + "/DeviceTextMap.jsp", page.uri().getPath());
        // The first request goes to /toolbox/DeviceTextMap.jsp and is redirected once to the
        // controller path.
        assertEquals("/toolbox/DeviceTextMap.jsp", page.previousResponse().get().uri().getPath());
        // No response comes before that first one, so the chain has exactly one redirect.
        assertFalse(page.previousResponse().get().previousResponse().isPresent());
        assertTrue(page.body().contains("HP CLJ 2800 5A1B2C"));
        assertTrue(page.body().contains("<a href=\"DeviceTextMap.jsp?device=" + device + "&amp;textMap=true\">Text Map</a>"));
        // The text-mode page has no tab bar.
        assertFalse(page.body().contains("class=\"tabs\""));
    }

    @Test
    public void aSettingsPageInTextModePostsBackToItselfInTextMode() throws Exception {
        String page = get("controller/device/" + device + "/DeviceTextMap.jsp?device=" + device + "&cat=4&pos=3&textMap=true").body();
        // The form action is relative and HTML-escaped, as the equality check on the next line
        // shows.
        String action = page.replaceAll("(?s).*<form method=\"post\" name=\"NetworkmDNSSettings\" action=\"([^\"]*)\".*", "$1");
        assertEquals("controller/device/" + device + "/DeviceTextMap.jsp?device=" + device + "&amp;cat=4&amp;pos=3&amp;textMap=true", action);
        // The escaping is undone before posting, and the reply must still be a text-mode page,
        // with the Text Map link.
        HttpResponse<String> result = post(action.replace("&amp;", "&"), "mDNSName", "Text mode printer");
        assertTrue(printerDocument("/hp/device/mDNS.xml").contains("<mDNSName>Text mode printer</mDNSName>"));
        assertTrue(result.body().contains("value=\"Text mode printer\""));
        assertTrue(result.body().contains(">Text Map</a>"));
    }
}
