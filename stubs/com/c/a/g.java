package com.c.a;

import android.view.View;

/**
 * Stand-in for a slide-up panel library under its short name: shows and hides a view from an
 * edge and tells its listeners how far it is slid (0 shown, 100 hidden) and its visibility.
 */
public class g {
    private final View view;
    private final a[] listeners;

    g(View view, a[] listeners, b startState) {
        this.view = view;
        this.listeners = listeners;
        if (startState == b.HIDDEN) d();
        else c();
    }

    /** Whether the panel is shown. */
    public boolean b() {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Shows the panel. */
    public void c() {
        move(0, View.VISIBLE);
    }

    /** Hides the panel. */
    public void d() {
        move(100, View.GONE);
    }

    private void move(float percent, int visibility) {
        view.setVisibility(visibility);
        for (a listener : listeners) {
            if (listener instanceof a.a_2) {
                ((a.a_2) listener).a(percent);
                ((a.a_2) listener).a(visibility);
            }
        }
    }

    /** The panel's start state. */
    public enum b { HIDDEN, SHOWED }

    /** A panel listener. */
    public interface a {
        /** Told the slide and the visibility. */
        interface a_2 extends a {
            /** The visibility changed. */
            void a(int visibility);

            /** The panel is slid by this percent. */
            void a(float percent);
        }
    }
}
