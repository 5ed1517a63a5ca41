/*
 * Sets up the process-wide Application: an MVPArms AppDelegate receives the lifecycle callbacks
 * and builds the dependency component that getAppComponent returns. A static block replaces the
 * refresh header and footer labels once, when the class loads. attachBaseContext creates the
 * delegate before onCreate runs. onCreate then publishes the static instance, forwards to the
 * delegate and initializes the download settings, the Facebook SDK, toasts, preferences, the image
 * selector's loader and the multi-state view texts. onTerminate forwards to the delegate again.
 */
package com.belvolor.read.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.belvolor.read.R;
import com.renygit.multistateview.MultiStateConfig;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.Preconditions;
import shared.download.core.common.util.settings.DownloadSettings;
import app.data.ImageLoader2;
import app.data.PreferenceStore;
import shared.toast.core.ToastUtils;

public class App extends Application implements com.jess.arms.base.App {
    /**
     * Set only in onCreate, so getInstance and getAppInstance return null before the Application
     * has been created.
     */
    public static App instance;
    public AppLifecycles appDelegate;
    /**
     * The no-argument Handler binds to the constructing thread's looper, which for an Application
     * is the main thread.
     */
    public Handler handler = new Handler();

    static {
        // Runs once when the class loads, before onCreate, and replaces these static label strings
        // for the whole process.
        ClassicsHeader.REFRESH_HEADER_PULLING = "Pull Down To Refresh";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "Refreshing…";
        ClassicsHeader.REFRESH_HEADER_LOADING = "Wait For Loading…";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "Release To Refresh";
        ClassicsHeader.REFRESH_HEADER_FINISH = "Refresh Success";
        ClassicsHeader.REFRESH_HEADER_FAILED = "Refresh Failed";
        ClassicsHeader.REFRESH_HEADER_SECONDARY = "Release To Second Floor";
        // A date pattern rather than plain text: quoted text stays literal, so an update on 7
        // March at 14:05 reads "Last Update 3-7 14:05".
        ClassicsHeader.REFRESH_HEADER_UPDATE = "'Last Update' M-d HH:mm";

        ClassicsFooter.REFRESH_FOOTER_PULLING = "Pull Up To Load More";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "Release To Load More";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "Loading…";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "Wait For Refreshing…";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "Load Success";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "Load Failed";
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "No More Data";
    }


    public static App getInstance() {
        return instance;
    }

    public static App getAppInstance() {
        return instance;
    }


    @Override
    public com.jess.arms.di.component.AppComponent getAppComponent() {
        // Requires appDelegate to be non-null and to implement MVPArms' App, the same interface App
        // implements.
        Preconditions.checkNotNull(appDelegate, "%s cannot be null", new Object[]{AppDelegate.class.getName()});
        Preconditions.checkState(appDelegate instanceof com.jess.arms.base.App, "%s must be implements %s", new Object[]{appDelegate.getClass().getName(), com.jess.arms.base.App.class.getName()});
        // The checks above guarantee that this cast succeeds; a missing or wrong delegate fails
        // with a message instead.
        return ((com.jess.arms.base.App) appDelegate).getAppComponent();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the delegate exists when onCreate forwards to
        // it; the null check keeps any delegate that was assigned earlier.
        if (appDelegate == null) {
            this.appDelegate = new AppDelegate(base);
        }
        this.appDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the delegate's onCreate, so code reached from the delegate callbacks can
        // already use getInstance.
        instance = this;
        if (this.appDelegate != null) {
            this.appDelegate.onCreate(this);
        }

        DownloadSettings.setEnabled(false);

        //初始化FaceBook
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(instance);
        //土司
        ToastUtils.init(instance);
        PreferenceStore.setAppContext(instance);
        // The image selector library draws its thumbnails through ImageLoader2's default loader.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                ImageLoader2.getDefault().load(context,path,imageView,0);
            }
        });
        configureMultiState();
        AppEventsLogger.newLogger(this);
    }



    /**
     * The error and no-network states share one message. setBgColor receives a color resource id,
     * not a resolved color value.
     */
    public final void configureMultiState() {
        MultiStateConfig.getInstance().setConfig(new MultiStateConfig.Build()
                .setTipEmpty("Sorry,There's no data here.")
                .setTipError("Sorry,something went wrong.")
                .setTipNoNetwork("Sorry,something went wrong.")
                .setBgColor(R.color.white)
        );
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Mirrors onCreate: nothing is forwarded if no delegate was ever attached.
        if (this.appDelegate != null)
            this.appDelegate.onTerminate(this);
    }
}
