package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

import ui.recycler.adapter.base.RecyclerAdapter;

/**
 * Adds setSearchAdapter beside setHotAdapter, plus separate content, empty and error state callbacks.
 */
public interface ChapterView extends IView {
    void setHotAdapter(RecyclerAdapter adapter);
    void setSearchAdapter(RecyclerAdapter adapter);
    void hideMostPopular();
    void showMostPopular();
    void hideNoResult();
    void showNoResult();
    void showError();
}
