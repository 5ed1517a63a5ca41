/*
 * Marker view contract that adds no methods to the framework IView.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

public interface AboutView extends IView {}
