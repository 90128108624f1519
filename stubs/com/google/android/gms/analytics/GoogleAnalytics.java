package com.google.android.gms.analytics;

import android.content.Context;

/** Stand-in for Google Analytics (an analytics service is not rebuilt here): trackers keep their hits locally. */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    /** A tracker configured by the given xml resource. */
    public Tracker newTracker(int configResId) {
        // Ignores the config resource, unlike the library.
        return new Tracker();
    }
}
