package hp_color_LaserJet_2800_all_in_one.deviceStatusTest;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The device status page's test mode: a sequence of canned status codes, numbered from 0, read from
 * DeviceStatusTest.properties beside this class ("<test number>=<message ID 1>[,<message ID 2>]").
 * Next and previous wrap around the sequence.
 */
public class DeviceStatusTest {
    private final Properties tests = new Properties();

    public DeviceStatusTest() {
        try (InputStream in = DeviceStatusTest.class.getResourceAsStream("DeviceStatusTest.properties")) {
            tests.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("DeviceStatusTest.properties: " + e);
        }
    }

    public String getMessageID1(String testId) {
        // A test ID that is not a number throws NumberFormatException.
        return messageIds(testId)[0];
    }

    /** Null when the test has one message. */
    public String getMessageID2(String testId) {
        String[] ids = messageIds(testId);
        return ids.length > 1 ? ids[1] : null;
    }

    public String getNext(String testId) {
        // With three tests, getNext("2") gives "0".
        return "" + index(Integer.parseInt(testId) + 1);
    }

    public String getPrev(String testId) {
        return "" + index(Integer.parseInt(testId) - 1);
    }

    private String[] messageIds(String testId) {
        // Keys must run from 0 to size - 1 without gaps. A wrapped number with no key makes
        // getProperty return null.
        return tests.getProperty("" + index(Integer.parseInt(testId))).split(",");
    }

    /** The test number wrapped into the sequence. */
    private int index(int testNumber) {
        // floorMod stays non-negative where % would not: with three tests, -1 gives 2. An empty
        // file makes size 0 and this throws ArithmeticException.
        return Math.floorMod(testNumber, tests.size());
    }
}
