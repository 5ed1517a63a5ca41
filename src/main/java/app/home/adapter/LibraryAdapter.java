/*
 * Drives the bookshelf grid of a library fragment, which works in two modes. In normal mode a tap
 * opens a book, or for the add-book placeholder with an empty novelId, switches the main activity
 * to its first tab. In select mode a tap toggles a book in the shared selected list, and the
 * holder reports each change to the fragment through updateDeleteState. Holders are inner classes
 * that read selectMode and selected straight from the adapter. Items flagged recommendLocal get a
 * recommend marker and can never be selected.
 */
package app.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import lib.utils.DensityUtils;
import com.belvolor.read.R;
import app.data.ImageLoader2;
import com.belvolor.read.mvp.model.entity.NovelInfo;
import com.belvolor.read.mvp.ui.activity.BookReaderActivity;
import com.belvolor.read.mvp.ui.activity.MainActivity;
import com.belvolor.read.mvp.ui.fragment.LibraryFragment;

import ui.recycler.adapter.base.RecyclerAdapter;
import lib.recycler.adapter.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

public class LibraryAdapter extends RecyclerAdapter<NovelInfo> {
    public boolean selectMode;
    public LibraryFragment fragment;
    public List<NovelInfo> selected = new ArrayList<>();

    public LibraryAdapter(LibraryFragment fragment) {
        super(fragment.getContext());
        this.fragment = fragment;
    }

    @Override
    public RecyclerHolder<NovelInfo> onCreateHolder(ViewGroup parent, int viewType) {
        return new LibraryViewHolder(parent, fragment);
    }

    public void setSelectMode(boolean selectMode) {
        // In select mode the trailing "add book" item is removed, otherwise it is appended again
        if (selectMode) {
            remove(getCount() - 1);
        } else {
            addItem(new NovelInfo());
        }
        // The flag is stored before notifyDataSetChanged, so every rebind in bindData and every
        // later click sees the new mode.
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public class LibraryViewHolder extends RecyclerHolder<NovelInfo> {

        public LibraryFragment context;

        public ImageView ivSelectState;

        public View vRecommend;

        public View  rlNovelLogo;

        public TextView tvNovelName;

        public ImageView ivNovelLogo;

        public LibraryViewHolder(ViewGroup parent, LibraryFragment context) {
            super(parent, R.layout.item_library);
            this.context = context;
        }

        @Override
        public void bindViews() {
            super.bindViews();
            tvNovelName = (TextView) findView(R.id.tvNovelName);
            ivNovelLogo = (ImageView) findView(R.id.ivNovelLogo);
            rlNovelLogo = findView(R.id.rlNovelLogo);
            ivSelectState = (ImageView) findView(R.id.ivSelectState);
            vRecommend = findView(R.id.isRecommend);
        }

        @Override
        public void onItemClick(NovelInfo item) {
            super.onItemClick(item);
            if (selectMode) {
                // Recommended books ignore taps in select mode; this branch leaves the selection
                // untouched.
                if (item.recommendLocal) {

                } else {
                    // The toggle sets the checkmark view directly instead of rebinding. Membership
                    // is tested with List.contains, which relies on NovelInfo's equals.
                    if (selected.contains(item)) {
                        selected.remove(item);
                        ivSelectState.setSelected(false);
                    } else {
                        selected.add(item);
                        ivSelectState.setSelected(true);
                    }
                    context.updateDeleteState();
                }
            } else {
                // An empty novelId marks the placeholder, and tapping it casts the fragment's
                // activity to MainActivity, so the fragment must be hosted there. A real book
                // opens in the reader with an empty chapter id.
                if (TextUtils.isEmpty(item.novelId)) {
                    ((MainActivity)context.getActivity()).selectTab(0);
                } else {
                    BookReaderActivity.start(context.getContext(), item, "");
                }
            }
        }

        @Override
        public void bindData(NovelInfo item) {
            super.bindData(item);
            tvNovelName.setText(item.title);
            // Cover size is the screen width minus 60dp, split into three columns, with height at
            // a 135:101 ratio in integer math. On a 1080px screen where 60dp converts to 180px,
            // 900 / 3 gives 300 wide, and 300 * 135 / 101 = 40500 / 101 gives 400 high.
            int fragmentWidth = DensityUtils.getScreenWidth(this.context.getContext()) - DensityUtils.dp2px(this.context.getContext(), 60.0F);
            int imageWidth = fragmentWidth / 3;
            int imageHeight = imageWidth * 135 / 101;
            rlNovelLogo.getLayoutParams().width = imageWidth;
            rlNovelLogo.getLayoutParams().height = imageHeight;
            // The placeholder shows the add-book drawable. Recommended books take their cover from
            // coverUrl and all other books from coverImg.
            if (TextUtils.isEmpty(item.novelId))
                ImageLoader2.getDefault().load(this.context, R.drawable.ic_add_book, ivNovelLogo, 7);
            else
                ImageLoader2.getDefault().load(this.context, item.recommendLocal ? item.coverUrl : item.coverImg, ivNovelLogo, 7);

            // The checkmark is visible only in select mode and never for recommended items. Its
            // checked state is re-read from selected on each bind, so a recycled row does not keep
            // another book's state.
            if (item.recommendLocal) {
                ivSelectState.setVisibility(View.GONE);
            } else {
                ivSelectState.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            }
            if (selectMode) {

                ivSelectState.setSelected(selected.contains(item));
            }
            vRecommend.setVisibility(item.recommendLocal ? View.VISIBLE : View.GONE);
        }
    }

    public void clearSelected() {
        selected.clear();
        notifyDataSetChanged();
    }

    public int getNormalCount() {
        int normalCount = 0;
        for (NovelInfo o : getData()) {
            if (!o.recommendLocal) {
                normalCount++;
            }
        }
        return normalCount;
    }

    public List<NovelInfo> getSelectedList() {
        return selected;
    }

    public void selectAllNormal() {
        // Adds every non-recommended item not already in selected, so repeated calls add no
        // duplicates. It then rebinds so that every checkmark updates.
        for (NovelInfo o : getData()) {
            if (o.recommendLocal) {
                continue;
            }
            if (selected.contains(o)) {
                continue;
            }
            selected.add(o);
        }
        notifyDataSetChanged();
    }
}
