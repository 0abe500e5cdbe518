/*
 * Holds the fax receive state that FaxTasksHandler.applyReceiveSettings returns after it posts to
 * the device, and none of it can change after construction. The receive-to-computer and forwarding
 * values are read back from the device, and the three message options come from the posted form.
 * The handler puts the instance in the request attribute faxReceiveSettingsResponse, where the
 * page reads it through the getters.
 */
package PhxAiO.fax.faxTasks;

/** The fax receive settings of a device as applied from the fax tasks page, with the message options. */
public class FaxReceiveSettings {
    /**
     * True only when the ReceiveToPC element that the handler reads back from the device is
     * exactly "1".
     */
    private final boolean receiveToPC;
    private final boolean faxForward;
    /**
     * This is the device's FaxForwarding.FaxForwardNumber as read back, kept whether or not
     * forwarding is on.
     */
    private final String faxForwardNumber;
    /**
     * This is the device's FaxMasterHostID as read back. The handler posts it empty whenever the
     * chosen mode is not 1.
     */
    private final String masterHostID;
    /**
     * These three options are not read from the device. Each is true when its checkbox field was
     * posted, and the handler saves each one per device and client address.
     */
    private final boolean displayMsgWhenFaxPrinted;
    private final boolean displayMsgWhenFaxReceived;
    private final boolean displayMsgWhenFaxActivity;

    public FaxReceiveSettings(boolean receiveToPC, boolean faxForward, String faxForwardNumber, String masterHostID,
            boolean displayMsgWhenFaxPrinted, boolean displayMsgWhenFaxReceived, boolean displayMsgWhenFaxActivity) {
        this.receiveToPC = receiveToPC;
        this.faxForward = faxForward;
        this.faxForwardNumber = faxForwardNumber;
        this.masterHostID = masterHostID;
        this.displayMsgWhenFaxPrinted = displayMsgWhenFaxPrinted;
        this.displayMsgWhenFaxReceived = displayMsgWhenFaxReceived;
        this.displayMsgWhenFaxActivity = displayMsgWhenFaxActivity;
    }

    public boolean getReceiveToPC() {
        return receiveToPC;
    }

    public boolean getFaxForward() {
        return faxForward;
    }

    public String getFaxForwardNumber() {
        return faxForwardNumber;
    }

    /** The ID of the computer that receives the faxes (when receiving to a computer). */
    public String getMasterHostID() {
        return masterHostID;
    }

    public boolean getDisplayMsgWhenFaxPrinted() {
        return displayMsgWhenFaxPrinted;
    }

    public boolean getDisplayMsgWhenFaxReceived() {
        return displayMsgWhenFaxReceived;
    }

    public boolean getDisplayMsgWhenFaxActivity() {
        return displayMsgWhenFaxActivity;
    }

    public String toString() {
        return "FaxReceiveSettings[receiveToPC=" + receiveToPC + ", faxForward=" + faxForward + ", faxForwardNumber="
                + faxForwardNumber + ", masterHostID=" + masterHostID + ", displayMsgWhenFaxPrinted="
                + displayMsgWhenFaxPrinted + ", displayMsgWhenFaxReceived=" + displayMsgWhenFaxReceived
                + ", displayMsgWhenFaxActivity=" + displayMsgWhenFaxActivity + "]";
    }
}
