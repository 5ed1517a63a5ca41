package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.FeedbackModel;
import com.belvolor.read.mvp.presenter.FeedbackPresenter;
import com.belvolor.read.mvp.ui.activity.FeedbackActivity;

import app.base.ActivityInjector;
import app.read.mvp.contract.BookmarkView;
import app.di.factory.FeedbackModelFactory;
import app.di.presenter.FeedbackPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the feedback activity: shared objects come from the app component, while the model and
 * presenter are built once per instance of this component.
 */
public final class FeedbackComponentImpl implements FeedbackComponent {
  public Provider<g.i.a.d.k_2> repositoryProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<FeedbackModel> feedbackModelProvider;

  public Provider<BookmarkView> module;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<g.i.a.c.e.b> appConfigProvider;

  public Provider<g.i.a.d.f_2> appSettingsProvider;

  public Provider<FeedbackPresenter> presenterProvider;

  public FeedbackComponentImpl(g.i.a.b.a.a appComponentParam, BookmarkView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static FeedbackComponent.Builder builder() {
    return new BuilderImpl();
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectActivity(activity);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final g.i.a.b.a.a appComponentParam, final BookmarkView moduleParam) {
    // Order matters: factories capture the provider fields at create time, so a field must be set
    // before any factory that takes it, or null is passed.
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the model. It is built on the first get() and reused afterwards for this
    // component.
    this.feedbackModelProvider =
        DoubleCheck.provider(
            FeedbackModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // Returns the builder's BookmarkView on every get(). The builder has already rejected null.
    this.module = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.appConfigProvider = new AppConfigProvider(appComponentParam);
    this.appSettingsProvider = new AppSettingsProvider(appComponentParam);
    // Also cached, so injecting twice through one component gives the same presenter, and a new
    // component gives a new one.
    this.presenterProvider =
        DoubleCheck.provider(
            FeedbackPresenterFactory.create(
                (Provider) feedbackModelProvider,
                module,
                errorHandlerProvider,
                applicationProvider,
                appConfigProvider,
                appSettingsProvider));
  }

  public final FeedbackActivity injectActivity(FeedbackActivity instance) {
    // The first call here builds the model, then the presenter.
    ActivityInjector.inject(instance, presenterProvider.get());

    return instance;
  }

  public static final class BuilderImpl implements FeedbackComponent.Builder {
    public g.i.a.b.a.a appComponent;

    public BookmarkView module;

    public BuilderImpl() {}

    @Override
    public FeedbackComponent.Builder appComponent(g.i.a.b.a.a appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public FeedbackComponent.Builder module(BookmarkView module) {
      this.setModule(module);
      return this;
    }

    @Override
    public FeedbackComponent build() {
      // The setters already reject null, so this fails only when a setter was never called, and
      // the exception names the missing type.
      Preconditions.checkBuilderRequirement(module, BookmarkView.class);
      Preconditions.checkBuilderRequirement(appComponent, g.i.a.b.a.a.class);
      return new FeedbackComponentImpl(appComponent, module);
    }

    public BuilderImpl setAppComponent(g.i.a.b.a.a appComponent) {
      // Throws at the call rather than later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BuilderImpl setModule(BookmarkView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Not cached: each get() goes back to the app component, which decides whether the instance is
   * shared.
   */
  public static class RepositoryProvider implements Provider<g.i.a.d.k_2> {
    public final g.i.a.b.a.a appComponent;

    public RepositoryProvider(g.i.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g.i.a.d.k_2 get() {
      g.i.a.d.k_2 dataManager = appComponent.e();
      // A null from e() throws here with this message instead of reaching the model factory.
      Preconditions.checkNotNull(dataManager, "Cannot return null from a non-@Nullable component method");
      return dataManager;
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final g.i.a.b.a.a appComponent;

    public GsonProvider(g.i.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.f();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final g.i.a.b.a.a appComponent;

    public ApplicationProvider(g.i.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final g.i.a.b.a.a appComponent;

    public ErrorHandlerProvider(g.i.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.g();
      Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  public static class AppConfigProvider implements Provider<g.i.a.c.e.b> {
    public final g.i.a.b.a.a appComponent;

    public AppConfigProvider(g.i.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g.i.a.c.e.b get() {
      g.i.a.c.e.b appManager = appComponent.h();
      Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  public static class AppSettingsProvider implements Provider<g.i.a.d.f_2> {
    public final g.i.a.b.a.a appComponent;

    public AppSettingsProvider(g.i.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g.i.a.d.f_2 get() {
      g.i.a.d.f_2 imageLoader2 = appComponent.c();
      Preconditions.checkNotNull(imageLoader2, "Cannot return null from a non-@Nullable component method");
      return imageLoader2;
    }
  }
}
