/*
 * Shows the hot-search ranking, where each row holds a rank number, the novel title and its cover.
 * Tapping a row opens that novel's detail page by novelId. The adapter's Context is handed to each
 * holder for image loading and navigation.
 */
package app.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvolor.read.R;
import app.data.ImageLoader2;
import com.belvolor.read.mvp.model.entity.NovelInfo;
import com.belvolor.read.mvp.ui.activity.BookDetailPageActivity;

import ui.recycler.adapter.base.RecyclerAdapter;
import lib.recycler.adapter.RecyclerHolder;

public class SearchHotAdapter extends RecyclerAdapter<NovelInfo> {
    public Context context;
    public SearchHotAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerHolder<NovelInfo> onCreateHolder(ViewGroup parent, int viewType) {
        return new SearchHotViewHolder(parent, context);
    }

    public class SearchHotViewHolder extends RecyclerHolder<NovelInfo> {

        public TextView tvRankingPosition;
        public TextView tvNovelName;
        public ImageView ivNovelLogo;
        public Context context;

        public SearchHotViewHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_search_hot_list);
            this.context = context;
        }

        @Override
        public void bindViews() {
            super.bindViews();
            tvRankingPosition = (TextView) findView(R.id.tvRankingPosition);
            tvNovelName = (TextView) findView(R.id.tvNovelName);
            ivNovelLogo = (ImageView) findView(R.id.ivNovelLogo);
        }

        @Override
        public void onItemClick(NovelInfo item) {
            super.onItemClick(item);
            // Only novelId is passed to the detail page, the same as in NovelListAdapter.
            BookDetailPageActivity.start(context, item.novelId);
        }

        @Override
        public void bindData(NovelInfo item) {
            super.bindData(item);
            // The rank is positionOf(item) plus one and is recomputed on each bind, so it follows
            // the item's current place in the adapter data.
            tvRankingPosition.setText(String.valueOf(SearchHotAdapter.this.positionOf(item) + 1));
            tvNovelName.setText(item.title);
            ImageLoader2.getDefault().load(context, item.coverUrl, ivNovelLogo, 4);
        }
    }
}
