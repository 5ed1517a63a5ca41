/*
 * Assembles the dependencies that give a MyWalletActivity its MyWalletPresenter. A builder takes
 * an AppComponent and a ShelfView, rejects nulls and unset inputs, and constructs the component.
 * Its initialize creates six adapters that read AppComponent methods, a cached model provider over
 * three of them, a provider returning the ShelfView, and a cached presenter provider that combines
 * the model, the view and four adapters. Each inject call pulls the presenter from that cached
 * provider and gives it, with the activity, to ActivityInjector.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.MyWalletModel;
import com.belvolor.read.mvp.presenter.MyWalletPresenter;
import com.belvolor.read.mvp.ui.activity.MyWalletActivity;

import app.base.ActivityInjector;
import app.di.factory.MyWalletModelFactory;
import app.di.presenter.MyWalletPresenterFactory;
import app.read.mvp.contract.ShelfView;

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
 * Needed for the raw (Provider) cast that passes modelProvider to the presenter factory without a
 * generic check.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerMyWalletComponent implements MyWalletComponent {

    public Provider<IRepositoryManager> dependencyEProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    // Created through DoubleCheck, so one model per component: the first get() builds it and later
    // calls reuse it.
    public Provider<MyWalletModel> modelProvider;
    // Always yields the ShelfView supplied at construction; the presenter factory receives it as
    // its second argument.
    public Provider<ShelfView> moduleProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<ImageLoader> dependencyHProvider;
    public Provider<AppManager> dependencyFProvider;
    // Cached the same way, so every inject on this component receives the identical presenter.
    public Provider<MyWalletPresenter> presenterProvider;

    // Arguments go straight to initialize without the Preconditions calls that the builder makes.
    public DaggerMyWalletComponent(AppComponent appComponentParam, ShelfView moduleParam) {

        initialize(appComponentParam, moduleParam);
    }

    // A new builder per call, with nothing shared between builders.
    public static MyWalletComponentBuilder builder() {
        return new DaggerMyWalletBuilder();
    }

    @Override
    public void inject(MyWalletActivity activity) {

        injectActivity(activity);
    }

    // Each factory create call copies the provider fields as they stand at that moment. That is
    // why the model factory comes after its three adapters and the presenter factory comes after
    // all its inputs; reordering would pass null providers in. A second call rebuilds every
    // provider and discards any cached model or presenter.
    public final void initialize(final AppComponent appComponentParam, final ShelfView moduleParam) {
        this.dependencyEProvider = new DependencyEProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
            DoubleCheck.provider(MyWalletModelFactory.create(dependencyEProvider, gsonProvider, applicationProvider));
        this.moduleProvider = InstanceFactory.create(moduleParam);
        // Only the presenter factory reads these three adapters, so their position relative to the
        // model provider does not matter.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.dependencyHProvider = new DependencyHProvider(appComponentParam);
        this.dependencyFProvider = new DependencyFProvider(appComponentParam);
        // applicationProvider goes to both factories, so the model and presenter draw on the same
        // adapter object.
        this.presenterProvider =
            DoubleCheck.provider(
                MyWalletPresenterFactory.create(
                    (Provider) modelProvider,
                    moduleProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    dependencyHProvider,
                    dependencyFProvider));
    }

    public final MyWalletActivity injectActivity(MyWalletActivity instance) {
        // The first inject through this component creates the presenter, and later injects reuse
        // it; the instance is returned unchanged.
        ActivityInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    // Holds the two inputs until build reads them. Setting a value again before build replaces the
    // earlier one.
    public static final class DaggerMyWalletBuilder implements MyWalletComponentBuilder {
        /**
         * Stays null until set. Direct assignment to this public field skips the setter's null
         * check, but build still checks it.
         */
        public AppComponent appComponent;

        public ShelfView module;

        public DaggerMyWalletBuilder() {
        }

        /**
         * Thin wrapper over setAppComponent that returns the builder as MyWalletComponentBuilder
         * for chained calls.
         */
        @Override
        public MyWalletComponentBuilder appComponent(AppComponent builderParam) {
            setAppComponent(builderParam);
            return this;
        }

        @Override
        public MyWalletComponentBuilder module(ShelfView builderParam) {
            setModule(builderParam);
            return this;
        }

        public DaggerMyWalletBuilder setAppComponent(AppComponent appComponentParam) {
            // Keeps the result of Preconditions.checkNotNull rather than the raw argument.
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws NullPointerException on null before assigning, so an earlier valid module is
         * kept.
         */
        public DaggerMyWalletBuilder setModule(ShelfView moduleParam) {
            this.module = Preconditions.checkNotNull(moduleParam);
            return this;
        }

        @Override
        public MyWalletComponent build() {
            // Module and app component are both passed with their class to Preconditions.checkBuilderRequirement before
            // construction.
            Preconditions.checkBuilderRequirement(module, ShelfView.class);
            // Because the module check runs first, a builder with neither input set fails naming
            // ShelfView rather than AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Repeated builds each create an independent component whose model and presenter
            // caches start empty.
            return new DaggerMyWalletComponent(appComponent, module);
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
            // Feeds only the model factory, as its first argument.
            IRepositoryManager dataManagerBeanParam = this.appComponent.repositoryManager();
            // Turns a null from repositoryManager() into a NullPointerException with this message
            // at get() time.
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
            // Second input of the model factory and of nothing else.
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
            // Both the model and the presenter factory reach this through the one
            // applicationProvider.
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
            // Presenter factory's third argument.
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
            // Presenter factory's fifth argument.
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
            // Presenter factory's sixth argument.
            AppManager imageLoader2BeanParam = this.appComponent.appManager();
            Preconditions.checkNotNull(imageLoader2BeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return imageLoader2BeanParam;
        }
    }
}
