import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The network pages: the configuration report, and the settings each form stores in the device. */
public class NetworkSettingsTest extends ToolboxTestSupport {
    /**
     * The text shown after a post that changes network settings; each settings post checks for it.
     */
    static final String POWER_CYCLE = "Applying Network Settings";

    /** The jobs change the same settings: each test starts from the state file. */
    @Before
    public void freshPrinter() throws Exception {
        stopPrinter();
        startPrinter();
    }

    /** The page as text, without markup. */
    private static String text(String page) {
        // Script blocks are dropped whole first, so assignments such as "IPAddress[3].value = 77"
        // never reach the text. Tags then become spaces, &nbsp; becomes a space, and whitespace
        // collapses.
        return page.replaceAll("(?s)<script.*?</script>", "").replaceAll("<[^>]*>", " ").replace("&nbsp;", " ")
                .replaceAll("\\s+", " ");
    }

    /** Where the page's form posts to. */
    private static String action(String page) {
        // The greedy leading .* makes the match land on the last post form whose name is a single
        // word, and the whole page is replaced by its action. If no form matches, the page comes
        // back unchanged.
        return page.replaceAll("(?s).*<form method=\"post\" name=\"\\w+\" action=\"([^\"]*)\".*", "$1")
                .replace("&amp;", "&");
    }

    private static void assertHas(String text, String... parts) {
        // Each part that is missing fails with itself as the message.
        for (String part : parts)
            assertTrue(part, text.contains(part));
    }

    @Test
    public void configurationReportShowsTheDeviceValuesAsTexts() throws Exception {
        // The report shows device codes as words and units, for example the DHCP lease followed by
        // "seconds".
        assertHas(text(position(0, 2).body()), "Network status Ready", "Hardware address 001635A1B2C3",
                "Speed and duplex negotiation Automatic", "Link speed 100 Mbps", "Duplex mode Full duplex",
                "Automatic Crossover: Enabled", "Password Not set", "LPD printing: Enabled", "IP address 192.168.1.50",
                "IP configured by DHCP", "DHCP lease time 86400 seconds", "DNS configuration: Automatic",
                "Read and write", "SNMP version v1/2c", "Set community name Set", "Total packets received 125467");
    }

    @Test
    public void manualIPAddressMaskAndGatewayAreStoredAndThePowerCycleResultShown() throws Exception {
        // The manual addresses are sent twice, as dotted strings and as four octet fields each, as
        // the page's form sends them. IPConfig.xml must then hold the dotted values.
        String result = post(action(position(4, 0).body()), "IPAddressConfigurationValue", "0",
                "DNSAddressConfigurationValue", "1", "ManualIPAddress", "192.168.1.77", "ManualSubnetMask", "255.255.0.0",
                "ManualDefaultGateway", "192.168.1.254", "IPConfMethod", "0",
                "IPAddress", "192", "IPAddress", "168", "IPAddress", "1", "IPAddress", "77",
                "SubnetMask", "255", "SubnetMask", "255", "SubnetMask", "0", "SubnetMask", "0",
                "DefaultGateway", "192", "DefaultGateway", "168", "DefaultGateway", "1", "DefaultGateway", "254",
                "DNSConfMethod", "1").body();
        assertHas(result, POWER_CYCLE);
        assertHas(printerDocument("/hp/device/IPConfig.xml"), "<IPConfMethod>0</IPConfMethod>",
                "<ManualIPAddress>192.168.1.77</ManualIPAddress>", "<ManualSubnetMask>255.255.0.0</ManualSubnetMask>",
                "<ManualDefaultGateway>192.168.1.254</ManualDefaultGateway>", "<DNSConfMethod>1</DNSConfMethod>");
        // The reloaded page selects manual mode (value 0) and fills the fourth address octet with
        // 77.
        assertHas(position(4, 0).body(), "name=\"IPAddressConfigurationValue\" value=\"0\"", "IPAddress[3].value = 77");
        assertHas(text(position(0, 2).body()), "IP address 192.168.1.77", "Subnet mask 255.255.0.0");
    }

