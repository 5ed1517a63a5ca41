/*
 * Connects a DiscoverFragment to its DiscoverPresenter by building a chain of javax.inject
 * Providers from an AppComponent and a TagView module. BuilderImpl gathers both inputs, and the
 * constructor runs initialize. initialize turns six AppComponent lookups into adapter providers,
 * passes three of them to DiscoverModelFactory, and gives the model and the remaining ones to
 * DiscoverPresenterFactory. DoubleCheck wraps both the model and the presenter, so each is created
 * once per component instance, when the fragment is first injected. The fragment receives the
 * presenter through FragmentInjector.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.DiscoverModel;
import com.belvolor.read.mvp.presenter.DiscoverPresenter;
import com.belvolor.read.mvp.ui.fragment.DiscoverFragment;

import app.base.FragmentInjector;
import app.read.mvp.contract.TagView;
import app.di.factory.DiscoverModelFactory;
import app.di.presenter.DiscoverPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DiscoverComponentImpl implements DiscoverComponent {
  public Provider<IRepositoryManager> repositoryProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<DiscoverModel> discoverModelProvider;

  public Provider<TagView> module;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> appConfigProvider;

  public Provider<AppManager> appSettingsProvider;

  public Provider<DiscoverPresenter> presenterProvider;

  /**
   * Calling this constructor directly bypasses the builder checks: a null module fails inside
   * initialize, while a null AppComponent is stored in the adapters and only fails when one of
   * them is first asked for a value.
   */
  public DiscoverComponentImpl(AppComponent appComponentParam, TagView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static DiscoverComponent.Builder builder() {
    return new BuilderImpl();
  }

  /**
   * Forwards to injectFragment; repeated calls, including with a new fragment instance, receive
   * the same presenter because it is cached.
   */
  @Override
  public void inject(DiscoverFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each factory takes the provider fields as they are at creation time, so the model's three
   * inputs and the presenter's six must be assigned before the factory that uses them or it would
   * receive a null field.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final TagView moduleParam) {
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck calls the model factory only on the first get() and returns that cached model
    // afterwards.
    this.discoverModelProvider =
        DoubleCheck.provider(
            DiscoverModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // Wraps the given TagView module as a Provider; a null module stops here with a
    // NullPointerException.
    this.module = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.appConfigProvider = new AppConfigProvider(appComponentParam);
    this.appSettingsProvider = new AppSettingsProvider(appComponentParam);
    // Cached as well, so a single presenter and its model last as long as this component.
    this.presenterProvider =
        DoubleCheck.provider(
            DiscoverPresenterFactory.create(
                (Provider) discoverModelProvider,
                module,
                errorHandlerProvider,
                applicationProvider,
                appConfigProvider,
                appSettingsProvider));
  }

  /**
   * The first presenterProvider.get() causes the model and presenter to be constructed; the same
   * fragment is returned so callers can chain.
   */
  public final DiscoverFragment injectFragment(DiscoverFragment instance) {
    FragmentInjector.injectPresenter(instance, presenterProvider.get());

    return instance;
  }

  /**
   * Keeps the two required inputs until build(); passing null to a setter throws at once, and
   * leaving one unset makes build() throw.
   */
  public static final class BuilderImpl implements DiscoverComponent.Builder {
    public AppComponent appComponent;

    public TagView module;

    public BuilderImpl() {}

    @Override
    public DiscoverComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public DiscoverComponent.Builder module(TagView module) {
      this.setModule(module);
      return this;
    }

    @Override
    public DiscoverComponent build() {
      // Because the module is checked before the AppComponent, the IllegalStateException names
      // TagView when both are missing; every build() yields a new component with its own presenter
      // cache.
      Preconditions.checkBuilderRequirement(module, TagView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DiscoverComponentImpl(appComponent, module);
    }

    /**
     * appComponent(...) goes through this setter; the last value set wins, and a null argument
     * throws a NullPointerException.
     */
    public BuilderImpl setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BuilderImpl setModule(TagView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider; this and the other adapters hold no
   * cache and query the AppComponent on each get().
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
   * Supplies the ImageLoader from AppComponent.imageLoader() as the fifth argument of the
   * presenter factory.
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
   * Supplies the AppManager from AppComponent.appManager(), the last argument of the presenter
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
