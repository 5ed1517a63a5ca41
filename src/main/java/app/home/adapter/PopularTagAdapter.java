/*
 * Shows tag groups, where each row is a classification title above a flow layout of that group's
 * tags, built by NovelTagViews.bindTags. Tapping the row itself does nothing beyond the base
 * class. Tapping a single tag opens the popular-tag list page with the group's whole tag list and
 * the tapped tag, so the page receives the group as well as the chosen entry.
 */
package app.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvolor.read.R;
import app.data.NovelTagViews;
import com.belvolor.read.mvp.model.entity.NovelTagInfo;
import com.belvolor.read.mvp.model.entity.PopularTagEntity;
import com.belvolor.read.mvp.ui.activity.PopularTagListPageActivity;
import com.belvolor.read.mvp.ui.weight.FlowTagGroup;

import ui.recycler.adapter.base.RecyclerAdapter;
import lib.recycler.adapter.RecyclerHolder;

public class PopularTagAdapter extends RecyclerAdapter<PopularTagEntity.PopularTagInfo> {
    public Context context;
    public PopularTagAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerHolder<PopularTagEntity.PopularTagInfo> onCreateHolder(ViewGroup parent, int viewType) {
        return new PopularTagViewHolder(parent, context);
    }

    public class PopularTagViewHolder extends RecyclerHolder<PopularTagEntity.PopularTagInfo> {

        public Context context;
        public TextView tvTitle;
        public FlowTagGroup flowTagGroup;

        public PopularTagViewHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_popular_tags);
            this.context = context;
        }

        @Override
        public void bindViews() {
            super.bindViews();
            tvTitle = (TextView) findView(R.id.tvTitle);
            flowTagGroup = (FlowTagGroup) findView(R.id.flowTagGroup);
        }

        @Override
        public void onItemClick(PopularTagEntity.PopularTagInfo item) {
            super.onItemClick(item);
        }

        @Override
        public void bindData(PopularTagEntity.PopularTagInfo item) {
            super.bindData(item);
            tvTitle.setText(item.classify);
            // A new listener is built on every bind and captures the item being bound. After a
            // holder is recycled, its tags therefore launch with the new row's tagList.
            NovelTagViews.bindTags(context, flowTagGroup, item.tagList, new NovelTagViews.OnTagClickListener() {
                @Override
                public void onTagClick(NovelTagInfo info) {
                    PopularTagListPageActivity.launch(context, item.tagList, info);
                }
            });
        }
    }
}
