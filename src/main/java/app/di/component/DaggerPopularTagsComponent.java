/*
 * Builds the object graph that injects a PopularTagsActivity. A Builder gathers the AppComponent
 * and a ScanView, and the constructor calls initialize to link providers. Adapters pull the
 * repository manager, Gson, Application, error handler, ImageLoader and AppManager from the
 * AppComponent. Those feed a once-only model and then a once-only presenter. inject asks for the
 * presenter and passes it to ActivityInjector, so every activity injected by one component
 * instance shares the same presenter.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.PopularTagsModel;
import com.belvolor.read.mvp.presenter.PopularTagsPresenter;
import com.belvolor.read.mvp.ui.activity.PopularTagsActivity;

import app.base.ActivityInjector;
import app.read.mvp.contract.ScanView;
import app.di.factory.PopularTagsModelFactory;
import app.di.presenter.PopularTagsPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPopularTagsComponent implements PopularTagsComponent {
    /**
     * Wrapped by DoubleCheck, so one model is built when the presenter is first requested and is
     * reused afterwards.
     */
    public Provider<PopularTagsModel> modelProvider;

    public Provider<IRepositoryManager> dataManagerProvider;

    public Provider<Gson> gsonProvider;

    public Provider<Application> applicationProvider;

    public Provider<ScanView> scanViewProvider;

    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    public Provider<ImageLoader> appManagerProvider;

    public Provider<AppManager> imageLoader2Provider;

    /**
     * Memoized: the first get() creates the presenter, and later gets on this component return it
     * unchanged.
     */
    public Provider<PopularTagsPresenter> popularTagsPresenterProvider;

    /**
     * Construction only links providers; nothing is instantiated until a presenter is requested.
     * Argument null checks are done by the Builder.
     */
    public DaggerPopularTagsComponent(AppComponent appComponentParam, ScanView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    /**
     * Callers set appComponent and module on the returned Builder, then build.
     */
    public static PopularTagsComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order is required: a factory captures the providers passed to create, so the
     * model inputs come before the model factory and all six presenter inputs before the presenter
     * factory, or a factory would receive null. The suppression is for the raw cast in the
     * presenter call.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponentParam, final ScanView moduleParam) {
        this.dataManagerProvider = new DataManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck ensures a single model even if two threads request it first at the same
        // moment.
        this.modelProvider =
                DoubleCheck.provider(PopularTagsModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
        // Hands back the exact ScanView from the Builder on every get().
        this.scanViewProvider = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        // ImageLoaderProvider supplies ImageLoader and CacheServiceProvider supplies AppManager,
        // in the order the presenter factory expects.
        this.appManagerProvider = new ImageLoaderProvider(appComponentParam);
        this.imageLoader2Provider = new CacheServiceProvider(appComponentParam);
        // Casting modelProvider to a raw Provider removes its type argument, so it fits the
        // factory's first parameter as declared.
        this.popularTagsPresenterProvider =
                DoubleCheck.provider(
                        PopularTagsPresenterFactory.create(
                                (Provider) modelProvider,
                                scanViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                appManagerProvider,
                                imageLoader2Provider));
    }

    @Override
    public void inject(PopularTagsActivity activity) {
        injectActivity(activity);
    }

    /**
     * The first call builds the model and presenter through the cached providers, and repeat
     * injections reuse that presenter. The returned instance is unused by inject.
     */
    public PopularTagsActivity injectActivity(PopularTagsActivity instance) {
        ActivityInjector.injectPresenter(instance, popularTagsPresenterProvider.get());
        return instance;
    }

    /**
     * Every build() creates a separate component, so a new build means a new model and presenter.
     */
    public static final class Builder implements PopularTagsComponent.Builder {
        public AppComponent appComponent;

        public ScanView module;

        public Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately with NullPointerException; calling again overwrites the
            // stored value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(ScanView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PopularTagsComponent build() {
            // Throws IllegalStateException for any setter not yet called. Since module is checked
            // before appComponent, a Builder missing both reports ScanView.
            Preconditions.checkBuilderRequirement(module, ScanView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPopularTagsComponent(appComponent, module);
        }
    }

    /**
     * These adapters hold only the AppComponent and query it on each get(). Reuse of the results
     * comes from the DoubleCheck wrappers, not from here.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Converts a null answer from the AppComponent into a NullPointerException carrying
            // this message.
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
     * Backs appManagerProvider, which the presenter factory receives as its fifth argument.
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
