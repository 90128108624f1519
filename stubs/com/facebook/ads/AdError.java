package com.facebook.ads;

/** Stand-in for a Facebook ad error (an ad service is not rebuilt here). */
public class AdError {
    /**
     * Carries no code or message here, unlike the SDK's no-fill error.
     */
    public static final AdError NO_FILL = new AdError();
}