    @Test
    public void protocolSwitchedOffAndManualSpeedAndDuplexAreStored() throws Exception {
        // Negotiation 0 with speed 0 and duplex 0 sets manual speed and duplex. EnableLPDPrinting
        // 0 turns LPD printing off while 9100 printing stays 1, so the report shows Disabled and
        // Manual.
        String result = post(action(position(4, 1).body()), "SpeedDuplexNegotiationValue", "1",
                "AutomaticCrossoverValue", "1", "SpeedDuplexNegotiation", "0", "ForceAutoIPWhenAuto", "true",
                "EnableSLPConfig", "1", "EnableLPDPrinting", "0", "Enable9100Printing", "1", "EnableDHCP", "1",
                "EnableBOOTP", "1", "EnableAUTOIP", "1", "EnableCIFS", "1", "EnableDHCPSetting", "on",
                "Enable9100PrintingSetting", "on", "EnableBOOTPSetting", "on", "EnableAUTOIPSetting", "on",
                "EnableSLPConfigSetting", "on", "EnableCIFSSetting", "on", "SpeedDuplexMethod", "0",
                "NetworkManualSpeed", "0", "NetworkManualDuplex", "0", "AutoCrossover", "1").body();
        assertHas(result, POWER_CYCLE);
        assertHas(printerDocument("/hp/device/NetworkAdvanced.xml"), "<SpeedDuplexNegotiation>0</SpeedDuplexNegotiation>",
                "<NetworkManualSpeed>0</NetworkManualSpeed>", "<NetworkManualDuplex>0</NetworkManualDuplex>",
                "<AutomaticCrossover>1</AutomaticCrossover>", "<EnableLPDPrinting>0</EnableLPDPrinting>",
                "<Enable9100Printing>1</Enable9100Printing>");
        assertHas(text(position(0, 2).body()), "LPD printing: Disabled", "Speed and duplex negotiation Manual");
    }

    @Test
    public void snmpModeAndChangedNamesAreStoredAndMaskedNamesKept() throws Exception {
        String form = action(position(4, 2).body());
        // The get community name is posted as the asterisk mask the page shows, and the stored
        // name stays public. The set name is changed to netadmin.
        assertHas(post(form, "SNMPEnableValue", "0", "SNMPEnable", "0", "DisableDefaultGetPublicValue", "1",
                "SNMPDefaultGetPublic", "0", "EnableSNMPSetting", "on", "SNMPSetCommunityName", "netadmin",
                "SNMPConfSetCommunityName", "netadmin", "SNMPGetCommunityName", "**********",
                "SNMPConfGetCommunityName", "**********", "DisableDefaultGetPublic", "on").body(), POWER_CYCLE);
        assertHas(printerDocument("/hp/device/SNMP.xml"), "<SNMPSetCommunityName>netadmin</SNMPSetCommunityName>",
                "<SNMPGetCommunityName>public</SNMPGetCommunityName>", "<SNMPDefaultGetPublic>0</SNMPDefaultGetPublic>");
        // A second post with no community name fields sets SNMPEnable to 1 and keeps netadmin. The
        // page still shows the masked value, and the report shows Read only.
        post(form, "SNMPEnableValue", "0", "SNMPEnable", "1", "DisableDefaultGetPublicValue", "0",
                "SNMPDefaultGetPublic", "0", "EnableSNMPSetting", "on");
        assertHas(printerDocument("/hp/device/SNMP.xml"), "<SNMPEnable>1</SNMPEnable>",
                "<SNMPSetCommunityName>netadmin</SNMPSetCommunityName>");
        assertHas(position(4, 2).body(), "name=\"SNMPEnableValue\" value=\"1\"", "value=\"**********\"");
        assertHas(text(position(0, 2).body()), "Read only");
    }

    @Test
    public void mdnsNamesAndHighestPriorityServiceAreShownAndChanged() throws Exception {
        String page = position(4, 3).body();
        // The page starts with the default mDNS name and service 0 selected. After the post it
        // shows the new names and service 2 selected, and mDNS.xml stores 2.
        assertHas(page, "value=\"HP CLJ 2800 5A1B2C\"",
                "<option value=\"0\" selected>Port 9100 printing</option>");
        page = post(action(page), "mDNSName", "Front desk", "mDNSServerName", "frontdesk.local.",
                "mDNSDomainName", "office.local.", "mDNSHighestPriorityService", "2").body();
        assertHas(page, "value=\"Front desk\"", "value=\"frontdesk.local.\"", "value=\"office.local.\"",
                "<option value=\"2\" selected>LPD printing</option>");
        assertHas(printerDocument("/hp/device/mDNS.xml"), "<mDNSHighestPriorityService>2</mDNSHighestPriorityService>");
    }

