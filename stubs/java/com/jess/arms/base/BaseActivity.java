// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseActivity<P extends com.jess.arms.mvp.IPresenter> extends AppCompatActivity implements ActivityLifecycleable {
    public P mPresenter;
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        // No ButterKnife binding follows here, while MVPArms' BaseActivity binds the views right
        // after setContentView.
        if (layoutResID != 0) setContentView(layoutResID);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
    }

    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }
}
