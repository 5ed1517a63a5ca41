/*
 * Shows a web page inside a WebView, set up and styled from the extras that start() puts into the
 * launch intent. initData reads those extras, passes the URL through RetrofitUrlManager and loads
 * it. It also exposes JsInterface to page scripts under the name "Novel", so the page can read the
 * device id or close this screen. The whiteTopBar flag picks between the base class's status bar
 * styling and a fixed color with a white toolbar title and back icon. onDestroy wipes web storage,
 * cookies and the WebView cache, prunes old cache files, and only then destroys the WebView.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.mvp.presenter.EarnRewardsPresenter;

import app.reader.lib.base.read.utils.AppLog;
import app.data.DeviceUtils;
import app.data.ThrottleUtils;
import app.di.component.EarnRewardsComponentImpl;
import app.read.mvp.contract.DownloadView;

import java.io.File;
import java.util.Date;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.Request;

public class EarnRewardsActivity extends BaseMvpActivity<EarnRewardsPresenter> implements DownloadView {

    public WebView webView;
    public View rlToolBar;
    public TextView tvToolBarTitle;
    public ImageView ivToolBarPageBack;
    /**
     * Defaults to false until initData reads "extra-whitetopbar", so any call to the status bar
     * overrides before that takes the non-white branch.
     */
    public boolean whiteTopBar;

    /**
     * Does nothing when ThrottleUtils reports a recent trigger, so rapid taps open only one
     * screen. The extra keys set here must match the ones initData reads.
     */
    public static void start(Context context, String entityId, String name, boolean whiteTopBar) {
        if (!ThrottleUtils.canTriggerNow()) {
            return;
        }
        Intent intent = new Intent(context, EarnRewardsActivity.class);
        intent.putExtra("extra-entity", entityId);
        intent.putExtra("extra-name", name);
        intent.putExtra("extra-whitetopbar", whiteTopBar);
        context.startActivity(intent);
    }

    // Recursively deletes files older than daysBack days and returns how many were removed
    public static int deleteOldFiles(File rootDir, int daysBack) {
        int deletedFiles = 0;
        try {
            if (rootDir == null || !rootDir.isDirectory()) {
                return deletedFiles;
            }
            for (File child : rootDir.listFiles()) {
                // A directory's children are handled first, because File.delete fails on a
                // non-empty directory. The directory itself is then removed only if it was emptied
                // and its own timestamp is also old.
                if (child.isDirectory()) {
                    deletedFiles += deleteOldFiles(child, daysBack);
                }
                // The multiplication widens daysBack to long, so it cannot overflow int; with
                // daysBack 10 the cutoff is now minus 864,000,000 ms.
                if (child.lastModified() < new Date().getTime() - daysBack * DateUtils.DAY_IN_MILLIS) {
                    if (child.delete()) {
                        deletedFiles++;
                    }
                }
            }
            return deletedFiles;
        } catch (Exception e) {
            AppLog.debug(String.format("Failed to clean the cache, error %s", e.getMessage()));
            return deletedFiles;
        }
    }

    @Override
    public boolean isLightStatusBar() {
        // Without the white top bar the status bar is not drawn in light mode, matching the
        // colored toolbar that initData sets up.
        if (!whiteTopBar) {
            return false;
        }
        return super.isLightStatusBar();
    }

    @Override
    public int getStatusBarColor() {
        if (!whiteTopBar) {
            // initData reuses this color as the toolbar background, so the two bars match.
            return Color.parseColor("#353950");
        }
        return super.getStatusBarColor();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page to call the "Novel" bridge registered below.
        webSettings.setJavaScriptEnabled(true);

        // 设置WebView的字体大小，默认为100
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        // 设置在WebView内部是否允许缩放
        webSettings.setSupportZoom(false);
        // 设置是否展示网页缩放工具
        webSettings.setBuiltInZoomControls(false);
        // 设置是否展示网页缩放控件
        webSettings.setDisplayZoomControls(false);
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        // 支持通过js打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setDefaultTextEncodingName("utf-8");

        // Page scripts reach JsInterface as window.Novel, and only methods marked
        // @JavascriptInterface are visible to them.
        webView.addJavascriptInterface(new JsInterface(), "Novel");

        String url = getIntent().getStringExtra("extra-entity");
        // OkHttp's Request.Builder.url throws if the extra is missing or is not an http or https
        // URL. RetrofitUrlManager then applies its configured rewriting before the address is
        // loaded.
        url = RetrofitUrlManager.getInstance().processRequest(new Request.Builder().url(url).build()).url().toString();
        webView.loadUrl(url);

        setToolbarTitle(getIntent().getStringExtra("extra-name"));

        // Read after loading starts; the toolbar restyling below depends on it, and so do the
        // status bar overrides from here on.
        whiteTopBar = getIntent().getBooleanExtra("extra-whitetopbar", false);
        if (!whiteTopBar) {
            rlToolBar.setBackgroundColor(getStatusBarColor());
            tvToolBarTitle.setTextColor(getResources().getColor(R.color.white));
            ivToolBarPageBack.setImageResource(R.drawable.ic_topbar_back_white);
        }

        AppLog.debug("url: " + url);
    }

    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        EarnRewardsComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_earn_rewards;
    }

    @Override
    public void onDestroy() {
        // Each time the screen closes, files under the cache directory untouched for more than 10
        // days are removed.
        deleteOldFiles(getCacheDir(), 10);

        WebStorage.getInstance().deleteAllData();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();

        // All of this clearing goes through the WebView before destroy(), since the view must not
        // be used after it is destroyed. super.onDestroy runs last.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();
        // The legacy CookieSyncManager is created before the older removeAllCookie call, so
        // cookies are also cleared through the old API.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();

        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page's own history first; only when there is none does the key
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * WebView calls these bridge methods on its own background thread, not on the main thread.
     */
    public class JsInterface {

        @JavascriptInterface
        public String getUserId() {
            return "";
        }

        @JavascriptInterface
        public String getToken() {
            return "";
        }

        @JavascriptInterface
        public String getDeviceId() {
            return DeviceUtils.getDeviceId(EarnRewardsActivity.this);
        }

        @JavascriptInterface
        public void read() {
            // Sends the "action_change_tab" broadcast to whatever receiver listens for it, then
            // closes this screen.
            sendBroadcast(new Intent("action_change_tab"));
            finish();
        }

        @JavascriptInterface
        public void email() {
            // Opens ProfileActivity, then closes this screen so that back does not return here.
            ProfileActivity.launch(activity);
            finish();
        }
    }

}
