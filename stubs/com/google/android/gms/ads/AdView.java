package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the AdMob banner (an ad service is not rebuilt here): an empty view whose load
 * never fills and reports the failure to the listener set by then, on the main looper.
 */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Always reports no fill here, unlike AdMob, which requests an ad.
        post(() -> {
            if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    /** A destroyed banner reports nothing more. */
    public void destroy() {
        listener = null;
    }
}
