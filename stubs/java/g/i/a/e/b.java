// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.e;

/** IPresenter. */
public interface b {
    void onDestroy();
}
