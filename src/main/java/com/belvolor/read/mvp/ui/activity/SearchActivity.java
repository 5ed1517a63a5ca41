/*
 * Drives a search screen where the user types a query and submits it with the search button, the
 * keyboard's search action or a history tag. The presenter then runs the search, and the view
 * switches between three areas: a default page with history tags and a hot list, a
 * loading/error/content state view, and a no-result block. The presenter hands over the two list
 * adapters through setHotAdapter and setSearchAdapter and reports outcomes through the other
 * ChapterView callbacks. Every submitted query is written to SearchHistoryStore, and the tags are
 * rebuilt from the store after each search.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.R;
import com.belvolor.read.app.App;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.mvp.model.entity.SearchHistoryEntity;
import com.belvolor.read.mvp.presenter.SearhPresenter;
import com.belvolor.read.mvp.ui.weight.FlowTagGroup;
import com.renygit.multistateview.MultiStateView;

import app.data.SearchHistoryStore;
import app.data.ThrottleUtils;
import app.di.component.SearchComponent;
import app.di.component.SearchComponentImpl;
import app.read.mvp.contract.ChapterView;
import ui.recycler.adapter.base.RecyclerAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import com.jess.arms.utils.ArmsUtils;

public class SearchActivity extends BaseMvpActivity<SearhPresenter> implements ChapterView
{
    /**
     * Filled from the layout by SearchActivity_ViewBinding; they are null before that binding runs
     * and are set back to null by its unbind.
     */
    public RecyclerView     recyclerView;
    public RecyclerView     rvHotResult;
    public RefreshLayout             refreshLayout;
    public EditText         etSearchContent;
    public View llSearchDefaultPage;
    public MultiStateView   multiStateView;

    // Views taken from the header inflated into the hot result list
    public FlowTagGroup  flowTagGroup;
    public View          llSearchHistory;
    public View          tvMostPopularStories;
    public View          llNoSearchResult;

    /**
     * Returns without starting anything when the throttle check refuses, so rapid repeated taps do
     * not stack several search screens.
     */
    public static void start(Context context)
    {
        if (!ThrottleUtils.canTriggerNow()) return;
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState)
    {
        return R.layout.activity_searh;
    }

    /**
     * After the base setup, attaches two listeners to the search field: emptying the text restores
     * the default page, and the keyboard's search action submits the query.
     */
    @Override
    public void initView()
    {
        super.initView();
        etSearchContent.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Reads the field itself rather than s. An empty field hides the no-result block
                // and the state view so the history and hot list show again. Non-empty typing
                // changes nothing until a search is submitted.
                if (TextUtils.isEmpty(etSearchContent.getText().toString())) {
                    llNoSearchResult.setVisibility(View.GONE);
                    llSearchDefaultPage.setVisibility(View.VISIBLE);
                    multiStateView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Returning false marks the action as not consumed, so the system's default
                // handling of the editor action still runs after the search starts.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    tvSearchClickListener();
                }
                return false;
            }
        });
    }

    /**
     * Sets vertical layouts and spacing decorations on both lists and turns off load-more. It then
     * asks the presenter for hot words and draws the stored history, which relies on the header
     * views already having been assigned by setHotAdapter.
     */
    @Override
    public void initData(Bundle savedInstanceState)
    {
        rvHotResult.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        int space = ArmsUtils.dip2px(this, 5f);
        rvHotResult.addItemDecoration(new lib.recycler.RecyclerItemDecoration(0, space, 0, space));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new lib.recycler.RecyclerItemDecoration(0, 0, 0, ArmsUtils.dip2px(this, 15f)));
        refreshLayout.setEnableLoadMore(false);
        // Focus and the soft keyboard are posted to the shared App handler 500 ms later, so they
        // run after initData has returned.
        App.getInstance().handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                etSearchContent.requestFocus();
                showKeyboard(etSearchContent);
            }
        }, 500L);
        presenter.loadHotSearchWords(this);
        refreshHistory();
    }

    public void ivPageBackClickListener()
    {
        finish();
    }

    /**
     * Shared path for the search button, the keyboard action and tag taps. TextUtils.isEmpty
     * rejects only null or zero-length text, so a query of spaces still goes through. In order, it
     * shows loading, hides the keyboard, starts the search, stores the query and redraws the tags.
     */
    public void tvSearchClickListener()
    {
        String content = etSearchContent.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            multiStateView.setVisibility(View.VISIBLE);
            multiStateView.showLoading();
            hideKeyboard();
            presenter.searchBooks(this, content);
            saveHistory(content);
            refreshHistory();
        }
    }

    /**
     * Hides the history section when the store returns an empty list and rebuilds the tags
     * otherwise; size() is called directly on the returned list.
     */
    public final void refreshHistory()
    {
        List<SearchHistoryEntity> history = SearchHistoryStore.getHistory();
        if (history.size() == 0) {
            llSearchHistory.setVisibility(View.GONE);
        } else {
            llSearchHistory.setVisibility(View.VISIBLE);
            showHistoryTags(history);
        }
    }

    /**
     * Clears the group before adding one single-line TextView per entry in list order, so repeated
     * calls leave no stale tags. All tags get the same margins: 6dp left and right, 5dp top, 10dp
     * bottom.
     */
    public final void showHistoryTags(final List<SearchHistoryEntity> data)
    {
        flowTagGroup.removeAllViews();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.leftMargin = ArmsUtils.dip2px(activity, 6f);
        marginLayoutParams.rightMargin = ArmsUtils.dip2px(activity, 6f);
        marginLayoutParams.topMargin = ArmsUtils.dip2px(activity, 5);
        marginLayoutParams.bottomMargin = ArmsUtils.dip2px(activity, 10);
        for (int i = 0; i < data.size(); i++) {
            final SearchHistoryEntity entity = data.get(i);
            TextView tagTextView = new TextView(activity);
            tagTextView.setText(entity.getContent());
            tagTextView.setTextColor(Color.parseColor("#939395"));
            tagTextView.setBackgroundResource(R.drawable.d_novel_tag_bg);
            tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tagTextView.setHeight(ArmsUtils.dip2px(activity, 18f));
            tagTextView.setPadding(ArmsUtils.dip2px(activity, 13), 0, ArmsUtils.dip2px(activity, 13), 0);
            tagTextView.setGravity(Gravity.CENTER);
            tagTextView.setMaxLines(1);
            flowTagGroup.addView(tagTextView, marginLayoutParams);
            // Copies the tag's text into the field, puts the cursor at its end and runs the normal
            // search, which also writes the text to history again.
            tagTextView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    etSearchContent.setText(entity.getContent());
                    etSearchContent.setSelection(entity.getContent().length());
                    tvSearchClickListener();
                }
            });
        }
    }

    /**
     * Builds an entry with type 1 and the current wall-clock millis as creation time. Nothing here
     * checks whether the same text is already stored.
     */
    public final void saveHistory(String content)
    {
        SearchHistoryEntity history = new SearchHistoryEntity();
        history.setContent(content);
        history.setType(1);
        history.setCreateTime(System.currentTimeMillis());
        SearchHistoryStore.addHistory(history);
    }

    @Override
    public void showError()
    {
        multiStateView.setVisibility(View.VISIBLE);
        multiStateView.showError();
    }

    /**
     * Shows the no-result block together with the default page and hides the state view, so the
     * user falls back to history and hot words.
     */
    @Override
    public void showNoResult()
    {
        llNoSearchResult.setVisibility(View.VISIBLE);
        multiStateView.setVisibility(View.GONE);
        llSearchDefaultPage.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showNoResult and switches the state view from loading to its content, which is the
     * search list.
     */
    @Override
    public void hideNoResult()
    {
        llNoSearchResult.setVisibility(View.GONE);
        multiStateView.setVisibility(View.VISIBLE);
        llSearchDefaultPage.setVisibility(View.GONE);
        multiStateView.showContent();
    }

    @Override
    public void showMostPopular()
    {
        tvMostPopularStories.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMostPopular()
    {
        tvMostPopularStories.setVisibility(View.GONE);
    }

    /**
     * Besides attaching the hot adapter, inflates the list header holding the history tags, the
     * no-result block and the most-popular label, and assigns those four fields from it. Each call
     * inflates a fresh header and replaces the fields, so tags only reappear after refreshHistory
     * runs again.
     */
    @Override
    public void setHotAdapter(RecyclerAdapter adapter)
    {
        rvHotResult.setAdapter(adapter);
        View view = View.inflate(activity, R.layout.header_search_history, null);
        flowTagGroup = (FlowTagGroup) view.findViewById(R.id.flowTagGroup);
        llNoSearchResult = view.findViewById(R.id.llNoSearchResult);
        llSearchHistory = view.findViewById(R.id.llSearchHistory);
        tvMostPopularStories = view.findViewById(R.id.tvMostPopularStories);
        adapter.setHeaderView(view);
    }

    @Override
    public void setSearchAdapter(RecyclerAdapter adapter)
    {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the screen's dependency component from the app component with this activity as module
     * input, then injects into this activity.
     */
    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent)
    {
        SearchComponent.Builder builder = SearchComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }
}
