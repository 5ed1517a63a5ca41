// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.a;

import com.jess.arms.base.BaseFragment;

/** BaseFragment_MembersInjector: a = injectMPresenter. */
public final class d_2 {
    public static <P extends com.jess.arms.mvp.IPresenter> void a(BaseFragment<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
