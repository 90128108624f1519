package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the AdMob interstitial (an ad service is not rebuilt here): a load never fills. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * Does nothing here, unlike AdMob, which requests an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
