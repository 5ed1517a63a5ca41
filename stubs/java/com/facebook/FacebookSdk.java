// Stand-in for the Facebook SDK (com.facebook); the service is not rebuilt here.
package com.facebook;

import android.content.Context;

/** Initialisation and settings are accepted; no events are logged or sent anywhere. */
public final class FacebookSdk {

    public static void sdkInitialize(Context context) {
    }

    public static void fullyInitialize() {
    }

    public static void setAutoInitEnabled(boolean enabled) {
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
    }
}
