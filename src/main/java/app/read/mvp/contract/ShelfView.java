/*
 * View contract with an empty body that inherits only IView.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

public interface ShelfView extends IView {}
