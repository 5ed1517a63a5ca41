// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.d.q;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

/** ActivityLifecycleable: g() = provideLifecycleSubject. */
public interface d_2 {
    Subject<ActivityEvent> g();
}
