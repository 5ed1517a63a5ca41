// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule {
    /** The AppDelegate reads the fields. */
    public static final class Builder {
        public String baseUrl;
        public GlobalHttpHandler globalHttpHandler;
        public ResponseErrorListener responseErrorListener;
        public AppModule.GsonConfiguration gsonConfiguration;
        public ClientModule.RetrofitConfiguration retrofitConfiguration;
        public ClientModule.OkhttpConfiguration okhttpConfiguration;

        /** The stand-in logs nothing. */
        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            return this;
        }

        /**
         * A null or empty URL is kept here, while MVPArms throws at once; here the failure comes
         * only when Retrofit's builder receives it.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** The stand-in's ImageLoader draws nothing: the strategy is not kept. */
        public Builder imageLoaderStrategy(BaseImageLoaderStrategy strategy) {
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        /** The app uses no RxCache: the configuration is not kept. */
        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration configuration) {
            return this;
        }
    }
}
