/*
 * Empty view contract that only inherits IView, with no callbacks of its own.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

public interface SearchResultView extends IView {}
