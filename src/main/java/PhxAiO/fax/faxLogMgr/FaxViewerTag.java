package PhxAiO.fax.faxLogMgr;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Properties;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

import com.hp.webapp.tablerock.ToolboxTag;
import com.hp.webapp.tablerock.ToolboxUtilities;

/**
 * Shows the received fax of the fax log with the id faxLogID: its sender, time and pages, and its
 * page image. The fax log folder (setting "faxLogDir") holds faxlog.properties, with the keys
 * <id>.from, <id>.received, <id>.pages and <id>.file (the image of the fax, in the same folder).
 */
public class FaxViewerTag extends ToolboxTag {
    private String faxLogID;

    public void setFaxLogID(String faxLogID) {
        this.faxLogID = faxLogID;
    }

    public int doStartTag() throws JspException {
        File folder = new File(ToolboxUtilities.getSetting("faxLogDir", "stubs/faxlog"));
        Properties log = new Properties();
        try (InputStream in = new FileInputStream(new File(folder, "faxlog.properties"))) {
            log.load(in);
            String file = log.getProperty(faxLogID + ".file");
            if (file == null) {
                write("<p><font class=\"if\">" + escape(text("res_fax_not_found")) + "</font></p>\n");
                return SKIP_BODY;
            }
            byte[] image = Files.readAllBytes(new File(folder, file).toPath());
            write("<table border=\"0\" cellpadding=\"2\">\n"
                    + row("res_fax_from", log.getProperty(faxLogID + ".from"))
                    + row("res_fax_received", log.getProperty(faxLogID + ".received"))
                    + row("res_fax_pages", log.getProperty(faxLogID + ".pages"))
                    + "</table>\n<img src=\"data:" + URLConnection.guessContentTypeFromName(file) + ";base64,"
                    + Base64.getEncoder().encodeToString(image) + "\" alt=\"" + escape(file) + "\" border=\"1\">\n");
        } catch (IOException e) {
            throw new JspTagException(e.toString());
        }
        return SKIP_BODY;
    }

    private String row(String label, String value) {
        return "<tr><td><font class=\"clf\">" + escape(text(label)) + "</font></td><td><font class=\"if\">"
                + escape(value) + "</font></td></tr>\n";
    }
}
