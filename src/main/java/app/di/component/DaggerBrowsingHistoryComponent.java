/*
 * Supplies a BrowsingHistoryActivity with its presenter. The Builder collects an AppComponent and
 * a ReadSettingsView, and the constructor wires a chain of providers from them. inject then passes
 * the activity and the presenter to ActivityInjector. Six nested providers forward each get() to
 * one AppComponent accessor. The model and presenter providers are wrapped in Dagger's
 * DoubleCheck, so each is built at most once per component, and the view is fixed at build time.
 * Activities injected through the same component instance share one presenter, while a new
 * builder().build() starts a fresh set.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.BrowsingHistoryModel;
import com.belvolor.read.mvp.presenter.BrowsingHistoryPresenter;
import com.belvolor.read.mvp.ui.activity.BrowsingHistoryActivity;

import app.base.ActivityInjector;
import app.di.presenter.BrowsingHistoryPresenterFactory;
import app.di.factory.BrowsingHistoryModelFactory;
import app.read.mvp.contract.ReadSettingsView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DaggerBrowsingHistoryComponent implements BrowsingHistoryComponent {
    /**
     * Only provideBrowsingHistoryPresenterProvider is read again after initialize, by
     * injectPresenter; the other fields are inputs to the two factories during initialize.
     */
    public Provider<IRepositoryManager> repositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<BrowsingHistoryModel> browsingHistoryModelProvider;
    public Provider<ReadSettingsView> browsingHistoryViewProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> appConfigProvider;
    public Provider<AppManager> apiServiceProvider;
    public Provider<BrowsingHistoryPresenter> provideBrowsingHistoryPresenterProvider;

    public DaggerBrowsingHistoryComponent(AppComponent appComponentParam, ReadSettingsView browsingHistoryViewParam) {
        initialize(appComponentParam, browsingHistoryViewParam);
    }

    /**
     * Each call returns a new, empty Builder, so separate builds share no cached model or
     * presenter.
     */
    public static BrowsingHistoryComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the model, view and AppComponent-backed providers must be assigned before the
     * presenter provider, because BrowsingHistoryPresenterFactory.create is handed the current
     * field values; moving the presenter line up would pass it nulls. The nested provider
     * constructors only store appComponentParam, so building them makes no AppComponent calls.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponentParam, final ReadSettingsView browsingHistoryViewParam) {
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck keeps the first model the factory returns and hands out that same object on
        // every later get() from this component.
        this.browsingHistoryModelProvider = DoubleCheck.provider(BrowsingHistoryModelFactory.create(repositoryProvider,
                        gsonProvider, applicationProvider));
        // Every get() on this provider returns the one view object given to the builder.
        this.browsingHistoryViewProvider = InstanceFactory.create(browsingHistoryViewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.appConfigProvider = new AppConfigProvider(appComponentParam);
        this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
        // The raw (Provider) cast drops the model provider's type argument before it reaches the
        // factory, which is why the method suppresses unchecked warnings. With DoubleCheck, the
        // first get() builds the presenter and later ones reuse it.
        this.provideBrowsingHistoryPresenterProvider = DoubleCheck.provider(BrowsingHistoryPresenterFactory.create((Provider) browsingHistoryModelProvider,
                        browsingHistoryViewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        appConfigProvider,
                        apiServiceProvider));
    }

    @Override
    public void inject(BrowsingHistoryActivity browsingHistoryActivity) {
        injectPresenter(browsingHistoryActivity);
    }

    /**
     * Returns the same activity it was given. A second inject on this component passes the
     * identical presenter, since the provider caches it.
     */
    public final BrowsingHistoryActivity injectPresenter(BrowsingHistoryActivity instance) {
        ActivityInjector.injectPresenter(instance, provideBrowsingHistoryPresenterProvider.get());
        return instance;
    }

    /**
     * Nothing is cached here: each get() asks appComponent again. A null from appComponent.repositoryManager()
     * throws NullPointerException with the message below.
     */
    public static class RepositoryProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * None of the six AppComponent-backed providers is wrapped in DoubleCheck in initialize. A
     * null from any accessor therefore surfaces only when get() runs, such as when the presenter
     * is first built, not when build() is called.
     */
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

    public static class AppConfigProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public AppConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApiServiceProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public ApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both setters reject null at once with NullPointerException, so a null argument fails at the
     * setter call rather than in build(). Calling a setter twice keeps the later value.
     */
    public static final class Builder implements BrowsingHistoryComponent.Builder {
        public AppComponent appComponent;
        public ReadSettingsView browsingHistoryView;

        public Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Override
        public Builder module(ReadSettingsView browsingHistoryViewParam) {
            this.browsingHistoryView = Preconditions.checkNotNull(browsingHistoryViewParam);
            return this;
        }

        @Override
        public BrowsingHistoryComponent build() {
            // The view is checked first: with neither setter called, the IllegalStateException
            // names ReadSettingsView; with only the view set, it names AppComponent.
            Preconditions.checkBuilderRequirement(browsingHistoryView, ReadSettingsView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerBrowsingHistoryComponent(appComponent, browsingHistoryView);
        }
    }
}
