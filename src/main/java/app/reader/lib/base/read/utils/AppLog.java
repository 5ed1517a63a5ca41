/*
 * Static wrappers over android.util.Log; one-argument debug logs under the fixed tag "AppLog", and
 * the other methods use the caller's tag.
 */
package app.reader.lib.base.read.utils;

import android.util.Log;

public class AppLog {
    private static final String TAG = "AppLog";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
