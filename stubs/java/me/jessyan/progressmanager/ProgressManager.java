// Stand-in for ProgressManager (me.jessyan.progressmanager), which the registry does not serve.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/** No progress is tracked. */
public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        // The builder comes back unchanged; ProgressManager itself adds a network interceptor
        // here.
        return builder;
    }
}
