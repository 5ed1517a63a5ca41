/*
 * Shows the user's local library as a three-column grid that can be refreshed and switched into a
 * multi-select mode for removing books. The presenter loads the library on lazy first load,
 * pull-to-refresh, retry and whenever an "action_add_library" broadcast reaches the receiver
 * registered on the host activity; it answers with a LibraryAdapter and the showContent or
 * showError callbacks. Selection lives in the adapter, while this fragment toggles the edit
 * toolbar, keeps the select-all flag and delete counter in step through updateDeleteState, and
 * sends the chosen ids back to the presenter.
 */
package com.belvolor.read.mvp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.NovelInfo;
import com.belvolor.read.mvp.presenter.LibraryPresenter;
import com.belvolor.read.mvp.ui.activity.EarnRewardsActivity;
import com.belvolor.read.mvp.ui.activity.SearchActivity;
import com.renygit.multistateview.MultiStateView;

import app.base.BaseMvpFragment;
import app.di.component.DaggerLibraryComponent;
import app.di.component.LibraryComponent;
import app.read.mvp.contract.DetailView;
import app.home.adapter.LibraryAdapter;

import lib.recycler.RecyclerItemDecoration;
import ui.recycler.adapter.base.RecyclerAdapter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class LibraryFragment extends BaseMvpFragment<LibraryPresenter> implements DetailView {
    public MultiStateView multiStateView;
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public View llBottomContainer;
    public View tvCancel;
    public View llTools;
    public View llSelectAll;
    public TextView tvDelete;
    public TextView tvSelectAll;

    /**
     * Set in setRecyclerAdapter; each click handler returns early while it is still null.
     */
    public LibraryAdapter adapter;

    /**
     * Held so that a repeated initData can replace the earlier registration and onDestroy can
     * remove it.
     */
    public AddLibraryReceiver receiver;

    public static LibraryFragment newInstance() {
        return new LibraryFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_library, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Keeps a repeated initData from stacking another spacing decoration on the same
        // RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            int padding = ArmsUtils.dip2px(context, 6);
            recyclerView.addItemDecoration(new RecyclerItemDecoration(padding, 0, padding, 0));
        }
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadLocalLibrary(LibraryFragment.this);
            }
        });

        // 注册广播
        if (receiver != null) {
            // Drops any earlier registration first so a repeated initData does not leave a second
            // receiver on the activity.
            getActivity().unregisterReceiver(receiver);
        }
        receiver = new AddLibraryReceiver();
        getActivity().registerReceiver(receiver, new IntentFilter("action_add_library"));

        multiStateView.setOnRetryListener(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                presenter.loadLocalLibrary(LibraryFragment.this);
            }
        });

    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();

        presenter.loadLocalLibrary(this);
    }

    @Override
    public void onUserVisible(boolean visible) {
        super.onUserVisible(visible);
    }

    public void ivLibraryGifClickListener() {

        EarnRewardsActivity.start(
                getActivity(),
                "https://app.example/api/task-reward",
                "Earn Rewards",
                false);

    }

    public void ivSearchClickListener() {
        SearchActivity.start(context);
    }

    public void ivLibraryEditClickListener() {
        if (adapter == null) {
            return;
        }

        // Edit mode opens only when the adapter reports more than one item.
        if (adapter.getCount() <= 1) {
            return;
        }

        llTools.setVisibility(View.GONE);
        adapter.setSelectMode(true);
        llBottomContainer.setVisibility(View.VISIBLE);
        updateDeleteState();
    }

    public void tvCancelClickListener() {
        if (adapter == null) {
            return;
        }

        // 取消之前清除选中
        adapter.clearSelected();

        llTools.setVisibility(View.VISIBLE);
        adapter.setSelectMode(false);
        llBottomContainer.setVisibility(View.GONE);
        updateDeleteState();
    }

    public void llSelectAllClickListener() {
        if (adapter == null) {
            return;
        }

        // The view's selected state is the toggle; updateDeleteState below recomputes it from the
        // real selection, so with no selectable items it falls back to false.
        llSelectAll.setSelected(!llSelectAll.isSelected());
        if (llSelectAll.isSelected()) {
            adapter.selectAllNormal();
        } else {
            adapter.clearSelected();
        }
        updateDeleteState();
    }

    public void llDeleteClickListener() {
        if (adapter == null) {
            return;
        }

        // An empty selection makes the button do nothing.
        List<NovelInfo> novelInfos = adapter.getSelectedList();
        if (novelInfos.size() == 0) {
            return;
        }

        // Comma-separated ids of the selected novels
        StringBuilder novelIds = new StringBuilder();
        // For selected ids 12, 34 and 56 this builds "12,34,56": the first id goes in bare and
        // each later one gets a leading comma.
        for (NovelInfo novelInfo : novelInfos) {
            novelIds.append(TextUtils.isEmpty(novelIds.toString()) ? novelInfo.novelId : ("," + novelInfo.novelId));
        }
        // The joined string goes to presenter.addToLibrary; the toolbar only leaves edit mode when
        // showContent next runs.
        presenter.addToLibrary(this, novelIds.toString());
    }

    public void updateDeleteState() {
        if (adapter == null) {
            return;
        }

        List<NovelInfo> novelInfos = adapter.getSelectedList();
        // With nothing selected the select-all flag is cleared; otherwise it is set only when
        // every normal item counted by the adapter is selected.
        if (novelInfos.size() == 0) {
            llSelectAll.setSelected(false);
        } else {
            llSelectAll.setSelected(novelInfos.size() == adapter.getNormalCount());
        }

        // For example, three selected books give the label "Delete(3)".
        tvDelete.setText(String.format("Delete(%s)", novelInfos.size()));
    }

    @Override
    public void showContent() {
        // A successful load also resets the toolbar: the bottom bar hides, the tools row returns
        // and the select-all flag is cleared before the counter is refreshed.
        refreshLayout.finishRefresh();

        llBottomContainer.setVisibility(View.GONE);
        llTools.setVisibility(View.VISIBLE);
        llSelectAll.setSelected(false);
        multiStateView.showContent();
        updateDeleteState();
    }

    @Override
    public void showError() {
        refreshLayout.finishRefresh();
        multiStateView.showError();
    }

    @Override
    public void setRecyclerAdapter(RecyclerAdapter recyclerAdapter) {
        // The presenter must pass a LibraryAdapter; the cast fails for any other adapter type.
        adapter = (LibraryAdapter) recyclerAdapter;
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        LibraryComponent.Builder builder = DaggerLibraryComponent.builder();
        builder.appComponent(appComponent);
        builder.libraryModule(this);
        builder.build().inject(this);
    }

    @Override
    public void onDestroy() {
        // Matches the registration made in initData on the same activity.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }

        super.onDestroy();
    }

    public class AddLibraryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with the add-library action reloads the whole local library.
            presenter.loadLocalLibrary(LibraryFragment.this);
        }
    }
}
