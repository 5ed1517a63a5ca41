/*
 * Builds the object graph that supplies a PurchaseResultActivity with its presenter. The Builder
 * collects a non-null ReadingView and AppComponent, and the constructor runs initialize once to
 * wire the providers. The nested providers fetch services from AppComponent on every get() and
 * reject null. The model and presenter are wrapped in DoubleCheck, so each is created at most once
 * per component. inject asks for the presenter, which triggers creation of the model and the
 * lookups of the shared services, then passes it to ActivityInjector.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.PurchaseResultModel;
import com.belvolor.read.mvp.presenter.PurchaseResultPresenter;
import com.belvolor.read.mvp.ui.activity.PurchaseResultActivity;

import app.base.ActivityInjector;
import app.read.mvp.contract.ReadingView;
import app.di.factory.PurchaseResultModelFactory;
import app.di.presenter.PurchaseResultPresenter_Factory;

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
public final class PurchaseResultComponentImpl implements PurchaseResultComponent {
  public Provider<Application> applicationProvider;

  public Provider<Gson> gsonProvider;

  // Caching provider: on first get() the model is built from the repository manager, Gson and
  // application, and the same model is returned afterwards.
  public Provider<PurchaseResultModel> modelProvider;

  public Provider<ReadingView> moduleProvider;

  public Provider<IRepositoryManager> dataServiceProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> commonServiceProvider;

  public Provider<AppManager> appServiceProvider;

  public Provider<PurchaseResultPresenter> presenterProvider;

  // initialize only constructs provider objects; AppComponent is not called until some provider's
  // get() runs.
  public PurchaseResultComponentImpl(AppComponent appComponent, ReadingView moduleParam) {

    initialize(appComponent, moduleParam);
  }

  public static PurchaseResultComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PurchaseResultActivity instance) {
    injectPurchaseResultActivity(instance);
  }

  // Assignment order is required. Each factory is handed the current values of the provider
  // fields, so the service providers must be set before the model factory is created, and
  // modelProvider before the presenter factory. Otherwise a factory would receive null.
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent, final ReadingView moduleParam) {
    this.dataServiceProvider = new DataServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    // DoubleCheck makes the model a per-component single instance, built lazily, with locking so
    // simultaneous first calls still produce one object.
    this.modelProvider =
        DoubleCheck.provider(
            PurchaseResultModelFactory.create(
                dataServiceProvider, gsonProvider, applicationProvider));
    // Hands back the same ReadingView on every get(); null was already refused by the builder.
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.commonServiceProvider = new CommonServiceProvider(appComponent);
    this.appServiceProvider = new AppServiceProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            PurchaseResultPresenter_Factory.create(
                modelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                commonServiceProvider,
                appServiceProvider));
  }

  // The first call builds the presenter and, through it, the model. Later calls on this component
  // return the same presenter, while a newly built component starts with fresh ones.
  public final PurchaseResultActivity injectPurchaseResultActivity(PurchaseResultActivity instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements PurchaseResultComponent.Builder {
    public ReadingView module;

    public AppComponent appComponent;

    @Override
    public Builder module(ReadingView module) {
      // Rejects null right away with NullPointerException, so build() only has to detect fields
      // that were never set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PurchaseResultComponent build() {
      // A field never set makes build() throw IllegalStateException naming its type. ReadingView
      // is checked first, so it is the one reported when both are missing.
      Preconditions.checkBuilderRequirement(module, ReadingView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PurchaseResultComponentImpl(appComponent, module);
    }
  }

  // Calls appManager() on every get() without caching. A null result throws NullPointerException with the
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

  // Uncached, null-rejecting forward to application(); both factories share this one provider.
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

  // Forwards imageLoader() on each get() with the same null check.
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

  // Forwards repositoryManager() on each get(); used by the model factory.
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

  // Forwards gson() on each get(); used by the model factory.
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

  // Forwards rxErrorHandler() on each get(); used by the presenter factory.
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
