/*
 * Shows a list of NovelInfo records as browsing-history rows, each with a cover, title,
 * introduction and read-time label. The adapter only creates holders. Each holder looks up its
 * views in bindViews and fills them in bindData. On a tap it opens the book detail page for that
 * row's novelId, using the context passed down from the adapter.
 */
package app.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.NovelInfo;
import com.belvolor.read.mvp.ui.activity.BookDetailPageActivity;

import app.data.ImageLoader2;
import app.data.TimeUtils;
import ui.recycler.adapter.base.RecyclerAdapter;
import lib.recycler.adapter.RecyclerHolder;

public class BrowsingHistoryAdapter extends RecyclerAdapter<NovelInfo> {

    public Context context;

    public BrowsingHistoryAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerHolder<NovelInfo> onCreateHolder(ViewGroup parent, int viewType) {
        return new BrowsingHistoryHolder(parent, context);
    }

    public class BrowsingHistoryHolder extends RecyclerHolder<NovelInfo> {

        public ImageView logoView;
        public TextView nameView;
        public TextView introView;
        public TextView updateTimeView;
        public Context context;

        /**
         * Keeps its own copy of the adapter's context, which onItemClick and bindData use for
         * navigation and image loading.
         */
        public BrowsingHistoryHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_browsing_history);
            this.context = context;
        }

        @Override
        public void bindViews() {
            super.bindViews();
            logoView = findView(R.id.ivNovelLogo);
            nameView = findView(R.id.tvNovelName);
            introView = findView(R.id.tvNovelIntro);
            updateTimeView = findView(R.id.tvUpdateTimes);
        }

        @Override
        public void onItemClick(NovelInfo data) {
            super.onItemClick(data);
            // Navigation passes novelId alone; no other field of the record goes to the detail
            // page.
            BookDetailPageActivity.start(context, data.novelId);
        }

        @Override
        public void bindData(NovelInfo data) {
            super.bindData(data);

            nameView.setText(data.title);
            introView.setText(data.introduction);
            // readTime is never shown raw, only as the string TimeUtils.formatTimeAgo returns for
            // it.
            updateTimeView.setText(TimeUtils.formatTimeAgo(data.readTime));

            ImageLoader2.getDefault().load(context, data.coverUrl, logoView, 4);

        }
    }

}
