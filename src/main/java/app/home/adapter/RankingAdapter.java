/*
 * Shows a ranking as horizontal columns, each holding up to three novels from a ThreeNovelInfo
 * group built by HomePageAdapter. Every bind rebuilds the column's rows from a separate item
 * layout and numbers them by overall rank, counted from the column's position. Each row opens the
 * book detail page for its own novel, while the column itself ignores taps. Column width follows
 * the screen width.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.NovelInfo;
import com.belvolor.read.mvp.model.entity.ThreeNovelInfo;
import com.belvolor.read.mvp.ui.activity.BookDetailPageActivity;

import app.data.ImageLoader2;
import ui.recycler.adapter.base.RecyclerAdapter;
import lib.recycler.adapter.RecyclerHolder;
import lib.utils.DensityUtils;

public class RankingAdapter extends RecyclerAdapter<ThreeNovelInfo> {

    public Context context;

    public RankingAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerHolder<ThreeNovelInfo> onCreateHolder(ViewGroup parent, int viewType) {
        return new RankingHolder(parent, context);
    }

    public class RankingHolder extends RecyclerHolder<ThreeNovelInfo> {

        public LinearLayout container;
        public Context context;

        public RankingHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_homepage_three);
            this.context = context;
        }

        @Override
        public void bindViews() {
            super.bindViews();
            container = findView(R.id.llContainer);
        }

        @Override
        public void onItemClick(ThreeNovelInfo data) {
            super.onItemClick(data);
        }

        @Override
        public void bindData(ThreeNovelInfo data) {
            super.bindData(data);

            // Rows from the previous bind are cleared first; otherwise a reused column would stack
            // the new rows under the old ones.
            container.removeAllViews();
            int index = 0;
            for (int i = 0; i < data.list.size(); i++) {
                NovelInfo info = data.list.get(i);

                View child = View.inflate(context, R.layout.item_homepage_three_item, null);

                TextView ivRankingPosition = child.findViewById(R.id.ivRankingPosition);
                int drawable = R.drawable.ic_homepage_ranking_4;
                // Only the first column gets the three distinct badge drawables for its first,
                // second and third rows; every other row keeps the fourth drawable.
                if (positionOf(data) == 0) {
                    switch (index) {
                        case 0:
                            drawable = R.drawable.ic_homepage_ranking_1;
                            break;
                        case 1:
                            drawable = R.drawable.ic_homepage_ranking_2;
                            break;
                        case 2:
                            drawable = R.drawable.ic_homepage_ranking_3;
                            break;
                    }
                }
                ivRankingPosition.setBackgroundResource(drawable);
                // Rank is 3 times the column position, plus 1, plus the row index. For example,
                // the third row (i = 2) of the second column (position 1) shows 6.
                ivRankingPosition.setText(String.valueOf(3 * positionOf(data) + 1 + i));

                TextView novelName = child.findViewById(R.id.tvNovelName);
                novelName.setText(info.title);

                ImageView novelCover = child.findViewById(R.id.ivNovelLogo);
                ImageLoader2.getDefault().load(context, info.coverUrl, novelCover, 7);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = DensityUtils.dp2px(context, 15);
                // Each row gets a 15dp bottom margin, using params built fresh for that row.
                child.setLayoutParams(lp);

                // The lambda captures this row's info, so each row opens its own novel rather than
                // one chosen for the column.
                child.setOnClickListener(v -> BookDetailPageActivity.start(context, info.novelId));

                index += 1;

                container.addView(child);
            }

            // Column width is 212/375 of the screen in integer arithmetic, so a 1080px screen
            // gives 610px.
            itemView.getLayoutParams().width = 212 * DensityUtils.getScreenWidth(context) / 375;
        }
    }

}
