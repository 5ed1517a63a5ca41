/*
 * Shows a book's chapter list in a popup two thirds of the screen tall, with a chapter count and a
 * control that reverses the list order. The constructor inflates the layout, and onViewCreated
 * binds the views from that content, gives the list a vertical layout and installs the sort click
 * handler. setChapters must then supply the data before the sort control is tapped, because the
 * handler works on the adapter that setChapters creates.
 */
package com.belvolor.read.mvp.ui.weight;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.ChapterInfo;
import com.belvolor.read.mvp.model.entity.NovelInfo;

import com.jess.arms.utils.ArmsUtils;
import app.home.adapter.ChapterListAdapter;

import java.util.Collections;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class BookChaptersPopupWindow extends BasePopupWindow {
    public Context context;
    public NovelInfo novelInfo;

    public TextView tvChaptersCount;
    public RecyclerView recyclerView;
    public View ivChapterSort;

    public ChapterListAdapter chapterAdapter;

    public BookChaptersPopupWindow(Context context, NovelInfo novelInfo) {
        super(context);
        this.context = context;
        this.novelInfo = novelInfo;
        setContentView(createPopupById(R.layout.popup_book_chapters));
    }

    public void setChapters(List<ChapterInfo> chapters) {
        if (chapterAdapter == null) {
            // Only the first call builds the adapter and hands it the list; later calls keep the
            // adapter's existing data but still reattach it and recount the label from the new
            // list.
            chapterAdapter = new ChapterListAdapter(context, novelInfo, this);
            chapterAdapter.setData(chapters);
        }
        recyclerView.setAdapter(chapterAdapter);
        // For a list of 120 entries the label reads "120 Chapters".
        tvChaptersCount.setText(String.format("%s Chapters", chapters.size()));
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        ButterKnife.bind(this, v);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Integer math on whatever ArmsUtils.getScreenHeidth returns, rounding down: 1920 gives 1280.
        setHeight(ArmsUtils.getScreenHeidth(context) * 2 / 3);
        initSortListener();
    }

    // Each tap flips the sort indicator and reverses the chapter order
    public final void initSortListener() {
        ivChapterSort.setOnClickListener(v -> {
            ivChapterSort.setSelected(!ivChapterSort.isSelected());
            Collections.reverse(chapterAdapter.getData());
            chapterAdapter.notifyDataSetChanged();
        });
    }
}
