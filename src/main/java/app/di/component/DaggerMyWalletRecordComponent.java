/*
 * Supplies a MyWalletRecordFragment with its MyWalletRecordPresenter. The builder gathers an
 * AppComponent and a PayView, refuses nulls and missing inputs, and then constructs the component.
 * During initialize the component creates six adapters over AppComponent methods, a
 * DoubleCheck-cached model provider using three of them, a provider for the PayView, and a cached
 * presenter provider built on the model, the view and four adapters. inject hands the presenter
 * from that provider, with the fragment, to FragmentInjector.
 */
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Lets initialize pass modelProvider through a raw (Provider) cast to the presenter factory
 * without raw or unchecked warnings.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerMyWalletRecordComponent implements MyWalletRecordComponent {

    public Provider<IRepositoryManager> dependencyEProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    // One model per component: DoubleCheck makes the first get() create it and every later get()
    // return it.
    public Provider<MyWalletRecordModel> modelProvider;
    // Returns the PayView passed at construction; it is the presenter factory's view input.
    public Provider<PayView> moduleProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<ImageLoader> dependencyHProvider;
    public Provider<AppManager> dependencyFProvider;
    // Cached like the model, so each fragment injected through this component shares one
    // presenter.
    public Provider<MyWalletRecordPresenter> presenterProvider;

    // Arguments reach initialize directly, skipping the Preconditions calls that the builder makes.
    public DaggerMyWalletRecordComponent(AppComponent appComponentParam, PayView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    // Returns an unshared, newly created builder each time.
    public static MyWalletRecordComponentBuilder builder() {
        return new DaggerMyWalletRecordBuilder();
    }

    // Discards the fragment that injectFragment returns.
    @Override
    public void inject(MyWalletRecordFragment fragment) {

        injectFragment(fragment);
    }

    // Provider fields are read by value when each create call runs. The model factory therefore
    // needs its three adapters assigned above it, and the presenter factory needs all six of its
    // inputs; reordering would hand a factory null providers. Running this again swaps in new
    // providers and loses any cached model or presenter.
    public final void initialize(final AppComponent appComponentParam, final PayView moduleParam) {
        this.dependencyEProvider = new DependencyEProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
            DoubleCheck.provider(MyWalletRecordModelFactory.create(dependencyEProvider, gsonProvider, applicationProvider));
        this.moduleProvider = InstanceFactory.create(moduleParam);
        // Only the presenter factory uses these three, so they may follow the model provider.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.dependencyHProvider = new DependencyHProvider(appComponentParam);
        this.dependencyFProvider = new DependencyFProvider(appComponentParam);
        // Takes model, view, error handler, Application, ImageLoader and AppManager in that order,
        // and reuses the applicationProvider the model factory got.
        this.presenterProvider =
            DoubleCheck.provider(
                MyWalletRecordPresenterFactory.create(
                    (Provider) modelProvider,
                    moduleProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    dependencyHProvider,
                    dependencyFProvider));
    }

    public final MyWalletRecordFragment injectFragment(MyWalletRecordFragment instance) {
        // The presenter is created on the first injection through this component and reused
        // afterwards.
        FragmentInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    // Keeps the two inputs until build. A setter called twice keeps the second non-null value.
    public static final class DaggerMyWalletRecordBuilder implements MyWalletRecordComponentBuilder {
        /**
         * Null until set. Assigning this public field directly bypasses the setter's null check,
         * though build still checks it.
         */
        public AppComponent appComponent;

        public PayView module;

        public DaggerMyWalletRecordBuilder() {
        }

        /**
         * Forwards to setAppComponent and returns this as MyWalletRecordComponentBuilder so
         * interface calls can chain.
         */
        @Override
        public MyWalletRecordComponentBuilder appComponent(AppComponent builderParam) {
            setAppComponent(builderParam);
            return this;
        }

        @Override
        public MyWalletRecordComponentBuilder module(PayView builderParam) {
            setModule(builderParam);
            return this;
        }

        public DaggerMyWalletRecordBuilder setAppComponent(AppComponent appComponentParam) {
            // Stores what Preconditions.checkNotNull returns for the argument.
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * A null throws NullPointerException before assignment, so the previous module is kept.
         */
        public DaggerMyWalletRecordBuilder setModule(PayView moduleParam) {
            this.module = Preconditions.checkNotNull(moduleParam);
            return this;
        }

        @Override
        public MyWalletRecordComponent build() {
            // Both inputs go to Preconditions.checkBuilderRequirement with their class before the component is constructed.
            Preconditions.checkBuilderRequirement(module, PayView.class);
            // Module is verified first: with both inputs unset, the IllegalStateException mentions
            // PayView.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build makes a fresh component with empty model and presenter caches.
            return new DaggerMyWalletRecordComponent(appComponent, module);
        }
    }

    // Provider over the app component's repositoryManager(). It fetches on every get() and stores only the app
    // component reference.
    public static class DependencyEProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public DependencyEProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            // Consumed only by the model factory, as its first argument.
            IRepositoryManager dataManagerBeanParam = this.appComponent.repositoryManager();
            // A null from repositoryManager() fails here with this message, before a model is
            // built.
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
            // The model factory's second argument and nowhere else.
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
            // The one Application adapter both factories share.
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
            // Third presenter factory argument.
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
            // Fifth presenter factory argument.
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
            // Sixth presenter factory argument.
            AppManager imageLoader2BeanParam = this.appComponent.appManager();
            Preconditions.checkNotNull(imageLoader2BeanParam,
                    "Cannot return null from a non-@Nullable component method");
            return imageLoader2BeanParam;
        }
    }
}
