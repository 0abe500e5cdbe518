import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The printing settings pages (category 2) show the device's values, and Apply stores the posted
 * fields in the device and shows the page again with the device's new data.
 */
public class PrintSettingsTest extends ToolboxTestSupport {

    /**
     * Reads the printing position's defaults, then posts only Copies and Orientation.
     */
    @Test
    public void printingShowsTheDefaultsAndApplyStoresTwoOfThem() throws Exception {
        String page = show(1, "printing.htm");
        assertEquals("1", input(page, "Copies"));
        assertEquals("0", selected(page, "WideA4"));
        assertEquals("0", selected(page, "Courier"));
        assertEquals("0", selected(page, "Orientation"));
        assertEquals("0", selected(page, "Personality"));
        assertEquals("15", input(page, "IO_Timeout"));
        // Only checks that the PS_PrintError select is present on this page; its value is checked
        // on the PostScript page.
        assertTrue(page.contains("<select name=\"PS_PrintError\""));
        // positionPath(2, 1) is the path the page was read from, and the response body is that
        // page shown again with the device's data.
        page = post(positionPath(2, 1), "Copies", "3", "Orientation", "1").body();
        assertEquals("3", input(page, "Copies"));
        assertEquals("1", selected(page, "Orientation"));
        assertTrue(printerDocument("/hp/device/Printing.xml").contains("<Copies>3</Copies>"));
    }

    @Test
    public void pclShowsAndAppliesTheDefaultsButADeviceWithoutPclHasNoOptions() throws Exception {
        String page = show(2, "pcl.htm");
        assertEquals("0", input(page, "FontNumber"));
        assertEquals("10", input(page, "FontPitch"));
        assertEquals("12", input(page, "FontPointSize"));
        assertEquals("341", selected(page, "SymbolSet"));
        assertEquals("0", selected(page, "LineTermination"));
        assertEquals("60", input(page, "FormLines"));
        // The decimal pitch and point size are posted as text and must come back exactly as sent,
        // with no rounding or reformatting.
        page = post(positionPath(2, 2), "FontNumber", "4", "FontPitch", "16.67", "FontPointSize", "8.5",
                "SymbolSet", "629", "LineTermination", "1", "FormLines", "66").body();
        assertEquals("4", input(page, "FontNumber"));
        assertEquals("16.67", input(page, "FontPitch"));
        assertEquals("8.5", input(page, "FontPointSize"));
        assertEquals("629", selected(page, "SymbolSet"));
        assertEquals("1", selected(page, "LineTermination"));
        assertEquals("66", input(page, "FormLines"));

        PrinterStandIn noPcl = startStandIn(
                state -> state.replace("<InstalledPersonalitiesSupport><PCL>1</PCL>", "<InstalledPersonalitiesSupport>"));
        String other = "127.0.0.1:" + noPcl.getPort();
        System.setProperty("toolbox.devices", other);
        try {
            // A new browser has an empty cookie store, so no session from the first device carries
            // over.
            browser = newBrowser();
            // cat=2&pos=2 is the PCL position, the same one the first half reads through
            // positionPath.
            page = get("controller/device/" + other + "/DeviceContent.jsp?device=" + other + "&cat=2&pos=2").body();
            assertTrue(page.contains("No options are available."));
            assertFalse(page.contains("name=\"PCLSettings\""));
        } finally {
            System.setProperty("toolbox.devices", device);
            noPcl.stop();
        }
    }

    /**
     * PS_PrintError is posted and read back on the PostScript position, by the same select name
     * that also appears on the printing page.
     */
    @Test
    public void postScriptShowsAndAppliesPrintErrorsUnderTheNameItIsReadAsAndTheWaitTimeout() throws Exception {
        String page = show(3, "postscript.htm");
        assertEquals("0", selected(page, "PS_PrintError"));
        assertEquals("300", input(page, "PS_WaitTimeout"));
        page = post(positionPath(2, 3), "PS_PrintError", "1", "PS_WaitTimeout", "120").body();
        assertEquals("1", selected(page, "PS_PrintError"));
        assertEquals("120", input(page, "PS_WaitTimeout"));
    }

