/*
 * Opens sign screens from dashboard tiles and checks what the user sees: the sign's name and
 * image, today's text, and the date label. It also checks that up navigation returns to the
 * dashboard, that each period tab hits the server only once, that a missing server entry shows the
 * error text, and that an offline tap opens nothing.
 */
package example.example.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hindi.daily.rashifal2018.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HoroscopeTest extends AppTest {

    /**
     * Taps a tile, then waits until the daily text arrives from Volley's thread and the main
     * looper shows it.
     */
    static TextView openSign(MainActivity activity, int tile) {
        click(activity.findViewById(tile));
        TextView text = activity.findViewById(R.id.horoscopeText);
        waitFor(() -> text.getText().length() > 0);
        return text;
    }

    @Test
    public void tileOpensItsSignWithTodaysTextAndBackReturns() {
        MainActivity activity = launch();
        TextView text = openSign(activity, R.id.cancerLV);

        assertEquals("कर्क", ((TextView) activity.findViewById(R.id.signName)).getText().toString());
        ImageView image = activity.findViewById(R.id.signImage);
        assertEquals(R.drawable.cancer, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals("आज परिवार के साथ समय बिताएँ।", text.getText().toString());
        // The daily label must be a two-digit day, a three-letter month and a four-digit year,
        // separated by spaces.
        assertTrue(((TextView) activity.findViewById(R.id.duration)).getText().toString().matches("\\d\\d \\w{3} \\d{4}"));
        // The tile's sign is sent in the request path with its English name, matching
        // HoroscopeFetcher's URL format.
        assertTrue(server.requests.contains("/horoscope/today/Cancer"));

        // The sign screen turns on the up arrow, and returning to the dashboard must turn it off
        // again.
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        waitFor(() -> activity.findViewById(R.id.horoscopeText) == null);
        assertTrue(activity.findViewById(R.id.cancerLV).isShown());
        assertEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void eachTabFetchesOnceThenUsesItsCache() {
        MainActivity activity = launch();
        TextView text = openSign(activity, R.id.leoLV);
        ViewGroup tabs = activity.findViewById(R.id.tabStrip);
        String[] expected = {"आज आत्मविश्वास बढ़ेगा।", "इस सप्ताह मान सम्मान बढ़ेगा।", "यह महीना नेतृत्व का है।", "यह वर्ष प्रतिष्ठा लाएगा।"};
        // Starts at 1 because openSign has already loaded the daily tab, 0. Each other tab is
        // awaited until its own text appears.
        for (int tab = 1; tab < 4; tab++) {
            click(tabs.getChildAt(tab));
            String want = expected[tab];
            waitFor(() -> text.getText().toString().equals(want));
        }
        // After the yearly tab, the label is just the current year.
        assertEquals(String.valueOf(java.time.LocalDate.now().getYear()),
                ((TextView) activity.findViewById(R.id.duration)).getText().toString());
        // Snapshot of the request count, so the second pass can show that revisiting tabs sends
        // nothing new.
        int sent = server.requests.size();
        for (int tab = 0; tab < 4; tab++) {
            click(tabs.getChildAt(tab));
            assertEquals(expected[tab], text.getText().toString());
        }
        // All four tabs came back from their caches, so the server saw no extra requests.
        assertEquals(sent, server.requests.size());
    }

    @Test
    public void serverErrorShowsErrorText() {
        // Without this entry the server cannot answer for Virgo today, which drives the fetcher's
        // error path.
        server.data.remove("today.Virgo");
        MainActivity activity = launch();
        TextView text = openSign(activity, R.id.virgoLV);
        assertEquals("Some Error, Please try Later", text.getText().toString());
    }

    @Test
    public void offlineTapShowsToastAndOpensNothing() {
        MainActivity activity = launch();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Going offline after launch, rather than before, lets the dashboard load normally first.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(activity.findViewById(R.id.ariesLV));
        assertEquals("Please Turn On Internet", ShadowToast.getTextOfLatestToast());
        // No horoscope view exists, so the tap did not replace the dashboard fragment.
        assertNull(activity.findViewById(R.id.horoscopeText));
    }
}
