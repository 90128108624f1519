package com.g.a.a.a;

import android.view.View;

/** Stand-in for a context menu library's item listener under its short name. */
public interface c {
    /** The row at position was tapped. */
    void a(View view, int position);
}
