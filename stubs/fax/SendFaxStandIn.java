/*
 * Send-fax stand-in: stands in for the computer's send-fax program that the fax tasks page starts
 * (Send Fax). It sends nothing; it only reports that it was started.
 *
 * Run: java stubs/fax/SendFaxStandIn.java [file]
 *
 * It prints a line, and with a file argument also appends the line to that file.
 */
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public class SendFaxStandIn {
    public static void main(String[] args) throws Exception {
        String line = "Send fax program started\n";
        System.out.print(line);
        if (args.length > 0)
            Files.write(Paths.get(args[0]), line.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE,
                    StandardOpenOption.APPEND);
    }
}
