/*
 * Assembles the providers that inject a ProfileActivity with its presenter. The Builder takes the
 * AppComponent and a TimerView, and the constructor delegates to initialize. initialize adapts
 * app-level services from the AppComponent into providers. It feeds them into a single-instance
 * model and then a single-instance presenter that also receives the view. inject resolves the
 * presenter and gives it to ActivityInjector, so activities injected by one component all get the
 * same presenter.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.ProfileModel;
import com.belvolor.read.mvp.presenter.ProfilePresenter;
import com.belvolor.read.mvp.ui.activity.ProfileActivity;

import app.base.ActivityInjector;
import app.read.mvp.contract.TimerView;
import app.di.factory.ProfileModelFactory;
import app.di.presenter.ProfilePresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerProfileComponent implements ProfileComponent {
    /**
     * Memoized via DoubleCheck, so the model is created once, when the presenter is first built,
     * and is kept for this component's lifetime.
     */
    public Provider<ProfileModel> modelProvider;

    public Provider<IRepositoryManager> dataManagerProvider;

    public Provider<Gson> gsonProvider;

    public Provider<Application> applicationProvider;

    public Provider<TimerView> timerViewProvider;

    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    public Provider<ImageLoader> appManagerProvider;

    public Provider<AppManager> imageLoader2Provider;

    /**
     * After the first get() builds the presenter, this provider keeps returning that same
     * instance.
     */
    public Provider<ProfilePresenter> profilePresenterProvider;

    /**
     * Linking providers is all that happens here; instances appear only when the presenter is
     * first requested. Non-null arguments are enforced by the Builder.
     */
    public DaggerProfileComponent(AppComponent appComponentParam, TimerView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    /**
     * Use the returned Builder to set appComponent and module before calling build.
     */
    public static ProfileComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Statements must stay in this order because each factory stores the providers it receives on
     * create. The model's three inputs precede the model factory, and every presenter input
     * precedes the presenter factory; otherwise a factory would capture null. The unchecked
     * suppression covers the raw cast.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponentParam, final TimerView moduleParam) {
        this.dataManagerProvider = new DataManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The DoubleCheck wrapper guarantees one model even when first requests race on different
        // threads.
        this.modelProvider =
                DoubleCheck.provider(ProfileModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
        // Returns the same TimerView passed to the Builder on every get().
        this.timerViewProvider = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        // ImageLoaderProvider returns ImageLoader and CacheServiceProvider returns AppManager,
        // matching the factory's argument order.
        this.appManagerProvider = new ImageLoaderProvider(appComponentParam);
        this.imageLoader2Provider = new CacheServiceProvider(appComponentParam);
        // The raw Provider cast drops modelProvider's type argument so it can be passed to the
        // factory's declared first parameter.
        this.profilePresenterProvider =
                DoubleCheck.provider(
                        ProfilePresenterFactory.create(
                                (Provider) modelProvider,
                                timerViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                appManagerProvider,
                                imageLoader2Provider));
    }

    @Override
    public void inject(ProfileActivity activity) {
        injectActivity(activity);
    }

    /**
     * Triggers creation of the model and presenter on first use; later injections from this
     * component reuse that presenter. inject discards the returned instance.
     */
    public ProfileActivity injectActivity(ProfileActivity instance) {
        ActivityInjector.injectPresenter(instance, profilePresenterProvider.get());
        return instance;
    }

    /**
     * Each call to build() produces an independent component with fresh caches, and so a new
     * presenter.
     */
    public static final class Builder implements ProfileComponent.Builder {
        public AppComponent appComponent;

        public TimerView module;

        public Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException right away; a repeated call replaces the
            // prior value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(TimerView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ProfileComponent build() {
            // Any setter left uncalled causes IllegalStateException naming its type. module is
            // checked first, so a Builder lacking both reports TimerView.
            Preconditions.checkBuilderRequirement(module, TimerView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerProfileComponent(appComponent, module);
        }
    }

    /**
     * Each adapter keeps only the AppComponent and reads from it on every get(). Only the
     * DoubleCheck-wrapped providers cache results.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null return from the AppComponent becomes a NullPointerException with this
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
     * Supplies appManagerProvider, the fifth argument to the presenter factory.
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
