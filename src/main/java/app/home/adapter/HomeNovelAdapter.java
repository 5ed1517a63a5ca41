/*
 * Shows novels as cover tiles with a title, and each item's width follows the screen width. The
 * tag label in the item layout is hidden on every bind. Tapping a tile opens the book detail page
 * for its novelId.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.NovelInfo;
import com.belvolor.read.mvp.ui.activity.BookDetailPageActivity;

import app.data.ImageLoader2;
import ui.recycler.adapter.base.RecyclerAdapter;
import lib.recycler.adapter.RecyclerHolder;
import lib.utils.DensityUtils;

public class HomeNovelAdapter extends RecyclerAdapter<NovelInfo> {

    public Context context;

    public HomeNovelAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerHolder<NovelInfo> onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeNovelHolder(parent, context);
    }

    public class HomeNovelHolder extends RecyclerHolder<NovelInfo> {

        public TextView tagView;
        public TextView titleView;
        public ImageView logoView;
        public Context context;

        public HomeNovelHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_homepage_dataitem);
            this.context = context;
        }

        @Override
        public void bindViews() {
            super.bindViews();
            tagView = findView(R.id.tvTag);
            titleView = findView(R.id.tvTitle);
            logoView = findView(R.id.ivLogo);
        }

        @Override
        public void onItemClick(NovelInfo data) {
            super.onItemClick(data);
            BookDetailPageActivity.start(context, data.novelId);
        }

        @Override
        public void bindData(NovelInfo data) {
            super.bindData(data);

            // Hidden on each bind, so a reused item never shows the tag.
            tagView.setVisibility(View.GONE);
            titleView.setText(data.title);
            ImageLoader2.getDefault().load(context, data.coverUrl, logoView, 4);
            // The cover takes 101/375 of the screen width in integer arithmetic, so a 1080px
            // screen gives 1080*101/375 = 290px. Only the width is set, so the height stays as the
            // layout defines it.
            logoView.getLayoutParams().width = DensityUtils.getScreenWidth(context) * 101 / 375;
            // The item's width is copied from the cover, so the tile is no wider than its image.
            itemView.getLayoutParams().width = logoView.getLayoutParams().width;

        }
    }

}
