package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.WriteCommentModel;
import com.belvolor.read.mvp.presenter.WriteCommentPresenter;
import com.belvolor.read.mvp.ui.activity.WriteCommentActivity;

import app.base.ActivityInjector;
import app.di.factory.WriteCommentModelFactory;
import app.di.presenter.WriteCommentPresenterFactory;
import app.read.mvp.contract.ExitView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-screen component that wires the write-comment model and presenter from the app-level
 * component plus an ExitView. Obtain it through builder(), which rejects missing inputs.
 */
public final class DaggerWriteCommentComponent implements WriteCommentComponent {
    public Provider<g.i.a.d.k_2> repositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<WriteCommentModel> writeCommentModelProvider;
    public Provider<ExitView> writeCommentViewProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<g.i.a.c.e.b> appConfigProvider;
    public Provider<g.i.a.d.f_2> apiServiceProvider;
    public Provider<WriteCommentPresenter> provideWriteCommentPresenterProvider;

    /**
     * Both arguments must be non-null. Builder is the only place that checks this.
     */
    public DaggerWriteCommentComponent(g.i.a.b.a.a appComponentParam, ExitView writeCommentViewParam) {
        initialize(appComponentParam, writeCommentViewParam);
    }

    public static WriteCommentComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WriteCommentActivity writeCommentActivity) {
        injectPresenter(writeCommentActivity);
    }

    /**
     * The unchecked suppression covers the raw Provider cast in this method.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final g.i.a.b.a.a appComponentParam, final ExitView writeCommentViewParam) {
        // Do not reorder. The factories capture the provider fields at call time, so each
        // dependency must be assigned before the model and presenter factories that take it, or
        // those factories see null.
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck keeps one model for the whole life of this component.
        this.writeCommentModelProvider = DoubleCheck.provider(WriteCommentModelFactory.create(repositoryProvider,
                        gsonProvider, applicationProvider));
        this.writeCommentViewProvider = InstanceFactory.create(writeCommentViewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.appConfigProvider = new AppConfigProvider(appComponentParam);
        this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
        // The presenter is cached too. All inject calls on one component share it, along with the
        // model and view it was first built with.
        this.provideWriteCommentPresenterProvider = DoubleCheck.provider(WriteCommentPresenterFactory.create((Provider) writeCommentModelProvider,
                        writeCommentViewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        appConfigProvider,
                        apiServiceProvider));
    }

    /**
     * Hands back the same activity to allow chaining.
     */
    public final WriteCommentActivity injectPresenter(WriteCommentActivity instance) {
        ActivityInjector.injectPresenter(instance, provideWriteCommentPresenterProvider.get());
        return instance;
    }

    /**
     * Each get() calls appComponent again; nothing is cached. A null from appComponent.e() throws
     * NullPointerException with the message below.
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
     * Setter order is free and repeated calls are allowed; the last value is kept.
     */
    public static final class Builder implements WriteCommentComponent.Builder {
        public g.i.a.b.a.a appComponent;
        public ExitView writeCommentView;

        public Builder() {
        }

        /**
         * A null argument fails here with NullPointerException rather than in build().
         */
        @Override
        public Builder appComponent(g.i.a.b.a.a appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Override
        public Builder module(ExitView writeCommentViewParam) {
            this.writeCommentView = Preconditions.checkNotNull(writeCommentViewParam);
            return this;
        }

        @Override
        public WriteCommentComponent build() {
            // Throws IllegalStateException if a setter was skipped. The view is checked first, so
            // with both missing the error names ExitView.
            Preconditions.checkBuilderRequirement(writeCommentView, ExitView.class);
            Preconditions.checkBuilderRequirement(appComponent, g.i.a.b.a.a.class);
            return new DaggerWriteCommentComponent(appComponent, writeCommentView);
        }
    }
}
