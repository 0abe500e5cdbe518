import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.UnaryOperator;

import org.apache.catalina.Context;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.StandardRoot;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Runs the web application in embedded Tomcat (once per test run), with the files of src/test/webapp added, and
 * a printer stand-in with a fresh copy of its state for each test class; the system property toolbox.devices names it.
 */
public abstract class ToolboxTestSupport {
    static final Path DATA;
    static final int PORT;
    protected static PrinterStandIn printer;
    protected static String device;
    /**
     * JUnit makes a new instance for each test, so each test starts with its own cookie store and
     * session.
     */
    protected HttpClient browser = newBrowser();

    static {
        try {
            DATA = Files.createTempDirectory("toolbox-test");
            // Set before tomcat.start(), so the application already has it when it starts.
            System.setProperty("toolbox.dataDir", DATA.toString());
            Tomcat tomcat = new Tomcat();
            tomcat.setBaseDir(DATA.resolve("tomcat").toString());
            // Port 0 takes any free port; the port actually bound is read after start.
            tomcat.setPort(0);
            // Creates the default connector; without it Tomcat would not listen.
            tomcat.getConnector();
            Context context = tomcat.addWebapp("/toolbox", new File("src/main/webapp").getAbsolutePath());
            // the tests' own web application files (a test product) after the web application's
            context.setResources(new StandardRoot(context));
            context.getResources().createWebResourceSet(WebResourceRoot.ResourceSetType.POST, "/",
                    new File("src/test/webapp").getAbsolutePath(), null, "/");
            tomcat.start();
            PORT = tomcat.getConnector().getLocalPort();
        } catch (Exception e) {
            // A static initializer cannot throw checked exceptions.
            throw new ExceptionInInitializerError(e);
        }
    }

    @BeforeClass
    public static void startPrinter() throws Exception {
        // Each test class gets its own printer and state; toolbox.devices then names only that
        // printer.
        printer = startStandIn();
        device = "127.0.0.1:" + printer.getPort();
        System.setProperty("toolbox.devices", device);
    }

    @AfterClass
    public static void stopPrinter() {
        printer.stop();
    }

    /** A printer stand-in with a fresh copy of the state file. */
    protected static PrinterStandIn startStandIn() throws Exception {
        return startStandIn(state -> state);
    }

    /** A printer stand-in with a fresh copy of the state file, changed by edit. */
    protected static PrinterStandIn startStandIn(UnaryOperator<String> edit) throws Exception {
        // Each printer gets its own copy of the state file in DATA, so changes never reach the
        // stubs file; the path is relative to the working directory.
        Path state = Files.createTempFile(DATA, "printer-state", ".xml");
        Files.writeString(state, edit.apply(Files.readString(Paths.get("stubs/printer/printer-state.xml"))));
        return PrinterStandIn.start(0, state);
    }

    protected static HttpClient newBrowser() {
        return newBrowser(HttpClient.Redirect.NORMAL);
    }

    protected static HttpClient newBrowser(HttpClient.Redirect redirects) {
        // Each browser gets its own CookieManager, so sessions never leak between browsers.
        return HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(redirects).build();
    }

    /** GETs a path below the context root. */
    protected HttpResponse<String> get(String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(url(path));
        if (headers.length > 0)
            request.headers(headers);
        // ISO-8859-1 maps every byte to a character, so decoding the body cannot fail.
        return browser.send(request.build(), HttpResponse.BodyHandlers.ofString(StandardCharsets.ISO_8859_1));
    }

    /** POSTs form fields (name, value, name, value, ...) to a path below the context root. */
    protected HttpResponse<String> post(String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        // Fields come in name/value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2)
            form.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        HttpRequest request = HttpRequest.newBuilder(url(path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
        return browser.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.ISO_8859_1));
    }

    /** The page of a layout position, through the controller as the frame links it. */
    protected HttpResponse<String> position(int cat, int pos) throws Exception {
        HttpResponse<String> page = get(positionPath(cat, pos));
        assertEquals(200, page.statusCode());
        return page;
    }

    /** The page of a layout position when the printer stops answering after the session has found it. */
    protected String positionWithThePrinterOff(int cat, int pos) throws Exception {
        // A new session finds the printer through ToolBox.jsp before the printer is stopped.
        browser = newBrowser();
        get("ToolBox.jsp");
        printer.stop();
        try {
            return position(cat, pos).body();
        } finally {
            // A new printer with a fresh state file and a new port replaces the stopped one, and
            // device changes with it, so changes stored earlier in the class are gone.
            startPrinter();
        }
    }

    protected static String positionPath(int cat, int pos) {
        return "controller/device/" + device + "/DeviceContent.jsp?device=" + device + "&cat=" + cat + "&pos=" + pos;
    }

    /** A document of the printer stand-in's state, as the device serves it. */
    protected static String printerDocument(String path) throws Exception {
        // A separate client with no toolbox session asks the printer directly.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://" + device + path)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
    }

    protected static URI url(String path) {
        // Paths are relative to /toolbox/; a leading "/" would give a double slash.
        return URI.create("http://127.0.0.1:" + PORT + "/toolbox/" + path);
    }
}
