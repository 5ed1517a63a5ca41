/*
 * View contract with a single callback that shows an exit dialog.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

public interface ExitView extends IView {
    void showExitDialog();
}
