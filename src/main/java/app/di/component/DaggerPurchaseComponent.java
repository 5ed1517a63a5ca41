/*
 * Creates the provider graph that injects a PurchaseActivity. The Builder receives an AppComponent
 * and a ChapterDownloadView, and construction runs initialize. initialize turns AppComponent
 * services into providers, then composes them into one memoized model and one memoized presenter
 * that also takes the view. inject pulls that presenter and hands it to ActivityInjector, so a
 * single component always supplies the same presenter to every activity it injects.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.PurchaseModel;
import com.belvolor.read.mvp.presenter.PurchasePresenter;
import com.belvolor.read.mvp.ui.activity.PurchaseActivity;

import app.base.ActivityInjector;
import app.read.mvp.contract.ChapterDownloadView;
import app.di.factory.PurchaseModelFactory;
import app.di.presenter.PurchasePresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPurchaseComponent implements PurchaseComponent {
    /**
     * DoubleCheck-wrapped, so the model is constructed once, during first presenter creation, and
     * reused while this component lives.
     */
    public Provider<PurchaseModel> modelProvider;

    public Provider<IRepositoryManager> dataManagerProvider;

    public Provider<Gson> gsonProvider;

    public Provider<Application> applicationProvider;

    public Provider<ChapterDownloadView> chapterDownloadViewProvider;

    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    public Provider<ImageLoader> appManagerProvider;

    public Provider<AppManager> imageLoader2Provider;

    /**
     * Builds the presenter on the first get() and returns that same object on every later call.
     */
    public Provider<PurchasePresenter> purchasePresenterProvider;

    /**
     * Only connects providers; construction of the model and presenter waits for the first
     * presenter request. Argument checks live in the Builder's build.
     */
    public DaggerPurchaseComponent(AppComponent appComponentParam, ChapterDownloadView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    /**
     * Set appComponent and module on the returned Builder, then build.
     */
    public static PurchaseComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Keep this order: factories hold on to the providers given to create, so model inputs must be
     * set before the model factory and all presenter inputs before the presenter factory, or a
     * factory would capture null. Suppression applies to the raw cast below.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponentParam, final ChapterDownloadView moduleParam) {
        this.dataManagerProvider = new DataManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Double-checked locking inside DoubleCheck yields a single model even under simultaneous
        // first access.
        this.modelProvider =
                DoubleCheck.provider(PurchaseModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
        // Supplies the ChapterDownloadView from the Builder, the same object on every get().
        this.chapterDownloadViewProvider = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        // ImageLoaderProvider supplies ImageLoader and CacheServiceProvider supplies AppManager,
        // in the presenter factory's argument order.
        this.appManagerProvider = new ImageLoaderProvider(appComponentParam);
        this.imageLoader2Provider = new CacheServiceProvider(appComponentParam);
        // modelProvider goes through a raw Provider cast, which strips its type argument to fit
        // the factory's first parameter.
        this.purchasePresenterProvider =
                DoubleCheck.provider(
                        PurchasePresenterFactory.create(
                                (Provider) modelProvider,
                                chapterDownloadViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                appManagerProvider,
                                imageLoader2Provider));
    }

    @Override
    public void inject(PurchaseActivity activity) {
        injectActivity(activity);
    }

    /**
     * The first call causes the model and presenter to be built; any later injection through this
     * component gets the same presenter. inject ignores the return value.
     */
    public PurchaseActivity injectActivity(PurchaseActivity instance) {
        ActivityInjector.injectPresenter(instance, purchasePresenterProvider.get());
        return instance;
    }

    /**
     * Each build() makes a separate component with separate caches, hence a separate model and
     * presenter.
     */
    public static final class Builder implements PurchaseComponent.Builder {
        public AppComponent appComponent;

        public ChapterDownloadView module;

        public Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Fails fast on null with NullPointerException; calling again swaps in the new value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(ChapterDownloadView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PurchaseComponent build() {
            // IllegalStateException results for any setter never called. module is checked ahead
            // of appComponent, so a Builder missing both names ChapterDownloadView.
            Preconditions.checkBuilderRequirement(module, ChapterDownloadView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPurchaseComponent(appComponent, module);
        }
    }

    /**
     * These adapters store just the AppComponent and query it per get(). Results are cached only
     * by the DoubleCheck providers built on top of them.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null from the AppComponent is turned into a NullPointerException with this
            // message.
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
     * Held in appManagerProvider and passed fifth to the presenter factory.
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
