/*
 * Printer stand-in: a small stand-in for the embedded web server of a printer, for running and
 * testing the toolbox without a device. It is not the printer's firmware; it only keeps state.
 *
 * Run: java stubs/printer/PrinterStandIn.java <port> <state file>
 *
 * The state file holds one <doc path="..."> per data path of the device. GET of a path returns
 * that document. A POST of form fields to /hp/device/set_config.html sets, in every document,
 * each leaf whose form="..." alias (else, without one, whose element name) equals the field name; a value made only of asterisks leaves it unchanged; a blank address ("...") is stored as
 * 0.0.0.0; the device information (what the device supports) is not changed; a field that names no leaf is kept in /hp/device/Commands.xml. A
 * POST to /hp/device/print is a print job: it is counted in /hp/device/Jobs.xml. Every change is
 * written back to the state file.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class PrinterStandIn {
    static final String SET_CONFIG = "/hp/device/set_config.html";
    static final String PRINT = "/hp/device/print";
    static final String COMMANDS = "/hp/device/Commands.xml";
    static final String JOBS = "/hp/device/Jobs.xml";
    static final String INFORMATION = "/hp/device/DeviceInformation.xml";

    private final HttpServer server;
    private final Path stateFile;
    private final Document state;

    private PrinterStandIn(int port, Path stateFile) throws Exception {
        this.stateFile = stateFile;
        this.state = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stateFile.toFile());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws Exception {
        PrinterStandIn printer = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Printer stand-in on 127.0.0.1:" + printer.getPort() + ", state in " + args[1]);
    }

    public static PrinterStandIn start(int port, Path stateFile) throws Exception {
        return new PrinterStandIn(port, stateFile);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        byte[] reply;
        int status = 200;
        synchronized (state) {
            try {
                if (exchange.getRequestMethod().equals("POST") && path.equals(SET_CONFIG)) {
                    setFields(new String(body, StandardCharsets.UTF_8));
                    reply = "<html><body>OK</body></html>".getBytes(StandardCharsets.UTF_8);
                } else if (exchange.getRequestMethod().equals("POST") && path.equals(PRINT)) {
                    Element count = (Element) document(JOBS).getElementsByTagName("Count").item(0);
                    count.setTextContent("" + (Integer.parseInt(count.getTextContent().trim()) + 1));
                    save();
                    reply = "<html><body>OK</body></html>".getBytes(StandardCharsets.UTF_8);
                } else if (exchange.getRequestMethod().equals("GET") && document(path) != null) {
                    exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
                    reply = serialize(document(path));
                } else {
                    status = 404;
                    reply = "Not found".getBytes(StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
                status = 500;
                reply = e.toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** The root element of the document at a data path, or null. */
    private Element document(String path) {
        NodeList docs = state.getDocumentElement().getElementsByTagName("doc");
        for (int i = 0; i < docs.getLength(); i++) {
            Element doc = (Element) docs.item(i);
            if (doc.getAttribute("path").equals(path))
                for (Node n = doc.getFirstChild(); n != null; n = n.getNextSibling())
                    if (n instanceof Element)
                        return (Element) n;
        }
        return null;
    }

    private void setFields(String form) throws Exception {
        for (String pair : form.split("&")) {
            if (pair.isEmpty())
                continue;
            String[] nameValue = pair.split("=", 2);
            String name = URLDecoder.decode(nameValue[0], "UTF-8");
            String value = nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "";
            if (value.matches("\\*+"))
                continue;
            if (value.equals("..."))
                value = "0.0.0.0";
            boolean found = false;
            NodeList all = state.getDocumentElement().getElementsByTagName("*");
            for (int i = 0; i < all.getLength(); i++) {
                Element leaf = (Element) all.item(i);
                if (isLeaf(leaf) && !isIn(leaf, INFORMATION) && (leaf.hasAttribute("form") ? leaf.getAttribute("form") : leaf.getTagName()).equals(name)) {
                    leaf.setTextContent(value);
                    found = true;
                }
            }
            if (!found) {
                Element commands = document(COMMANDS);
                Element leaf = state.createElement(name);
                leaf.setTextContent(value);
                NodeList old = commands.getElementsByTagName(name);
                if (old.getLength() > 0)
                    commands.replaceChild(leaf, old.item(0));
                else
                    commands.appendChild(leaf);
            }
        }
        save();
    }

    /** Whether the element is inside the document of that path. */
    private static boolean isIn(Element element, String path) {
        for (Node n = element; n != null; n = n.getParentNode())
            if (n instanceof Element && ((Element) n).getAttribute("path").equals(path))
                return true;
        return false;
    }

    private static boolean isLeaf(Element element) {
        if (element.getTagName().equals("doc"))
            return false;
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element)
                return false;
        return true;
    }

    private void save() throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.transform(new DOMSource(state), new StreamResult(stateFile.toFile()));
    }

    private static byte[] serialize(Element root) throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        transformer.transform(new DOMSource(root), new StreamResult(out));
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0;)
            out.write(buf, 0, n);
        return out.toByteArray();
    }
}
