/*
 * Runs the launch screen: it shows the logo, asks the presenter for a splash banner (first
 * registering a device id in one case), then opens MainActivity. A Handler drives the timing with
 * three message codes: a fallback exit, a once-per-second skip countdown, and a step that reveals
 * the logo bar once the banner image has loaded. Every exit goes through enterMain, which cancels
 * pending messages, forwards any launch Uri, optionally opens the banner's book, and finishes.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.presenter.SplashPresenter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.data.DeviceUtils;
import app.data.Prefs;
import app.data.UserManager;
import app.di.component.SplashComponent;
import app.di.component.SplashComponentImpl;
import app.read.mvp.contract.BannerListView;

import java.util.List;

public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements BannerListView
{
    public ImageView ivLogo;

    /**
     * Tapping the banner image leaves the splash and also opens the banner's book if a banner was
     * received.
     */
    public void ivStartImage()
    {
        enterMain(true);
    }

    /**
     * The Uri is stored under extra-entity and later handed to MainActivity.startWithUri.
     */
    public static void start(Context context, Uri entity)
    {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("extra-entity", entity);
        context.startActivity(intent);
    }

    @Override
    public boolean isNeedRefreshMain()
    {
        return false;
    }

    /**
     * Window features are requested here, before the layout from the returned id is applied,
     * because Android accepts requestWindowFeature only before content is set.
     */
    @Override
    public int getLayoutId(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    /**
     * Value shown on the skip label; it drops by one per tick and triggers the exit when a tick
     * finds it at 0.
     */
    public int                 skipSeconds     = 4;
    public ImageView           ivStartImage;
    public TextView            tvAppName;
    public TextView            tvSkip;
    public View                llStartLogo;
    public BannerEntity.BannerInfo bannerInfo;
    // 1: leave the splash, 2: skip countdown tick, 3: banner image shown
    public Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // Drops messages that arrive while finishing, so a late tick cannot start MainActivity
            // a second time.
            if (isFinishing()) return;
            if (msg.what == 1) {
                navigateNext();
            } else if (msg.what == 2) {
                if (skipSeconds == 0) {
                    navigateNext();
                    return;
                }
                tvSkip.setText(String.format("Skip %s", skipSeconds));
                skipSeconds--;
                handler.sendEmptyMessageDelayed(2, 1000);
            } else if (msg.what == 3) {
                llStartLogo.setVisibility(View.VISIBLE);
                handler.sendEmptyMessage(2);
            }
        }
    };

    public final void navigateNext()
    {
        enterMain(false);
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        ivLogo.setImageResource(R.mipmap.ic_splash);
        ivLogo.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Device registration happens only when the package name equals this literal, no
        // third-party user is stored and no device id is saved; every other case loads the banner
        // directly.
        if ("com.belvolor.read".equals(getPackageName()) && UserManager.getInstance().getThirdUserInfo() == null) {
            if (TextUtils.isEmpty(Prefs.deviceId.get())) {
                String deviceId = DeviceUtils.getDeviceId(activity);
                presenter.registerDevice(deviceId);
            } else {
                presenter.loadSplashBanner();
            }
        } else {
            presenter.loadSplashBanner();
        }
        // Fallback exit after five seconds unless a banner image, an empty-banner report or a skip
        // replaces it first.
        handler.sendEmptyMessageDelayed(1, 5000);
    }

    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent)
    {
        SplashComponent.Builder builder = SplashComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    /**
     * Uses only the first banner; a null or empty list changes nothing, and the five-second
     * fallback still applies. Glide loads the cover center-cropped, skipping the memory cache but
     * caching on disk. When the image is ready, the fallback is cancelled and the countdown takes
     * over.
     */
    @Override
    public void showBannerItems(List<BannerEntity.BannerInfo> items)
    {
        if (items != null && items.size() > 0) {
            bannerInfo = items.get(0);
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            options.transform(new Transformation[]{new CenterCrop()});
            Glide.with(this)
                    .load(bannerInfo.cover)
                    .apply(options)
                    .into(new SimpleTarget<Drawable>()
                    {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation)
                        {
                            ivStartImage.setImageDrawable(resource);
                            handler.removeMessages(1);
                            handler.sendEmptyMessage(3);
                        }
                    });
        }
    }

    /**
     * Replaces the pending five-second fallback with a two-second one, so a splash without a
     * banner closes sooner.
     */
    @Override
    public void showBannerEmpty()
    {
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    /**
     * Leaves immediately without opening the banner's book, because navigateNext passes false.
     */
    public void tvSkipClick()
    {
        handler.removeMessages(1);
        navigateNext();
    }

    /**
     * Removing all three codes first keeps a later tick or fallback from starting MainActivity
     * again. The book page is started after MainActivity, and only for a banner tap with a banner
     * present.
     */
    public final void enterMain(boolean openBook)
    {
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
        if (getIntent().hasExtra("extra-entity")) {
            MainActivity.startWithUri(activity, getIntent().getParcelableExtra("extra-entity"));
        } else {
            MainActivity.start(activity);
        }
        if (openBook && bannerInfo != null) BookDetailPageActivity.start(activity, bannerInfo.novelId);
        finish();
    }
}
