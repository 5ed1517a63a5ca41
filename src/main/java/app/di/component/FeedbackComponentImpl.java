/*
 * Provides a FeedbackActivity with its FeedbackPresenter through a chain of javax.inject Providers
 * built from an AppComponent and a BookmarkView module. BuilderImpl takes both inputs, and the
 * constructor hands them to initialize. initialize wraps six AppComponent calls as adapter
 * providers, uses three of them for FeedbackModelFactory, and combines the model, the module and
 * the rest in FeedbackPresenterFactory. DoubleCheck guards both the model and the presenter, so
 * each is built once per component instance, when inject first runs. ActivityInjector then places
 * the presenter on the activity.
 */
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class FeedbackComponentImpl implements FeedbackComponent {
  public Provider<IRepositoryManager> repositoryProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<FeedbackModel> feedbackModelProvider;

  public Provider<BookmarkView> module;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> appConfigProvider;

  public Provider<AppManager> appSettingsProvider;

  public Provider<FeedbackPresenter> presenterProvider;

  /**
   * Calling this constructor directly skips the builder checks: a null module fails in initialize,
   * but a null AppComponent sits in the adapters until one of them is first called.
   */
  public FeedbackComponentImpl(AppComponent appComponentParam, BookmarkView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static FeedbackComponent.Builder builder() {
    return new BuilderImpl();
  }

  /**
   * Passes the activity to injectActivity; after the first call, every call gets the same cached
   * presenter, whichever activity is passed.
   */
  @Override
  public void inject(FeedbackActivity activity) {
    injectActivity(activity);
  }

  /**
   * Fields are assigned before the factories that read them because each factory keeps the
   * providers it receives at creation; reordering would give a factory a null provider.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final BookmarkView moduleParam) {
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck runs the model factory once, on the first get(), and returns the stored model
    // afterwards.
    this.feedbackModelProvider =
        DoubleCheck.provider(
            FeedbackModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // The BookmarkView module becomes a Provider here; a null value throws a NullPointerException.
    this.module = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.appConfigProvider = new AppConfigProvider(appComponentParam);
    this.appSettingsProvider = new AppSettingsProvider(appComponentParam);
    // Cached too, so one presenter with one model serves this component for as long as it exists.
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

  /**
   * The first presenterProvider.get() is what actually builds the model and presenter; the
   * activity comes back unchanged.
   */
  public final FeedbackActivity injectActivity(FeedbackActivity instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());

    return instance;
  }

  /**
   * Keeps both required inputs; null passed to a setter throws immediately, and a missing input
   * makes build() throw.
   */
  public static final class BuilderImpl implements FeedbackComponent.Builder {
    public AppComponent appComponent;

    public BookmarkView module;

    public BuilderImpl() {}

    @Override
    public FeedbackComponent.Builder appComponent(AppComponent appComponent) {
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
      // The module check comes first, so with nothing set the IllegalStateException names
      // BookmarkView; each build() creates an independent component with its own presenter cache.
      Preconditions.checkBuilderRequirement(module, BookmarkView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FeedbackComponentImpl(appComponent, module);
    }

    /**
     * appComponent(...) delegates here; the newest value replaces the old one, and null causes a
     * NullPointerException.
     */
    public BuilderImpl setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BuilderImpl setModule(BookmarkView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; neither this adapter nor the ones
   * after it cache, so every get() calls the AppComponent again.
   */
  public static class RepositoryProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager dataManager = appComponent.repositoryManager();
      // A null from repositoryManager() throws here with this message instead of reaching the model factory.
      Preconditions.checkNotNull(dataManager, "Cannot return null from a non-@Nullable component method");
      return dataManager;
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  /**
   * Supplies the ImageLoader from AppComponent.imageLoader() as the fifth input of the presenter
   * factory.
   */
  public static class AppConfigProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public AppConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader appManager = appComponent.imageLoader();
      Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Supplies the AppManager from AppComponent.appManager() as the last input of the presenter
   * factory.
   */
  public static class AppSettingsProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppSettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager imageLoader2 = appComponent.appManager();
      Preconditions.checkNotNull(imageLoader2, "Cannot return null from a non-@Nullable component method");
      return imageLoader2;
    }
  }
}
