package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.MyWalletRecordModel;
import com.belvolor.read.mvp.presenter.MyWalletRecordPresenter;
import com.belvolor.read.mvp.ui.fragment.MyWalletRecordFragment;

import app.base.FragmentInjector;
import app.di.factory.MyWalletRecordModelFactory;
import app.di.presenter.MyWalletRecordPresenterFactory;
import app.read.mvp.contract.PayView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These suppressions cover the raw cast of modelProvider in initialize. Without them that cast
 * produces rawtypes and unchecked warnings.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerMyWalletRecordComponent implements MyWalletRecordComponent {

    // Only initialize assigns these fields, and each comes before any field built from it.
    public j.a.a<g.i.a.d.k_2> dependencyEProvider;
    public j.a.a<Gson> gsonProvider;
    public j.a.a<Application> applicationProvider;
    public j.a.a<MyWalletRecordModel> modelProvider;
    public j.a.a<PayView> moduleProvider;
    public j.a.a<RxErrorHandler> rxErrorHandlerProvider;
    public j.a.a<g.i.a.c.e.b> dependencyHProvider;
    public j.a.a<g.i.a.d.f_2> dependencyFProvider;
    public j.a.a<MyWalletRecordPresenter> presenterProvider;

    // Arguments reach initialize directly, skipping the h.d.d_2.a calls that the builder makes.
    public DaggerMyWalletRecordComponent(g.i.a.b.a.a appComponentParam, PayView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    // Returns a new builder on every call.
    public static MyWalletRecordComponentBuilder builder() {
        return new DaggerMyWalletRecordBuilder();
    }

    @Override
    public void inject(MyWalletRecordFragment fragment) {

        // Each call takes a presenter from presenterProvider and gives it to the fragment through
        // FragmentInjector.
        injectFragment(fragment);
    }

    // modelProvider is built from the three providers above it, and presenterProvider from
    // everything else, so this order must hold. The wrapper providers call the app component only
    // from get(), never while being constructed here.
    public final void initialize(final g.i.a.b.a.a appComponentParam, final PayView moduleParam) {
        this.dependencyEProvider = new DependencyEProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
            h.d.a.b(MyWalletRecordModelFactory.create(dependencyEProvider, gsonProvider, applicationProvider));
        this.moduleProvider = h.d.c_2.a(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.dependencyHProvider = new DependencyHProvider(appComponentParam);
        this.dependencyFProvider = new DependencyFProvider(appComponentParam);
        this.presenterProvider =
            h.d.a.b(
                MyWalletRecordPresenterFactory.newInstance(
                    (j.a.a) modelProvider,
                    moduleProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    dependencyHProvider,
                    dependencyFProvider));
    }

    // Hands back the fragment it was given, so the call can be chained.
    public final MyWalletRecordFragment injectFragment(MyWalletRecordFragment instance) {
        FragmentInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class DaggerMyWalletRecordBuilder implements MyWalletRecordComponentBuilder {
        public g.i.a.b.a.a appComponent;

        public PayView module;

        public DaggerMyWalletRecordBuilder() {
        }

        @Override
        public MyWalletRecordComponentBuilder appComponent(g.i.a.b.a.a builderParam) {
            setAppComponent(builderParam);
            return this;
        }

        @Override
        public MyWalletRecordComponentBuilder module(PayView builderParam) {
            setModule(builderParam);
            return this;
        }

        public DaggerMyWalletRecordBuilder setAppComponent(g.i.a.b.a.a appComponentParam) {
            // Stores what h.d.d_2.a returns for the argument.
            this.appComponent = h.d.d_2.a(appComponentParam);
            return this;
        }

        public DaggerMyWalletRecordBuilder setModule(PayView moduleParam) {
            this.module = h.d.d_2.a(moduleParam);
            return this;
        }

        @Override
        public MyWalletRecordComponent build() {
            // Both inputs go to h.d.d_2.a with their class before the component is constructed.
            h.d.d_2.a(module, PayView.class);
            h.d.d_2.a(appComponent, g.i.a.b.a.a.class);
            return new DaggerMyWalletRecordComponent(appComponent, module);
        }
    }

    // Provider over the app component's e(). It fetches on every get() and stores only the app
    // component reference.
    public static class DependencyEProvider implements j.a.a<g.i.a.d.k_2> {
        public final g.i.a.b.a.a appComponent;

        public DependencyEProvider(g.i.a.b.a.a appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public g.i.a.d.k_2 get() {
            g.i.a.d.k_2 dataManagerBeanParam = this.appComponent.e();
            // Passed on with a message that the component method must not return null, then
            // returned.
            h.d.d_2.a(dataManagerBeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return dataManagerBeanParam;
        }
    }

    // Same pattern, over f() as Gson.
    public static class GsonProvider implements j.a.a<Gson> {
        public final g.i.a.b.a.a appComponent;

        public GsonProvider(g.i.a.b.a.a appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Gson get() {
            Gson gsonBeanParam = this.appComponent.f();
            h.d.d_2.a(gsonBeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return gsonBeanParam;
        }
    }

    // Same pattern, over a() as the Application.
    public static class ApplicationProvider implements j.a.a<Application> {
        public final g.i.a.b.a.a appComponent;

        public ApplicationProvider(g.i.a.b.a.a appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Application get() {
            Application applicationBeanParam = this.appComponent.a();
            h.d.d_2.a(applicationBeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return applicationBeanParam;
        }
    }

    // Same pattern, over g() as the RxErrorHandler.
    public static class RxErrorHandlerProvider implements j.a.a<RxErrorHandler> {
        public final g.i.a.b.a.a appComponent;

        public RxErrorHandlerProvider(g.i.a.b.a.a appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler rxErrorHandlerBeanParam = this.appComponent.g();
            h.d.d_2.a(rxErrorHandlerBeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return rxErrorHandlerBeanParam;
        }
    }

    // Same pattern, over h() on every get().
    public static class DependencyHProvider implements j.a.a<g.i.a.c.e.b> {
        public final g.i.a.b.a.a appComponent;

        public DependencyHProvider(g.i.a.b.a.a appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public g.i.a.c.e.b get() {
            g.i.a.c.e.b appManagerBeanParam = this.appComponent.h();
            h.d.d_2.a(appManagerBeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return appManagerBeanParam;
        }
    }

    // Same pattern, over c() on every get().
    public static class DependencyFProvider implements j.a.a<g.i.a.d.f_2> {
        public final g.i.a.b.a.a appComponent;

        public DependencyFProvider(g.i.a.b.a.a appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public g.i.a.d.f_2 get() {
            g.i.a.d.f_2 imageLoader2BeanParam = this.appComponent.c();
            h.d.d_2.a(imageLoader2BeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return imageLoader2BeanParam;
        }
    }
}
