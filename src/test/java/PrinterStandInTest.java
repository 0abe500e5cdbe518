import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A setting posted through the controller reaches the device, and the device then serves it. */
public class PrinterStandInTest extends ToolboxTestSupport {

    @Test
    public void postedFieldIsReturnedByTheNextGetAndAnAsteriskMaskKeepsTheValue() throws Exception {
        position(4, 4);
        post(positionPath(4, 4), "mDNSName", "printer-one");
        assertTrue(printerDocument("/hp/device/mDNS.xml").contains("<mDNSName>printer-one</mDNSName>"));
        post(positionPath(4, 4), "mDNSName", "****");
        assertTrue(printerDocument("/hp/device/mDNS.xml").contains("<mDNSName>printer-one</mDNSName>"));
    }
}
