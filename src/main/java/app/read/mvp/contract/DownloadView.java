/*
 * View contract with nothing beyond what the framework IView already declares.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

public interface DownloadView extends IView {}
