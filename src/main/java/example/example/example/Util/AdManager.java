package example.example.example.Util;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows an interstitial of the chosen network (0 AdMob, otherwise Facebook) once every interval
 * counted calls; the counter is AppConfig's.
 */
public class AdManager extends AppConfig {
    private static Context context;
    private static int network;
    private static int interval;

    /**
     * showAd reads these statics, so an instance must be built before the first call.
     */
    public AdManager(Context context, int network, int interval) {
        AdManager.context = context;
        AdManager.network = network;
        AdManager.interval = interval;
    }

    /** Counts a call; the interval-th asks for an interstitial and the count starts again. */
    public static void showAd() {
        // With interval 3 and the counter at 1, calls one and two raise it to 3 and the third
        // shows, so every third call asks.
        if (adCounter < interval) {
            adCounter++;
            return;
        }
        // Back to 1, the start value in AppConfig, so each cycle is interval calls long.
        adCounter = 1;
        if (network == 0) {
            // AdsTest counts lines with this tag and matches this message.
            Log.d("AdManager", "interstitial: AdMob");
            new InterstitialAd(context).loadAd(new AdRequest.Builder().build());
        } else {
            Log.d("AdManager", "interstitial: Facebook");
            new com.facebook.ads.InterstitialAd(context, "YOUR_PLACEMENT_ID").a();
        }
    }
}
