package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

import ui.recycler.adapter.base.RecyclerAdapter;

/**
 * The adapter hook is named setAdapter, unlike the attachSubscription used by the
 * other views.
 */
public interface ReadSettingsView extends IView {
    void showSaved();
    void hideSettingsLoading();
    void setAdapter(RecyclerAdapter adapter);
}
