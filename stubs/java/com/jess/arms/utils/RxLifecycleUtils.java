// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.utils;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;

/** Ends a view's requests with its lifecycle: the activity's or fragment's lifecycle subject (fed by the AppDelegate). */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof ActivityLifecycleable) return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) view).provideLifecycleSubject());
        if (view instanceof FragmentLifecycleable) return RxLifecycleAndroid.bindFragment(((FragmentLifecycleable) view).provideLifecycleSubject());
        throw new IllegalArgumentException("view isn't ActivityLifecycleable nor FragmentLifecycleable");
    }
}
