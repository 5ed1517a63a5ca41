package app.base;

import android.app.Application;
import android.content.Context;

import g.i.a.a.f.e_2;

/**
 * 在这里使用自己的AppLifecycle的实现，可以给每个生命周期添加一些自己的操作
 *
 */
public class AppLifecycleImpl implements e_2 {
    /**
     * All three callbacks do nothing; add per-lifecycle steps inside their bodies.
     */
    @Override
    public void a(Application application) {
    }

    @Override
    public void a(Context context) {
    }

    @Override
    public void b(Application application) {

    }
}
