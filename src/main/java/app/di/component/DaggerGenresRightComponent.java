/*
 * Builds the object graph for the right Genres screen: a builder gathers an AppComponent and a
 * DownloadListView, and build() creates the component, whose initialize links them into providers.
 * Six providers forward to AppComponent accessor methods, and the view is kept as a fixed
 * instance. The GenresRightModel and GenresRightPresenter providers are DoubleCheck-wrapped, so
 * each is built lazily and once per component. inject gives that presenter to a
 * GenresRightFragment through FragmentInjector.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.GenresRightModel;
import com.belvolor.read.mvp.presenter.GenresRightPresenter;
import com.belvolor.read.mvp.ui.fragment.GenresRightFragment;

import app.base.FragmentInjector;
import app.read.mvp.contract.DownloadListView;
import app.di.factory.GenresRightModelFactory;
import app.di.presenter.GenresRightPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DaggerGenresRightComponent implements GenresRightComponent {
  public Provider<IRepositoryManager> dataManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Built on first get() from the data manager, Gson and Application providers, then returned
   * unchanged by DoubleCheck for the life of this component.
   */
  public Provider<GenresRightModel> genresRightModelProvider;

  /**
   * Wraps the DownloadListView from the builder; every get() returns that object.
   */
  public Provider<DownloadListView> genresRightModuleInstance;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> apiServiceProvider;

  public Provider<AppManager> appCacheProvider;

  /**
   * One GenresRightPresenter per component, shared by all fragments it injects.
   */
  public Provider<GenresRightPresenter> presenterProvider;

  /**
   * build() guarantees both arguments are non-null; called directly, this constructor does not
   * check appComponentParam.
   */
  public DaggerGenresRightComponent(AppComponent appComponentParam, DownloadListView genresRightModuleParam) {

    initialize(appComponentParam, genresRightModuleParam);
  }

  /**
   * Each call starts a fresh builder with both values unset.
   */
  public static GenresRightComponent.Builder builder() {
    return new GenresRightBuilderImpl();
  }

  @Override
  public void inject(GenresRightFragment genresRightFragment) {
    injectFragment(genresRightFragment);
  }

  /**
   * Fields must be assigned in this order because later factories read earlier fields; moving the
   * model or presenter line up would pass null providers. No get() happens here, so AppComponent
   * is not queried until the first injection.
   */
  public final void initialize(final AppComponent appComponentParam, DownloadListView genresRightModuleParam) {
    this.dataManagerProvider = new GenresRightDataManagerProvider(appComponentParam);
    this.gsonProvider = new GenresRightGsonProvider(appComponentParam);
    this.applicationProvider = new GenresRightApplicationProvider(appComponentParam);
    this.genresRightModelProvider =
        DoubleCheck.provider(GenresRightModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
    this.genresRightModuleInstance = InstanceFactory.create(genresRightModuleParam);
    this.errorHandlerProvider = new GenresRightErrorHandlerProvider(appComponentParam);
    this.apiServiceProvider = new GenresRightApiServiceProvider(appComponentParam);
    this.appCacheProvider = new GenresRightAppCacheProvider(appComponentParam);
    // Combines the cached model provider, the view and four AppComponent-backed providers;
    // applicationProvider is the same object given to the model factory.
    this.presenterProvider =
        DoubleCheck.provider(
            GenresRightPresenterFactory.create(
                (Provider) genresRightModelProvider,
                genresRightModuleInstance,
                errorHandlerProvider,
                applicationProvider,
                apiServiceProvider,
                appCacheProvider));
  }

  /**
   * The first call builds the presenter and, through its factory, the model; any later call, for
   * this or another fragment, reuses that presenter. Returns its argument.
   */
  public final GenresRightFragment injectFragment(GenresRightFragment instance) {
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters work in any order and overwrite on repeat calls. Each build() produces a distinct
   * component whose model and presenter caches start empty.
   */
  public static final class GenresRightBuilderImpl implements GenresRightComponent.Builder {
    public DownloadListView genresRightModule;

    public AppComponent appComponent;

    public GenresRightBuilderImpl() {}

    @Override
    public GenresRightBuilderImpl appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, not later in build().
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public GenresRightBuilderImpl genresRightModule(DownloadListView module) {
      Preconditions.checkNotNull(module);
      this.genresRightModule = module;
      return this;
    }

    @Override
    public GenresRightComponent build() {
      // IllegalStateException if either value was never set; the view is checked first, so if both
      // are missing the message names DownloadListView.
      Preconditions.checkBuilderRequirement(genresRightModule, DownloadListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGenresRightComponent(appComponent, genresRightModule);
    }
  }

  /**
   * Not cached: each get() calls appComponent.repositoryManager() again and throws NullPointerException if it
   * returns null. The providers below follow the same rule with their own methods.
   */
  public static class GenresRightDataManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public GenresRightDataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager dataManager = appComponent.repositoryManager();
      Preconditions.checkNotNull(dataManager, "Cannot return null from a non-@Nullable component method");
      return dataManager;
    }
  }

  public static class GenresRightGsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GenresRightGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  public static class GenresRightApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public GenresRightApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  public static class GenresRightErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public GenresRightErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  public static class GenresRightApiServiceProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public GenresRightApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader apiService = appComponent.imageLoader();
      Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable component method");
      return apiService;
    }
  }

  public static class GenresRightAppCacheProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public GenresRightAppCacheProvider(AppComponent appComponent) {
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
