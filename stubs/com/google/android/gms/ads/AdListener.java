package com.google.android.gms.ads;

/** Stand-in for the AdMob ad listener (an ad service is not rebuilt here). */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }
}
