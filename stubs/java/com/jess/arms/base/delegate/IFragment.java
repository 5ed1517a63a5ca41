// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

/** The AppDelegate calls setupComponent when the fragment is created and initData when its activity is created. */
public interface IFragment {
    void setupComponent(AppComponent appComponent);

    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    boolean useEventBus();

    Cache<String, Object> provideCache();
}
