package app.di.component;

import android.app.Application;

import app.base.BaseActivity_MembersInjector;
import app.read.mvp.contract.BannerListView;
import app.di.factory.SplashModelFactory;
import app.di.presenter.SplashPresenter_Factory;
import com.google.gson.Gson;
import com.belvolor.read.mvp.model.SplashModel;
import com.belvolor.read.mvp.presenter.SplashPresenter;
import com.belvolor.read.mvp.ui.activity.SplashActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies SplashActivity with its presenter. The model and presenter live as long as this
 * component instance, and a new component means new ones.
 */
public final class SplashComponentImpl implements SplashComponent {

	public Provider<BannerListView> moduleProvider;
	public Provider<g.i.a.d.k_2> repositoryProvider;
	public Provider<Gson> gsonProvider;
	public Provider<Application> applicationProvider;
	public Provider<RxErrorHandler> rxErrorHandlerProvider;
	public Provider<g.i.a.c.e.b> serviceProvider;
	public Provider<g.i.a.d.f_2> helperProvider;
	public Provider<SplashModel> splashModelProvider;
	public Provider<SplashPresenter> splashPresenterProvider;

  public SplashComponentImpl(g.i.a.b.a.a appComponent, BannerListView module) {
	  initialize(appComponent, module);
  }

  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keep the assignment order. Each create() call reads the provider fields immediately, so a
   * provider used by a later line must be set by an earlier one. The model provider must exist
   * before the presenter factory line.
   */
  public final void initialize(g.i.a.b.a.a appComponent, BannerListView module) {
		this.repositoryProvider = new RepositoryProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// Cached per component by DoubleCheck, so the factory runs only on the first get().
		this.splashModelProvider = DoubleCheck.provider(SplashModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
		// Returns the same view instance on every get(). The builder has already refused null.
		this.moduleProvider = InstanceFactory.create(module);
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		this.serviceProvider = new ServiceProvider(appComponent);
		this.helperProvider = new HelperProvider(appComponent);
		this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(splashModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, serviceProvider, helperProvider));
  }

  @Override
  public void inject(SplashActivity splash) {
    injectSplashActivity(splash);
  }

  /**
   * Repeated injection hands over the same presenter instance because the provider caches it.
   */
  public final SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  /**
   * A null argument fails in the setter. A value that was never set fails in build(), which names
   * the absent type.
   */
  public static final class Builder implements SplashComponent.Builder {
  	public BannerListView module;
  	public g.i.a.b.a.a appComponent;
  	
    @Override
    public Builder appComponent(g.i.a.b.a.a component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(BannerListView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SplashComponent build() {
    	Preconditions.checkBuilderRequirement(module, BannerListView.class);
    	Preconditions.checkBuilderRequirement(appComponent, g.i.a.b.a.a.class);
      return new SplashComponentImpl(appComponent, module);
    }
  }
  
  /**
   * Asks component.e() afresh on each get(). A null answer becomes a NullPointerException instead
   * of being passed on.
   */
  public static class RepositoryProvider implements Provider<g.i.a.d.k_2> {

  	public final g.i.a.b.a.a component;

  	public RepositoryProvider(g.i.a.b.a.a component) {
  		this.component = component;
  	}

  	@Override
  	public g.i.a.d.k_2 get() {
  		g.i.a.d.k_2 repositoryProvider = component.e();
  		return Preconditions.checkNotNull(repositoryProvider, "Cannot return null from a non-@Nullable component method");
  	}
  }
  
  public static class GsonProvider implements Provider<Gson> {

  	public final g.i.a.b.a.a component;

  	public GsonProvider(g.i.a.b.a.a component) {
  		this.component = component;
  	}

  	@Override
  	public Gson get() {
  		Gson gsonProvider = component.f();
  		return Preconditions.checkNotNull(gsonProvider, "Cannot return null from a non-@Nullable component method");
  	}
  }
  
  public static class ApplicationProvider implements Provider<Application> {

  	public final g.i.a.b.a.a component;

  	public ApplicationProvider(g.i.a.b.a.a component) {
  		this.component = component;
  	}

  	@Override
  	public Application get() {
  		Application applicationProvider = component.a();
  		return Preconditions.checkNotNull(applicationProvider, "Cannot return null from a non-@Nullable component method");
  	}
  }
  
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

  	public final g.i.a.b.a.a component;

  	public RxErrorHandlerProvider(g.i.a.b.a.a component) {
  		this.component = component;
  	}

  	@Override
  	public RxErrorHandler get() {
  		RxErrorHandler rxErrorHandlerProvider = component.g();
  		return Preconditions.checkNotNull(rxErrorHandlerProvider, "Cannot return null from a non-@Nullable component method");
  	}
  }
  
  public static class ServiceProvider implements Provider<g.i.a.c.e.b> {

  	public final g.i.a.b.a.a component;

  	public ServiceProvider(g.i.a.b.a.a component) {
  		this.component = component;
  	}

  	@Override
  	public g.i.a.c.e.b get() {
  		g.i.a.c.e.b serviceProvider = component.h();
  		return Preconditions.checkNotNull(serviceProvider, "Cannot return null from a non-@Nullable component method");
  	}
  }
  
  public static class HelperProvider implements Provider<g.i.a.d.f_2> {

  	public final g.i.a.b.a.a component;

  	public HelperProvider(g.i.a.b.a.a component) {
  		this.component = component;
  	}

  	@Override
  	public g.i.a.d.f_2 get() {
  		g.i.a.d.f_2 helperProvider = component.c();
  		return Preconditions.checkNotNull(helperProvider, "Cannot return null from a non-@Nullable component method");
  	}
  }
}
