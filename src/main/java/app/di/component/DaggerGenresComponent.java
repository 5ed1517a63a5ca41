/*
 * Builds the object graph for one Genres screen: the builder collects an AppComponent and a
 * GenresView, build() creates the component, and initialize turns them into a chain of providers.
 * Six small providers forward to AppComponent accessor methods. The view is wrapped as a fixed
 * instance, and the GenresModel and GenresPresenter providers are wrapped in DoubleCheck so each
 * is created once per component. inject passes the cached presenter to a GenresFragment through
 * FragmentInjector.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.GenresModel;
import com.belvolor.read.mvp.presenter.GenresPresenter;
import com.belvolor.read.mvp.ui.fragment.GenresFragment;

import app.base.FragmentInjector;
import app.read.mvp.contract.GenresView;
import app.di.factory.GenresModelFactory;
import app.di.presenter.GenresPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DaggerGenresComponent implements GenresComponent {
  public Provider<IRepositoryManager> dataManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck: the first get() builds the model from the three providers assigned
   * before it, and every later get() on this component returns that same object.
   */
  public Provider<GenresModel> genresModelProvider;

  /**
   * Yields the GenresView given to the builder on every get(); it is not replaced after
   * initialize.
   */
  public Provider<GenresView> genresModuleInstance;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> apiServiceProvider;

  public Provider<AppManager> appCacheProvider;

  /**
   * Also cached, so one GenresPresenter exists per component instance however many fragments are
   * injected.
   */
  public Provider<GenresPresenter> presenterProvider;

  /**
   * The builder's build() null-checks both arguments before calling this; a direct call gets no
   * such check for appComponentParam.
   */
  public DaggerGenresComponent(AppComponent appComponentParam, GenresView genresModuleParam) {

    initialize(appComponentParam, genresModuleParam);
  }

  /**
   * Each call returns a new, empty builder; builders share no state.
   */
  public static GenresComponent.Builder builder() {
    return new GenresBuilderImpl();
  }

  @Override
  public void inject(GenresFragment genresFragment) {
    injectFragment(genresFragment);
  }

  /**
   * Order matters: each field is read as an argument by a later line, so moving the model line
   * above the three AppComponent providers would pass null into GenresModelFactory.create. No
   * get() is called here, so no AppComponent method runs until the presenter is first requested.
   */
  public final void initialize(final AppComponent appComponentParam, GenresView genresModuleParam) {
    this.dataManagerProvider = new GenresDataManagerProvider(appComponentParam);
    this.gsonProvider = new GenresGsonProvider(appComponentParam);
    this.applicationProvider = new GenresApplicationProvider(appComponentParam);
    this.genresModelProvider =
        DoubleCheck.provider(GenresModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
    this.genresModuleInstance = InstanceFactory.create(genresModuleParam);
    this.errorHandlerProvider = new GenresErrorHandlerProvider(appComponentParam);
    this.apiServiceProvider = new GenresApiServiceProvider(appComponentParam);
    this.appCacheProvider = new GenresAppCacheProvider(appComponentParam);
    // The presenter receives the cached model provider, the view and four AppComponent-backed
    // providers; applicationProvider is shared with the model factory above.
    this.presenterProvider =
        DoubleCheck.provider(
            GenresPresenterFactory.create(
                (Provider) genresModelProvider,
                genresModuleInstance,
                errorHandlerProvider,
                applicationProvider,
                apiServiceProvider,
                appCacheProvider));
  }

  /**
   * The first call builds the presenter, and through it the model; a second fragment injected by
   * this component receives the same presenter object. Returns the fragment it was given.
   */
  public final GenresFragment injectFragment(GenresFragment instance) {
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order and repeated, and the last value wins. Each build() call
   * yields a separate component with its own cached model and presenter.
   */
  public static final class GenresBuilderImpl implements GenresComponent.Builder {
    public GenresView genresModule;

    public AppComponent appComponent;

    public GenresBuilderImpl() {}

    @Override
    public GenresBuilderImpl appComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException instead of leaving the failure to
      // build().
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public GenresBuilderImpl genresModule(GenresView module) {
      Preconditions.checkNotNull(module);
      this.genresModule = module;
      return this;
    }

    @Override
    public GenresComponent build() {
      // Throws IllegalStateException if a setter was never called; the view is checked first, so
      // when both are missing the error names GenresView.
      Preconditions.checkBuilderRequirement(genresModule, GenresView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGenresComponent(appComponent, genresModule);
    }
  }

  /**
   * Not cached: each get() calls appComponent.repositoryManager() again and throws NullPointerException if it
   * returns null. The providers below follow the same rule with their own methods.
   */
  public static class GenresDataManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public GenresDataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager dataManager = appComponent.repositoryManager();
      Preconditions.checkNotNull(dataManager, "Cannot return null from a non-@Nullable component method");
      return dataManager;
    }
  }

  public static class GenresGsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GenresGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  public static class GenresApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public GenresApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  public static class GenresErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public GenresErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  public static class GenresApiServiceProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public GenresApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader apiService = appComponent.imageLoader();
      Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable component method");
      return apiService;
    }
  }

  public static class GenresAppCacheProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public GenresAppCacheProvider(AppComponent appComponent) {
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