    /**
     * Checks eight selects, posts six settings plus the calibrate command, and expects the command
     * in Commands.xml.
     */
    @Test
    public void printQualityShowsAndAppliesTheSettingsAndCalibrateNowPostsTheCommand() throws Exception {
        String page = show(4, "printQuality.htm");
        assertEquals("2", selected(page, "Resolution"));
        assertEquals("1", selected(page, "Ret"));
        assertEquals("0", selected(page, "Economode"));
        assertEquals("3", selected(page, "BlackPrintDensity"));
        assertEquals("1", selected(page, "CalibratePowerOn"));
        assertEquals("2", selected(page, "CalibrateTimer"));
        assertEquals("0", selected(page, "CleaningPass"));
        assertEquals("0", selected(page, "Optimize24HourRotation"));
        // The calibrate input's value is posted back unchanged, as a form submit would send it.
        String calibrate = input(page, "PrintCalibration");
        // LessT2Current is posted although it is not read beforehand; the returned page must show
        // it selected as 1.
        page = post(positionPath(2, 4), "Resolution", "1", "Ret", "0", "Economode", "1", "BlackPrintDensity", "4",
                "CalibrateTimer", "3", "LessT2Current", "1", "PrintCalibration", calibrate).body();
        assertEquals("1", selected(page, "Resolution"));
        assertEquals("0", selected(page, "Ret"));
        assertEquals("1", selected(page, "Economode"));
        assertEquals("4", selected(page, "BlackPrintDensity"));
        assertEquals("3", selected(page, "CalibrateTimer"));
        assertEquals("1", selected(page, "LessT2Current"));
        // The calibration lands in the device's command document, not in a settings document.
        assertTrue(printerDocument("/hp/device/Commands.xml").contains("<PrintCalibration>1</PrintCalibration>"));
    }

    /**
     * Four colours times four parts gives sixteen selects, each expected to read 0 before the
     * post.
     */
    @Test
    public void printDensityShowsTheSixteenDensitiesAndAppliesThem() throws Exception {
        String page = show(5, "printDensity.htm");
        for (String colour : new String[] { "Cyan", "Magenta", "Yellow", "Black" })
            for (String part : new String[] { "Contrast", "HighlightDensity", "MidtoneDensity", "ShadowDensity" })
                assertEquals(colour + part, "0", selected(page, colour + part));
        // Posts just three of the sixteen fields, one of them with a negative value.
        page = post(positionPath(2, 5), "CyanContrast", "2", "YellowMidtoneDensity", "-5", "BlackShadowDensity", "5").body();
        assertEquals("2", selected(page, "CyanContrast"));
        assertEquals("-5", selected(page, "YellowMidtoneDensity"));
        assertEquals("5", selected(page, "BlackShadowDensity"));
        // A select that was not posted still reads 0 after the apply.
        assertEquals("0", selected(page, "MagentaHighlightDensity"));
    }

    /**
     * The enable flag is an input, while the checkbox field is posted only with the first apply.
     */
    @Test
    public void photoCardShowsAndAppliesTheSettings() throws Exception {
        String page = show(7, "memoryCard.htm");
        assertEquals("1", input(page, "PhotoCardEnable"));
        assertEquals("1", selected(page, "PhotoImageSize"));
        assertEquals("6", selected(page, "PhotoMediaSize"));
        assertEquals("9", selected(page, "PhotoMediaType"));
        assertEquals("1", input(page, "PhotoNumCopies"));
        assertEquals("0", selected(page, "PhotoOutputColor"));
        page = post(positionPath(2, 7), "PhotoCardEnable", "1", "PhotoCardEnableCheckBox", "on", "PhotoImageSize", "3",
                "PhotoMediaSize", "0", "PhotoMediaType", "7", "PhotoNumCopies", "2", "PhotoOutputColor", "1").body();
        assertEquals("3", selected(page, "PhotoImageSize"));
        assertEquals("0", selected(page, "PhotoMediaSize"));
        assertEquals("7", selected(page, "PhotoMediaType"));
        assertEquals("2", input(page, "PhotoNumCopies"));
        assertEquals("1", selected(page, "PhotoOutputColor"));
        // The second post omits PhotoImageSize and the checkbox and sets the enable flag to 0.
        page = post(positionPath(2, 7), "PhotoCardEnable", "0", "PhotoMediaSize", "2", "PhotoMediaType", "1").body();
        assertEquals("0", input(page, "PhotoCardEnable"));
        // PhotoImageSize still reads 3 from the first post, so a field left out of a post keeps
        // the device's value.
        assertEquals("3", selected(page, "PhotoImageSize"));
    }

