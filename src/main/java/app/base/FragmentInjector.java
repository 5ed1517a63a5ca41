package app.base;

import g.i.a.e.b;

public final class FragmentInjector<P extends b> {

    public static <P extends b> void injectPresenter(BaseMvpFragment<P> fragment, P presenter) {
        fragment.presenter = presenter;
    }

}
