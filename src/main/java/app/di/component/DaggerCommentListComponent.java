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

/**
 * Per-screen component that wires the comment-list model and presenter from the app-level
 * component plus a RankView. Obtain it through builder(), which rejects missing inputs.
 */
public final class DaggerCommentListComponent implements CommentListComponent {
    public Provider<g.i.a.d.k_2> repositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<CommentListModel> commentListModelProvider;
    public Provider<RankView> commentListViewProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<g.i.a.c.e.b> appConfigProvider;
    public Provider<g.i.a.d.f_2> apiServiceProvider;
    public Provider<CommentListPresenter> provideCommentListPresenterProvider;

    /**
     * Expects non-null arguments. Only Builder verifies them, so calling this constructor directly
     * bypasses that check.
     */
    public DaggerCommentListComponent(g.i.a.b.a.a appComponentParam, RankView commentListViewParam) {
        initialize(appComponentParam, commentListViewParam);
    }

    public static CommentListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CommentListActivity commentListActivity) {
        injectPresenter(commentListActivity);
    }

    /**
     * The suppression is there for the raw Provider cast below.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final g.i.a.b.a.a appComponentParam, final RankView commentListViewParam) {
        // Assignment order matters. Each factory captures the provider fields as they are when it
        // is called, so dependencies must be set before the model and presenter factories, or
        // those factories hold null.
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck makes the model a single instance per component.
        this.commentListModelProvider = DoubleCheck.provider(CommentListModelFactory.create(repositoryProvider,
                        gsonProvider, applicationProvider));
        this.commentListViewProvider = InstanceFactory.create(commentListViewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.appConfigProvider = new AppConfigProvider(appComponentParam);
        this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
        // The presenter is cached as well, so every inject call on this component gets the same
        // presenter, built with the first model and view.
        this.provideCommentListPresenterProvider = DoubleCheck.provider(CommentListPresenterFactory.create((Provider) commentListModelProvider,
                        commentListViewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        appConfigProvider,
                        apiServiceProvider));
    }

    /**
     * Returns the given activity unchanged so the call can be chained.
     */
    public final CommentListActivity injectPresenter(CommentListActivity instance) {
        ActivityInjector.injectPresenter(instance, provideCommentListPresenterProvider.get());
        return instance;
    }

    /**
     * Uncached: every get() asks appComponent anew. A null from appComponent.e() raises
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
     * The presenter factory also receives this provider directly, besides the model factory.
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
     * The setters may be called in any order and repeatedly; the last value wins.
     */
    public static final class Builder implements CommentListComponent.Builder {
        public g.i.a.b.a.a appComponent;
        public RankView commentListView;

        public Builder() {
        }

        /**
         * A null argument is rejected here with NullPointerException, not later in build().
         */
        @Override
        public Builder appComponent(g.i.a.b.a.a appComponentParam) {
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
            // Throws IllegalStateException for any input that was never set. The view is checked
            // first, so with both missing the error names RankView.
            Preconditions.checkBuilderRequirement(commentListView, RankView.class);
            Preconditions.checkBuilderRequirement(appComponent, g.i.a.b.a.a.class);
            return new DaggerCommentListComponent(appComponent, commentListView);
        }
    }
}
