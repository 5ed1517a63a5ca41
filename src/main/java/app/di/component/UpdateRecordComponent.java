package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.UpdateRecordPageModel;
import com.belvolor.read.mvp.presenter.UpdateRecordPagePresenter;

import app.di.factory.UpdateRecordPageModelFactory;
import app.di.presenter.UpdateRecordPagePresenterFactory;
import app.read.mvp.contract.CategoryView;
import app.ui.updaterecord.UpdateRecordPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-screen component that wires the update-record page model and presenter from the app-level
 * component plus a CategoryView. Create it through builder(), which rejects missing inputs.
 */
public final class UpdateRecordComponent implements UpdateRecordPageComponent {
    public Provider<g.i.a.d.k_2> repositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<UpdateRecordPageModel> updateRecordPageModelProvider;
    public Provider<CategoryView> categoryViewProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<g.i.a.c.e.b> appConfigProvider;
    public Provider<g.i.a.d.f_2> apiServiceProvider;
    public Provider<UpdateRecordPagePresenter> provideUpdateRecordPagePresenterProvider;

    /**
     * Both arguments must be non-null. Only Builder enforces this, so a direct call skips the
     * check.
     */
    public UpdateRecordComponent(g.i.a.b.a.a appComponentParam, CategoryView updateRecordViewParam) {
        initialize(appComponentParam, updateRecordViewParam);
    }

    public static UpdateRecordPageComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The unchecked suppression exists for the raw Provider cast in this method.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final g.i.a.b.a.a appComponentParam, final CategoryView updateRecordViewParam) {
        // Keep this order. The factories copy the provider fields at the moment they are called,
        // so every dependency must be assigned before the model and presenter factories, or those
        // factories get null.
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck returns the same model on every get() for the life of this component.
        this.updateRecordPageModelProvider = DoubleCheck.provider(UpdateRecordPageModelFactory.create(repositoryProvider,
                        gsonProvider, applicationProvider));
        this.categoryViewProvider = InstanceFactory.create(updateRecordViewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.appConfigProvider = new AppConfigProvider(appComponentParam);
        this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
        // Also cached, so repeated inject calls on one component share a single presenter bound to
        // the first model and view.
        this.provideUpdateRecordPagePresenterProvider = DoubleCheck.provider(UpdateRecordPagePresenterFactory.create((Provider) updateRecordPageModelProvider,
                        categoryViewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        appConfigProvider,
                        apiServiceProvider));
    }

    @Override
    public void inject(UpdateRecordPageFragment updateRecordPageFragment) {
        injectPresenter(updateRecordPageFragment);
    }

    public final UpdateRecordPageFragment injectPresenter(UpdateRecordPageFragment instance) {
        // Passes the cached presenter to g.i.a.a.d_2.a, then hands the same fragment back to allow
        // chaining.
        g.i.a.a.d_2.a(instance, provideUpdateRecordPagePresenterProvider.get());
        return instance;
    }

    /**
     * Each get() delegates to appComponent again with no caching. A null from appComponent.e()
     * throws NullPointerException with the message shown.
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
     * The setters accept calls in any order and repeated calls; only the last value is kept.
     */
    public static final class Builder implements UpdateRecordPageComponent.Builder {
        public g.i.a.b.a.a appComponent;
        public CategoryView updateRecordView;

        public Builder() {
        }

        /**
         * A null argument fails immediately with NullPointerException instead of at build time.
         */
        @Override
        public Builder appComponent(g.i.a.b.a.a appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Override
        public Builder module(CategoryView updateRecordViewParam) {
            this.updateRecordView = Preconditions.checkNotNull(updateRecordViewParam);
            return this;
        }

        @Override
        public UpdateRecordPageComponent build() {
            // Throws IllegalStateException if either input was never set. The view is checked
            // first, so with both missing the error names CategoryView.
            Preconditions.checkBuilderRequirement(updateRecordView, CategoryView.class);
            Preconditions.checkBuilderRequirement(appComponent, g.i.a.b.a.a.class);
            return new UpdateRecordComponent(appComponent, updateRecordView);
        }
    }
}
