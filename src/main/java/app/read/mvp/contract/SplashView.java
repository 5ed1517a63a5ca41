/*
 * View contract with a single parameterless callback that shows the splash screen.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

public interface SplashView extends IView {
    void showSplashScreen();
}
