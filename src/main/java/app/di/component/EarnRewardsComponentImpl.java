/*
 * Gives an EarnRewardsActivity its EarnRewardsPresenter by chaining javax.inject Providers that
 * start from an AppComponent and a DownloadView module. BuilderImpl collects the two inputs, and
 * the constructor calls initialize. initialize adapts six AppComponent lookups into providers,
 * passes repository, Gson and Application to EarnRewardsModelFactory, and passes the model, module
 * and the other lookups to EarnRewardsPresenterFactory. Both the model and the presenter sit
 * behind DoubleCheck, so one of each is made per component, at the first inject. That presenter
 * reaches the activity through ActivityInjector.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.EarnRewardsModel;
import com.belvolor.read.mvp.presenter.EarnRewardsPresenter;
import com.belvolor.read.mvp.ui.activity.EarnRewardsActivity;

import app.base.ActivityInjector;
import app.read.mvp.contract.DownloadView;
import app.di.factory.EarnRewardsModelFactory;
import app.di.presenter.EarnRewardsPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class EarnRewardsComponentImpl implements EarnRewardsComponent {
  public Provider<IRepositoryManager> repositoryProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<EarnRewardsModel> earnRewardsModelProvider;

  public Provider<DownloadView> module;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> appConfigProvider;

  public Provider<AppManager> appSettingsProvider;

  public Provider<EarnRewardsPresenter> presenterProvider;

  /**
   * Calling this constructor directly avoids the builder's null checks; a null module still throws
   * in initialize, but a null AppComponent is only detected when an adapter's get() first runs.
   */
  public EarnRewardsComponentImpl(AppComponent appComponentParam, DownloadView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static EarnRewardsComponent.Builder builder() {
    return new BuilderImpl();
  }

  /**
   * Forwards to injectActivity; any later call, even for another activity, gets the presenter that
   * was cached the first time.
   */
  @Override
  public void inject(EarnRewardsActivity activity) {
    injectActivity(activity);
  }

  /**
   * The order of assignments is required: a factory captures the provider fields when it is
   * created, so a field assigned after its factory would be passed as null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final DownloadView moduleParam) {
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first get() build the model through the factory and every later get()
    // return that same model.
    this.earnRewardsModelProvider =
        DoubleCheck.provider(
            EarnRewardsModelFactory.create(
                repositoryProvider, gsonProvider, applicationProvider));
    // InstanceFactory turns the module into a Provider, and a null DownloadView throws a
    // NullPointerException here.
    this.module = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.appConfigProvider = new AppConfigProvider(appComponentParam);
    this.appSettingsProvider = new AppSettingsProvider(appComponentParam);
    // Also cached, so this component keeps exactly one presenter and, through it, one model.
    this.presenterProvider =
        DoubleCheck.provider(
            EarnRewardsPresenterFactory.create(
                (Provider) earnRewardsModelProvider,
                module,
                errorHandlerProvider,
                applicationProvider,
                appConfigProvider,
                appSettingsProvider));
  }

  /**
   * Fetching the presenter here is what first builds the model and presenter; the activity is
   * returned as given for chaining.
   */
  public final EarnRewardsActivity injectActivity(EarnRewardsActivity instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());

    return instance;
  }

  /**
   * Stores the two required inputs until build(); setters reject null on the spot, and build()
   * rejects whatever is still unset.
   */
  public static final class BuilderImpl implements EarnRewardsComponent.Builder {
    public AppComponent appComponent;

    public DownloadView module;

    public BuilderImpl() {}

    @Override
    public EarnRewardsComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public EarnRewardsComponent.Builder module(DownloadView module) {
      this.setModule(module);
      return this;
    }

    @Override
    public EarnRewardsComponent build() {
      // With the module checked first, a builder missing both inputs throws an
      // IllegalStateException naming DownloadView; separate build() calls give separate
      // components, each with its own presenter.
      Preconditions.checkBuilderRequirement(module, DownloadView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new EarnRewardsComponentImpl(appComponent, module);
    }

    /**
     * Used by appComponent(...); a second call overwrites the first, and null is rejected with a
     * NullPointerException.
     */
    public BuilderImpl setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BuilderImpl setModule(DownloadView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Provider view of AppComponent.repositoryManager(); it and the adapters below cache nothing and
   * call the AppComponent each time get() runs.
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
   * Supplies the ImageLoader from AppComponent.imageLoader() as the presenter factory's fifth
   * input.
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
   * Supplies the AppManager from AppComponent.appManager() as the presenter factory's final input.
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
