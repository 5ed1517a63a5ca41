// Stand-in for the Facebook SDK (com.facebook); the service is not rebuilt here.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

/**
 * There is no deferred app link unless a test's own call set one with setDeferredAppLinkForTest;
 * it is handed out once, to the next fetch, on the fetching thread.
 */
public class AppLinkData {

    private static AppLinkData pending;

    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        AppLinkData data;
        synchronized (AppLinkData.class) {
            data = pending;
            pending = null;
        }
        // The handler has run before fetchDeferredAppLinkData returns, on the caller's own thread;
        // the Facebook SDK fetches in the background and calls the handler later, from another
        // thread.
        completionHandler.onDeferredAppLinkDataFetched(data);
    }

    /** Test hook: the link the next fetchDeferredAppLinkData yields (null: none). */
    public static synchronized void setDeferredAppLinkForTest(Uri targetUri) {
        pending = targetUri == null ? null : new AppLinkData(targetUri);
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
