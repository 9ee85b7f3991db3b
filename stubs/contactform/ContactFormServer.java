// Stand-in for the contact form's server (the app posts to https://contact-form.example/, which is
// not here). A plain JDK HTTP server on loopback: it takes the form's JSON POST, checks the eight
// fields as app.contactform.ContactFormRequest requires them (all present, versionCode a number,
// the others strings), prints each accepted message and appends it to a file, and answers 200 for
// a good form and 400 for a bad one.
// Start: java stubs/contactform/ContactFormServer.java [port] [file]   (8765, contact-messages.txt)
package contactform;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContactFormServer {
    private static final String[] TEXT_FIELDS = {"email", "subject", "message", "platform", "versionName", "deviceName", "osVersion"};
    // One "key": value pair of a flat JSON object: a string (with escapes) or an integer.
    private static final Pattern PAIR = Pattern.compile("\"(\\w+)\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|-?\\d+)");

    public final HttpServer server;

    public ContactFormServer(int port, Path file) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String accepted = "POST".equals(exchange.getRequestMethod()) ? check(body) : null;
            if (accepted != null) {
                System.out.println(accepted);
                Files.writeString(file, accepted + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            byte[] answer = (accepted != null ? "{\"success\":true}" : "{\"success\":false}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(accepted != null ? 200 : 400, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    /** The message as one line of its eight fields, or null where a field is missing or of the wrong kind. */
    static String check(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, Boolean> text = new LinkedHashMap<>();
        Matcher m = PAIR.matcher(body);
        while (m.find()) {
            fields.put(m.group(1), m.group(3) != null ? m.group(3).replace("\\\"", "\"").replace("\\n", "\n").replace("\\\\", "\\") : m.group(2));
            text.put(m.group(1), m.group(3) != null);
        }
        for (String name : TEXT_FIELDS) {
            if (!Boolean.TRUE.equals(text.get(name))) return null;
        }
        if (!Boolean.FALSE.equals(text.get("versionCode"))) return null;
        return "email=" + fields.get("email") + " subject=" + fields.get("subject") + " message=" + fields.get("message")
            + " platform=" + fields.get("platform") + " versionCode=" + fields.get("versionCode") + " versionName=" + fields.get("versionName")
            + " deviceName=" + fields.get("deviceName") + " osVersion=" + fields.get("osVersion");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path file = Path.of(args.length > 1 ? args[1] : "contact-messages.txt");
        new ContactFormServer(port, file);
        System.out.println("Contact form stand-in on http://127.0.0.1:" + port + "/, messages to " + file.toAbsolutePath());
    }
}
