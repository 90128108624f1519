/*
 * Checks which ad shows for each ad setting from the server. Banner placement is read from the
 * views left visible after ad loading fails. Interstitial requests are counted through AdManager's
 * log lines.
 */
package example.example.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import hindi.daily.rashifal2018.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends AppTest {

    /** "admob", "facebook" or "none": the banner left shown on the top screen once the loads failed. */
    static String banner(MainActivity activity) {
        // Looks only at the fragment currently in the container, so the same helper works for both
        // the dashboard and the horoscope screen.
        View screen = activity.getFragmentManager().findFragmentById(R.id.fragmentContainer).getView();
        ViewGroup container = screen.findViewById(R.id.adViewContainer);
        if (screen.findViewById(R.id.adView).getVisibility() == View.VISIBLE) return "admob";
        if (container.getVisibility() == View.VISIBLE && container.getChildAt(0) instanceof com.facebook.ads.AdView) {
            return "facebook";
        }
        return "none";
    }

    @Test
    public void dashboardBannerFollowsBanner1WithFallback() {
        // Values paired by index: 0 leaves a Facebook banner, 420 leaves none, and 7 leaves the
        // AdMob one.
        String[] expected = {"facebook", "none", "admob"};
        int[] values = {0, 420, 7};
        for (int i = 0; i < values.length; i++) {
            // The static field and the server's copy are both set, so the dashboard sees the value
            // from whichever source it reads.
            MainActivity.banner1 = values[i];
            appInfo("banner1", values[i]);
            assertEquals(expected[i], banner(launch()));
        }
    }

    @Test
    public void horoscopeBannerFollowsBanner2WithFallback() {
        String[] expected = {"facebook", "none", "admob"};
        int[] values = {0, 420, 7};
        for (int i = 0; i < values.length; i++) {
            appInfo("banner2", values[i]);
            MainActivity activity = launch();
            HoroscopeTest.openSign(activity, R.id.geminiLV);
            assertEquals(expected[i], banner(activity));
        }
    }

    @Test
    public void everyInt1countthTapAsksForAnInterstitial() {
        // A nonzero ad network, 5 here, takes AdManager's Facebook branch, as the last assertion
        // shows.
        appInfo("adnet", 5);
        MainActivity activity = launch();
        // After launch the device goes offline, so the taps below open no horoscope screen but
        // still reach the ad counter.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ShadowLog.clear();
        for (int tap = 1; tap <= 6; tap++) {
            click(activity.findViewById(R.id.ariesLV));
            // With AdManager's counter starting at 1 and an interval of three, taps 1 to 6 give 0,
            // 0, 1, 1, 1, 2 logged requests, matching tap / 3.
            assertEquals(tap / 3, ShadowLog.getLogsForTag("AdManager").size());
        }
        assertEquals("interstitial: Facebook", ShadowLog.getLogsForTag("AdManager").get(0).msg);
    }
}
