// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.a;

import com.jess.arms.di.component.AppComponent;

/** App: a() = getAppComponent. */
public interface a {
    AppComponent a();
}
