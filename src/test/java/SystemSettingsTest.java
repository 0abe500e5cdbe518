import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import hp_LaserJet_PhxFW.XMLTextData;

/**
 * The device settings pages (system setup, print modes, device information, password, copy) show
 * the printer's values and post changes to it; a language change shows the power-cycle result.
 */
public class SystemSettingsTest extends ToolboxTestSupport {
    /**
     * Sixteen asterisks: the password page shows a stored value as this text, and posting it back
     * keeps the stored password.
     */
    static final String MASK = "****************";

    /**
     * Posts four fields to the unnamed post form of position 8 and checks both the device document
     * and the shown page.
     */
    @Test
    public void deviceInformationIsShownXmlDecodedAndChanged() throws Exception {
        String page = position(2, 8).body();
        assertEquals("Front office colour printer", input(page, "DeviceDescription"));
        // the device keeps "R&amp;D" as text: the page shows it decoded, "R&D" (escaped again in HTML)
        page = post(action(page, null), "DeviceDescription", "Lab printer", "AssetNumber", "B-7",
                "CompanyName", "R&amp;D", "ContactPerson", "Sam Admin").body();
        assertTrue(printerDocument("/hp/device/DeviceInfo.xml").contains("<AssetNumber>B-7</AssetNumber>"));
        assertEquals("Lab printer", input(page, "DeviceDescription"));
        assertEquals("B-7", input(page, "AssetNumber"));
        // input returns raw attribute text, so the decoded value appears here in its HTML-escaped
        // form.
        assertEquals("R&amp;D", input(page, "CompanyName"));
        assertEquals("Sam Admin", input(page, "ContactPerson"));
    }

    /**
     * The print modes page has one select per media type the device reports, in the device's
     * order.
     */
    @Test
    public void printModesShowOneSelectPerReportedMediaTypeStoreAChangeAndPostTheRestore() throws Exception {
        String page = position(2, 6).body();
        // The list is compared exactly, so an extra, missing or reordered select fails the test.
        assertEquals(Arrays.asList("PlainType", "PreprintedType", "LetterheadType", "TransparencyType", "LabelsType",
                "BondType", "LightType", "HeavyType", "CardStockType", "GlossyType", "EnvelopeType"), selects(page));
        assertEquals("4", selected(page, "TransparencyType"));
        assertTrue(page.contains("openDocWindow2('documentation/help_printModes.htm')"));
        // RestorePrintModes 255 goes with an ordinary change, and the returned page must show
        // PlainType as 3.
        page = post(action(page, "PrintModes"), "RestorePrintModes", "255", "PlainType", "3").body();
        assertEquals("3", selected(page, "PlainType"));
        // The response is not used; only the restore value 1 in Commands.xml is checked.
        post(action(page, "PrintModes"), "RestorePrintModes", "1", "Restore_Modes", "checked", "PlainType", "3");
        assertTrue(printerDocument("/hp/device/Commands.xml").contains("<RestorePrintModes>1</RestorePrintModes>"));
    }

    /**
     * Posts the full system setup form, then checks the graphic page and the text-mode page.
     */
    @Test
    public void systemSetupShowsAndChangesItsSettingsAndTextModeSelectsTheDensityLevel() throws Exception {
        String page = position(2, 0).body();
        assertEquals("0", selected(page, "Personality"));
        assertEquals("2", selected(page, "JamRecovery"));
        assertEquals("0", selected(page, "PrintInMonoOnColorEmpty"));
        assertEquals("10", input(page, "CartridgeLowThreshold"));
        // The density is shown as radio buttons named BPD, with value 2 checked by default.
        assertTrue(page.contains("name=\"BPD\" value=\"2\" checked"));
        assertTrue(page.contains("openDocWindow2('documentation/help_systemSetup.htm')"));
        // BlackPrintDensity 5 and BPD 4 are posted together with TextOnlyMode false.
        page = post(action(page, "SystemSetup"), "BlackPrintDensity", "5", "TextOnlyMode", "false", "BPD", "4",
                "Personality", "2", "JamRecovery", "0", "AutoContinue", "0", "PrintInMonoOnColorEmpty", "1",
                "FastFirstPageOut", "1", "CartridgeLowThreshold", "15", "DrumLowThreshold", "5", "Economode", "1",
                "ConnectionTimeout", "120").body();
        assertEquals("2", selected(page, "Personality"));
        assertEquals("0", selected(page, "JamRecovery"));
        assertEquals("0", selected(page, "AutoContinue"));
        assertEquals("1", selected(page, "PrintInMonoOnColorEmpty"));
        assertEquals("1", selected(page, "FastFirstPageOut"));
        assertEquals("1", selected(page, "Economode"));
        assertEquals("15", input(page, "CartridgeLowThreshold"));
        assertEquals("5", input(page, "DrumLowThreshold"));
        assertEquals("120", input(page, "ConnectionTimeout"));
        // After that post, the graphic page checks BPD 4.
        assertTrue(page.contains("name=\"BPD\" value=\"4\" checked"));
        // In text mode the density is read from the BPDSelect select, which shows 5, the
        // BlackPrintDensity value.
        assertEquals("5", selected(get(positionPath(2, 0) + "&textMap=true").body(), "BPDSelect"));
    }

