/*
 * Keeps a small grid of picked feedback image paths, where an empty string marks the add slot.
 * setImages and removeImageEntry keep that slot in the list only while there is room for more
 * images. A tap on the add slot asks the owning FeedbackActivity to open its image picker, and the
 * close button on a real image removes that image.
 */
package app.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvolor.read.R;
import com.belvolor.read.mvp.ui.activity.FeedbackActivity;

import app.data.ImageLoader2;
import ui.recycler.adapter.base.RecyclerAdapter;
import lib.recycler.adapter.RecyclerHolder;
import lib.utils.DensityUtils;

public class FeedbackImageAdapter extends RecyclerAdapter<String> {

    public FeedbackActivity activity;

    public FeedbackImageAdapter(FeedbackActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public RecyclerHolder<String> onCreateHolder(ViewGroup parent, int viewType) {
        return new FeedbackImageHolder(parent, activity, true);
    }

    /**
     * Drops the add slot, appends the new path, then restores the slot only while fewer than three
     * items remain. For example, with paths a and b held, [a, b, ""] becomes [a, b, c] with no
     * slot.
     */
    public void setImages(String filePath) {
        removeItem("");
        addItem(filePath);
        if (getCount() < 3) {
            addItem("");
        }
        notifyDataSetChanged();
    }

    public class FeedbackImageHolder extends RecyclerHolder<String> {

        public ImageView logoView;
        public ImageView closeView;
        public FeedbackActivity activity;

        public FeedbackImageHolder(ViewGroup parent, FeedbackActivity activity, boolean isShowPlus) {
            super(parent, R.layout.item_feedback_image);
            this.activity = activity;
        }

        @Override
        public void bindViews() {
            super.bindViews();
            logoView = findView(R.id.ivLogo);
            closeView = findView(R.id.ivClose);
        }

        @Override
        public void onItemClick(String data) {
            super.onItemClick(data);
            // Only the empty add slot reacts to a tap; taps on real images do nothing here.
            if (TextUtils.isEmpty(data)) {
                activity.openImagePicker();
            }
        }

        @Override
        public void bindData(String data) {
            super.bindData(data);
            if (TextUtils.isEmpty(data)) {
                ImageLoader2.getDefault().load(activity, R.drawable.ic_add_book, logoView, 0);
                closeView.setVisibility(View.GONE);
            } else {
                ImageLoader2.getDefault().load(activity, data, logoView, 0);
                closeView.setVisibility(View.VISIBLE);
            }
            // Three tiles share the screen width minus 80dp, and the height keeps a 101:135 ratio
            // in integer arithmetic. For example, a 300px-wide tile is 300*135/101 = 400px tall.
            itemView.getLayoutParams().width = (DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 80)) / 3;
            itemView.getLayoutParams().height = itemView.getLayoutParams().width * 135 / 101;

            closeView.setOnClickListener(v -> {
                removeImageEntry(data);
            });
        }

    }

    public final void removeImageEntry(String data) {
        removeItem(data);
        // Removing an image makes room, so the add slot is put back when it was missing; the
        // contains check stops a second slot being added.
        if (!getData().contains("")) {
            addItem("");
        }
        notifyDataSetChanged();
    }


}
