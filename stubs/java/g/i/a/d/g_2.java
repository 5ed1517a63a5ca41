// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.d;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import com.jess.arms.base.delegate.AppLifecycles;
import g.i.a.b.b.n_2;

/** ConfigModule, named in the manifest's meta-data with the value "ConfigModule". */
public interface g_2 {
    void applyOptions(Context context, n_2.b builder);

    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
