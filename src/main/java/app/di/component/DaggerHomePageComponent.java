/*
 * Builds the object graph for the home page: the builder takes an AppComponent and a HomeView,
 * build() creates the component, and initialize wires them into providers. Six providers forward
 * to AppComponent accessors, and the view is held as a fixed instance. The HomePageModel and
 * HomePagePresenter providers are wrapped in DoubleCheck, so each is created lazily and only once
 * per component. inject gives that presenter to a HomePageFragment through FragmentInjector.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.HomePageModel;
import com.belvolor.read.mvp.presenter.HomePagePresenter;
import com.belvolor.read.mvp.ui.fragment.HomePageFragment;

import app.base.FragmentInjector;
import app.read.mvp.contract.HomeView;
import app.di.factory.HomePageModelFactory;
import app.di.presenter.HomePagePresenter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DaggerHomePageComponent implements HomePageComponent {
  public Provider<IRepositoryManager> dataManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck-cached: built on first get() from the data manager, Gson and Application
   * providers, then reused for this component's lifetime.
   */
  public Provider<HomePageModel> homePageModelProvider;

  /**
   * Hands back the HomeView given to the builder on each get().
   */
  public Provider<HomeView> homePageModuleInstance;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> apiServiceProvider;

  public Provider<AppManager> appCacheProvider;

  /**
   * Single HomePagePresenter per component, shared across every fragment it injects.
   */
  public Provider<HomePagePresenter> presenterProvider;

  /**
   * Relies on the builder's build() for non-null inputs; a direct call leaves appComponentParam
   * unchecked.
   */
  public DaggerHomePageComponent(AppComponent appComponentParam, HomeView homePageModuleParam) {

    initialize(appComponentParam, homePageModuleParam);
  }

  /**
   * Every call returns an independent, unset builder.
   */
  public static HomePageComponent.Builder builder() {
    return new HomePageBuilderImpl();
  }

  @Override
  public void inject(HomePageFragment homePageFragment) {
    injectFragment(homePageFragment);
  }

  /**
   * Lines run in dependency order: the model and presenter factories consume fields set above
   * them, so reordering would pass null providers. AppComponent is not called here; its methods
   * run only when the presenter is first built.
   */
  public final void initialize(final AppComponent appComponentParam, HomeView homePageModuleParam) {
    this.dataManagerProvider = new HomePageDataManagerProvider(appComponentParam);
    this.gsonProvider = new HomePageGsonProvider(appComponentParam);
    this.applicationProvider = new HomePageApplicationProvider(appComponentParam);
    this.homePageModelProvider =
        DoubleCheck.provider(HomePageModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
    this.homePageModuleInstance = InstanceFactory.create(homePageModuleParam);
    this.errorHandlerProvider = new HomePageErrorHandlerProvider(appComponentParam);
    this.apiServiceProvider = new HomePageApiServiceProvider(appComponentParam);
    this.appCacheProvider = new HomePageAppCacheProvider(appComponentParam);
    // Takes the cached model provider, the view and four AppComponent-backed providers;
    // applicationProvider is shared with the model factory.
    this.presenterProvider =
        DoubleCheck.provider(HomePagePresenter_Factory.create(
                (Provider) homePageModelProvider,
                homePageModuleInstance,
                errorHandlerProvider,
                applicationProvider,
                apiServiceProvider,
                appCacheProvider));
  }

  /**
   * The first call builds the presenter and its model; every later call, for any fragment, reuses
   * that instance. The fragment passed in is returned.
   */
  public final HomePageFragment injectFragment(HomePageFragment instance) {
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order and repeated, with the last value kept. Each build()
   * returns a new component with its own caches.
   */
  public static final class HomePageBuilderImpl implements HomePageComponent.Builder {
    public HomeView homePageModule;

    public AppComponent appComponent;

    public HomePageBuilderImpl() {}

    @Override
    public HomePageBuilderImpl appComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException.
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public HomePageBuilderImpl homePageModule(HomeView module) {
      Preconditions.checkNotNull(module);
      this.homePageModule = module;
      return this;
    }

    @Override
    public HomePageComponent build() {
      // Throws IllegalStateException for a missing value; HomeView is checked before AppComponent,
      // so it is named first when both are unset.
      Preconditions.checkBuilderRequirement(homePageModule, HomeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomePageComponent(appComponent, homePageModule);
    }
  }

  /**
   * Not cached: each get() calls appComponent.repositoryManager() again and throws NullPointerException if it
   * returns null. The providers below follow the same rule with their own methods.
   */
  public static class HomePageDataManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public HomePageDataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager dataManager = appComponent.repositoryManager();
      Preconditions.checkNotNull(dataManager, "Cannot return null from a non-@Nullable component method");
      return dataManager;
    }
  }

  public static class HomePageGsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public HomePageGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  public static class HomePageApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public HomePageApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  public static class HomePageErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public HomePageErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  public static class HomePageApiServiceProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public HomePageApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader apiService = appComponent.imageLoader();
      Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable component method");
      return apiService;
    }
  }

  public static class HomePageAppCacheProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public HomePageAppCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appCache = appComponent.appManager();
      Preconditions.checkNotNull(appCache, "Cannot return null from a non-@Nullable component method");
      return appCache;
    }
  }
}
