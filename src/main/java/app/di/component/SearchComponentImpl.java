/*
 * Assembles the dependencies that a SearchActivity needs and injects its SearhPresenter. The
 * Builder demands a ChapterView and an AppComponent, and the constructor wires all providers once
 * through initialize. The nested providers read services from AppComponent on each get() and throw
 * on null. The SearhModel and SearhPresenter providers are wrapped in DoubleCheck, so a component
 * holds at most one of each. inject fetches the presenter, building the model on the way, and
 * gives it to ActivityInjector.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.SearhModel;
import com.belvolor.read.mvp.presenter.SearhPresenter;
import com.belvolor.read.mvp.ui.activity.SearchActivity;

import app.base.ActivityInjector;
import app.read.mvp.contract.ChapterView;
import app.di.factory.SearhModelFactory;
import app.di.presenter.SearhPresenter_Factory;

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
public final class SearchComponentImpl implements SearchComponent {
  public Provider<Application> applicationProvider;

  public Provider<Gson> gsonProvider;

  // Caching provider: the first get() builds a SearhModel from the repository manager, Gson and
  // application, and later gets reuse it.
  public Provider<SearhModel> modelProvider;

  public Provider<ChapterView> moduleProvider;

  public Provider<IRepositoryManager> dataServiceProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> commonServiceProvider;

  public Provider<AppManager> appServiceProvider;

  public Provider<SearhPresenter> presenterProvider;

  // Only provider objects are created here; AppComponent is consulted later, inside each
  // provider's get().
  public SearchComponentImpl(AppComponent appComponent, ChapterView moduleParam) {

    initialize(appComponent, moduleParam);
  }

  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SearchActivity instance) {
    injectSearchActivity(instance);
  }

  // Factories receive the provider fields' values at creation time. The service providers
  // therefore have to be assigned before SearhModelFactory.create, and modelProvider before
  // SearhPresenter_Factory.create; reordering would pass null.
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent, final ChapterView moduleParam) {
    this.dataServiceProvider = new DataServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    // DoubleCheck builds the model lazily on first use and keeps it. Its locking guarantees one
    // instance even under concurrent first calls.
    this.modelProvider =
        DoubleCheck.provider(
            SearhModelFactory.create(dataServiceProvider, gsonProvider, applicationProvider));
    // Returns the builder's ChapterView, already checked non-null, on every get().
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.commonServiceProvider = new CommonServiceProvider(appComponent);
    this.appServiceProvider = new AppServiceProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            SearhPresenter_Factory.create(
                modelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                commonServiceProvider,
                appServiceProvider));
  }

  // The first get() creates the presenter and its model. Repeated injection through this component
  // reuses them; a new component creates new ones.
  public final SearchActivity injectSearchActivity(SearchActivity instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements SearchComponent.Builder {
    public ChapterView module;

    public AppComponent appComponent;

    @Override
    public Builder module(ChapterView module) {
      // Null fails immediately with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchComponent build() {
      // Throws IllegalStateException naming the first unset type, checking ChapterView before
      // AppComponent.
      Preconditions.checkBuilderRequirement(module, ChapterView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchComponentImpl(appComponent, module);
    }
  }

  // Calls appManager() again on each get(); nothing is cached. A null result throws NullPointerException
  // with this message.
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

  // Forwards application() on each get() with the same null check; the model and presenter
  // factories share it.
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

  // Forwards repositoryManager() on each get(); read by the model factory.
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

  // Forwards gson() on each get(); read by the model factory.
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

  // Forwards rxErrorHandler() on each get(); read by the presenter factory.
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
