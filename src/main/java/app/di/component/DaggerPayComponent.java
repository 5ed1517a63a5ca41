/*
 * Provides a PayActivity with its PayPresenter. A builder collects an AppComponent and a
 * FeedbackView, checks them, and builds the component. Its initialize creates six AppComponent
 * adapters, a cached model provider over three of them, a provider holding the FeedbackView, and a
 * cached presenter provider over the model, the view and four adapters. Unlike ActivityInjector,
 * inject stores the presenter through BaseActivity_MembersInjector.injectMPresenter.
 */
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
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Silences the warnings from the raw (Provider) cast of modelProvider passed to
 * PayPresenterFactory.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerPayComponent implements PayComponent {

    public Provider<IRepositoryManager> dependencyEProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    // DoubleCheck-wrapped, so one PayModel per component, created on the first get().
    public Provider<PayModel> modelProvider;
    // Always returns the FeedbackView given at construction, for the presenter factory's second
    // argument.
    public Provider<FeedbackView> moduleProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<ImageLoader> dependencyHProvider;
    public Provider<AppManager> dependencyFProvider;
    // Also cached, so every PayActivity injected through one component shares the presenter.
    public Provider<PayPresenter> presenterProvider;

    // Arguments go straight to initialize. Only the builder path runs them through Preconditions.
    public DaggerPayComponent(
        AppComponent appComponentParam,
        FeedbackView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    // Each call hands out a new, independent builder.
    public static PayComponent.Builder builder() {
        return new DaggerPayBuilder();
    }

    @Override
    public void inject(PayActivity activity) {

        injectActivity(activity);
    }

    // Because each create call copies the provider fields at that moment, the model factory
    // follows its three adapters and the presenter factory follows all its inputs. Moving either
    // earlier would pass null providers. Calling this again replaces every provider and drops any
    // cached model or presenter.
    public final void initialize(
        final AppComponent appComponentParam,
        final FeedbackView moduleParam) {

        this.dependencyEProvider = new DependencyEProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
            DoubleCheck.provider(PayModelFactory.create(dependencyEProvider, gsonProvider, applicationProvider));
        this.moduleProvider = InstanceFactory.create(moduleParam);
        // Needed only by the presenter factory, so these three can sit after the model provider.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.dependencyHProvider = new DependencyHProvider(appComponentParam);
        this.dependencyFProvider = new DependencyFProvider(appComponentParam);
        // Gets model, view, error handler, Application, ImageLoader and AppManager, and shares
        // applicationProvider with the model factory.
        this.presenterProvider =
            DoubleCheck.provider(
                PayPresenterFactory.create(
                    (Provider) modelProvider,
                    moduleProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    dependencyHProvider,
                    dependencyFProvider));
    }

    // Although get() runs on each call, DoubleCheck returns the same presenter after the first
    // one; the activity is returned as received.
    public final PayActivity injectActivity(PayActivity instance) {
        // The presenter is fetched once per call and passed, together with the activity, to
        // injectMPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    // Collects both inputs until build. Calling a setter again with a non-null value overwrites
    // the earlier one.
    public static final class DaggerPayBuilder implements PayComponent.Builder {
        /**
         * Null until set. Direct assignment to this public field skips the setter's check but not
         * build's.
         */
        public AppComponent appComponent;

        public FeedbackView module;

        public DaggerPayBuilder() {
        }

        /**
         * Delegates to setAppComponent and returns the builder as PayComponent.Builder for
         * chaining.
         */
        @Override
        public PayComponent.Builder appComponent(AppComponent builderParam) {
            setAppComponent(builderParam);
            return this;
        }

        @Override
        public PayComponent.Builder module(FeedbackView builderParam) {
            setModule(builderParam);
            return this;
        }

        public DaggerPayBuilder setAppComponent(AppComponent appComponentParam) {
            // Keeps the result of Preconditions.checkNotNull rather than the argument itself.
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * A null throws NullPointerException before assignment, leaving any earlier module in
         * place.
         */
        public DaggerPayBuilder setModule(FeedbackView moduleParam) {
            this.module = Preconditions.checkNotNull(moduleParam);
            return this;
        }

        @Override
        public PayComponent build() {
            // Module and app component are each passed with their class to Preconditions.checkBuilderRequirement before
            // construction.
            Preconditions.checkBuilderRequirement(module, FeedbackView.class);
            // The module check runs first, so a builder with nothing set fails naming
            // FeedbackView.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Every build creates a separate component whose caches start empty.
            return new DaggerPayComponent(appComponent, module);
        }
    }

    // Provider over the app component's repositoryManager(). It calls repositoryManager() on every get() and keeps no copy of the
    // value.
    public static class DependencyEProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public DependencyEProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            // Only the model factory reads this, as its first argument.
            IRepositoryManager dataManagerBeanParam = this.appComponent.repositoryManager();
            // A null from repositoryManager() stops here with this message rather than reaching
            // PayModelFactory.
            Preconditions.checkNotNull(dataManagerBeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return dataManagerBeanParam;
        }
    }

    // Same pattern, over gson() as Gson.
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Gson get() {
            // Second model-factory argument only.
            Gson gsonBeanParam = this.appComponent.gson();
            Preconditions.checkNotNull(gsonBeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return gsonBeanParam;
        }
    }

    // Same pattern, over application() as the Application.
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Application get() {
            // Shared by both factories through the one applicationProvider.
            Application applicationBeanParam = this.appComponent.application();
            Preconditions.checkNotNull(applicationBeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return applicationBeanParam;
        }
    }

    // Same pattern, over rxErrorHandler() as the RxErrorHandler.
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RxErrorHandler get() {
            // Third argument to PayPresenterFactory.
            RxErrorHandler rxErrorHandlerBeanParam = this.appComponent.rxErrorHandler();
            Preconditions.checkNotNull(rxErrorHandlerBeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return rxErrorHandlerBeanParam;
        }
    }

    // Same pattern, over imageLoader() on every get().
    public static class DependencyHProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public DependencyHProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ImageLoader get() {
            // Fifth argument to PayPresenterFactory.
            ImageLoader appManagerBeanParam = this.appComponent.imageLoader();
            Preconditions.checkNotNull(appManagerBeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return appManagerBeanParam;
        }
    }

    // Same pattern, over appManager() on every get().
    public static class DependencyFProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public DependencyFProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppManager get() {
            // Sixth argument to PayPresenterFactory.
            AppManager imageLoader2BeanParam = this.appComponent.appManager();
            Preconditions.checkNotNull(imageLoader2BeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return imageLoader2BeanParam;
        }
    }
}
