/*
 * Empty implementation of the framework's AppLifecycles hooks: onCreate, attachBaseContext and
 * onTerminate do nothing, so registering it adds no behavior.
 */
package app.base;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;

/**
 * 在这里使用自己的AppLifecycle的实现，可以给每个生命周期添加一些自己的操作
 *
 */
public class AppLifecycleImpl implements AppLifecycles {
    @Override
    public void onCreate(Application application) {
    }

    @Override
    public void attachBaseContext(Context context) {
    }

    @Override
    public void onTerminate(Application application) {

    }
}
