package hp_LaserJet_PhxFW.deviceSettings;

/** One settings tree of a device: its name and the device path of its XML document. */
public class DeviceSettingsTree {
    private final String treeName;
    private final String treeURL;

    public DeviceSettingsTree(String treeName, String treeURL) {
        this.treeName = treeName;
        // Set once. The tree name becomes the file name <name>.xml.
        this.treeURL = treeURL;
    }

    public String getTreeName() {
        return treeName;
    }

    /** The device path of the tree, starting with "/". */
    public String getTreeURL() {
        return treeURL;
    }
}
