/*
 * Lists the novels of a genre as rows with a cover, title, author, one-decimal rating and
 * formatted view count. Each holder looks up its views in bindViews and fills them in bindData.
 * When tapped, it opens the book detail page for the row's novelId.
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
import app.data.NumberFormatUtils;
import ui.recycler.adapter.base.RecyclerAdapter;
import lib.recycler.adapter.RecyclerHolder;

public class GenresListAdapter extends RecyclerAdapter<NovelInfo> {
    public Context context;

    public GenresListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerHolder<NovelInfo> onCreateHolder(ViewGroup parent, int viewType) {
        // The holder keeps no context of its own and reads the adapter's context field directly.
        return new GenresListHolder(parent);
    }

    public class GenresListHolder extends RecyclerHolder<NovelInfo> {
        public ImageView logoView;
        public TextView nameView;
        public TextView authorView;
        public TextView ratingView;
        public TextView viewsView;

        public GenresListHolder(ViewGroup parent) {
            super(parent, R.layout.item_genres_list);
        }

        @Override
        public void bindViews() {
            super.bindViews();
            logoView = findView(R.id.ivNovelLogo);
            nameView = findView(R.id.tvNovelName);
            authorView = findView(R.id.tvNovelAuthor);
            ratingView = findView(R.id.tvNovelRatings);
            viewsView = findView(R.id.tvNovelViews);
        }

        @Override
        public void onItemClick(NovelInfo data) {
            super.onItemClick(data);
            BookDetailPageActivity.start(context, data.novelId);
        }

        @Override
        public void bindData(NovelInfo data) {
            super.bindData(data);

            ImageLoader2.getDefault().load(context, data.coverUrl, logoView, 7);
            nameView.setText(data.title);
            authorView.setText(data.author);
            // stars is divided by 10 in float arithmetic and printed with one decimal, so 45 gives
            // "4.5". String.format uses the default locale, so the decimal separator can be a
            // comma.
            ratingView.setText(String.format("%.1f", 1F * data.stars / 10));
            // views is shown only as the string NumberFormatUtils.formatCount returns for it.
            viewsView.setText(NumberFormatUtils.formatCount(data.views));

        }

    }

}
