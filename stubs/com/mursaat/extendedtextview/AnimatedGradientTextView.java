package com.mursaat.extendedtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the animated gradient text view: a plain text view. */
public class AnimatedGradientTextView extends TextView {

    /**
     * Shows no gradient, unlike the library view.
     */
    public AnimatedGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
