package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Facebook interstitial (an ad service is not rebuilt here): a load never fills. */
public class InterstitialAd {

    /**
     * Loads nothing and reports nothing, unlike the SDK's interstitial.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    /** Loads the ad. */
    public void a() {
    }
}
