package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's server (api.appserver.example, not reachable here): a JDK-only HTTPS
 * server on this machine that answers the app's requests from a data file. The app reaches it
 * through the JVM's https.proxyHost/https.proxyPort: the port takes the proxy's CONNECT and joins
 * the tunnel to the HTTPS server. Its key and certificate for api.appserver.example are in
 * appserver.p12 beside this class, which the build makes; the tests' JVM trusts that file.
 *
 * Usage: java -cp target/classes appserver.AppServer PORT DATA_FILE
 */
public class AppServer {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    /** What the server answers; a test may change it. */
    public final Properties data = new Properties();
    private final Path images;
    private static final char[] PASSWORD = "appserver".toCharArray();
    private final HttpsServer server;
    private final ServerSocket proxy;
    /** The paths asked for, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public AppServer(Path dataFile, int port) throws IOException, GeneralSecurityException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data.load(reader);
        }
        images = dataFile.toAbsolutePath().getParent().resolve("img");
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/", this::answer);
        server.start();
        proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (true) {
                try {
                    Socket client = proxy.accept();
                    daemon(() -> tunnel(client));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    public int port() {
        return proxy.getLocalPort();
    }

    private static SSLContext tls() throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = AppServer.class.getResourceAsStream("appserver.p12")) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        thread.start();
    }

    /** Answers the proxy's CONNECT, whatever host it names, and copies bytes both ways to the HTTPS server. */
    private void tunnel(Socket client) {
        try (Socket c = client; Socket target = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            StringBuilder head = new StringBuilder();
            // Reads only up to the blank line that ends the CONNECT head and never parses the host
            // in it. A real HTTP proxy opens its tunnel to the host and port that the request
            // names, but here the target is always the local HTTPS server.
            while (head.indexOf("\r\n\r\n") < 0) {
                int b = in.read();
                if (b < 0) return;
                head.append((char) b);
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            daemon(() -> copy(target, c));
            copy(c, target);
        } catch (IOException ignored) {
            // the app closed the connection
        }
    }

    private static void copy(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
            // the other side closed
        }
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

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        AppServer server = new AppServer(Paths.get(args[1]), Integer.parseInt(args[0]));
        System.out.println("app server on 127.0.0.1:" + server.port());
    }
}
