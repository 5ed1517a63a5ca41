/*
 * Provides a WriteCommentActivity with its presenter. The Builder takes an AppComponent and an
 * ExitView, and initialize links them into providers. inject passes the activity and the cached
 * presenter to ActivityInjector. Six nested providers call AppComponent accessors afresh on every
 * get(). DoubleCheck limits the model and presenter to one each per component, and InstanceFactory
 * holds the view fixed. Activities injected through the same instance share the presenter, and a
 * fresh build gets its own.
 */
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DaggerWriteCommentComponent implements WriteCommentComponent {
    /**
     * injectPresenter reads only provideWriteCommentPresenterProvider; the other fields are used
     * as factory arguments during initialize and not read again in this class.
     */
    public Provider<IRepositoryManager> repositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<WriteCommentModel> writeCommentModelProvider;
    public Provider<ExitView> writeCommentViewProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> appConfigProvider;
    public Provider<AppManager> apiServiceProvider;
    public Provider<WriteCommentPresenter> provideWriteCommentPresenterProvider;

    public DaggerWriteCommentComponent(AppComponent appComponentParam, ExitView writeCommentViewParam) {
        initialize(appComponentParam, writeCommentViewParam);
    }

    /**
     * Returns a new, empty Builder every time, so separately built components never share cached
     * objects.
     */
    public static WriteCommentComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WriteCommentActivity writeCommentActivity) {
        injectPresenter(writeCommentActivity);
    }

    /**
     * The assignments must come in this order, because WriteCommentPresenterFactory.create is
     * passed whatever the fields hold when it runs; placing it before the model, view or
     * AppComponent providers would give it nulls. Constructing the nested providers only stores
     * appComponentParam.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponentParam, final ExitView writeCommentViewParam) {
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck returns the first model from the factory on every later get(), so this
        // component has at most one WriteCommentModel.
        this.writeCommentModelProvider = DoubleCheck.provider(WriteCommentModelFactory.create(repositoryProvider,
                        gsonProvider, applicationProvider));
        // Every get() yields the exact ExitView handed to the builder.
        this.writeCommentViewProvider = InstanceFactory.create(writeCommentViewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.appConfigProvider = new AppConfigProvider(appComponentParam);
        this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
        // Casting to raw Provider strips the model provider's type argument, the reason for the
        // unchecked suppression. The presenter is created on the first get() and cached from then
        // on.
        this.provideWriteCommentPresenterProvider = DoubleCheck.provider(WriteCommentPresenterFactory.create((Provider) writeCommentModelProvider,
                        writeCommentViewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        appConfigProvider,
                        apiServiceProvider));
    }

    /**
     * Returns its argument. Every inject through this component passes the same presenter, since
     * the provider caches it.
     */
    public final WriteCommentActivity injectPresenter(WriteCommentActivity instance) {
        ActivityInjector.injectPresenter(instance, provideWriteCommentPresenterProvider.get());
        return instance;
    }

    /**
     * Each get() calls appComponent again; nothing is cached. A null from appComponent.repositoryManager() throws
     * NullPointerException with the message below.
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
     * The AppComponent-backed providers are not wrapped in DoubleCheck. A null accessor result
     * fails only when get() runs, such as at first presenter creation, never at build().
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
     * Null arguments to either setter throw NullPointerException immediately instead of waiting
     * for build(). Calling a setter again replaces the stored value.
     */
    public static final class Builder implements WriteCommentComponent.Builder {
        public AppComponent appComponent;
        public ExitView writeCommentView;

        public Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponentParam) {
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
            // ExitView is checked before AppComponent. With both missing, the
            // IllegalStateException names ExitView; with only the view set, it names AppComponent.
            Preconditions.checkBuilderRequirement(writeCommentView, ExitView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWriteCommentComponent(appComponent, writeCommentView);
        }
    }
}
