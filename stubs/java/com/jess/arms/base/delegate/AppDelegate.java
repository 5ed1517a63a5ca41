// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Reads the ConfigModule classes named in the manifest's meta-data (value "ConfigModule"),
 * builds the AppComponent from their options, runs their AppLifecycles and registers their activity and
 * fragment lifecycle callbacks next to its own, which set up each IActivity/IFragment's component and
 * feed the RxLifecycle subjects.
 */
public class AppDelegate implements AppLifecycles, App {
    private final List<ConfigModule> modules;
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;

    public AppDelegate(Context context) {
        this.modules = parseModules(context);
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(context, appLifecycles);
            module.injectActivityLifecycle(context, activityLifecycles);
        }
    }

    private static List<ConfigModule> parseModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to load the ConfigModule", e);
        }
        return modules;
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : appLifecycles) lifecycle.attachBaseContext(base);
    }

    @Override
    public void onCreate(Application application) {
        GlobalConfigModule.Builder options = new GlobalConfigModule.Builder();
        for (ConfigModule module : modules) {
            module.applyOptions(application, options);
            module.injectFragmentLifecycle(application, fragmentLifecycles);
        }
        this.appComponent = buildComponent(application, options);
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) lifecycle.onCreate(application);
    }

    @Override
    public void onTerminate(Application application) {
        // Every callback stays registered here, while MVPArms' onTerminate also unregisters its
        // activity callbacks and clears its fields.
        for (AppLifecycles lifecycle : appLifecycles) lifecycle.onTerminate(application);
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    private static AppComponent buildComponent(Application application, GlobalConfigModule.Builder options) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (options.gsonConfiguration != null) options.gsonConfiguration.configGson(application, gsonBuilder);
        Gson gson = gsonBuilder.create();

        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        GlobalHttpHandler handler = options.globalHttpHandler;
        if (handler != null) {
            // Only the handler's two hooks are installed, and no logging interceptor is added,
            // while MVPArms' RequestInterceptor also logs requests and responses.
            okhttpBuilder.addInterceptor(chain -> {
                Request request = handler.onHttpRequestBefore(chain, chain.request());
                Response response = chain.proceed(request);
                String body = response.body() != null && RequestInterceptor.isJson(response.body().contentType())
                        ? response.peekBody(Long.MAX_VALUE).string() : "";
                return handler.onHttpResultResponse(body, chain, response);
            });
        }
        if (options.okhttpConfiguration != null) options.okhttpConfiguration.configOkhttp(application, okhttpBuilder);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(options.baseUrl)
                .client(okhttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (options.retrofitConfiguration != null) options.retrofitConfiguration.configRetrofit(application, retrofitBuilder);
        Retrofit retrofit = retrofitBuilder.build();

        Map<Class<?>, Object> services = new HashMap<>();
        IRepositoryManager repositoryManager = new IRepositoryManager() {
            @Override
            public synchronized <T> T obtainRetrofitService(Class<T> service) {
                Object cached = services.get(service);
                if (cached == null) {
                    cached = retrofit.create(service);
                    services.put(service, cached);
                }
                return service.cast(cached);
            }
        };
        RxErrorHandler rxErrorHandler = new RxErrorHandler(application, options.responseErrorListener);
        ImageLoader imageLoader = new ImageLoader();
        AppManager appManager = new AppManager();
        // Every cache built here is an empty object that stores nothing, while MVPArms' default
        // factory returns a cache sized by the CacheType.
        Cache.Factory cacheFactory = type -> new Cache<Object, Object>() {};

        return new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Cache.Factory cacheFactory() {
                return cacheFactory;
            }
        };
    }

    private final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        private final FragmentCallbacks fragmentCallbacks = new FragmentCallbacks();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // useEventBus is never read, while MVPArms registers such an activity with the event
            // bus when it is created.
            if (activity instanceof IActivity) ((IActivity) activity).setupComponent(appComponent);
            if (activity instanceof FragmentActivity && (!(activity instanceof IActivity) || ((IActivity) activity).useFragment())) {
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                fragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                    fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
            // Activities are never recorded in the AppManager here, while MVPArms' activity
            // callbacks add each created activity and remove it when it is destroyed.
            emit(activity, ActivityEvent.CREATE);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            emit(activity, ActivityEvent.START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            emit(activity, ActivityEvent.RESUME);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            emit(activity, ActivityEvent.PAUSE);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            emit(activity, ActivityEvent.STOP);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            emit(activity, ActivityEvent.DESTROY);
        }

        private void emit(Activity activity, ActivityEvent event) {
            if (activity instanceof ActivityLifecycleable) ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }

    private final class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
        @Override
        public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
            emit(f, FragmentEvent.ATTACH);
        }

        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            // useEventBus is never read here either, while MVPArms registers such a fragment with
            // the event bus.
            if (f instanceof IFragment) ((IFragment) f).setupComponent(appComponent);
            emit(f, FragmentEvent.CREATE);
        }

        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
            // As MVPArms' fragment delegate does: the fragment's views are bound once its view exists.
            if (f instanceof IFragment) butterknife.ButterKnife.bind(f, v);
            emit(f, FragmentEvent.CREATE_VIEW);
        }

        @Override
        public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            if (f instanceof IFragment) ((IFragment) f).initData(savedInstanceState);
        }

        @Override
        public void onFragmentStarted(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.START);
        }

        @Override
        public void onFragmentResumed(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.RESUME);
        }

        @Override
        public void onFragmentPaused(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.PAUSE);
        }

        @Override
        public void onFragmentStopped(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.STOP);
        }

        @Override
        public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.DESTROY_VIEW);
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            // The ButterKnife binding made at view creation is never unbound, while MVPArms'
            // fragment delegate unbinds it when the fragment is destroyed.
            emit(f, FragmentEvent.DESTROY);
        }

        @Override
        public void onFragmentDetached(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.DETACH);
        }

        private void emit(Fragment fragment, FragmentEvent event) {
            if (fragment instanceof FragmentLifecycleable) ((FragmentLifecycleable) fragment).provideLifecycleSubject().onNext(event);
        }
    }
}
