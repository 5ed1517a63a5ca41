// Stand-in for ProgressManager (me.jessyan.progressmanager), which the registry does not serve.
package l.a.a;

import okhttp3.OkHttpClient;

/** ProgressManager: static a() = getInstance, a(builder) = with(builder); no progress is tracked. */
public final class b {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public OkHttpClient.Builder a(OkHttpClient.Builder builder) {
        return builder;
    }
}
