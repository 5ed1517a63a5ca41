/*
 * Renders a list of CommentEntity.CommentInfo entries as comment rows with a round avatar, user
 * name, star rating, comment text and date. Each holder looks up its views in bindViews and
 * refills them in bindData. Tapping a row adds nothing beyond the base class behaviour.
 */
package app.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.CommentEntity;

import app.data.ImageLoader2;
import ui.recycler.adapter.base.RecyclerAdapter;
import lib.recycler.adapter.RecyclerHolder;

public class CommentAdapter extends RecyclerAdapter<CommentEntity.CommentInfo> {

    public Context context;

    public CommentAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerHolder<CommentEntity.CommentInfo> onCreateHolder(ViewGroup parent, int viewType) {
        // Unlike most holders here, this one keeps no context of its own; bindData reads the outer
        // adapter's context field instead.
        return new CommentHolder(parent);
    }

    public class CommentHolder extends RecyclerHolder<CommentEntity.CommentInfo> {
        public ImageView avatarView;
        public TextView userNameView;
        public RatingBar ratingBar;
        public TextView contentView;
        public TextView timeView;

        public CommentHolder(ViewGroup parent) {
            super(parent, R.layout.item_comment);
        }

        @Override
        public void bindViews() {
            super.bindViews();
            avatarView = findView(R.id.ivUserAvator);
            userNameView = findView(R.id.tvUserName);
            ratingBar = findView(R.id.rbStar);
            contentView = findView(R.id.tvContent);
            timeView = findView(R.id.tvTime);
        }

        @Override
        public void onItemClick(CommentEntity.CommentInfo data) {
            super.onItemClick(data);
        }

        @Override
        public void bindData(CommentEntity.CommentInfo data) {
            super.bindData(data);

            // The same default avatar drawable serves as the placeholder while loading and as the
            // fallback on a load error, and the image is circle-cropped.
            ImageLoader2.getDefault().load(context, data.userHead, avatarView, ImageLoader2.ImageOptions.create().setCircleCrop(true).setPlaceholder(R.drawable.ic_default_avator).setError(R.drawable.ic_default_avator));
            // stars is divided by 20 in float arithmetic, so 90 becomes 4.5 and 100 becomes 5.0;
            // multiplying by 1f first keeps the fraction that int division would drop.
            ratingBar.setRating(1f * data.stars / 20);
            userNameView.setText(data.userName);
            contentView.setText(data.comments);
            // cdate is shown exactly as received, with no formatting.
            timeView.setText(data.cdate);

        }
    }

}
