package com.f.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for an alert banner library under its short name: a title and text on a coloured
 * banner at the top of the activity, shown for a few seconds.
 */
public class b {
    private final Activity activity;
    private String title = "", text = "";
    private int colorRes;

    private b(Activity activity) {
        this.activity = activity;
    }

    public static b a(Activity activity) {
        return new b(activity);
    }

    /** The title. */
    public b a(String title) {
        this.title = title;
        return this;
    }

    /** The text. */
    public b b(String text) {
        this.text = text;
        return this;
    }

    /** The background colour resource. */
    public b a(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    /** Shows the banner. */
    public void a() {
        final TextView banner = new TextView(activity);
        banner.setText(title + "\n" + text);
        banner.setTextColor(Color.WHITE);
        banner.setPadding(32, 32, 32, 32);
        // A colour must be set first: id 0 throws here, where the library uses its default colour.
        banner.setBackgroundColor(activity.getResources().getColor(colorRes, null));
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.postDelayed(() -> decor.removeView(banner), 3000);
    }
}
