// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.a;

import com.jess.arms.base.BaseActivity;

/** BaseActivity_MembersInjector: a = injectMPresenter. */
public final class b {
    public static <P extends com.jess.arms.mvp.IPresenter> void a(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
