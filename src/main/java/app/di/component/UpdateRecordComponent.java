/*
 * Injects an UpdateRecordPageFragment with its presenter, and implements
 * UpdateRecordPageComponent. The Builder collects an AppComponent and a CategoryView, and
 * initialize wires them into providers. inject passes the fragment and the cached presenter to
 * BaseFragment_MembersInjector.injectMPresenter. Six nested providers call AppComponent accessors
 * on each get(). DoubleCheck keeps one model and one presenter per component, and InstanceFactory
 * fixes the view. Fragments injected through the same instance therefore share a presenter, while
 * a new build starts fresh.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.UpdateRecordPageModel;
import com.belvolor.read.mvp.presenter.UpdateRecordPagePresenter;

import app.di.factory.UpdateRecordPageModelFactory;
import app.di.presenter.UpdateRecordPagePresenterFactory;
import app.read.mvp.contract.CategoryView;
import app.ui.updaterecord.UpdateRecordPageFragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class UpdateRecordComponent implements UpdateRecordPageComponent {
    /**
     * Only provideUpdateRecordPagePresenterProvider is read after initialize, by injectPresenter;
     * the other fields act as factory inputs while initialize runs.
     */
    public Provider<IRepositoryManager> repositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<UpdateRecordPageModel> updateRecordPageModelProvider;
    public Provider<CategoryView> categoryViewProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> appConfigProvider;
    public Provider<AppManager> apiServiceProvider;
    public Provider<UpdateRecordPagePresenter> provideUpdateRecordPagePresenterProvider;

    public UpdateRecordComponent(AppComponent appComponentParam, CategoryView updateRecordViewParam) {
        initialize(appComponentParam, updateRecordViewParam);
    }

    /**
     * Each call gives a new, empty Builder, so separately built components keep separate cached
     * model and presenter instances.
     */
    public static UpdateRecordPageComponent.Builder builder() {
        return new Builder();
    }

    /**
     * UpdateRecordPagePresenterFactory.create receives the fields' current values, so the
     * presenter provider has to be created after the model, view and AppComponent providers;
     * created earlier, it would receive nulls. The nested provider constructors only store
     * appComponentParam.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponentParam, final CategoryView updateRecordViewParam) {
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck caches the first model the factory returns; later get() calls on this
        // component return that same instance.
        this.updateRecordPageModelProvider = DoubleCheck.provider(UpdateRecordPageModelFactory.create(repositoryProvider,
                        gsonProvider, applicationProvider));
        // The builder's view object is returned unchanged on every get().
        this.categoryViewProvider = InstanceFactory.create(updateRecordViewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.appConfigProvider = new AppConfigProvider(appComponentParam);
        this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
        // The raw (Provider) cast drops the model provider's type argument, hence the unchecked
        // suppression on initialize. DoubleCheck creates the presenter on its first get() and
        // returns it on every later one.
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
        // Passes the cached presenter to injectMPresenter, then hands the same fragment back to allow
        // chaining.
        BaseFragment_MembersInjector.injectMPresenter(instance, provideUpdateRecordPagePresenterProvider.get());
        return instance;
    }

    /**
     * Each get() delegates to appComponent again with no caching. A null from appComponent.repositoryManager()
     * throws NullPointerException with the message shown.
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
     * None of these AppComponent-backed providers is wrapped in DoubleCheck. A null accessor
     * result is detected only when get() executes, for example at first presenter creation, not at
     * build().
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
     * The builder field is named updateRecordView but holds a CategoryView. Each setter throws
     * NullPointerException on null right at the call, and calling it again overwrites the earlier
     * value.
     */
    public static final class Builder implements UpdateRecordPageComponent.Builder {
        public AppComponent appComponent;
        public CategoryView updateRecordView;

        public Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponentParam) {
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
            // The view is checked before appComponent. With neither set, the IllegalStateException
            // names CategoryView; with only the view supplied, it names AppComponent.
            Preconditions.checkBuilderRequirement(updateRecordView, CategoryView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new UpdateRecordComponent(appComponent, updateRecordView);
        }
    }
}
