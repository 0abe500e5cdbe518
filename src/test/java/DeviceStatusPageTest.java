import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The device status page: where ToolBox.jsp lands, its Go and Cancel Job buttons, and its test mode. */
public class DeviceStatusPageTest extends ToolboxTestSupport {

    @Test
    public void toolBoxLandsOnTheStatusMessagesSuppliesTraysAndProductInformation() throws Exception {
        // Because text turns every tag into a space and collapses runs of spaces, each expected
        // string is the visible words joined by single spaces. For example, "Status: Ready Toner
        // low Supplies" runs from the status messages into the heading that follows them.
        String page = text(get("ToolBox.jsp").body());
        assertTrue(page.contains("Status: Ready Toner low Supplies"));
        assertTrue(page.contains("Black cartridge 65% Cyan cartridge 40% Magenta cartridge 55% Yellow cartridge 8% Imaging drum 80%"));
        assertTrue(page.contains("Tray 1 Letter Any Tray 2 Letter Plain Tray 3 A4 Plain"));
        assertTrue(page.contains("Product serial number: CNGC5A1B2C"));
        assertTrue(page.contains("Total memory: 64 MB Available memory: 48.5 MB Memory card: No card Network card installed: No"));
    }

    @Test
    public void goAndCancelJobPostTheirButtonCodeToTheDeviceAndTheStatusShowsAgain() throws Exception {
        String page = get("ToolBox.jsp").body();
        // The form action is read from the page rather than built by the test. Its query
        // separators are written as &amp; in the HTML attribute, so they are turned back into &
        // before the path is posted.
        String action = match(page, "action=\"/toolbox/(controller/deviceStatusDevice/[^\"]*)\"").replace("&amp;", "&");
        // The ButtonPress value is taken from the setButtonPressValue(n) call on the Enter button,
        // so the test follows whatever code the page assigns. Commands.xml must then hold 1 for
        // Go, and later 2 for Cancel Job.
        String again = post(action, "ButtonPress", match(page, "name=Enter [^>]*setButtonPressValue\\((\\d+)\\)"), "Enter", "Go").body();
        assertTrue(text(again).contains("Status: Ready Toner low"));
        String commands = printerDocument("/hp/device/Commands.xml");
        assertTrue(commands.contains("<ButtonPress>1</ButtonPress>"));
        // Checks that only the button press reached the command document, with no devRequest
        // element written alongside it.
        assertFalse(commands.contains("devRequest"));
        post(action, "ButtonPress", match(page, "name=CancelButton [^>]*setButtonPressValue\\((\\d+)\\)"), "CancelButton", "Cancel Job");
        assertTrue(printerDocument("/hp/device/Commands.xml").contains("<ButtonPress>2</ButtonPress>"));
    }

    @Test
    public void withTheTestPreferenceNextAndPrevStepThroughTheTestCodesAndWrapAround() throws Exception {
        Path preferences = DATA.resolve("preferences.properties");
        // The preferences file turns test mode on. It is deleted in finally so that later tests
        // see the normal status again.
        Files.writeString(preferences, "TestDeviceStatus=true\n");
        try {
            String page = get("ToolBox.jsp").body();
            assertTrue(text(page).contains("Status: Ready "));
            // Previous from the starting code wraps downward to test code 8, which shows "Load
            // paper". Next from 8 wraps back to 0 ("Ready"), and Next again gives 1 ("Offline").
            page = post(testAction(page, "prevDeviceStatusTest1"), "Submit1", "Previous").body();
            assertTrue(text(page).contains("Status: Load paper Device status test: 8"));
            page = post(testAction(page, "nextDeviceStatusTest2"), "Submit2", "Next").body();
            assertTrue(text(page).contains("Status: Ready Device status test: 0"));
            page = post(testAction(page, "nextDeviceStatusTest2"), "Submit2", "Next").body();
            assertTrue(text(page).contains("Status: Offline Device status test: 1"));
        } finally {
            Files.delete(preferences);
        }
    }

