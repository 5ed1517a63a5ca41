// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.a.f;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

/** IActivity. The AppDelegate calls setupComponent when the activity is created, before the body of its onCreate. */
public interface h_2 {
    void setupComponent(AppComponent appComponent);

    int getLayoutId(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    /** useEventBus */
    boolean h();

    /** provideCache */
    g.i.a.d.p.a<String, Object> j();

    /** useFragment: whether the AppDelegate watches this activity's fragments. */
    boolean y();
}
