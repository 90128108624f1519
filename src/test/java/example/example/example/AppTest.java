package example.example.example;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import appserver.AppServer;
import example.example.example.Util.AppConfig;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the host does, against the app server stand-in that runs in this JVM with the
 * shipped data file; the JVM's proxy settings send the app's fixed URLs to it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final Path DATA = Paths.get("stubs/appserver/data.properties");
    static AppServer server;

    @Before
    public void resetServer() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port; server and proxy are set once per JVM and
            // kept across tests.
            server = new AppServer(DATA, 0);
            // Only https is proxied, which is all the app's fixed URLs use.
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(server.port()));
        }
        // Reloaded before each test so one test's appInfo or remove calls do not reach the next.
        server.data.clear();
        try (Reader reader = Files.newBufferedReader(DATA, StandardCharsets.UTF_8)) {
            server.data.load(reader);
        }
        // Cleared too, so request counts start at zero.
        server.requests.clear();
    }

    /** Sets one field of the server's app info. */
    static void appInfo(String field, Object value) {
        // Replaces a quoted or whole-number value: banner1 and 420 turn "banner1":7 into
        // "banner1":420. An absent field changes nothing.
        server.data.setProperty("app.info", server.data.getProperty("app.info")
                .replaceAll("\"" + field + "\":(\"[^\"]*\"|\\d+)", "\"" + field + "\":" + value));
    }

    /** Starts MainActivity and waits until the server's app info and promo apps have arrived. */
    static MainActivity launch() {
        // Reset so the wait sees this launch's server answer, not an earlier test's.
        AppConfig.isAdShown = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> AppConfig.isAdShown && !MainActivity.promoApps.isEmpty());
        return activity;
    }

    /** Runs the main looper until the condition holds (Volley answers on other threads). */
    static void waitFor(BooleanSupplier condition) {
        // Ten seconds before the test fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void click(View view) {
        view.performClick();
        // Runs what the click posted before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
