/*
 * Builds the home feed, where each section is either a list of novels or a set of tags. For a list
 * section, bindData picks a layout from rows. A value of 1 gives a horizontal strip of
 * NovelHorizontalAdapter tiles, 2 gives a three-column grid of the same tiles, and 3 gives a
 * horizontal strip of RankingAdapter columns of up to three novels each. For a tag section,
 * addTags fills a FlowTagGroup with clickable labels. Holders are reused across sections, so each
 * list bind replaces the inner adapter and item decoration.
 */
package app.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.HomePageEntity;
import com.belvolor.read.mvp.model.entity.NovelInfo;
import com.belvolor.read.mvp.model.entity.NovelTagInfo;
import com.belvolor.read.mvp.model.entity.ThreeNovelInfo;
import com.belvolor.read.mvp.ui.activity.MoreDataListActivity;
import com.belvolor.read.mvp.ui.activity.PopularTagListPageActivity;
import com.belvolor.read.mvp.ui.activity.PopularTagsActivity;
import com.belvolor.read.mvp.ui.weight.FlowTagGroup;

import lib.recycler.RecyclerItemDecoration;
import ui.recycler.adapter.base.RecyclerAdapter;
import lib.recycler.adapter.RecyclerHolder;
import lib.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends RecyclerAdapter<HomePageEntity.HomePageInfo> {
    public Context context;

    public HomePageAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerHolder<HomePageEntity.HomePageInfo> onCreateHolder(ViewGroup parent, int viewType) {
        return new HomePageHolder(parent, context);
    }

    /**
     * Holds both a RecyclerView and a FlowTagGroup; bindData shows one and hides the other,
     * depending on the section type.
     */
    public class HomePageHolder extends RecyclerHolder<HomePageEntity.HomePageInfo> {

        public TextView titleView;
        public View topContainer;
        public RecyclerView recyclerView;
        public View viewAllView;
        public FlowTagGroup flowTagGroup;
        public Context context;

        public HomePageHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_homepage);
            this.context = context;
        }

        @Override
        public void bindViews() {
            super.bindViews();
            titleView = findView(R.id.tvTitle);
            topContainer = findView(R.id.rlTopContainer);
            recyclerView = findView(R.id.recyclerView);
            viewAllView = findView(R.id.tvViewAll);
            flowTagGroup = findView(R.id.flowTagGroup);
        }

        @Override
        public void onItemClick(HomePageEntity.HomePageInfo data) {
            super.onItemClick(data);
        }

        @Override
        public void bindData(HomePageEntity.HomePageInfo data) {
            super.bindData(data);

            titleView.setText(data.showName);

            // A non-null list takes priority; tags are only checked when list is null.
            if (data.list != null) {

                ((LinearLayout.LayoutParams) topContainer.getLayoutParams()).topMargin = DensityUtils.dp2px(context, 0);
                RecyclerAdapter adapter = null;
                // Each bind adds at most one decoration. Removing index 0 clears the previous
                // section's spacing before new spacing is added, so gaps don't pile up on rebinds.
                if (recyclerView.getItemDecorationCount() > 0) {
                    recyclerView.removeItemDecorationAt(0);
                }

                // 根据不同的行数展示不同的UI
                if (data.rows == 1) {
                    adapter = new NovelHorizontalAdapter(context);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    // The same placeholder layout is set as header and added as footer, giving the
                    // strip one extra non-novel item at each end.
                    adapter.setHeaderLayout(R.layout.header_placeholder);
                    adapter.addFooterLayout(R.layout.header_placeholder);

                    if (recyclerView.getItemDecorationCount() == 0) {

                        // Holds 6dp converted to pixels, passed in the first and third decoration
                        // slots with 0 in the other two.
                        int space12px = DensityUtils.dp2px(context, 6);
                        recyclerView.addItemDecoration(new RecyclerItemDecoration(space12px, 0, space12px, 0));
                    }

                    adapter.setData(data.list);

                } else if (data.rows == 2) {
                    adapter = new NovelHorizontalAdapter(context);
                    // A rows value of 2 reuses the same tile adapter in a three-column grid, so
                    // the novels wrap after every third one.
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                    if (recyclerView.getItemDecorationCount() == 0) {
                        int top = DensityUtils.dp2px(context, 19);
                        int space = DensityUtils.dp2px(context, 10);
                        recyclerView.addItemDecoration(new RecyclerItemDecoration(top, 0, 0, space));
                    }
                    adapter.setData(data.list);

                } else if (data.rows == 3) {
                    adapter = new RankingAdapter(context);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    adapter.addFooterLayout(R.layout.header_placeholder);

                    if (recyclerView.getItemDecorationCount() == 0) {
                        int dp_15 = DensityUtils.dp2px(context, 15);
                        recyclerView.addItemDecoration(new RecyclerItemDecoration(dp_15, 0, 0, 0));
                    }

                    // The flat list is cut into groups of three for RankingAdapter. For example, 7
                    // novels give [1,2,3], [4,5,6], [7]. Six novels give exactly two groups,
                    // because the size check fires before the last-index check. An empty list
                    // gives no groups.
                    List<ThreeNovelInfo> threeNovelInfos = new ArrayList<>();
                    ThreeNovelInfo threeNovelInfo = new ThreeNovelInfo();
                    for (int i = 0; i < data.list.size(); i++) {
                        NovelInfo info = data.list.get(i);
                        threeNovelInfo.list.add(info);
                        if (threeNovelInfo.list.size() == 3) {
                            threeNovelInfos.add(threeNovelInfo);
                            threeNovelInfo = new ThreeNovelInfo();
                        } else if (i == data.list.size() - 1) {

                            threeNovelInfos.add(threeNovelInfo);
                        }
                    }

                    adapter.setData(threeNovelInfos);
                }

                flowTagGroup.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // A fresh adapter is set on every bind, replacing the one left by the section this
                // holder showed before.
                recyclerView.setAdapter(adapter);
                topContainer.setBackgroundColor(Color.parseColor("#ffffff"));

            } else if (data.tags != null) {
                flowTagGroup.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                ((LinearLayout.LayoutParams) topContainer.getLayoutParams()).topMargin = DensityUtils.dp2px(context, 20);
                topContainer.setBackgroundColor(Color.parseColor("#F5F6F7"));
                addTags(data.tags);
            }

            // The listener uses the data captured at bind time. A list section opens
            // MoreDataListActivity with name rather than showName, and a tag section passes the
            // whole section to PopularTagsActivity.
            viewAllView.setOnClickListener(v -> {
                if (data.list != null) {
                    MoreDataListActivity.start(context, data.name);
                } else if (data.tags != null) {
                    PopularTagsActivity.launch(context, data);
                }
            });

        }

        /**
         * Rebuilds the labels from scratch on each call, so removeAllViews must run first or
         * labels from the previous bind would remain.
         */
        public final void addTags(ArrayList<NovelTagInfo> list) {

            flowTagGroup.removeAllViews();

            // One params object with 6dp side, 5dp top and 10dp bottom margins is shared by every
            // label added in this call.
            ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            marginParams.leftMargin = DensityUtils.dp2px(context, 6);
            marginParams.rightMargin = DensityUtils.dp2px(context, 6);
            marginParams.topMargin = DensityUtils.dp2px(context, 5);
            marginParams.bottomMargin = DensityUtils.dp2px(context, 10);

            // 添加标签
            for (int i = 0; i < list.size(); i++) {

                NovelTagInfo tagInfo = list.get(i);

                TextView textView = new TextView(context);
                textView.setText(tagInfo.tag);
                textView.setTextColor(Color.parseColor("#000000"));
                textView.setBackgroundResource(R.drawable.d_homepage_novel_tag_bg);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                int dp12 = DensityUtils.dp2px(context, 11);
                int dp8 = DensityUtils.dp2px(context, 7);
                textView.setPadding(dp12, dp8, dp12, dp8);
                textView.setGravity(Gravity.CENTER);
                textView.setMaxLines(1);
                textView.setCompoundDrawablePadding(DensityUtils.dp2px(context, 6));
                // An isHot value of 1 puts the hot icon before the text; other values leave no
                // icon.
                textView.setCompoundDrawablesWithIntrinsicBounds(tagInfo.isHot == 1 ? R.drawable.ic_hot : 0, 0, 0, 0);

                flowTagGroup.addView(textView, marginParams);

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click passes the full tag list along with the chosen tag, so the
                        // next screen receives every tag of the section, not only the tapped one.
                        PopularTagListPageActivity.launch(context, list, tagInfo);
                    }
                });
            }

        }
    }


}