    @Test
    public void statusMessagesFollowTheirPriorityNotTheDocumentOrderAndSecondCodeZeroAndUnmappedCodes() throws Exception {
        // The base state's priority-1 entry is replaced by four entries written in priority order
        // 4, 3, 2, 1, and its priority-2 entry is removed. The expected text lists them by
        // ascending priority: 40022 as Paper jam, code 0 adding nothing, the unmapped 12345 as its
        // bare number, and 10023 as Printing.
        String page = pageOfStandInWith("<Entry><Priority>1</Priority><Code>10001</Code><Data></Data></Entry>",
                "<Entry><Priority>4</Priority><Code>10023</Code></Entry><Entry><Priority>3</Priority><Code>12345</Code></Entry>"
                        + "<Entry><Priority>2</Priority><Code>0</Code></Entry><Entry><Priority>1</Priority><Code>40022</Code></Entry>",
                "<Entry><Priority>2</Priority><Code>10006</Code><Data></Data></Entry>", "");
        assertTrue(page.contains("Status: Paper jam 12345 Printing Supplies"));
    }

    @Test
    public void suppliesShowALevelOnlyForCountedCartridgesAndAShortMessageForMissingOrUnknownOnes() throws Exception {
        // Each pair moves one supply status from 1 to another code. In the expected text, black at
        // 4 and the drum at 5 still show their levels, cyan at 0 shows "Install cyan cartridge",
        // and magenta at 2 and yellow at 7 show Unknown.
        String page = pageOfStandInWith("<BlackSuppliesStatus>1<", "<BlackSuppliesStatus>4<",
                "<CyanSuppliesStatus>1<", "<CyanSuppliesStatus>0<", "<MagentaSuppliesStatus>1<", "<MagentaSuppliesStatus>2<",
                "<YellowSuppliesStatus>1<", "<YellowSuppliesStatus>7<", "<ImageDrumSuppliesStatus>1<", "<ImageDrumSuppliesStatus>5<");
        assertTrue(page.contains("Black cartridge 65% Cyan cartridge Install cyan cartridge Magenta cartridge Unknown "
                + "Yellow cartridge Unknown Imaging drum 80%"));
    }

    @Test
    public void withThePrinterOffOrWithoutTheColourFunctionalityTheStatusPageIsShownWhole() throws Exception {
        // With ColorFunctionality removed, the page must still reach the memory section at its
        // end.
        assertTrue(pageOfStandInWith("<ColorFunctionality>1</ColorFunctionality>", "").contains("Total memory: 64 MB"));
        // Here the printer does not answer. The footer rule shows the page was rendered to its
        // end, and the product labels appear with no values after them. Neither the memory section
        // nor a literal "null" may appear.
        String off = positionWithThePrinterOff(0, 0);
        assertTrue(off.contains("<hr class=\"footer\">"));
        assertTrue(text(off).contains("Product name: Formatter number:"));
        assertFalse(text(off).contains("Total memory") || text(off).contains("null"));
    }

    /** The status page that ToolBox.jsp shows for a second stand-in whose state has texts replaced (text, replacement, ...). */
    private String pageOfStandInWith(String... replacements) throws Exception {
        // The state edit applies the pairs in order, each replacement working on the result of the
        // one before. The array must therefore hold an even number of texts.
        PrinterStandIn other = startStandIn(state -> {
            for (int i = 0; i < replacements.length; i += 2)
                state = state.replace(replacements[i], replacements[i + 1]);
            return state;
        });
        System.setProperty("toolbox.devices", "127.0.0.1:" + other.getPort());
        try {
            return text(get("ToolBox.jsp").body());
        } finally {
            System.setProperty("toolbox.devices", device);
            other.stop();
        }
    }

    /** The action of a test mode form, below the context root. */
    private static String testAction(String page, String form) {
        // Finds the form by its name and post method and returns its action exactly as written in
        // the page.
        return match(page, "name=\"" + form + "\" method=\"post\" action=\"([^\"]*)\"");
    }

    private static String match(String page, String regex) {
        Matcher m = Pattern.compile(regex).matcher(page);
        // The regex doubles as the failure message, so an absent pattern names itself. Group 1 is
        // the first capture.
        assertTrue(regex, m.find());
        return m.group(1);
    }

    /** The page's text: tags and comments left out, spaces collapsed. */
    private static String text(String html) {
        // Comments are removed first, across lines thanks to (?s), so text inside them never leaks
        // into the result. Each tag then becomes a space, and runs of whitespace or &nbsp;
        // collapse to one space; for example, "<td>Tray 1</td><td>Letter</td>" becomes " Tray 1
        // Letter ".
        return html.replaceAll("(?s)<!--.*?-->|<[^>]*>", " ").replaceAll("(&nbsp;|\\s)+", " ");
    }
}
