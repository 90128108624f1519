package com.g.a.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a context menu library's parameters under its short name. */
public class f {
    int actionBarSize;
    List<e> items = new ArrayList<>();
    boolean closeOnOutsideTap;

    /** The action bar's height, where the menu starts. */
    public void a(int actionBarSize) {
        this.actionBarSize = actionBarSize;
    }

    /** The items. */
    public void a(List<e> items) {
        this.items = items;
    }

    /** Whether a tap outside closes the menu. */
    public void a(boolean closeOnOutsideTap) {
        this.closeOnOutsideTap = closeOnOutsideTap;
    }
}
