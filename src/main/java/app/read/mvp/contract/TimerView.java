/*
 * View contract with a single parameterless callback that starts a timer.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

public interface TimerView extends IView {
    void startTimer();
}
