package hp_LaserJet_PhxFW.deviceSettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Vector;

import com.hp.webapp.tablerock.ToolboxUtilities;
import com.hp.webapp.tablerock.devkit.DebugOutput;
import com.hp.webapp.tablerock.devkit.Device;
import com.hp.webapp.tablerock.devkit.DeviceConnection;
import com.hp.webapp.tablerock.devkit.PersistenceManager;

/**
 * Saves a device's settings trees. The tree file (a web application file) names one tree a line,
 * as "name=device path"; each tree is read from the device and saved as <name>.xml in the folder of
 * the device (its address, ':' written '_') in the saved-settings folder (setting "savedSettingsDir").
 */
public class SaveSettingsHandler {
    private final String treeFile;
    private final Device device;
    private final Vector<DeviceSettingsTree> savedTrees = new Vector<DeviceSettingsTree>();

    public SaveSettingsHandler(String treeFile, Device device) {
        this.treeFile = treeFile;
        this.device = device;
    }

    /** Saves each tree the device serves; true when every tree of the file was saved. */
    public boolean ProcessSaveRequest() throws IOException {
        String address = (String) device.getElement("address");
        // ':' is replaced so host:port can serve as a folder name: "printer:8080" gives
        // "printer_8080".
        File folder = new File(savedSettingsFolder(), address.replace(':', '_'));
        boolean all = true;
        // Cleared so the list shows only the trees of this request.
        savedTrees.clear();
        for (DeviceSettingsTree tree : trees()) {
            try {
                byte[] xml = DeviceConnection.get(address, tree.getTreeURL());
                // The folder is made only once a tree has been read, so a device that serves no
                // tree leaves no folder.
                folder.mkdirs();
                // Replaces an earlier save of the same tree.
                Files.write(new File(folder, tree.getTreeName() + ".xml").toPath(), xml);
                savedTrees.add(tree);
            } catch (IOException e) {
                DebugOutput.println("SaveSettingsHandler: " + tree.getTreeURL() + ": " + e, 1);
                all = false;
            }
        }
        // A missing or empty tree file gives true with nothing saved.
        return all;
    }

    /** The trees saved by ProcessSaveRequest, in the order of the tree file. */
    public Vector<DeviceSettingsTree> getDeviceSettingsContainer() {
        return savedTrees;
    }

    /** The folder of the saved settings: the setting "savedSettingsDir", else "savedSettings" in the data folder. */
    static File savedSettingsFolder() {
        // The default is worked out on each call, so it follows a changed "dataDir".
        return new File(ToolboxUtilities.getSetting("savedSettingsDir",
                new File(PersistenceManager.dataDir(), "savedSettings").getPath()));
    }

    /** The trees named in the tree file; none when there is no such file. */
    private Vector<DeviceSettingsTree> trees() throws IOException {
        Vector<DeviceSettingsTree> trees = new Vector<DeviceSettingsTree>();
        // The tree file is a path below the web application root, given without its leading "/".
        InputStream in = ToolboxUtilities.getContext().getResourceAsStream("/" + treeFile);
        if (in == null)
            return trees;
        // Read as ISO-8859-1, like a properties file. Closing the reader also closes the resource
        // stream.
        try (BufferedReader lines = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1))) {
            for (String line; (line = lines.readLine()) != null;) {
                line = line.trim();
                // Blank lines, '#' comments and lines with no name before '=' are skipped. The
                // line is split at the first '=', so a path may contain '='. "Network =
                // /dev/net.xml" gives name "Network" and path "/dev/net.xml".
                if (!line.isEmpty() && !line.startsWith("#") && line.indexOf('=') > 0)
                    trees.add(new DeviceSettingsTree(line.substring(0, line.indexOf('=')).trim(),
                            line.substring(line.indexOf('=') + 1).trim()));
            }
        }
        return trees;
    }
}
