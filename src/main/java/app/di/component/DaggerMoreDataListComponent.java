package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.MoreDataListModel;
import com.belvolor.read.mvp.presenter.MoreDataListPresenter;
import com.belvolor.read.mvp.ui.activity.MoreDataListActivity;

import app.base.ActivityInjector;
import app.di.factory.MoreDataListModelFactory;
import app.di.presenter.MoreDataListPresenterFactory;
import app.read.mvp.contract.SearchView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These suppressions cover the raw cast of modelProvider in initialize. Without them that cast
 * raises rawtypes and unchecked warnings.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerMoreDataListComponent implements MoreDataListComponent {

    // Only initialize writes these fields. Each one is assigned before any later field that is
    // built from it.
    public j.a.a<g.i.a.d.k_2> dependencyEProvider;
    public j.a.a<Gson> gsonProvider;
    public j.a.a<Application> applicationProvider;
    public j.a.a<MoreDataListModel> modelProvider;
    public j.a.a<SearchView> moduleProvider;
    public j.a.a<RxErrorHandler> rxErrorHandlerProvider;
    public j.a.a<g.i.a.c.e.b> dependencyHProvider;
    public j.a.a<g.i.a.d.f_2> dependencyFProvider;
    public j.a.a<MoreDataListPresenter> presenterProvider;

    // Both arguments go straight to initialize. The builder passes them through h.d.d_2.a first,
    // so this constructor does not.
    public DaggerMoreDataListComponent(g.i.a.b.a.a appComponentParam, SearchView moduleParam) {

        initialize(appComponentParam, moduleParam);
    }

    // Returns a new builder on every call. Nothing is shared between builders.
    public static MoreDataListComponentBuilder builder() {
        return new DaggerMoreDataListBuilder();
    }

    @Override
    public void inject(MoreDataListActivity activity) {

        // Each call takes a presenter from presenterProvider and gives it to the activity. No
        // other member of the activity is set here.
        injectActivity(activity);
    }

    // Order matters here. modelProvider is built from the three providers above it, and
    // presenterProvider is built from modelProvider and the rest, so each must be assigned first.
    // The wrapper providers made here do not call the app component; they call it only inside
    // get().
    public final void initialize(final g.i.a.b.a.a appComponentParam, final SearchView moduleParam) {
        this.dependencyEProvider = new DependencyEProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
            h.d.a.b(MoreDataListModelFactory.create(dependencyEProvider, gsonProvider, applicationProvider));
        this.moduleProvider = h.d.c_2.a(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.dependencyHProvider = new DependencyHProvider(appComponentParam);
        this.dependencyFProvider = new DependencyFProvider(appComponentParam);
        this.presenterProvider =
            h.d.a.b(
                MoreDataListPresenterFactory.newInstance(
                    (j.a.a) modelProvider,
                    moduleProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    dependencyHProvider,
                    dependencyFProvider));
    }

    // Hands back the instance it was given, so the call can be chained.
    public final MoreDataListActivity injectActivity(MoreDataListActivity instance) {
        ActivityInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class DaggerMoreDataListBuilder implements MoreDataListComponentBuilder {
        public g.i.a.b.a.a appComponent;

        public SearchView module;

        public DaggerMoreDataListBuilder() {
        }

        @Override
        public MoreDataListComponentBuilder appComponent(g.i.a.b.a.a builderParam) {
            setAppComponent(builderParam);
            return this;
        }

        @Override
        public MoreDataListComponentBuilder module(SearchView builderParam) {
            setModule(builderParam);
            return this;
        }

        public DaggerMoreDataListBuilder setAppComponent(g.i.a.b.a.a appComponentParam) {
            // Stores whatever h.d.d_2.a returns for the argument, rather than the argument
            // directly.
            this.appComponent = h.d.d_2.a(appComponentParam);
            return this;
        }

        public DaggerMoreDataListBuilder setModule(SearchView moduleParam) {
            this.module = h.d.d_2.a(moduleParam);
            return this;
        }

        @Override
        public MoreDataListComponent build() {
            // Both inputs are passed with their class to h.d.d_2.a before the component is
            // constructed.
            h.d.d_2.a(module, SearchView.class);
            h.d.d_2.a(appComponent, g.i.a.b.a.a.class);
            return new DaggerMoreDataListComponent(appComponent, module);
        }
    }

    // Wraps the app component's e() as a provider. The value is fetched again on every get() and
    // is not cached in this class. The app component reference is fixed when the provider is
    // created.
    public static class DependencyEProvider implements j.a.a<g.i.a.d.k_2> {
        public final g.i.a.b.a.a appComponent;

        public DependencyEProvider(g.i.a.b.a.a appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public g.i.a.d.k_2 get() {
            g.i.a.d.k_2 dataManagerBeanParam = this.appComponent.e();
            // Passed on with a message saying the component method must not return null, and only
            // then returned.
            h.d.d_2.a(dataManagerBeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return dataManagerBeanParam;
        }
    }

    // Same pattern as DependencyEProvider, reading f() as Gson.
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

    // Same pattern, reading a() as the Application.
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

    // Same pattern, reading g() as the RxErrorHandler.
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

    // Same pattern, reading h() on each get().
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

    // Same pattern, reading c() on each get().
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
