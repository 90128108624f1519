package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Facebook banner (an ad service is not rebuilt here): an empty view whose load
 * never fills and reports the error to the listener set by then, on the main looper.
 */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void a() {
        // Always reports no fill here, unlike the SDK, which requests an ad from the network.
        post(() -> {
            if (listener != null) listener.onError(null, AdError.NO_FILL);
        });
    }

    /** A destroyed banner reports nothing more. */
    public void destroy() {
        listener = null;
    }
}
