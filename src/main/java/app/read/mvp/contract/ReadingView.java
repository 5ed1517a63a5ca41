/*
 * Empty view contract that inherits IView and adds nothing.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

public interface ReadingView extends IView {}
