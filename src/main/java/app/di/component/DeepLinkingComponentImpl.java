/*
 * Connects a DeepLinkingActivity to its DeepLinkingPresenter by building a chain of javax.inject
 * Providers from an AppComponent and an AboutView module. BuilderImpl collects both inputs, and
 * the constructor runs initialize. initialize wraps six AppComponent lookups in small adapter
 * providers, feeds three of them into DeepLinkingModelFactory, and passes the model plus the rest
 * into DeepLinkingPresenterFactory. The model and presenter providers are wrapped in DoubleCheck,
 * so each component instance builds them once, on the first inject call. inject then fetches that
 * presenter and hands it to the activity through ActivityInjector.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.DeepLinkingModel;
import com.belvolor.read.mvp.presenter.DeepLinkingPresenter;
import com.belvolor.read.mvp.ui.activity.DeepLinkingActivity;

import app.base.ActivityInjector;
import app.read.mvp.contract.AboutView;
import app.di.factory.DeepLinkingModelFactory;
import app.di.presenter.DeepLinkingPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DeepLinkingComponentImpl implements DeepLinkingComponent {
  public Provider<IRepositoryManager> repositoryProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<DeepLinkingModel> deepLinkingModelProvider;

  public Provider<AboutView> module;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> appConfigProvider;

  public Provider<AppManager> appSettingsProvider;

  public Provider<DeepLinkingPresenter> presenterProvider;

  /**
   * Calling this constructor directly skips BuilderImpl's checks: a null module still fails inside
   * initialize, but a null AppComponent is only stored in the adapters and fails on their first
   * get().
   */
  public DeepLinkingComponentImpl(AppComponent appComponentParam, AboutView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static DeepLinkingComponent.Builder builder() {
    return new BuilderImpl();
  }

  /**
   * Delegates to injectActivity and discards the returned activity; a second call, even with a
   * different activity, hands over the same cached presenter.
   */
  @Override
  public void inject(DeepLinkingActivity activity) {
    injectActivity(activity);
  }

  /**
   * Assignment order matters because each factory takes the provider fields as they are when it is
   * created, so all inputs must be assigned above the factory that uses them or it would receive a
   * null field.
   */
  public final void initialize(final AppComponent appComponentParam, final AboutView moduleParam) {
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes the model: the first get() calls the factory, and every later get() on
    // this component returns that same instance.
    this.deepLinkingModelProvider =
        DoubleCheck.provider(
            DeepLinkingModelFactory.create(
                repositoryProvider, gsonProvider, applicationProvider));
    // InstanceFactory lets the already-built module be passed where a Provider is expected, and it
    // rejects a null module with a NullPointerException.
    this.module = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.appConfigProvider = new AppConfigProvider(appComponentParam);
    this.appSettingsProvider = new AppSettingsProvider(appComponentParam);
    // Memoized like the model, so one presenter, holding one model, serves this component for its
    // whole life.
    this.presenterProvider =
        DoubleCheck.provider(
            DeepLinkingPresenterFactory.create(
                (Provider) deepLinkingModelProvider,
                module,
                errorHandlerProvider,
                applicationProvider,
                appConfigProvider,
                appSettingsProvider));
  }

  /**
   * The first presenterProvider.get() triggers construction of the model and presenter; the
   * activity is returned unchanged so the call can be chained.
   */
  public final DeepLinkingActivity injectActivity(DeepLinkingActivity instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());

    return instance;
  }

  /**
   * Holds the two required inputs until build(); the setters reject null at once, and build()
   * rejects any value that was never set.
   */
  public static final class BuilderImpl implements DeepLinkingComponent.Builder {
    public AppComponent appComponent;

    public AboutView module;

    public BuilderImpl() {}

    @Override
    public DeepLinkingComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public DeepLinkingComponent.Builder module(AboutView module) {
      this.setModule(module);
      return this;
    }

    @Override
    public DeepLinkingComponent build() {
      // The module is checked first, so if neither input was set the IllegalStateException names
      // AboutView; each successful build() makes a separate component with its own cached
      // presenter.
      Preconditions.checkBuilderRequirement(module, AboutView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DeepLinkingComponentImpl(appComponent, module);
    }

    /**
     * Both appComponent(...) and this setter store the value; a later call replaces an earlier
     * one, and a null argument throws a NullPointerException.
     */
    public BuilderImpl setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BuilderImpl setModule(AboutView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; like the other adapters below it keeps
   * no cache and asks the AppComponent again on every get().
   */
  public static class RepositoryProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager dataManager = appComponent.repositoryManager();
      // A null from repositoryManager() stops here with this message instead of reaching the model factory.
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
   * Supplies the ImageLoader from AppComponent.imageLoader(), which the presenter factory receives
   * as its fifth input.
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
   * Supplies the AppManager from AppComponent.appManager() as the presenter factory's last input.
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
