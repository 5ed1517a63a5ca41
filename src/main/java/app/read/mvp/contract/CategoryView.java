/*
 * Empty view contract that inherits IView and declares no methods of its own.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

public interface CategoryView extends IView {}
