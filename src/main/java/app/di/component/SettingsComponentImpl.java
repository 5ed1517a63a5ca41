/*
 * Builds the dependency graph that gives a SettingsActivity its SettingsPresenter. The Builder
 * takes a TabView and an AppComponent, both required non-null, and the constructor wires the
 * providers once via initialize. The nested providers delegate every get() to AppComponent and
 * throw on null. The model and presenter are each wrapped in DoubleCheck, so one component
 * instance creates each at most once. inject obtains the presenter, which pulls the model and
 * services, and passes it to ActivityInjector.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.SettingsModel;
import com.belvolor.read.mvp.presenter.SettingsPresenter;
import com.belvolor.read.mvp.ui.activity.SettingsActivity;

import app.base.ActivityInjector;
import app.read.mvp.contract.TabView;
import app.di.factory.SettingsModelFactory;
import app.di.presenter.SettingsPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsComponentImpl implements SettingsComponent {
  public Provider<Application> applicationProvider;

  public Provider<Gson> gsonProvider;

  // Caching provider: the first get() builds the SettingsModel from the repository manager, Gson
  // and application, and returns that model from then on.
  public Provider<SettingsModel> modelProvider;

  public Provider<TabView> moduleProvider;

  public Provider<IRepositoryManager> dataServiceProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> commonServiceProvider;

  public Provider<AppManager> appServiceProvider;

  public Provider<SettingsPresenter> presenterProvider;

  // initialize creates providers only; no AppComponent method runs until a get() is made.
  public SettingsComponentImpl(AppComponent appComponent, TabView moduleParam) {

    initialize(appComponent, moduleParam);
  }

  public static SettingsComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SettingsActivity instance) {
    injectSettingsActivity(instance);
  }

  // Each factory is given the provider fields as they stand at that point. The three service
  // providers must be set before the model factory, and modelProvider before the presenter
  // factory, or null would be passed in.
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent, final TabView moduleParam) {
    this.dataServiceProvider = new DataServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    // Lazily built on first request and then cached for the life of this component. DoubleCheck's
    // locking keeps it to one instance if first calls race.
    this.modelProvider =
        DoubleCheck.provider(
            SettingsModelFactory.create(
                dataServiceProvider, gsonProvider, applicationProvider));
    // Yields the builder's TabView, never null here, on every get().
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.commonServiceProvider = new CommonServiceProvider(appComponent);
    this.appServiceProvider = new AppServiceProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            SettingsPresenter_Factory.create(
                modelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                commonServiceProvider,
                appServiceProvider));
  }

  // The first call creates the presenter and model. Later calls through this component return the
  // same presenter, while a freshly built component creates its own.
  public final SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements SettingsComponent.Builder {
    public TabView module;

    public AppComponent appComponent;

    @Override
    public Builder module(TabView module) {
      // A null argument throws NullPointerException at once rather than at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SettingsComponent build() {
      // A missing field throws IllegalStateException naming its type. TabView is checked before
      // AppComponent, so it is reported when both are unset.
      Preconditions.checkBuilderRequirement(module, TabView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SettingsComponentImpl(appComponent, module);
    }
  }

  // Calls appManager() on every get(), uncached. A null result throws NullPointerException with this
  // message.
  public static class AppServiceProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards application() on each get(), null-checked; shared by both factories.
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards imageLoader() on each get(), null-checked.
  public static class CommonServiceProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public CommonServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards repositoryManager() on each get(); the model factory uses it.
  public static class DataServiceProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public DataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards gson() on each get(); the model factory uses it.
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards rxErrorHandler() on each get(); the presenter factory uses it.
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
