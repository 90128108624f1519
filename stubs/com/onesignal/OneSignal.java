/*
 * This stub only records the push settings in static fields when init runs; unlike OneSignal's
 * init, it does not register the device with any push service.
 */
package com.onesignal;

import android.content.Context;

/** Stand-in for the OneSignal push service (a push service is not rebuilt here): keeps its settings. */
public class OneSignal {
    public static OSInFocusDisplayOption inFocusDisplaying;
    public static boolean unsubscribeWhenNotificationsAreDisabled;
    public static boolean initialized;

    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;
        private boolean unsubscribe;

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            this.unsubscribe = unsubscribe;
            return this;
        }

        public void init() {
            inFocusDisplaying = displayOption;
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            initialized = true;
        }
    }
}
