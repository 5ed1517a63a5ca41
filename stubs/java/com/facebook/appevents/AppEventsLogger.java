// Stand-in for the Facebook SDK (com.facebook); the service is not rebuilt here.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;

/** Logs nothing. */
public class AppEventsLogger {

    public static void activateApp(Application application) {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }
}
