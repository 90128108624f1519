package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * Stand-in for the app's server (api.appserver.example, not reachable here): a JDK-only HTTP
 * server on this machine that answers the app's requests from a data file. The app reaches it
 * through the JVM's http.proxyHost/http.proxyPort.
 *
 * Usage: java -cp target/classes appserver.AppServer PORT DATA_FILE
 */
public class AppServer {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    /** What the server answers; a test may change it. */
    public final Properties data = new Properties();
    private final Path images;
    private final HttpServer server;
    /** The paths asked for, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public AppServer(Path dataFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data.load(reader);
        }
        images = dataFile.toAbsolutePath().getParent().resolve("img");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        System.out.println("app server: GET " + path);
        String body = null;
        if (path.startsWith("/img/") && Files.isRegularFile(images.resolve(path.substring(5)))) {
            send(exchange, 200, "image/png", Files.readAllBytes(images.resolve(path.substring(5))));
            return;
        } else if (path.equals("/app/info/new/1")) {
            body = data.getProperty("app.info");
        } else if (path.equals("/promo/apps/new/1")) {
            body = data.getProperty("promo.apps");
        } else if (path.startsWith("/horoscope/")) {
            body = horoscope(path.substring("/horoscope/".length()).split("/"));
        }
        send(exchange, body == null ? 404 : 200, "application/json; charset=utf-8",
                (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** {period}/{sign}: the stored text and the period's label, or null when either is unknown. */
    private String horoscope(String[] periodAndSign) {
        if (periodAndSign.length != 2) return null;
        String text = data.getProperty(periodAndSign[0] + "." + periodAndSign[1]);
        if (text == null) return null;
        return "{\"horoscope\":\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n")
                + "\",\"duration\":\"" + label(periodAndSign[0], LocalDate.now()) + "\"}";
    }

    private static String label(String period, LocalDate today) {
        switch (period) {
            case "week":
                LocalDate monday = today.with(DayOfWeek.MONDAY);
                return monday.format(DAY) + " - " + monday.plusDays(6).format(DAY);
            case "month":
                return today.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH));
            case "year":
                return String.valueOf(today.getYear());
            default:
                return today.format(DAY);
        }
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(Paths.get(args[1]), Integer.parseInt(args[0]));
        System.out.println("app server on 127.0.0.1:" + server.port());
    }
}
