/*
 * Builds the object graph that gives a MoreDataListActivity its MoreDataListPresenter. The builder
 * collects an AppComponent and a SearchView, checks both, and constructs the component. The
 * component's initialize sets up every provider once: six adapters over AppComponent methods, a
 * cached model provider fed by three of them, a fixed provider for the SearchView, and a cached
 * presenter provider fed by the model, the view and four adapters. inject then takes the presenter
 * from that provider and passes it, with the activity, to ActivityInjector.
 */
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Covers the raw (Provider) cast of modelProvider in initialize, which drops the generic check on
 * that one argument.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerMoreDataListComponent implements MoreDataListComponent {

    public Provider<IRepositoryManager> dependencyEProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    // DoubleCheck-wrapped: the first get() asks the model factory for a model, and later calls on
    // this component return that same object.
    public Provider<MoreDataListModel> modelProvider;
    // Returns the SearchView given at construction, as the presenter factory's view argument.
    public Provider<SearchView> moduleProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<ImageLoader> dependencyHProvider;
    public Provider<AppManager> dependencyFProvider;
    // Also DoubleCheck-wrapped, so there is one presenter per component instance.
    public Provider<MoreDataListPresenter> presenterProvider;

    // Both arguments go straight to initialize. The builder passes them through Preconditions first,
    // so this constructor does not.
    public DaggerMoreDataListComponent(AppComponent appComponentParam, SearchView moduleParam) {

        initialize(appComponentParam, moduleParam);
    }

    // Each call returns a new builder, and builders share no state.
    public static MoreDataListComponentBuilder builder() {
        return new DaggerMoreDataListBuilder();
    }

    @Override
    public void inject(MoreDataListActivity activity) {

        injectActivity(activity);
    }

    // Order matters because each create call receives the fields' current values. The three
    // AppComponent adapters must be set before the model factory, and every provider the presenter
    // factory takes must be set before it; otherwise a factory would get a null provider. Calling
    // this again replaces all providers and drops any cached model or presenter.
    public final void initialize(final AppComponent appComponentParam, final SearchView moduleParam) {
        this.dependencyEProvider = new DependencyEProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
            DoubleCheck.provider(MoreDataListModelFactory.create(dependencyEProvider, gsonProvider, applicationProvider));
        this.moduleProvider = InstanceFactory.create(moduleParam);
        // These three adapters are read only by the presenter factory, so they may come after the
        // model provider but must come before the presenter provider.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.dependencyHProvider = new DependencyHProvider(appComponentParam);
        this.dependencyFProvider = new DependencyFProvider(appComponentParam);
        // Its arguments, in order, are the model, view, error handler, Application, ImageLoader
        // and AppManager. applicationProvider is the same adapter object the model factory got.
        this.presenterProvider =
            DoubleCheck.provider(
                MoreDataListPresenterFactory.create(
                    (Provider) modelProvider,
                    moduleProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    dependencyHProvider,
                    dependencyFProvider));
    }

    public final MoreDataListActivity injectActivity(MoreDataListActivity instance) {
        // Only the first call on this component creates the presenter, so injecting two activities
        // through one component gives both the same presenter object.
        ActivityInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    // Reusable: setters may be called again before build, and each build reads the values stored
    // at that moment.
    public static final class DaggerMoreDataListBuilder implements MoreDataListComponentBuilder {
        /**
         * Null until set. Because it is public it can be assigned directly, which skips the
         * setter's null check but not build's check.
         */
        public AppComponent appComponent;

        public SearchView module;

        public DaggerMoreDataListBuilder() {
        }

        /**
         * Delegates to setAppComponent and returns this typed as the interface, so calls chain
         * through MoreDataListComponentBuilder.
         */
        @Override
        public MoreDataListComponentBuilder appComponent(AppComponent builderParam) {
            setAppComponent(builderParam);
            return this;
        }

        @Override
        public MoreDataListComponentBuilder module(SearchView builderParam) {
            setModule(builderParam);
            return this;
        }

        public DaggerMoreDataListBuilder setAppComponent(AppComponent appComponentParam) {
            // Stores whatever Preconditions.checkNotNull returns for the argument, rather than the argument
            // directly.
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * A null argument throws NullPointerException before the assignment, so any previously
         * stored module stays; a non-null repeat replaces it.
         */
        public DaggerMoreDataListBuilder setModule(SearchView moduleParam) {
            this.module = Preconditions.checkNotNull(moduleParam);
            return this;
        }

        @Override
        public MoreDataListComponent build() {
            // Both inputs are passed with their class to Preconditions.checkBuilderRequirement before the component is
            // constructed.
            Preconditions.checkBuilderRequirement(module, SearchView.class);
            // The module is checked first, so if neither input was set the IllegalStateException
            // names SearchView.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Every build yields a separate component with its own cached model and presenter,
            // even for the same inputs.
            return new DaggerMoreDataListComponent(appComponent, module);
        }
    }

    // Wraps the app component's repositoryManager() as a provider. The value is fetched again on every get() and
    // is not cached in this class. The app component reference is fixed when the provider is
    // created.
    public static class DependencyEProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public DependencyEProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            // Read only by the model factory, as its first argument.
            IRepositoryManager dataManagerBeanParam = this.appComponent.repositoryManager();
            // A null here becomes a NullPointerException with this message, so a null repository
            // manager never reaches the model factory.
            Preconditions.checkNotNull(dataManagerBeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return dataManagerBeanParam;
        }
    }

    // Same pattern as DependencyEProvider, reading gson() as Gson.
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Gson get() {
            // Used only as the model factory's second argument.
            Gson gsonBeanParam = this.appComponent.gson();
            Preconditions.checkNotNull(gsonBeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return gsonBeanParam;
        }
    }

    // Same pattern, reading application() as the Application.
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Application get() {
            // Shared by both factories through the single applicationProvider adapter.
            Application applicationBeanParam = this.appComponent.application();
            Preconditions.checkNotNull(applicationBeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return applicationBeanParam;
        }
    }

    // Same pattern, reading rxErrorHandler() as the RxErrorHandler.
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RxErrorHandler get() {
            // Third argument of the presenter factory.
            RxErrorHandler rxErrorHandlerBeanParam = this.appComponent.rxErrorHandler();
            Preconditions.checkNotNull(rxErrorHandlerBeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return rxErrorHandlerBeanParam;
        }
    }

    // Same pattern, reading imageLoader() on each get().
    public static class DependencyHProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public DependencyHProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ImageLoader get() {
            // Fifth argument of the presenter factory.
            ImageLoader appManagerBeanParam = this.appComponent.imageLoader();
            Preconditions.checkNotNull(appManagerBeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return appManagerBeanParam;
        }
    }

    // Same pattern, reading appManager() on each get().
    public static class DependencyFProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public DependencyFProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppManager get() {
            // Sixth and last argument of the presenter factory.
            AppManager imageLoader2BeanParam = this.appComponent.appManager();
            Preconditions.checkNotNull(imageLoader2BeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return imageLoader2BeanParam;
        }
    }
}
