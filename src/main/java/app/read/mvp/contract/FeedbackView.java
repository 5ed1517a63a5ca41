/*
 * Empty view contract that only inherits IView, with no callbacks added.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

public interface FeedbackView extends IView {}
