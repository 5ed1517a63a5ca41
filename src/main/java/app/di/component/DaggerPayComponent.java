package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.PayModel;
import com.belvolor.read.mvp.presenter.PayPresenter;
import com.belvolor.read.mvp.ui.activity.PayActivity;

import app.di.factory.PayModelFactory;
import app.di.presenter.PayPresenterFactory;
import app.read.mvp.contract.FeedbackView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These suppressions cover the raw cast of modelProvider in initialize. Dropping them brings back
 * rawtypes and unchecked warnings.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerPayComponent implements PayComponent {

    // Only initialize writes these fields, and each is assigned before anything built from it.
    public j.a.a<g.i.a.d.k_2> dependencyEProvider;
    public j.a.a<Gson> gsonProvider;
    public j.a.a<Application> applicationProvider;
    public j.a.a<PayModel> modelProvider;
    public j.a.a<FeedbackView> moduleProvider;
    public j.a.a<RxErrorHandler> rxErrorHandlerProvider;
    public j.a.a<g.i.a.c.e.b> dependencyHProvider;
    public j.a.a<g.i.a.d.f_2> dependencyFProvider;
    public j.a.a<PayPresenter> presenterProvider;

    // Arguments go straight to initialize. Only the builder path runs them through h.d.d_2.a.
    public DaggerPayComponent(
        g.i.a.b.a.a appComponentParam,
        FeedbackView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    // Returns a new builder on every call.
    public static PayComponentBuilder builder() {
        return new DaggerPayBuilder();
    }

    @Override
    public void inject(PayActivity activity) {

        // Each call takes a presenter from presenterProvider for this activity.
        injectActivity(activity);
    }

    public final void initialize(
        final g.i.a.b.a.a appComponentParam,
        final FeedbackView moduleParam) {

        // modelProvider depends on the three lines above, and presenterProvider on all other
        // fields. The wrappers made here call the app component only inside get().
        this.dependencyEProvider = new DependencyEProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
            h.d.a.b(PayModelFactory.create(dependencyEProvider, gsonProvider, applicationProvider));
        this.moduleProvider = h.d.c_2.a(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.dependencyHProvider = new DependencyHProvider(appComponentParam);
        this.dependencyFProvider = new DependencyFProvider(appComponentParam);
        this.presenterProvider =
            h.d.a.b(
                PayPresenterFactory.newInstance(
                    (j.a.a) modelProvider,
                    moduleProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    dependencyHProvider,
                    dependencyFProvider));
    }

    public final PayActivity injectActivity(PayActivity instance) {
        // The presenter is fetched once per call and passed, together with the activity, to
        // g.i.a.a.b.a.
        g.i.a.a.b.a(instance, presenterProvider.get());
        return instance;
    }

    public static final class DaggerPayBuilder implements PayComponentBuilder {
        public g.i.a.b.a.a appComponent;

        public FeedbackView module;

        public DaggerPayBuilder() {
        }

        @Override
        public PayComponentBuilder appComponent(g.i.a.b.a.a builderParam) {
            setAppComponent(builderParam);
            return this;
        }

        @Override
        public PayComponentBuilder module(FeedbackView builderParam) {
            setModule(builderParam);
            return this;
        }

        public DaggerPayBuilder setAppComponent(g.i.a.b.a.a appComponentParam) {
            // Keeps the result of h.d.d_2.a rather than the argument itself.
            this.appComponent = h.d.d_2.a(appComponentParam);
            return this;
        }

        public DaggerPayBuilder setModule(FeedbackView moduleParam) {
            this.module = h.d.d_2.a(moduleParam);
            return this;
        }

        @Override
        public PayComponent build() {
            // Module and app component are each passed with their class to h.d.d_2.a before
            // construction.
            h.d.d_2.a(module, FeedbackView.class);
            h.d.d_2.a(appComponent, g.i.a.b.a.a.class);
            return new DaggerPayComponent(appComponent, module);
        }
    }

    // Provider over the app component's e(). It calls e() on every get() and keeps no copy of the
    // value.
    public static class DependencyEProvider implements j.a.a<g.i.a.d.k_2> {
        public final g.i.a.b.a.a appComponent;

        public DependencyEProvider(g.i.a.b.a.a appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public g.i.a.d.k_2 get() {
            g.i.a.d.k_2 dataManagerBeanParam = this.appComponent.e();
            // Passed on with a message that the component method may not return null, then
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
