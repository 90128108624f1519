package com.e.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Stand-in for a preferences library under its short name: boolean preferences over SharedPreferences. */
public class a {
    private static SharedPreferences preferences;

    /** Reads a boolean, or the default when it is not stored. */
    public static boolean a(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** Stores a boolean. */
    public static void b(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Sets the preferences up. */
    public static class a_2 {
        private Context context;
        private int mode;
        private String name;
        private boolean useDefault;

        /** The context. */
        public a_2 a(Context context) {
            this.context = context;
            return this;
        }

        /** The file mode. */
        public a_2 a(int mode) {
            this.mode = mode;
            return this;
        }

        /** The preferences' file name. */
        public a_2 a(String name) {
            this.name = name;
            return this;
        }

        /** Whether the app's default preferences are used instead of the named file. */
        public a_2 a(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        /** Builds them. */
        public void a() {
            preferences = useDefault ? PreferenceManager.getDefaultSharedPreferences(context)
                    : context.getSharedPreferences(name, mode);
        }
    }
}
