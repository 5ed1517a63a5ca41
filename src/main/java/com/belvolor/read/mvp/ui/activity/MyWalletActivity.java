/*
 * Shows the user's coin and bonus balances above a three-tab pager of MyWalletRecordFragment pages
 * titled Recharge, Task and Cost. A MagicIndicator strip sits above the pager, and its tabs grow
 * and change colour as they are selected. initData builds the tabs first, fills the balances, then
 * registers UserStateReceiver. Each "action_userstate_changed" broadcast re-reads the balances and
 * calls reloadData(null) on every record fragment through the shared recordFragments list, and
 * onDestroy unregisters the receiver. MyWalletActivity_ViewBinding fills the view fields and
 * routes the purchase and question clicks to tvPurchaseClick and ivQuestionClick.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.mvp.presenter.MyWalletPresenter;
import com.belvolor.read.mvp.ui.fragment.MyWalletRecordFragment;

import app.data.CommonUtils;
import app.data.ThrottleUtils;
import app.data.UserManager;
import app.di.component.DaggerMyWalletComponent;
import app.di.component.MyWalletComponent;
import app.read.mvp.contract.ShelfView;
import app.home.adapter.TabPagerAdapter2;
import app.ui.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.jess.arms.utils.ArmsUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MyWalletActivity extends BaseMvpActivity<MyWalletPresenter> implements ShelfView {

    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    public TextView tvCoins;
    public TextView tvBonus;

    public UserStateReceiver userStateReceiver;
    /**
     * setupTabs fills this list with one fragment per title, in title order, so index i here is
     * both pager page i and tab i. The receiver walks this same list to reload every page, and a
     * second setupTabs call would append a second set.
     */
    public List<MyWalletRecordFragment> recordFragments = new ArrayList<>();

    public static void launch(Context context) {
        // When ThrottleUtils refuses this tap, no activity is started.
        if (!ThrottleUtils.canTriggerNow()) {
            return;
        }

        Intent intent = new Intent(context, MyWalletActivity.class);
        context.startActivity(intent);
    }

    /**
     * Leaves both TextViews unchanged when no user is loaded. Otherwise goldCoin goes into tvCoins
     * and bonus into tvBonus, each formatted by CommonUtils.formatFloat.
     */
    public final void updateBalances() {
        if (UserManager.getInstance().getUserInfo() == null) {
            return;
        }
        tvCoins.setText(CommonUtils.formatFloat(UserManager.getInstance().getUserInfo().goldCoin));
        tvBonus.setText(CommonUtils.formatFloat(UserManager.getInstance().getUserInfo().bonus));
    }

    @Override
    public void initData(Bundle bundle) {
        setToolbarTitle("My Wallet"); // 标题

        final List<String> titles = new ArrayList<>();
        titles.add("Recharge");
        titles.add("Task");
        titles.add("Cost");
        // Tabs and fragments are built before the receiver is registered, so they already exist
        // when a broadcast reaches the receiver.
        setupTabs(titles);

        updateBalances();

        userStateReceiver = new UserStateReceiver();
        // This is the only place the field is set, which is what the non-null check in onDestroy
        // relies on.
        registerReceiver(userStateReceiver, new IntentFilter("action_userstate_changed"));
    }

    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        MyWalletComponent.MyWalletComponentBuilder builder = DaggerMyWalletComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_mywallet;
    }

    /**
     * Creates the fragments, then builds a CommonNavigator whose adapter draws one title per entry
     * in titles plus a single line indicator. ViewPagerHelper.bind then keeps indicator and pager
     * in step while scrolling.
     */
    public final void setupTabs(final List<String> titles) {
        for (String title : titles) {
            recordFragments.add(MyWalletRecordFragment.newInstance(title));
        }

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The line is 20dp wide and 3dp high with a 2dp corner radius, each converted to
                // pixels for the screen density, and is drawn in main_style_color.
                indicator.setLineWidth(ArmsUtils.dip2px(context, 20.0F));
                indicator.setLineHeight(ArmsUtils.dip2px(context, 3.0F));
                indicator.setRoundRadius(ArmsUtils.dip2px(context, 2.0F));
                indicator.setColors(getResources().getColor(R.color.main_style_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // Unselected tabs are 13sp grey and the selected one is 15sp black. TabTitleView
                // switches the size, and its parent blends the colour.
                TabTitleView tabTitleView = new TabTitleView(context);
                tabTitleView.setNormalColor(Color.parseColor("#ABABAB"));
                tabTitleView.setSelectedColor(Color.BLACK);
                tabTitleView.setNormalSize(13);
                tabTitleView.setSelectedSize(15);
                tabTitleView.setText(titles.get(index));
                tabTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap moves the pager to this tab's page, and the indicator follows
                        // through the ViewPagerHelper binding.
                        viewPager.setCurrentItem(index);
                    }
                });
                return tabTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // The limit equals the page count (3 here), so the pager keeps every record page attached
        // instead of recreating off-screen ones.
        viewPager.setOffscreenPageLimit(recordFragments.size());
        viewPager.setAdapter(new TabPagerAdapter2(getSupportFragmentManager(), recordFragments, null));
    }

    /**
     * Adds a text-size change in sp on top of the parent's colour transition: selectedSize in onEnter(),
     * normalSize in onLeave().
     */
    public class TabTitleView extends ColorTransitionPagerTitleView {

        public TabTitleView(Context context) {
            super(context);
        }

        /**
         * This is 0 until setNormalSize is called; getTitleView sets it before the view is
         * returned.
         */
        public int normalSize;

        public void setNormalSize(int normalSize) {
            this.normalSize = normalSize;
        }

        public int selectedSize;

        public void setSelectedSize(int selectedSize) {
            this.selectedSize = selectedSize;
        }

        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            super.onEnter(index, totalCount, enterPercent, leftToRight);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSize);
        }

        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            super.onLeave(index, totalCount, leavePercent, leftToRight);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
        }
    }

    public void ivQuestionClick() {
        // The dialog shows layout_wallet_question with its title bar, close button and background
        // hidden, and the layout's ivClose view is wired to dismiss it. dlg1 is created before
        // that listener so the lambda can capture it.
        View dialogView = View.inflate(activity, R.layout.layout_wallet_question, null);
        CommonDialog.Builder builder1 = new CommonDialog.Builder(activity);
        builder1.setSingleButton(true);
        builder1.setHideTitleBar(true);
        builder1.setTransparentBackground(true);
        builder1.setHideCloseButton(true);
        builder1.setCustomView(dialogView);
        CommonDialog dlg1 = builder1.create();
        dialogView.findViewById(R.id.ivClose).setOnClickListener(v -> {
            dlg1.dismiss();
        });
        dlg1.show();
    }

    public class UserStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Balances are refreshed first, then every record page reloads with a null argument.
            refreshBalances(MyWalletActivity.this);

            for (MyWalletRecordFragment fragment : recordFragments) {
                fragment.reloadData(null);
            }
        }
    }

    /**
     * Static helper that only calls updateBalances on the given activity.
     */
    public static void refreshBalances(MyWalletActivity activity) {
        activity.updateBalances();
    }

    @Override
    public void onDestroy() {
        // Null when initData(Bundle) never ran. unregisterReceiver throws IllegalArgumentException for a
        // receiver that was never registered.
        if (userStateReceiver != null) {
            unregisterReceiver(userStateReceiver);
        }

        super.onDestroy();
    }

    public void tvPurchaseClick() {
        // Reached from the tvPurchase click that the view binding wires up.
        PurchaseActivity.launch(activity);
    }

}