    @Test
    public void languageChangeShowsThePowerCycleResultWhoseOkLeadsToTheDefaultPage() throws Exception {
        String page = position(2, 0).body();
        assertTrue(page.contains("The device restarts when you change the language."));
        // The language has its own form, separate from the SystemSetup form.
        String result = post(action(page, "DeviceLanguageForm"), "DeviceLanguage", "1", "CurrentDeviceLanguage", "0",
                "SelectedDeviceLanguage", "1").body();
        assertTrue(printerDocument("/hp/device/SystemSetup.xml").contains("<DeviceLanguage>1</DeviceLanguage>"));
        // The HTML comment marks the power-cycle result page.
        assertTrue(result.contains("<!-- syn_app_pwr_cycle_result.jsp -->"));
        // The page's script then sends the browser to position (0, 0).
        assertTrue(result.contains("window.location.href = \"" + positionPath(0, 0) + "\";"));
    }

    /**
     * Position 9 starts with no password; the first post sets secret1.
     */
    @Test
    public void newPasswordIsStoredAndShownAsTheMaskWhichKeepsItWhenPostedUnchanged() throws Exception {
        String page = position(2, 9).body();
        assertEquals("", input(page, "SecurityOption"));
        page = post(action(page, "SetPassword"), "CurrentPassword", "", "SecurityOption", "secret1",
                "ProductSerialNumber", "CNGC5A1B2C", "NewPassword", "secret1", "NewPasswordConfirmation", "secret1").body();
        assertTrue(printerDocument("/hp/device/Password.xml").contains("<SecurityOption>secret1</SecurityOption>"));
        assertEquals(MASK, input(page, "SecurityOption"));
        // The plain password appears nowhere on the page, including other fields.
        assertFalse(page.contains("secret1"));
        // Posting the mask in every password field must leave secret1 stored on the device.
        post(action(page, "SetPassword"), "CurrentPassword", MASK, "SecurityOption", MASK, "ProductSerialNumber",
                "CNGC5A1B2C", "NewPassword", MASK, "NewPasswordConfirmation", MASK);
        assertTrue(printerDocument("/hp/device/Password.xml").contains("<SecurityOption>secret1</SecurityOption>"));
    }

    @Test
    public void copySettingsAreShownAndChanged() throws Exception {
        String page = position(2, 11).body();
        assertEquals("0", selected(page, "CopyQuality"));
        // CopyContrast is a radio group, so it is checked through the checked attribute rather
        // than selected.
        assertTrue(page.contains("name=\"CopyContrast\" value=\"5\" checked"));
        assertEquals("1", selected(page, "Collation"));
        assertEquals("1", input(page, "NumberCopies"));
        page = post(action(page, "CopyGeneral"), "CopyQuality", "2", "CopyContrast", "7", "Collation", "0",
                "NumberCopies", "3").body();
        assertEquals("2", selected(page, "CopyQuality"));
        assertTrue(page.contains("name=\"CopyContrast\" value=\"7\" checked"));
        assertEquals("0", selected(page, "Collation"));
        assertEquals("3", input(page, "NumberCopies"));
    }

    @Test
    public void withThePrinterOffSystemSetupPasswordAndCopyShowTheirFormsWithEmptyBoxes() throws Exception {
        assertTrue(positionWithThePrinterOff(2, 0).contains("<hr class=\"footer\">"));
        // With the printer off, the serial number box is rendered empty.
        assertEquals("", input(positionWithThePrinterOff(2, 9), "ProductSerialNumber"));
        assertEquals("", input(positionWithThePrinterOff(2, 11), "NumberCopies"));
    }

    @Test
    public void xmlTextDecodingReplacesEachEntityOnceAndKeepsNull() {
        assertNull(XMLTextData.decode(null));
        // Each of the five entities decodes to its character.
        assertEquals("<a & \"b\" 'c'>", XMLTextData.decode("&lt;a &amp; &quot;b&quot; &apos;c&apos;&gt;"));
        // Decoding runs once, so a double-encoded entity decodes only to "&lt;".
        assertEquals("&lt;", XMLTextData.decode("&amp;lt;"));
    }

    /** The action of the page's post form of that name (null: the unnamed one). */
    private static String action(String page, String form) {
        // Attributes must come in the order method, name, action, in any case; with form null,
        // action must follow method directly.
        Matcher m = Pattern.compile("(?i)<form method=\"post\"" + (form == null ? "" : " name=\"" + form + "\"")
                + " action=\"([^\"]*)\"").matcher(page);
        assertTrue(form, m.find());
        // The action is unescaped so that it can be posted as a path.
        return m.group(1).replace("&amp;", "&");
    }

    /** The names of the page's selects, in page order. */
    private static List<String> selects(String page) {
        List<String> names = new ArrayList<String>();
        // Collects every select name in page order.
        Matcher m = Pattern.compile("<select name=\"([^\"]*)\"").matcher(page);
        while (m.find())
            names.add(m.group(1));
        return names;
    }

    /** The value of the selected option of the select of that name, or null. */
    private static String selected(String page, String select) {
        // m.group() is the whole select, including its opening tag, up to the first closing select
        // tag.
        Matcher m = Pattern.compile("(?s)<select name=\"" + select + "\".*?</select>").matcher(page);
        assertTrue(select, m.find());
        Matcher option = Pattern.compile("<option value=\"([^\"]*)\" selected>").matcher(m.group());
        return option.find() ? option.group(1) : null;
    }

    /** The value of the input of that name. */
    private static String input(String page, String name) {
        // There is no tag prefix, so any tag with the name before a value matches, including radio
        // and hidden inputs.
        Matcher m = Pattern.compile("(?i)name=\"" + name + "\"[^>]*value=\"([^\"]*)\"").matcher(page);
        assertTrue(name, m.find());
        return m.group(1);
    }
}
