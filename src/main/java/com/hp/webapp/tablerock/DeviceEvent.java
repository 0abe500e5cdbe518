/*
 * Holds one event log entry. setEvent replaces all three strings together, and until it is called
 * every getter returns null.
 */
package com.hp.webapp.tablerock;

/** One entry of a device's event log. */
public class DeviceEvent {
    private String eventCode;
    private String pageCount;
    private String eventDescr;

    public void setEvent(String eventCode, String pageCount, String eventDescr) {
        this.eventCode = eventCode;
        this.pageCount = pageCount;
        this.eventDescr = eventDescr;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getpageCount() {
        return pageCount;
    }

    public String geteventDescr() {
        return eventDescr;
    }
}