    /**
     * Reads the form action and the Cancel target from the PostScript page itself, rather than
     * building them.
     */
    @Test
    public void applyPostsOnlyTheFormFieldsToItsOwnPageAndCancelShowsThatPageUnchanged() throws Exception {
        String page = show(3, "postscript.htm");
        // The leading greedy (?s).* makes this take the action of the last uppercase FORM tag; if
        // nothing matches, the whole page is returned and the equality check fails.
        String action = page.replaceAll("(?s).*<FORM [^>]*action=\"([^\"]*)\".*", "$1").replace("&amp;", "&");
        // The Cancel button's target is its inline location.href, with HTML escaping of the
        // ampersands undone.
        String cancel = page.replaceAll("(?s).*name=\"Cancel\"[^>]*location.href='([^']*)'.*", "$1").replace("&amp;", "&");
        assertEquals(positionPath(2, 3), action);
        assertEquals(action, cancel);
        page = post(action, "PS_WaitTimeout", "45").body();
        assertEquals("45", input(page, "PS_WaitTimeout"));
        String commands = printerDocument("/hp/device/Commands.xml");
        // The routing parameters device, cat and pos must not be forwarded to the device as
        // command elements.
        assertFalse(commands.contains("<device>") || commands.contains("<cat>") || commands.contains("<pos>"));
        // Cancel only reloads the page, which still shows 45 because the value was already applied
        // on the device.
        page = get(cancel).body();
        assertEquals("45", input(page, "PS_WaitTimeout"));
    }

    @Test
    public void withThePrinterOffEachPageShowsItsFormWithEmptyBoxes() throws Exception {
        // Index 0 is a placeholder since the loop starts at 1; positions 3 to 6 list no text
        // boxes, so only the footer is checked for them.
        String[][] boxes = { {}, { "Copies" }, { "FontNumber", "FontPitch", "FontPointSize", "FormLines" }, {}, {}, {}, {},
                { "PhotoNumCopies" } };
        for (int pos = 1; pos < boxes.length; pos++) {
            String page = positionWithThePrinterOff(2, pos);
            // The footer marks that the page was rendered to its end, and the failure message
            // names the position, for example 2.3.
            assertTrue("2." + pos, page.contains("<hr class=\"footer\">"));
            for (String box : boxes[pos])
                assertEquals(box, "", input(page, box));
        }
    }

    /** The page of position (2, pos), with every text found and its help link to the documentation page. */
    private String show(int pos, String help) throws Exception {
        // position has already asserted status 200; "not found." in the body means a text or
        // resource was missing.
        String page = position(2, pos).body();
        assertFalse(page.contains("not found."));
        assertTrue(page.contains("openDocWindow2('documentation/" + help + "')"));
        return page;
    }

    /** The value of the selected option of a select, or null. */
    private static String selected(String page, String name) {
        // (?s) lets the lazy group run across lines up to the first closing select tag after the
        // named select.
        Matcher select = Pattern.compile("(?s)<select name=\"" + name + "\"[^>]*>(.*?)</select>").matcher(page);
        assertTrue(name, select.find());
        // An option counts as selected only when the value attribute is followed directly by "
        // selected>".
        Matcher option = Pattern.compile("<option value=\"([^\"]*)\" selected>").matcher(select.group(1));
        return option.find() ? option.group(1) : null;
    }

    /** The value of an input. */
    private static String input(String page, String name) {
        // The closing quote after name keeps a longer name, such as PhotoCardEnableCheckBox, from
        // matching PhotoCardEnable; the name must come before the value in the tag.
        Matcher input = Pattern.compile("(?i)<input [^>]*name=\"" + name + "\"[^>]*value=\"([^\"]*)\"").matcher(page);
        assertTrue(name, input.find());
        // Only the first input with that name is read.
        return input.group(1);
    }
}
