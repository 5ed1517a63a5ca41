// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.utils;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import g.i.a.d.q.d_2;
import g.i.a.d.q.g_2;

/** Ends a view's requests with its lifecycle: the activity's or fragment's lifecycle subject (fed by the AppDelegate). */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof d_2) return RxLifecycleAndroid.bindActivity(((d_2) view).g());
        if (view instanceof g_2) return RxLifecycleAndroid.bindFragment(((g_2) view).g());
        throw new IllegalArgumentException("view isn't ActivityLifecycleable nor FragmentLifecycleable");
    }
}
