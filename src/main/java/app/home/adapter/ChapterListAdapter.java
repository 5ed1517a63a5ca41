/*
 * Lists a book's chapters inside the chapter popup, one row per chapter with its name and a lock
 * icon chosen from its purchase state and price. The adapter keeps the book info and the popup
 * window that hosts the list. Its holder is an inner class, so it reads both fields directly. A
 * tap therefore opens the reader at the tapped chapter of that book and then closes the popup.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.ChapterInfo;
import com.belvolor.read.mvp.model.entity.NovelInfo;
import com.belvolor.read.mvp.ui.activity.BookReaderActivity;
import com.belvolor.read.mvp.ui.weight.BookChaptersPopupWindow;

import ui.recycler.adapter.base.RecyclerAdapter;
import lib.recycler.adapter.RecyclerHolder;

public class ChapterListAdapter extends RecyclerAdapter<ChapterInfo> {
    public Context context;
    public NovelInfo novelInfo;
    public BookChaptersPopupWindow popupWindow;
    public ChapterListAdapter(Context context, NovelInfo info, BookChaptersPopupWindow popupWindow) {
        super(context);
        this.context = context;
        this.novelInfo = info;
        this.popupWindow = popupWindow;
    }

    @Override
    public RecyclerHolder<ChapterInfo> onCreateHolder(ViewGroup parent, int viewType) {
        return new ChapterViewHolder(parent, context);
    }

    public class ChapterViewHolder extends RecyclerHolder<ChapterInfo> {
        public Context context;
        public TextView tvChapterName;
        public ImageView ivLocked;

        public ChapterViewHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_pop_chapter);
            this.context = context;
        }

        @Override
        public void bindViews() {
            super.bindViews();
            tvChapterName = (TextView) findView(R.id.tvChapterName);
            ivLocked = (ImageView) findView(R.id.ivLocked);
        }

        @Override
        public void onItemClick(ChapterInfo item) {
            super.onItemClick(item);
            // Opens the reader for the adapter's novelInfo at the tapped chapterId, then dismisses
            // the popup. Both objects passed to the adapter's constructor must still be present
            // when a row is tapped.
            BookReaderActivity.start(context, novelInfo, item.chapterId);
            popupWindow.dismiss();
        }

        @Override
        public void bindData(ChapterInfo item) {
            super.bindData(item);
            tvChapterName.setText(item.chapterName);
            // Three cases. If isBuy equals 1, the unlocked icon shows whatever the price.
            // Otherwise a price above 0 shows the locked icon. A price of 0 or below hides the
            // icon with GONE, so it takes no space in the row.
            if (item.isBuy == 1) {
                ivLocked.setVisibility(View.VISIBLE);
                ivLocked.setImageResource(R.drawable.ic_chapter_locked_unlocked);
            } else {
                if (item.price > 0) {
                    ivLocked.setVisibility(View.VISIBLE);
                    ivLocked.setImageResource(R.drawable.ic_chapter_locked);
                } else {
                    ivLocked.setVisibility(View.GONE);
                }
            }

        }
    }

}
