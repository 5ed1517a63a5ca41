package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

import ui.recycler.adapter.base.RecyclerAdapter;

/**
 * Callers pass a RecyclerAdapter through setRecyclerAdapter, and loading is shown and hidden
 * separately.
 */
public interface DetailView extends IView {
    void setRecyclerAdapter(RecyclerAdapter adapter);
    void showContent();
    void showError();
}
