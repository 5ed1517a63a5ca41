/*
 * View contract with an empty body that declares no callbacks beyond IView.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

public interface LoginView extends IView {
}
