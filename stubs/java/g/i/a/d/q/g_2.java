// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.d.q;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

/** FragmentLifecycleable: g() = provideLifecycleSubject. */
public interface g_2 {
    Subject<FragmentEvent> g();
}
