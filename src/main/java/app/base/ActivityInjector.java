/*
 * Assigns a presenter straight into a BaseMvpActivity's public presenter field from outside the
 * activity.
 */
package app.base;

import com.belvolor.read.app.BaseMvpActivity;

import com.jess.arms.mvp.IPresenter;

public final class ActivityInjector<P extends IPresenter> {

    public static <P extends IPresenter> void injectPresenter(BaseMvpActivity<P> activity, P presenter) {
        activity.presenter = presenter;
    }
}
