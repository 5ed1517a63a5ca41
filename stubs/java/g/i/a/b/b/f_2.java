// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.b.b;

import android.content.Context;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** ClientModule. */
public final class f_2 {
    /** OkhttpConfiguration. */
    public interface b {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    /** RetrofitConfiguration. */
    public interface c_2 {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    /** RxCacheConfiguration (the app uses no RxCache: it is accepted and never run). */
    public interface RxCacheConfiguration {
        Object configRxCache(Context context, RxCacheBuilder builder);
    }

    /** The RxCache builder: a(boolean) = useExpiredDataIfLoaderNotAvailable. */
    public interface RxCacheBuilder {
        RxCacheBuilder a(boolean useExpiredDataIfLoaderNotAvailable);
    }
}
