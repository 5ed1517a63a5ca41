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

/**
 * Wires PurchaseResultActivity to its presenter. Each component instance keeps its own model and
 * presenter, so a new component yields new ones.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseResultComponentImpl implements PurchaseResultComponent {
  public Provider<Application> applicationProvider;

  public Provider<Gson> gsonProvider;

  public Provider<PurchaseResultModel> modelProvider;

  public Provider<ReadingView> moduleProvider;

  public Provider<g.i.a.d.k_2> dataServiceProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<g.i.a.c.e.b> commonServiceProvider;

  public Provider<g.i.a.d.f_2> appServiceProvider;

  public Provider<PurchaseResultPresenter> presenterProvider;

  // This constructor does no null checks of its own. The Builder is the path that rejects missing
  // or null inputs.
  public PurchaseResultComponentImpl(g.i.a.b.a.a appComponent, ReadingView moduleParam) {

    initialize(appComponent, moduleParam);
  }

  public static PurchaseResultComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PurchaseResultActivity instance) {
    injectPurchaseResultActivity(instance);
  }

  // Each create call captures the provider fields as they stand at that moment. Every field must
  // therefore be assigned before the create that takes it, or the factory holds null. Nothing is
  // resolved here; values are fetched on first get().
  @SuppressWarnings("unchecked")
  public final void initialize(final g.i.a.b.a.a appComponent, final ReadingView moduleParam) {
    this.dataServiceProvider = new DataServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    // DoubleCheck caches, so the model is built on the first get() and this component reuses it
    // afterwards.
    this.modelProvider =
        DoubleCheck.provider(
            PurchaseResultModelFactory.create(
                dataServiceProvider, gsonProvider, applicationProvider));
    // The module object passed in is returned as is on every get().
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.commonServiceProvider = new CommonServiceProvider(appComponent);
    this.appServiceProvider = new AppServiceProvider(appComponent);
    // Also cached, so every inject() on this component receives the same presenter and, through
    // it, the same model.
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

  // The first get() here builds the presenter and the model. A null from an appComponent accessor
  // surfaces at this point, not in build().
  public final PurchaseResultActivity injectPurchaseResultActivity(PurchaseResultActivity instance) {
    ActivityInjector.inject(instance, presenterProvider.get());
    return instance;
  }

  // Both setters reject null immediately. build() throws IllegalStateException if either one was
  // never called.
  public static final class Builder implements PurchaseResultComponent.Builder {
    public ReadingView module;

    public g.i.a.b.a.a appComponent;

    @Override
    public Builder setModule(ReadingView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(g.i.a.b.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PurchaseResultComponent build() {
      Preconditions.checkBuilderRequirement(module, ReadingView.class);
      Preconditions.checkBuilderRequirement(appComponent, g.i.a.b.a.a.class);
      return new PurchaseResultComponentImpl(appComponent, module);
    }
  }

  // Calls c() on every get() without caching. A null result throws NullPointerException with the
  // message below.
  public static class AppServiceProvider implements Provider<g.i.a.d.f_2> {
    public final g.i.a.b.a.a appComponent;

    public AppServiceProvider(g.i.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g.i.a.d.f_2 get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final g.i.a.b.a.a appComponent;

    public ApplicationProvider(g.i.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CommonServiceProvider implements Provider<g.i.a.c.e.b> {
    public final g.i.a.b.a.a appComponent;

    public CommonServiceProvider(g.i.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g.i.a.c.e.b get() {
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DataServiceProvider implements Provider<g.i.a.d.k_2> {
    public final g.i.a.b.a.a appComponent;

    public DataServiceProvider(g.i.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g.i.a.d.k_2 get() {
      return Preconditions.checkNotNull(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final g.i.a.b.a.a appComponent;

    public GsonProvider(g.i.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final g.i.a.b.a.a appComponent;

    public RxErrorHandlerProvider(g.i.a.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
