/*
 * Lists novels as rows showing title, introduction, author, a formatted view count and a cover
 * image. Tapping a row opens the detail page for that novel's id. The adapter hands its Context to
 * each holder, which uses it both to load covers and to start the detail activity.
 */
package app.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvolor.read.R;
import app.data.ImageLoader2;
import app.data.NumberFormatUtils;
import com.belvolor.read.mvp.model.entity.NovelInfo;
import com.belvolor.read.mvp.ui.activity.BookDetailPageActivity;

import ui.recycler.adapter.base.RecyclerAdapter;
import lib.recycler.adapter.RecyclerHolder;

public class NovelListAdapter extends RecyclerAdapter<NovelInfo> {

    public Context context;

    public NovelListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerHolder<NovelInfo> onCreateHolder(ViewGroup parent, int viewType) {
        return new NovelListViewHolder(parent, context);
    }

    public class NovelListViewHolder extends RecyclerHolder<NovelInfo> {
        public Context context;

        public TextView tvTitle;
        public TextView tvIntro;
        public TextView tvAuthor;
        public TextView tvLookNumbers;
        public ImageView ivLogo;
        public NovelListViewHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_list);
            this.context = context;
        }

        @Override
        public void bindViews() {
            super.bindViews();
            tvTitle = (TextView) findView(R.id.tvTitle);
            tvIntro = (TextView) findView(R.id.tvIntro);
            tvAuthor = (TextView) findView(R.id.tvAuthor);
            tvLookNumbers = (TextView) findView(R.id.tvLookNumbers);
            ivLogo = (ImageView) findView(R.id.ivLogo);
        }

        @Override
        public void onItemClick(NovelInfo item) {
            super.onItemClick(item);
            // Only novelId travels to the detail page; no other field of the NovelInfo is passed
            // on.
            BookDetailPageActivity.start(context, item.novelId);
        }

        @Override
        public void bindData(NovelInfo item) {
            super.bindData(item);
            tvTitle.setText(item.title);
            tvIntro.setText(item.introduction);
            tvAuthor.setText(item.author);
            // The raw views count goes through NumberFormatUtils.formatCount instead of being
            // shown as a plain number.
            tvLookNumbers.setText(NumberFormatUtils.formatCount(item.views));
            // The cover comes from coverUrl; this list never reads coverImg, unlike the library
            // grid.
            ImageLoader2.getDefault().load(context, item.coverUrl, ivLogo, 7);
        }
    }
}
