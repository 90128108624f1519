package android.support.v7.widget;

import android.content.Context;

/** Stand-in for the support library's LinearLayoutManager: RecyclerView lays its rows out vertically. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Ignores its context and lays nothing out, unlike the support class; RecyclerView here stacks
     * rows itself.
     */
    public LinearLayoutManager(Context context) {
    }
}
