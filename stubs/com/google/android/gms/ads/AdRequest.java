package com.google.android.gms.ads;

/** Stand-in for an AdMob ad request (an ad service is not rebuilt here). */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        /** Adds a test device. */
        public Builder b(String testDevice) {
            // Ignores the device here, unlike AdMob, which registers it.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