    @Test
    public void lpdQueuesDefaultQueueAndStringsAreShownAndChanged() throws Exception {
        String page = position(4, 4).body();
        // Escape sequences are shown literally as backslash text, with & escaped as &amp; inside
        // the value attribute.
        assertHas(page, "name=\"QueueName_2\" value=\"TEXT_Q\"", "name=\"AppendStringName_2\" value=\"formfeed\"",
                "name=\"StringValue_3\" value=\"\\x1B&amp;l1S\"", "<select name=\"DefaultQueueName\">");
        assertTrue(page.matches("(?s).*<option value=\"RAW\"\\s*selected.*"));
        // All queue and string fields are posted together, with the unused rows 5 and 6 left
        // empty. The default queue moves from RAW to LABELS.
        page = post(action(page), "QueueName_2", "PLAIN", "PrependStringName_2", "reset", "AppendStringName_2", "",
                "QueueName_3", "DUPLEX_Q", "PrependStringName_3", "duplex", "AppendStringName_3", "",
                "QueueName_4", "LABELS", "PrependStringName_4", "labels", "AppendStringName_4", "formfeed",
                "DefaultQueueName", "LABELS", "StringName_1", "reset", "StringValue_1", "\\x1BE",
                "StringName_2", "formfeed", "StringValue_2", "\\x0C",
                "StringName_3", "duplex", "StringValue_3", "\\x1B&l1S",
                "StringName_4", "labels", "StringValue_4", "\\x1B&l6D", "StringName_5", "", "StringValue_5", "",
                "StringName_6", "", "StringValue_6", "").body();
        assertHas(page, "name=\"QueueName_2\" value=\"PLAIN\"", "name=\"AppendStringName_2\" value=\"\"",
                "name=\"PrependStringName_4\" value=\"labels\"", "name=\"StringValue_4\" value=\"\\x1B&amp;l6D\"");
        // The selected attribute may sit after whitespace or a line break, so a whole-page regex
        // with \s* is used.
        assertTrue(page.matches("(?s).*<option value=\"LABELS\"\\s*selected.*"));
        assertFalse(page.matches("(?s).*<option value=\"RAW\"\\s*selected.*"));
        assertHas(printerDocument("/hp/device/LPDQueues.xml"), "<DefaultQueueName>LABELS</DefaultQueueName>");
    }

    @Test
    public void withThePrinterOffTheReportAndEachSettingsPageShowTheirFormsWithEmptyValues() throws Exception {
        // With the printer off, the report and every settings page still render to the footer. The
        // mDNS and LPD pages show empty values.
        assertHas(positionWithThePrinterOff(0, 2), "<hr class=\"footer\">");
        for (int pos = 0; pos < 3; pos++)
            assertHas(positionWithThePrinterOff(4, pos), "<hr class=\"footer\">");
        assertHas(positionWithThePrinterOff(4, 3), "id=\"mDNSServerName\" accesskey=\"n\" value=\"\"", "<hr class=\"footer\">");
        assertHas(positionWithThePrinterOff(4, 4), "name=\"QueueName_2\" value=\"\"", "<hr class=\"footer\">");
    }

    @Test
    public void manualAddressesThatAreNoAddressesLoadTheIPPageInAutomaticModeWithEmptyBoxes() throws Exception {
        // Posting to the position path plants values that are no addresses: a three-octet IP and a
        // host name as DNS server. The page then loads in automatic mode (value 1) with empty
        // boxes.
        post(positionPath(4, 0), "IPConfMethod", "0", "ManualIPAddress", "192.168.1", "DNSConfMethod", "0",
                "ManualPrefDNSServer", "ns1.office"); // the device reports them so
        String page = position(4, 0).body();
        assertHas(page, "name=\"IPAddressConfigurationValue\" value=\"1\"", "name=\"DNSAddressConfigurationValue\" value=\"1\"",
                "IPAddress[0].value = \"\"", "PrefDNSServer[0].value = \"\"", "<hr class=\"footer\">");
    }

    @Test
    public void eachSettingsPageOpensItsHelpPage() throws Exception {
        String[] helpTitles = { "IP Configuration", "Advanced Network Settings", "SNMP", "Advanced Network Settings",
                "Advanced Network Settings" };
        for (int pos = 0; pos < helpTitles.length; pos++) {
            // The help page is taken from the openDocWindow2 argument. Three of the five pages
            // share the "Advanced Network Settings" help title.
            String help = position(4, pos).body().replaceAll("(?s).*openDocWindow2\\('([^']*)'\\).*", "$1");
            assertHas(get(help).body(), "<h3>" + helpTitles[pos] + "</h3>");
        }
    }

    @Test
    public void addressOctetsTypedWithLeadingZerosAndABlankGatewayComeBackAsPlainNumbers() throws Exception {
        post(action(position(4, 0).body()), "IPAddressConfigurationValue", "0", "DNSAddressConfigurationValue", "1",
                "ManualIPAddress", "192.168.010.077", "ManualSubnetMask", "255.255.255.0",
                "ManualDefaultGateway", "000.000.000.000", "IPConfMethod", "0", "DNSConfMethod", "1");
        String page = position(4, 0).body();
        assertHas(page, "IPAddress[2].value = 10\r", "IPAddress[3].value = 77\r", "DefaultGateway[0].value = 0\r",
                "DefaultGateway[3].value = 0\r");
    }

    @Test
    public void reportCodesTheListsLackAndALeaseThatIsNoNumberPrintNothing() throws Exception {
        // Status 7 and the lease "infinite" are planted. The report then prints nothing after the
        // Network status label and leaves out the lease line.
        post(positionPath(0, 2), "Status", "7", "DHCPLeaseTime", "infinite"); // the device reports them so
        String report = text(position(0, 2).body());
        assertHas(report, "Network status Hardware address", "IP configured by DHCP");
        assertFalse(report.contains("DHCP lease time"));
    }
}
