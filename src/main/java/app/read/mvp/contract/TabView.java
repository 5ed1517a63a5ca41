/*
 * View contract with one callback that shows the page at an int index.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

public interface TabView extends IView {
    void showPage(int page);
}
