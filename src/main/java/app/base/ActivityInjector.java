package app.base;

import com.belvolor.read.app.BaseMvpActivity;

import g.i.a.e.b;

public final class ActivityInjector<P extends b> {

    /**
     * Overwrites any presenter already set; neither argument is checked for null.
     */
    public static <P extends b> void injectPresenter(BaseMvpActivity<P> activity, P presenter) {
        activity.presenter = presenter;
    }
}
