package com.c.a;

import android.view.View;

/** Stand-in for the slide-up panel's builder under its short name. */
public class h {
    private final View view;
    private g.a[] listeners = new g.a[0];
    private g.b startState = g.b.SHOWED;
    private int gravity;
    private boolean touchable, hideKeyboard;

    public h(View view) {
        this.view = view;
    }

    /** The listeners. */
    public h a(g.a[] listeners) {
        this.listeners = listeners;
        return this;
    }

    /** The edge the panel slides from. */
    public h a(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Whether the panel follows touches. */
    public h a(boolean touchable) {
        this.touchable = touchable;
        return this;
    }

    /** Whether the soft keyboard hides on slide. */
    public h b(boolean hideKeyboard) {
        this.hideKeyboard = hideKeyboard;
        return this;
    }

    /** The start state. */
    public h a(g.b startState) {
        this.startState = startState;
        return this;
    }

    /** Builds the panel. */
    public g a() {
        // Gravity, touch and keyboard settings are dropped here; the library builder applies them
        // to the panel.
        return new g(view, listeners, startState);
    }
}
