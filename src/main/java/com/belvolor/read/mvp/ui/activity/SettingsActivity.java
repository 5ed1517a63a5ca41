/*
 * Runs the settings screen: app name and version, auto-unlock and mature-content switches, cache
 * size, a login/logout entry and two web page links. Auto-unlock is read from the cached user info
 * and changed only through the presenter, and the icon is updated later through showPage. The
 * mature-content switch is flipped directly in Prefs. Confirming logout clears UserManager,
 * broadcasts a user-state change and closes the screen.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.app.utils.Constants;
import com.belvolor.read.mvp.presenter.SettingsPresenter;

import app.data.CacheUtils;
import app.data.Prefs;
import app.data.ThrottleUtils;
import app.data.UserManager;
import app.di.component.SettingsComponent;
import app.di.component.SettingsComponentImpl;
import app.read.mvp.contract.TabView;
import app.ui.dialog.CommonDialog;

public class SettingsActivity extends BaseMvpActivity<SettingsPresenter> implements TabView
{
    /**
     * Asks PackageManager for this package's versionName. Any exception leaves the empty string
     * set at the start, so the label then shows a bare "Version ".
     */
    public static String getVersionName(Context context)
    {
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception ex) {
        }
        return versionName;
    }

    /**
     * Starts nothing when the throttle check refuses, so double taps do not open two settings
     * screens.
     */
    public static void start(Context context)
    {
        if (!ThrottleUtils.canTriggerNow()) return;
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    public TextView  tvVersionName;
    public ImageView ivAutoUnLock;
    public ImageView ivDisplayMatureContentLock;
    public TextView  tvCacheSize;
    public TextView  tvLogin;
    public TextView  tvAppName;

    @Override
    public int getLayoutId(Bundle savedInstanceState)
    {
        return R.layout.activity_settings;
    }

    /**
     * The auto-unlock icon is set only when user info exists, with isAutoFee 1 meaning selected;
     * otherwise it keeps its layout default.
     */
    @Override
    public void initData(Bundle savedInstanceState)
    {
        setToolbarTitle("Settings");
        tvAppName.setText(String.format("About %s", getString(R.string.app_name)));
        tvVersionName.setText(String.format("Version %s", getVersionName(this)));
        if (UserManager.getInstance().getUserInfo() != null) {
            ivAutoUnLock.setSelected(UserManager.getInstance().getUserInfo().isAutoFee == 1);
        }

        ivDisplayMatureContentLock.setSelected(Prefs.displayMatureContentLock.get() == 1);
        tvCacheSize.setText(CacheUtils.getCacheSize(this));
    }

    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent)
    {
        SettingsComponent.Builder builder = SettingsComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    /**
     * Does nothing without user info or when throttled. It sends the opposite of the cached
     * isAutoFee (1 becomes 0, any other value becomes 1); the icon is not touched here.
     */
    public void ivAutoUnLockClick()
    {
        if (UserManager.getInstance().getUserInfo() == null) return;
        if (!ThrottleUtils.canTriggerNow()) return;
        presenter.setAutoFee(UserManager.getInstance().getUserInfo().isAutoFee == 1 ? 0 : 1);
    }

    /**
     * Stores 0 if the pref was 1 and 1 otherwise, then reads it back so the icon follows what
     * Prefs returns. For example, a stored 2 becomes 1.
     */
    public void ivDisplayMatureContentLockClick()
    {
        Prefs.displayMatureContentLock.set(Prefs.displayMatureContentLock.get() == 1 ? 0 : 1);
        ivDisplayMatureContentLock.setSelected(Prefs.displayMatureContentLock.get() == 1);
    }

    /**
     * Recomputes the login label on every resume, so returning from LoginActivity shows the new
     * state.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        tvLogin.setText(UserManager.getInstance().getThirdUserInfo() == null ? "Log in" : "Log out");
    }

    /**
     * Throttled like the other actions; the callback re-reads the cache size into the label after
     * clearing finishes.
     */
    public void rlClearCacheClick()
    {
        if (!ThrottleUtils.canTriggerNow()) return;
        CacheUtils.clearCache(this, new CacheUtils.ClearCallback()
        {
            @Override
            public void onCleared()
            {
                g.h.a.j_2.a("Cache cleared!");
                tvCacheSize.setText(CacheUtils.getCacheSize(activity));
            }
        });
    }

    public void tvCopyRightClick()
    {
        EarnRewardsActivity.start(activity, Constants.copyrightUrl, "Copyright Statement", true);
    }

    /**
     * The label and this branch both depend on getThirdUserInfo: with none stored it opens login,
     * otherwise it asks before logging out.
     */
    public void tvLoginClick()
    {
        if (UserManager.getInstance().getThirdUserInfo() == null) {
            LoginActivity.start(activity);
        } else {
            showLogoutDialog();
        }
    }

    /**
     * Builds a title-less, transparent single-button dialog around a custom layout with no close
     * button. Cancel only dismisses. Confirm clears the user, sends the action_userstate_changed
     * broadcast, refreshes the label, and then dismisses and finishes.
     */
    public final void showLogoutDialog()
    {
        View view = View.inflate(activity, R.layout.dialog_exit_login, null);
        final CommonDialog.Builder builder = new CommonDialog.Builder(activity);
        builder.setSingleButton(true);
        builder.setHideTitleBar(true);
        builder.setTransparentBackground(true);
        builder.setHideCloseButton(true);
        builder.setCustomView(view);
        final CommonDialog dialog = builder.create();
        view.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                UserManager.getInstance().clear();
                sendBroadcast(new Intent("action_userstate_changed"));
                tvLogin.setText(UserManager.getInstance().getThirdUserInfo() == null ? "Log in" : "Log out");
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    public void tvUserAgreementClick()
    {
        EarnRewardsActivity.start(activity, Constants.agreementUrl, "Privacy Policy", true);
    }

    /**
     * Sets the auto-unlock icon from the reported state: index 1 selects it, and any other value
     * clears it.
     */
    @Override
    public void showPage(int index)
    {
        ivAutoUnLock.setSelected(index == 1);
    }
}
