/*
 * View contract that declares no callbacks beyond IView.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

public interface ReaderView extends IView {}
