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

/**
 * Per-screen component that wires the browsing-history model and presenter from the app-level
 * component plus one view instance. Create it through builder(), which rejects missing inputs.
 */
public final class DaggerBrowsingHistoryComponent implements BrowsingHistoryComponent {
    public Provider<g.i.a.d.k_2> repositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<BrowsingHistoryModel> browsingHistoryModelProvider;
    public Provider<ReadSettingsView> browsingHistoryViewProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<g.i.a.c.e.b> appConfigProvider;
    public Provider<g.i.a.d.f_2> apiServiceProvider;
    public Provider<BrowsingHistoryPresenter> provideBrowsingHistoryPresenterProvider;

    /**
     * Expects both arguments to be non-null. Only Builder checks that, so calling this constructor
     * directly skips the check.
     */
    public DaggerBrowsingHistoryComponent(g.i.a.b.a.a appComponentParam, ReadSettingsView browsingHistoryViewParam) {
        initialize(appComponentParam, browsingHistoryViewParam);
    }

    public static BrowsingHistoryComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The raw Provider cast in this method is what the unchecked suppression covers.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final g.i.a.b.a.a appComponentParam, final ReadSettingsView browsingHistoryViewParam) {
        // Order matters because each factory captures the provider fields as they are when it is
        // called. Dependencies must be assigned before the model and presenter factories that take
        // them, or those factories receive null.
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck keeps the first model it creates, so this component hands out one model for
        // its whole life.
        this.browsingHistoryModelProvider = DoubleCheck.provider(BrowsingHistoryModelFactory.create(repositoryProvider,
                        gsonProvider, applicationProvider));
        this.browsingHistoryViewProvider = InstanceFactory.create(browsingHistoryViewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.appConfigProvider = new AppConfigProvider(appComponentParam);
        this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
        // The presenter is cached too. Every inject call on this component receives the same
        // presenter, with the model and view it was first built with.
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
     * Returns the instance it was given, so calls can be chained.
     */
    public final BrowsingHistoryActivity injectPresenter(BrowsingHistoryActivity instance) {
        ActivityInjector.injectPresenter(instance, provideBrowsingHistoryPresenterProvider.get());
        return instance;
    }

    /**
     * Nothing is cached here: each get() asks appComponent again. A null from appComponent.e()
     * throws NullPointerException with the message below.
     */
    public static class RepositoryProvider implements Provider<g.i.a.d.k_2> {
        public final g.i.a.b.a.a appComponent;

        public RepositoryProvider(g.i.a.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public g.i.a.d.k_2 get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements Provider<Gson> {
        public final g.i.a.b.a.a appComponent;

        public GsonProvider(g.i.a.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The presenter factory also receives this provider directly, not only through the model.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final g.i.a.b.a.a appComponent;

        public ApplicationProvider(g.i.a.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final g.i.a.b.a.a appComponent;

        public ErrorHandlerProvider(g.i.a.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class AppConfigProvider implements Provider<g.i.a.c.e.b> {
        public final g.i.a.b.a.a appComponent;

        public AppConfigProvider(g.i.a.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public g.i.a.c.e.b get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApiServiceProvider implements Provider<g.i.a.d.f_2> {
        public final g.i.a.b.a.a appComponent;

        public ApiServiceProvider(g.i.a.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public g.i.a.d.f_2 get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The setters may be called in any order and more than once; the last value wins.
     */
    public static final class Builder implements BrowsingHistoryComponent.Builder {
        public g.i.a.b.a.a appComponent;
        public ReadSettingsView browsingHistoryView;

        public Builder() {
        }

        /**
         * A null argument is refused here with NullPointerException rather than at build time.
         */
        @Override
        public Builder appComponent(g.i.a.b.a.a appComponentParam) {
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
            // Throws IllegalStateException if a setter was never called. The view is checked
            // first, so when both are missing the error names ReadSettingsView.
            Preconditions.checkBuilderRequirement(browsingHistoryView, ReadSettingsView.class);
            Preconditions.checkBuilderRequirement(appComponent, g.i.a.b.a.a.class);
            return new DaggerBrowsingHistoryComponent(appComponent, browsingHistoryView);
        }
    }
}
