// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

/** The AppDelegate calls setupComponent when the activity is created, before the body of its onCreate. */
public interface IActivity {
    void setupComponent(AppComponent appComponent);

    int getLayoutId(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    boolean useEventBus();

    Cache<String, Object> provideCache();

    /** Whether the AppDelegate watches this activity's fragments. */
    boolean useFragment();
}
