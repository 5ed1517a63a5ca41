/*
 * Builds the object graph for the left Genres screen: the builder collects an AppComponent and a
 * SearchResultView, build() creates the component, and initialize links them into providers. Six
 * providers forward to AppComponent accessors. The view is held as a fixed instance. The
 * GenresLeftModel and GenresLeftPresenter providers are wrapped in DoubleCheck, so each is created
 * lazily and once per component. inject passes that single presenter to a GenresLeftFragment
 * through FragmentInjector.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.GenresLeftModel;
import com.belvolor.read.mvp.presenter.GenresLeftPresenter;
import com.belvolor.read.mvp.ui.fragment.GenresLeftFragment;

import app.base.FragmentInjector;
import app.read.mvp.contract.SearchResultView;
import app.di.factory.GenresLeftModelFactory;
import app.di.presenter.GenresLeftPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DaggerGenresLeftComponent implements GenresLeftComponent {
  public Provider<IRepositoryManager> dataManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck-cached: the first get() builds the model from the data manager, Gson and
   * Application providers, and later calls on this component return the same object.
   */
  public Provider<GenresLeftModel> genresLeftModelProvider;

  /**
   * Returns the SearchResultView passed to the builder on every get().
   */
  public Provider<SearchResultView> genresLeftModuleInstance;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> apiServiceProvider;

  public Provider<AppManager> appCacheProvider;

  /**
   * Cached too, so every fragment injected by this component shares one GenresLeftPresenter.
   */
  public Provider<GenresLeftPresenter> presenterProvider;

  /**
   * Inputs arrive already null-checked when the builder's build() is used; a direct call adds no
   * check for appComponentParam.
   */
  public DaggerGenresLeftComponent(AppComponent appComponentParam, SearchResultView genresLeftModuleParam) {

    initialize(appComponentParam, genresLeftModuleParam);
  }

  /**
   * A new, empty builder on each call.
   */
  public static GenresLeftComponent.Builder builder() {
    return new GenresLeftBuilderImpl();
  }

  @Override
  public void inject(GenresLeftFragment genresLeftFragment) {
    injectFragment(genresLeftFragment);
  }

  /**
   * Assignment order follows the dependencies: the model and presenter factories read fields set
   * on earlier lines, and reordering would hand them null providers. Nothing is fetched from
   * AppComponent here; that waits for the first presenter request.
   */
  public final void initialize(final AppComponent appComponentParam, SearchResultView genresLeftModuleParam) {
    this.dataManagerProvider = new GenresLeftDataManagerProvider(appComponentParam);
    this.gsonProvider = new GenresLeftGsonProvider(appComponentParam);
    this.applicationProvider = new GenresLeftApplicationProvider(appComponentParam);
    this.genresLeftModelProvider =
        DoubleCheck.provider(GenresLeftModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
    this.genresLeftModuleInstance = InstanceFactory.create(genresLeftModuleParam);
    this.errorHandlerProvider = new GenresLeftErrorHandlerProvider(appComponentParam);
    this.apiServiceProvider = new GenresLeftApiServiceProvider(appComponentParam);
    this.appCacheProvider = new GenresLeftAppCacheProvider(appComponentParam);
    // The presenter factory gets the cached model provider, the view and four AppComponent-backed
    // providers; applicationProvider also feeds the model factory.
    this.presenterProvider =
        DoubleCheck.provider(
            GenresLeftPresenterFactory.create(
                (Provider) genresLeftModelProvider,
                genresLeftModuleInstance,
                errorHandlerProvider,
                applicationProvider,
                apiServiceProvider,
                appCacheProvider));
  }

  /**
   * The first call triggers building the presenter and its model; later calls, even for another
   * fragment, hand over that same presenter. The given fragment is returned unchanged.
   */
  public final GenresLeftFragment injectFragment(GenresLeftFragment instance) {
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters can be called in any order or more than once, and the last value wins. Every build()
   * makes an independent component with fresh cached model and presenter.
   */
  public static final class GenresLeftBuilderImpl implements GenresLeftComponent.Builder {
    public SearchResultView genresLeftModule;

    public AppComponent appComponent;

    public GenresLeftBuilderImpl() {}

    @Override
    public GenresLeftBuilderImpl appComponent(AppComponent appComponent) {
      // Fails fast with a NullPointerException on null, before build() is reached.
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public GenresLeftBuilderImpl genresLeftModule(SearchResultView module) {
      Preconditions.checkNotNull(module);
      this.genresLeftModule = module;
      return this;
    }

    @Override
    public GenresLeftComponent build() {
      // An unset value makes this throw IllegalStateException; the view is checked before
      // appComponent, so with both unset the error names SearchResultView.
      Preconditions.checkBuilderRequirement(genresLeftModule, SearchResultView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGenresLeftComponent(appComponent, genresLeftModule);
    }
  }

  /**
   * Not cached: each get() calls appComponent.repositoryManager() again and throws NullPointerException if it
   * returns null. The providers below follow the same rule with their own methods.
   */
  public static class GenresLeftDataManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public GenresLeftDataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager dataManager = appComponent.repositoryManager();
      Preconditions.checkNotNull(dataManager, "Cannot return null from a non-@Nullable component method");
      return dataManager;
    }
  }

  public static class GenresLeftGsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GenresLeftGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  public static class GenresLeftApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public GenresLeftApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  public static class GenresLeftErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public GenresLeftErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  public static class GenresLeftApiServiceProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public GenresLeftApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader apiService = appComponent.imageLoader();
      Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable component method");
      return apiService;
    }
  }

  public static class GenresLeftAppCacheProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public GenresLeftAppCacheProvider(AppComponent appComponent) {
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
