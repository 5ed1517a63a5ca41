/*
 * View contract with two parameterless callbacks, one for reading style and one for the toolbar.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

public interface BookmarkView extends IView {
    void refreshReadStyle();
    void toggleToolbar();
}
