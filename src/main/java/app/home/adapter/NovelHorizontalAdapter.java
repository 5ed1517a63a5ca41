/*
 * Shows novels as fixed-ratio cover tiles with a title. HomePageAdapter uses these tiles for both
 * horizontal strips and three-column grids. Tile size follows the screen width, and tapping a tile
 * opens the book detail page for its novelId.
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
import ui.recycler.adapter.base.RecyclerAdapter;
import lib.recycler.adapter.RecyclerHolder;
import lib.utils.DensityUtils;

public class NovelHorizontalAdapter extends RecyclerAdapter<NovelInfo> {
    public Context context;

    public NovelHorizontalAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerHolder<NovelInfo> onCreateHolder(ViewGroup parent, int viewType) {
        return new NovelHorizontalHolder(parent, context);
    }

    public class NovelHorizontalHolder extends RecyclerHolder<NovelInfo> {

        public TextView titleView;
        public ImageView logoView;
        public Context context;

        public NovelHorizontalHolder(ViewGroup parent, Context context) {
            // Shares its item layout with HomeNovelAdapter, but this holder also sets the cover
            // height.
            super(parent, R.layout.item_homepage_dataitem);
            this.context = context;
        }

        @Override
        public void bindViews() {
            super.bindViews();
            titleView = findView(R.id.tvTitle);
            TextView tagView = findView(R.id.tvTag);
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
            titleView.setText(data.title);
            ImageLoader2.getDefault().load(context, data.coverUrl, logoView, 7);

            // Width is 101/375 of the screen and height keeps a 101:135 ratio, both in integer
            // arithmetic. For example, a 1080px screen gives a tile 290px wide and 290*135/101 =
            // 387px tall.
            int width = DensityUtils.getScreenWidth(context) * 101 / 375;
            logoView.getLayoutParams().width = width;
            logoView.getLayoutParams().height = width * 135 / 101;
            // The item's width matches the cover's, while its height is left as the layout sets
            // it.
            itemView.getLayoutParams().width = width;

        }
    }

}
