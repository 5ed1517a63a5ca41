/*
 * Screen with two swipeable tabs, Today and Tomorrow, each backed by its own update record page.
 * initData calls initTabs, which builds one page fragment per title, then a tab strip whose titles
 * and underline follow the pager, and finally the pager adapter. magicIndicator and viewPager must
 * already be bound when initTabs runs, since it dereferences both.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belvolor.read.R;
import com.jess.arms.base.BaseFragment;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.mvp.presenter.UpdateRecordPresenter;
import app.di.component.UpdateRecordActivityComponent;
import app.di.component.UpdateRecordComponentImpl;
import app.read.mvp.contract.LoginView;
import app.home.adapter.TabPagerAdapter2;
import app.ui.updaterecord.UpdateRecordPageFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class UpdateRecordActivity extends BaseMvpActivity<UpdateRecordPresenter> implements LoginView {
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    /**
     * Filled by initTabs in title order, so page index i matches title i.
     */
    public List<BaseFragment> fragments = new ArrayList<>();


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_update_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTabs();
    }

    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        UpdateRecordComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);

    }

    public final void initTabs() {
        List<String> titles = new ArrayList<>();
        titles.add("Today");
        titles.add("Tomorrow");
        // The title text is not used here; the loop only makes the page count equal the title
        // count, two pages for two titles.
        for (String category : titles) {
            fragments.add(UpdateRecordPageFragment.newInstance());
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The strip shows one title per entry in titles, which must agree with the
                // fragments list handed to the pager.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setNormalColor(Color.GRAY);
                pagerTitleView.setSelectedColor(Color.BLACK);
                pagerTitleView.setText(titles.get(index));
                // Tapping a title jumps the pager to that title's index, which each title view
                // captures when it is created.
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links pager scrolling and page changes to the strip, so the underline and title colors
        // follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // A limit equal to the page count, here two, keeps every page alive instead of recreating
        // it on swipe.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new TabPagerAdapter2(getSupportFragmentManager(), fragments, null));
    }
}
