package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for an analytics tracker (an analytics service is not rebuilt here): keeps its hits. */
public class Tracker {
    private String screenName;
    public final List<Map<String, String>> hits = new ArrayList<>();

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> kept = new HashMap<>(hit);
        kept.put("screen", screenName);
        // Hits stay in memory here and are never sent.
        hits.add(kept);
    }
}
