/*
 * Discover screen that fetches a list of category names, turns each into a tab with its own
 * HomePageFragment page, and offers search and rewards entry points. initData asks the presenter
 * for the navigation menu. The presenter answers through showTags, hideTags or clearTags, which
 * switch multiStateView to content, empty or error, and the retry button repeats the same request.
 * showTags builds the pages and tab strip through setupTabs before revealing the content.
 */
package com.belvolor.read.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.belvolor.read.R;
import com.belvolor.read.mvp.presenter.DiscoverPresenter;
import com.belvolor.read.mvp.ui.activity.EarnRewardsActivity;
import com.belvolor.read.mvp.ui.activity.SearchActivity;
import app.base.BaseMvpFragment;
import app.di.component.DiscoverComponentImpl;
import app.read.mvp.contract.TagView;
import app.home.adapter.TabPagerAdapter2;
import com.renygit.multistateview.MultiStateView;

import com.jess.arms.di.component.AppComponent;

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
import com.jess.arms.utils.ArmsUtils;

public class DiscoverFragment extends BaseMvpFragment<DiscoverPresenter> implements TagView {
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public MultiStateView multiStateView;

    /**
     * Pages in the same order as the titles passed to showTags, so tab index and page index line
     * up.
     */
    public List<HomePageFragment> fragments = new ArrayList<>();

    public static DiscoverFragment newInstance() {
        DiscoverFragment fragment = new DiscoverFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discover, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter.requestNavigationMenu();

        // Retry reissues the same request as the initial load, so a failure can be recovered
        // without leaving the screen.
        multiStateView.setOnRetryListener(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                presenter.requestNavigationMenu();
            }
        });
    }

    /**
     * Opens the rewards page with a fixed address and title; the binder calls this on taps of
     * ivLibraryGif.
     */
    public void ivLibraryGifClickListener() {
        EarnRewardsActivity.start(getActivity(),
                "https://app.reader.example/api/task-reward", "Earn Rewards", false);
    }

    public void llSearchContainerClickListener() {
        SearchActivity.start(getActivity());
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        DiscoverComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }


    @Override
    public void showTags(List<String> titles) {
        // Tabs are built before showContent, so the pager already has its adapter when the content
        // state appears.
        setupTabs(titles);
        multiStateView.showContent();
    }

    @Override
    public void hideTags() {
        multiStateView.showEmpty();
    }

    @Override
    public void clearTags() {
        multiStateView.showError();
    }

    public final void setupTabs(List<String> titles) {
        // Each title becomes the argument of one HomePageFragment; two titles produce two pages.
        for (Object category : titles) {
            fragments.add(HomePageFragment.newInstance((String) category));
        }

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from titles, matching the pages added above.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // A fixed underline of 20dp by 3dp with 2dp rounded corners; dip2px converts these
                // to pixels for the screen density.
                indicator.setLineWidth(ArmsUtils.dip2px(context, 20.0F));
                indicator.setLineHeight(ArmsUtils.dip2px(context, 3.0F));
                indicator.setRoundRadius(ArmsUtils.dip2px(context, 2.0F));
                indicator.setColors(getResources().getColor(R.color.main_style_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Normal and selected colors are both black, so only the underline marks the
                // selected tab.
                title.setNormalColor(Color.BLACK);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                title.setSelectedColor(Color.BLACK);
                title.setText((String) titles.get(index));
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return title;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the strip so the underline tracks swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Keeps every page alive: with five titles the limit is five, so no page is destroyed when
        // swiping.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Uses the child fragment manager because the pages are nested inside this fragment.
        viewPager.setAdapter(new TabPagerAdapter2(getChildFragmentManager(), fragments, null));
    }
}
