package com.facebook.ads;

/** Stand-in for the Facebook ad listener (an ad service is not rebuilt here). */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    /** The ad loaded. */
    void a(Ad ad);

    /** The ad was clicked. */
    void b(Ad ad);

    /** The ad was seen. */
    void c(Ad ad);
}
