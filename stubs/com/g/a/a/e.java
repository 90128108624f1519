package com.g.a.a;

/** Stand-in for a context menu library's item under its short name: a title and an icon. */
public class e {
    final String title;
    int iconRes;

    public e() {
        this("");
    }

    public e(String title) {
        this.title = title;
    }

    /** The icon. */
    public void a(int iconRes) {
        this.iconRes = iconRes;
    }
}
