package com.gigamole.navigationtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the navigation tab strip: a row of tabs whose titles are the text views the layout
 * puts in it; the selected one is marked selected.
 */
public class NavigationTabStrip extends LinearLayout {
    private OnTabStripSelectedIndexListener listener;
    private int tabIndex;

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(v -> a(index, false));
        }
    }

    public void setOnTabStripSelectedIndexListener(OnTabStripSelectedIndexListener listener) {
        this.listener = listener;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    /** Selects the tab at index and tells the listener; force re-selects the selected tab. */
    public void a(int index, boolean force) {
        if (index == tabIndex && !force) return;
        tabIndex = index;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == index);
        if (listener != null) {
            String title = ((TextView) getChildAt(index)).getText().toString();
            // Start and end arrive back to back here; the library sends end after its animation.
            listener.a(title, index);
            listener.b(title, index);
        }
    }

    public interface OnTabStripSelectedIndexListener {
        /** The tab selection starts. */
        void a(String title, int index);

        /** The tab selection ends. */
        void b(String title, int index);
    }
}
