package com.b.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for a rate-prompt library under its short name: counts launches and, once both the
 * days since install and the launches reach the criteria, asks the user to rate the app.
 */
public class b {
    private static b_2 criteria = new b_2(3, 5);

    /** Sets the criteria. */
    public static void a(b_2 criteria) {
        b.criteria = criteria;
    }

    /** Counts a launch and asks for a rating when the criteria are met. */
    public static void a(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences("rate_prompt", Activity.MODE_PRIVATE);
        long installed = preferences.getLong("installed", System.currentTimeMillis());
        int launches = preferences.getInt("launches", 0) + 1;
        boolean asked = preferences.getBoolean("asked", false);
        preferences.edit().putLong("installed", installed).putInt("launches", launches).apply();
        long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - installed);
        if (asked || days < criteria.days || launches < criteria.launches) return;
        preferences.edit().putBoolean("asked", true).apply();
        new AlertDialog.Builder(activity)
                .setMessage("Rate this app")
                .setPositiveButton("Rate", (d, w) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton("Later", null)
                .show();
    }

    /** The criteria: days since install and number of launches. */
    public static class b_2 {
        final int days, launches;

        public b_2(int days, int launches) {
            this.days = days;
            this.launches = launches;
        }
    }
}
