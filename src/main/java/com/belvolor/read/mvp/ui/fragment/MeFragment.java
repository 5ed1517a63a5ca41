/*
 * Shows the account screen: each time it becomes visible it fills the profile header from the user
 * cached in UserManager, then calls presenter.loadUserInfo, and showUserInfo renders a UserInfo,
 * including the circular avatar, and writes it back to that cache. Its view fields are set and
 * cleared by the matching binding class, whose click listeners call the *Click methods here. Each
 * of those opens another screen, or an email chooser for the writer entry. setupComponent runs the
 * Dagger injection for this fragment.
 */
package com.belvolor.read.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvolor.read.R;
import app.base.BaseMvpFragment;
import app.data.CommonUtils;
import app.data.ImageLoader2;
import app.data.UserManager;
import app.di.component.DaggerMeComponent;
import app.di.component.MeComponent;
import app.read.mvp.contract.UserInfoView;
import com.belvolor.read.mvp.model.entity.UserInfo;
import com.belvolor.read.mvp.presenter.MePresenter;
import com.belvolor.read.mvp.ui.activity.BrowsingHistoryActivity;
import com.belvolor.read.mvp.ui.activity.EarnRewardsActivity;
import com.belvolor.read.mvp.ui.activity.FeedbackActivity;
import com.belvolor.read.mvp.ui.activity.LoginActivity;
import com.belvolor.read.mvp.ui.activity.MyWalletActivity;
import com.belvolor.read.mvp.ui.activity.ProfileActivity;
import com.belvolor.read.mvp.ui.activity.PurchaseActivity;
import com.belvolor.read.mvp.ui.activity.SettingsActivity;

import com.jess.arms.di.component.AppComponent;

public class MeFragment extends BaseMvpFragment<MePresenter> implements UserInfoView {

    /**
     * Public so the binding class can assign these views directly; they are null after unbind.
     */
    public ImageView ivAuthorAvator;
    public TextView tvAuthorName;
    public TextView tvCoins;
    public TextView tvBonus;
    public TextView tvFeedback;
    public TextView tvLoginState;
    public TextView tvUserId;
    public View tvUserThirdState;

    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // The app-wide component and this fragment, given as the module argument, are both set
        // before build(); inject then fills this fragment's injected members.
        MeComponent.MeComponentBuilder builder = DaggerMeComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void onUserVisible(boolean isVisible) {
        super.onUserVisible(isVisible);
        // Runs only on becoming visible. Cached values are shown first so the header is filled
        // while loadUserInfo runs. With no third-party user the label reads "Login" and the
        // third-state view is shown; otherwise the label is empty and that view is gone.
        if (isVisible) {
            tvLoginState.setText(UserManager.getInstance().getThirdUserInfo() == null ? "Login" : "");
            tvUserThirdState.setVisibility(UserManager.getInstance().getThirdUserInfo() == null ? View.VISIBLE : View.GONE);
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            // With no cached user the header keeps whatever it showed before, and the avatar is
            // only ever set in showUserInfo.
            if (userInfo != null) {
                tvAuthorName.setText(userInfo.nickName);
                tvCoins.setText(CommonUtils.formatFloat(userInfo.goldCoin));
                tvBonus.setText(CommonUtils.formatFloat(userInfo.bonus));
                // For userId 42 this shows "ID: 42".
                tvUserId.setText(String.format("ID: %s", userInfo.userId));
            }
            presenter.loadUserInfo();
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // The default avatar is both placeholder and error image, so an empty or failing headImg
        // still shows a circular image.
        ImageLoader2 imageLoader = ImageLoader2.getDefault();
        ImageLoader2.ImageOptions options = ImageLoader2.ImageOptions.create();
        options.setCircleCrop(true);
        options.setPlaceholder(R.drawable.ic_default_avator);
        options.setError(R.drawable.ic_default_avator);
        imageLoader.load(this, userInfo.headImg, ivAuthorAvator, options);
        tvAuthorName.setText(userInfo.nickName);
        tvCoins.setText(CommonUtils.formatFloat(userInfo.goldCoin));
        tvBonus.setText(CommonUtils.formatFloat(userInfo.bonus));
        tvUserId.setText(String.format("ID: %s", userInfo.userId));
        // Stored last, so the next onUserVisible starts from these values.
        UserManager.getInstance().setUserInfo(userInfo);
    }

    public void llMyWalletClick() {
        MyWalletActivity.launch(context);
    }

    public void rlUserContainerClick() {
        ProfileActivity.launch(context);
    }

    public void tvEarnRewardsClick() {
        EarnRewardsActivity.start(getActivity(), "https://app.reader.example/api/task-reward", "Earn Rewards", false);
    }

    public void tvFeedbackClick() {
        FeedbackActivity.start(context);
    }

    /**
     * Uses the same test as onUserVisible, so the label that reads "Login" opens LoginActivity and
     * otherwise opens the profile, like the header container.
     */
    public void tvLoginStateClick() {
        if (UserManager.getInstance().getThirdUserInfo() == null) {
            LoginActivity.start(context);
        } else {
            ProfileActivity.launch(context);
        }
    }

    public void tvPurchaseClick() {
        PurchaseActivity.launch(context);
    }

    public void tvSettingsClick() {
        SettingsActivity.start(context);
    }

    public void tvToBeWriterClick() {
        sendEmail(context, getString(R.string.email_address));
    }

    public void tvViewedClick() {
        BrowsingHistoryActivity.start(context);
    }

    public void sendEmail(Context context, String email) {
        Intent i = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle that MIME type;
        // EXTRA_EMAIL takes a String array, here holding the one address from
        // R.string.email_address.
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        startActivity(Intent.createChooser(i, "Select email application."));
    }
}
