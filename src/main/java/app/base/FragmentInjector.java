/*
 * Sets a BaseMvpFragment's public presenter field directly; the fragment destroys that presenter
 * and clears the field in onDestroy.
 */
package app.base;

import com.jess.arms.mvp.IPresenter;

public final class FragmentInjector<P extends IPresenter> {

    public static <P extends IPresenter> void injectPresenter(BaseMvpFragment<P> fragment, P presenter) {
        fragment.presenter = presenter;
    }

}
