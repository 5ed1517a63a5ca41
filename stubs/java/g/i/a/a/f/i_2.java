// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.a.f;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;

/** IFragment. The AppDelegate calls setupComponent when the fragment is created and initData when its activity is created. */
public interface i_2 {
    void setupComponent(AppComponent appComponent);

    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    /** useEventBus */
    boolean h();

    /** provideCache */
    g.i.a.d.p.a<String, Object> j();
}
