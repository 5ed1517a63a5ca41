// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.di.module;

import android.content.Context;

import io.rx_cache2.internal.RxCacheBuilder;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ClientModule {
    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    /** The app uses no RxCache: it is accepted and never run. */
    public interface RxCacheConfiguration {
        Object configRxCache(Context context, RxCacheBuilder builder);
    }
}
