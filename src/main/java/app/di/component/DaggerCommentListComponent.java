/*
 * Gives a CommentListActivity its presenter. The Builder gathers an AppComponent and a RankView,
 * and initialize turns them into providers. inject fetches the presenter and passes it with the
 * activity to ActivityInjector. Six nested providers forward to AppComponent accessors without
 * caching. DoubleCheck makes the model and presenter single per component, and InstanceFactory
 * pins the view. Every activity injected through one component instance therefore gets the same
 * presenter, while each new build starts over.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.CommentListModel;
import com.belvolor.read.mvp.presenter.CommentListPresenter;
import com.belvolor.read.mvp.ui.activity.CommentListActivity;

import app.base.ActivityInjector;
import app.di.factory.CommentListModelFactory;
import app.di.presenter.CommentListPresenterFactory;
import app.read.mvp.contract.RankView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DaggerCommentListComponent implements CommentListComponent {
    /**
     * After initialize, only provideCommentListPresenterProvider is read again, in
     * injectPresenter; the rest serve as factory inputs while initialize runs.
     */
    public Provider<IRepositoryManager> repositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<CommentListModel> commentListModelProvider;
    public Provider<RankView> commentListViewProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> appConfigProvider;
    public Provider<AppManager> apiServiceProvider;
    public Provider<CommentListPresenter> provideCommentListPresenterProvider;

    public DaggerCommentListComponent(AppComponent appComponentParam, RankView commentListViewParam) {
        initialize(appComponentParam, commentListViewParam);
    }

    /**
     * A new, empty Builder comes back on each call, so components built from different builders
     * cache separate models and presenters.
     */
    public static CommentListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CommentListActivity commentListActivity) {
        injectPresenter(commentListActivity);
    }

    /**
     * The presenter provider is created last on purpose: CommentListPresenterFactory.create
     * receives the field values as they stand at that moment, so creating it earlier would hand it
     * null providers. The nested providers only store appComponentParam when constructed.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponentParam, final RankView commentListViewParam) {
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The first model the factory produces is cached by DoubleCheck and returned by every
        // later get() on this component.
        this.commentListModelProvider = DoubleCheck.provider(CommentListModelFactory.create(repositoryProvider,
                        gsonProvider, applicationProvider));
        // Returns the RankView passed to the builder on every get().
        this.commentListViewProvider = InstanceFactory.create(commentListViewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.appConfigProvider = new AppConfigProvider(appComponentParam);
        this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
        // The (Provider) cast passes the model provider as a raw type, the source of the unchecked
        // warning suppressed above. DoubleCheck builds the presenter on the first get() and reuses
        // it afterwards.
        this.provideCommentListPresenterProvider = DoubleCheck.provider(CommentListPresenterFactory.create((Provider) commentListModelProvider,
                        commentListViewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        appConfigProvider,
                        apiServiceProvider));
    }

    /**
     * Hands back the activity it received. Repeated injects through this component supply one and
     * the same presenter.
     */
    public final CommentListActivity injectPresenter(CommentListActivity instance) {
        ActivityInjector.injectPresenter(instance, provideCommentListPresenterProvider.get());
        return instance;
    }

    /**
     * Uncached: every get() asks appComponent anew. A null from appComponent.repositoryManager() raises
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
     * The AppComponent-backed providers have no DoubleCheck wrapper in initialize. A null from an
     * accessor is caught only when get() runs, typically while the presenter is first built, not
     * during build().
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
     * Each setter throws NullPointerException right away on null, so the failure points at the
     * setter call, not at build(). A repeated call overwrites the earlier value.
     */
    public static final class Builder implements CommentListComponent.Builder {
        public AppComponent appComponent;
        public RankView commentListView;

        public Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Override
        public Builder module(RankView commentListViewParam) {
            this.commentListView = Preconditions.checkNotNull(commentListViewParam);
            return this;
        }

        @Override
        public CommentListComponent build() {
            // RankView is checked before AppComponent. With neither set, the IllegalStateException
            // names RankView; with only the view set, it names AppComponent.
            Preconditions.checkBuilderRequirement(commentListView, RankView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCommentListComponent(appComponent, commentListView);
        }
    }
}
