/*
 * Builds the object graph that gives an AuthorPageActivity its presenter. The Builder collects a
 * ReaderView and the app-wide AppComponent, and the constructor wires every provider once through
 * initialize. The nested providers forward each lookup to AppComponent and reject null. The model
 * and presenter providers are wrapped in DoubleCheck, so one component instance creates at most
 * one of each. inject pulls the presenter, which in turn pulls the model and the shared services,
 * and hands it to ActivityInjector.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.AuthorPageModel;
import com.belvolor.read.mvp.presenter.AuthorPagePresenter;
import com.belvolor.read.mvp.ui.activity.AuthorPageActivity;

import app.base.ActivityInjector;
import app.read.mvp.contract.ReaderView;
import app.di.factory.AuthorPageModelFactory;
import app.di.presenter.AuthorPagePresenter_Factory;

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
public final class AuthorPageComponentImpl implements AuthorPageComponent {
  public Provider<Application> applicationProvider;

  public Provider<Gson> gsonProvider;

  // Caching provider: the first get() builds the model from the repository manager, Gson and
  // application, and later calls return that same model.
  public Provider<AuthorPageModel> modelProvider;

  public Provider<ReaderView> moduleProvider;

  public Provider<IRepositoryManager> dataServiceProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> commonServiceProvider;

  public Provider<AppManager> appServiceProvider;

  public Provider<AuthorPagePresenter> presenterProvider;

  // initialize only builds provider objects; the nested providers reach AppComponent only inside
  // their get(), so nothing is fetched here.
  public AuthorPageComponentImpl(AppComponent appComponent, ReaderView moduleParam) {

    initialize(appComponent, moduleParam);
  }

  public static AuthorPageComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AuthorPageActivity instance) {
    injectAuthorPageActivity(instance);
  }

  // Order matters. Each factory receives the provider fields as they are at that moment, so the
  // service providers must be assigned before the model factory, and the model before the
  // presenter factory. Moving an assignment below its user would pass null into the factory.
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent, final ReaderView moduleParam) {
    this.dataServiceProvider = new DataServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    // DoubleCheck creates the model on first request and reuses it. Its locking means concurrent
    // first calls still yield one instance.
    this.modelProvider =
        DoubleCheck.provider(
            AuthorPageModelFactory.create(
                dataServiceProvider, gsonProvider, applicationProvider));
    // Returns moduleParam itself on each get(); the builder has already rejected null.
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.commonServiceProvider = new CommonServiceProvider(appComponent);
    this.appServiceProvider = new AppServiceProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            AuthorPagePresenter_Factory.create(
                modelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                commonServiceProvider,
                appServiceProvider));
  }

  // The first get() creates the presenter, and its model along with it. Injecting twice through
  // one component reuses that presenter, while a component built for another activity gets a fresh
  // presenter and model.
  public final AuthorPageActivity injectAuthorPageActivity(AuthorPageActivity instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements AuthorPageComponent.Builder {
    public ReaderView module;

    public AppComponent appComponent;

    @Override
    public Builder module(ReaderView module) {
      // A null argument fails here with NullPointerException instead of surviving until build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AuthorPageComponent build() {
      // An unset field makes build() throw IllegalStateException naming the missing type. module
      // is checked first, so with neither set the message names ReaderView.
      Preconditions.checkBuilderRequirement(module, ReaderView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AuthorPageComponentImpl(appComponent, module);
    }
  }

  // Calls appManager() on each get() with no caching. A null result throws NullPointerException with the
  // message below.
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

  // Same uncached, null-rejecting forward as AppServiceProvider, here for application(). It is
  // shared by the model and presenter factories.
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

  // Forwards imageLoader() the same way on each get().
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

  // Forwards repositoryManager() on each get(); the model factory reads it.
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

  // Forwards gson() on each get(); the model factory reads it.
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

  // Forwards rxErrorHandler() on each get(); the presenter factory reads it.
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
