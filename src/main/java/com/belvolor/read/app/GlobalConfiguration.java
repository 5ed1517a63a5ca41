/*
 * Provides MVPArms' global configuration. applyOptions fills the GlobalConfigModule builder with
 * the API base URL, the image loading strategy, the token interceptor, the error handler and
 * per-library settings for Gson, Retrofit, OkHttp and RxCache. The three inject methods each
 * register one lifecycle callback: for the application, for activities and for fragments. For TLS,
 * OkHttp receives a socket factory and a trust manager, both built around SystemTrustManager,
 * which passes every check to the platform's default X509 trust manager.
 */
package com.belvolor.read.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.http.log.RequestInterceptor;

import androidx.fragment.app.FragmentManager;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.ConfigModule;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import shared.reader.app.config.ActivityLifecycleImpl;
import app.base.AppLifecycleImpl;
import app.base.ErrorHandler;
import shared.reader.app.config.FragmentLifecycleImpl;
import app.base.TokenInterceptor;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // NONE turns off request and response logging.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        builder.baseurl("https://app.reader.example/api/");
        builder.imageLoaderStrategy(new GlideImageLoaderStrategy());
        builder.globalHttpHandler(new TokenInterceptor(context));
        builder.responseErrorListener(new ErrorHandler());
        builder.gsonConfiguration((c, gsonBuilder) -> {
            // serializeNulls writes null fields as JSON null instead of omitting them.
            // enableComplexMapKeySerialization writes maps with object keys as arrays of key/value
            // pairs.
            gsonBuilder.serializeNulls()
                    .enableComplexMapKeySerialization();
        });
        // Retrofit keeps the framework's default setup.
        builder.retrofitConfiguration((c, retrofitBuilder) -> {});
        builder.okhttpConfiguration((c, okhttpBuilder) -> {
            //使用okhttp
            okhttpBuilder.sslSocketFactory(createSSLSocketFactory(), createTrustManager());
            // Only the write timeout changes; the connect and read timeouts keep OkHttp's
            // defaults.
            okhttpBuilder.writeTimeout(60L, TimeUnit.SECONDS);
            // Both managers attach to this builder here, before the client is built, so they apply
            // to every request that client makes.
            ProgressManager.getInstance().with(okhttpBuilder);
            //使用RetrofitUrlManager
            RetrofitUrlManager.getInstance().with(okhttpBuilder);
        });
        builder.rxCacheConfiguration((c, rxCacheBuilder) -> {
            // When the loader is unavailable, RxCache returns expired cached data instead of
            // failing.
            rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });

    }

    /**
     * Checks certificates against the platform's default trust store.
     */
    public static class SystemTrustManager implements X509TrustManager {
        /**
         * The first X509TrustManager found in the default factory; all three checks forward to it.
         */
        private final X509TrustManager delegate;

        public SystemTrustManager() throws GeneralSecurityException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initializing with a null KeyStore makes the factory load the platform's default CA
            // store.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
            if (found == null) {
                // A platform without an X509 manager fails the constructor, and that surfaces
                // through the callers below.
                throw new KeyStoreException("No X509TrustManager available");
            }
            delegate = found;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }

    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is offered; only server trust
            // is configured.
            sc.init(null, new TrustManager[]{new SystemTrustManager()},
                    new SecureRandom());

            // Any exception from getInstance, init or the SystemTrustManager constructor is
            // caught, leaving the method to return null.
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        return ssfFactory;
    }

    /**
     * The trust manager passed with the socket factory: OkHttp needs it beside the factory where it
     * cannot read it from the factory itself (on JDK 9+).
     */
    public static X509TrustManager createTrustManager() {
        try {
            return new SystemTrustManager();
        } catch (GeneralSecurityException e) {
            // Rethrown unchecked, so a trust store failure stops building the OkHttp client
            // instead of being swallowed.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Each inject method adds exactly one callback to the list MVPArms passes in.
        lifecycles.add(new AppLifecycleImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleImpl());
    }

}
