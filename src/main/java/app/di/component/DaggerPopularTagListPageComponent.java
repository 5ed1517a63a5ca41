/*
 * Wires a PopularTagListPageActivity to its presenter. The Builder collects an AppComponent and a
 * ThirdLoginView, and the constructor runs initialize. initialize wraps each app-wide service in a
 * small provider that reads it from the AppComponent. It then chains a cached model, built from
 * the repository manager, Gson and Application, into a cached presenter, built from the model,
 * view, error handler, Application, ImageLoader and AppManager. inject fetches the presenter and
 * hands it to ActivityInjector, so one component instance yields one presenter for its whole
 * lifetime.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.PopularTagListPageModel;
import com.belvolor.read.mvp.presenter.PopularTagListPagePresenter;
import com.belvolor.read.mvp.ui.activity.PopularTagListPageActivity;

import app.base.ActivityInjector;
import app.read.mvp.contract.ThirdLoginView;
import app.di.factory.PopularTagListPageModelFactory;
import app.di.presenter.PopularTagListPagePresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPopularTagListPageComponent implements PopularTagListPageComponent {
    /**
     * Memoized through DoubleCheck in initialize, so the model is built once, when the presenter
     * is first created, and is then shared for this component's lifetime.
     */
    public Provider<PopularTagListPageModel> modelProvider;

    public Provider<IRepositoryManager> dataManagerProvider;

    public Provider<Gson> gsonProvider;

    public Provider<Application> applicationProvider;

    public Provider<ThirdLoginView> thirdLoginViewProvider;

    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    public Provider<ImageLoader> appManagerProvider;

    public Provider<AppManager> imageLoader2Provider;

    /**
     * Cached by DoubleCheck: the first get() builds the presenter, and later calls on this
     * component return that same object.
     */
    public Provider<PopularTagListPagePresenter> popularTagListPagePresenterProvider;

    /**
     * Only wires providers here; no model or presenter exists until the presenter is first
     * requested. The null checks on both arguments happen in the Builder, not here.
     */
    public DaggerPopularTagListPageComponent(AppComponent appComponentParam, ThirdLoginView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    /**
     * Set appComponent and module on the returned Builder, then call build.
     */
    public static PopularTagListPageComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory keeps the provider references it is given at create time. The
     * three model inputs must therefore be assigned before the model factory, and every presenter
     * input before the presenter factory; reordering would hand a null field to a factory. The
     * unchecked suppression covers the raw cast below.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponentParam, final ThirdLoginView moduleParam) {
        this.dataManagerProvider = new DataManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck memoizes the factory's output under double-checked locking, so concurrent
        // first requests still produce a single model.
        this.modelProvider =
                DoubleCheck.provider(PopularTagListPageModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
        // The view given to the Builder is returned unchanged on every get().
        this.thirdLoginViewProvider = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        // ImageLoaderProvider yields the ImageLoader and CacheServiceProvider yields the
        // AppManager, matching the presenter factory's fifth and sixth arguments.
        this.appManagerProvider = new ImageLoaderProvider(appComponentParam);
        this.imageLoader2Provider = new CacheServiceProvider(appComponentParam);
        // The raw Provider cast on modelProvider erases its generic type, so it can be passed
        // whatever parameter type the factory declares.
        this.popularTagListPagePresenterProvider =
                DoubleCheck.provider(
                        PopularTagListPagePresenterFactory.create(
                                (Provider) modelProvider,
                                thirdLoginViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                appManagerProvider,
                                imageLoader2Provider));
    }

    @Override
    public void inject(PopularTagListPageActivity activity) {
        injectActivity(activity);
    }

    /**
     * The first call triggers creation of the model and presenter. A second activity injected by
     * the same component receives the same presenter. The instance is returned for chaining, and
     * inject ignores it.
     */
    public PopularTagListPageActivity injectActivity(PopularTagListPageActivity instance) {
        ActivityInjector.injectPresenter(instance, popularTagListPagePresenterProvider.get());
        return instance;
    }

    /**
     * Each build() returns a new component with its own caches, so building again yields a fresh
     * model and presenter.
     */
    public static final class Builder implements PopularTagListPageComponent.Builder {
        public AppComponent appComponent;

        public ThirdLoginView module;

        public Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails at once with a NullPointerException; a second call replaces
            // the earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(ThirdLoginView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PopularTagListPageComponent build() {
            // A setter that was never called makes this throw IllegalStateException naming the
            // type. module is checked first, so if both are missing the error names
            // ThirdLoginView.
            Preconditions.checkBuilderRequirement(module, ThirdLoginView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPopularTagListPageComponent(appComponent, module);
        }
    }

    /**
     * Like the other nested providers, this asks the AppComponent on every get() and stores
     * nothing. Caching happens only in the DoubleCheck wrappers that consume it.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null from the AppComponent surfaces as a NullPointerException with this message
            // instead of flowing on as a null dependency.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class CacheServiceProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public CacheServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class DataManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public DataManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Its instance is stored in appManagerProvider and passed as the presenter factory's fifth
     * argument.
     */
    public static class ImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
