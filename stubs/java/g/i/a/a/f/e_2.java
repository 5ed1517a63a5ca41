// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.a.f;

import android.app.Application;
import android.content.Context;

/** AppLifecycles: a(Context) = attachBaseContext, a(Application) = onCreate, b(Application) = onTerminate. */
public interface e_2 {
    void a(Context context);

    void a(Application application);

    void b(Application application);
}
