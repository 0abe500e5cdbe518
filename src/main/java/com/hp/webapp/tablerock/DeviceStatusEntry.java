package com.hp.webapp.tablerock;

/** One line of a device's multi-line status: its priority ("1" to "4"), status code and data. */
public class DeviceStatusEntry {
    public String m_priority;
    public String m_code;
    public String m_data;

    public DeviceStatusEntry(String priority, String code, String data) {
        m_priority = priority;
        m_code = code;
        m_data = data;
    }
}
