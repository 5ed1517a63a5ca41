/*
 * Supplies a SplashActivity with a SplashPresenter. The Builder must receive an AppComponent and a
 * BannerListView, and build() passes them to the constructor, whose initialize() creates every
 * provider in dependency order. Adapters pull the repository manager, Gson, Application, error
 * handler, image loader and AppManager from the AppComponent without caching. DoubleCheck keeps
 * one SplashModel and one SplashPresenter per component instance, and inject() fetches that
 * presenter and passes it with the activity to ActivityInjector.
 */
package app.di.component;

import android.app.Application;

import app.base.ActivityInjector;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class SplashComponentImpl implements SplashComponent {

	public Provider<BannerListView> moduleProvider;
	public Provider<IRepositoryManager> repositoryProvider;
	public Provider<Gson> gsonProvider;
	public Provider<Application> applicationProvider;
	public Provider<RxErrorHandler> rxErrorHandlerProvider;
	public Provider<ImageLoader> serviceProvider;
	public Provider<AppManager> helperProvider;
	/**
	 * Cached model; the presenter provider is built on it, so any model the presenter fetches from
	 * this component is this one.
	 */
	public Provider<SplashModel> splashModelProvider;
	public Provider<SplashPresenter> splashPresenterProvider;

  public SplashComponentImpl(AppComponent appComponent, BannerListView module) {
	  initialize(appComponent, module);
  }

  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. Assignment order matters because each factory captures the
   * provider fields passed to it: the model factory needs the first three adapters set, and the
   * presenter factory needs the model provider, moduleProvider and the other three adapters.
   */
  public final void initialize(AppComponent appComponent, BannerListView module) {
		this.repositoryProvider = new RepositoryProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// The first get() builds the SplashModel from the three adapters; every later get()
		// returns the same object, even under concurrent first calls.
		this.splashModelProvider = DoubleCheck.provider(SplashModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
		this.moduleProvider = InstanceFactory.create(module);
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		this.serviceProvider = new ServiceProvider(appComponent);
		this.helperProvider = new HelperProvider(appComponent);
		// applicationProvider is passed here too, so model and presenter draw on one adapter; the
		// result is cached like the model.
		this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(splashModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, serviceProvider, helperProvider));
  }

  @Override
  public void inject(SplashActivity splash) {
    injectSplashActivity(splash);
  }

  public final SplashActivity injectSplashActivity(SplashActivity instance) {
    // get() creates the presenter on the first inject() and returns the cached one afterwards; for
    // example, a second activity injected through this component gets the same presenter.
    ActivityInjector.injectPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  /**
   * Either setter may be called first, and a later call overwrites the earlier value. build() can
   * be called more than once, each time making a new component with its own cached model and
   * presenter.
   */
  public static final class Builder implements SplashComponent.Builder {
  	public BannerListView module;
  	public AppComponent appComponent;
  	
    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(BannerListView module) {
      // Null is refused here with NullPointerException rather than remembered and reported by
      // build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SplashComponent build() {
    	// An unset input throws IllegalStateException naming its type; BannerListView is checked
    	// before AppComponent.
    	Preconditions.checkBuilderRequirement(module, BannerListView.class);
    	Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SplashComponentImpl(appComponent, module);
    }
  }
  
  /**
   * Asks component.repositoryManager() afresh on each get(). A null answer becomes a NullPointerException instead
   * of being passed on.
   */
  public static class RepositoryProvider implements Provider<IRepositoryManager> {

  	public final AppComponent component;

  	public RepositoryProvider(AppComponent component) {
  		this.component = component;
  	}

  	@Override
  	public IRepositoryManager get() {
  		IRepositoryManager repositoryProvider = component.repositoryManager();
  		return Preconditions.checkNotNull(repositoryProvider, "Cannot return null from a non-@Nullable component method");
  	}
  }
  
  public static class GsonProvider implements Provider<Gson> {

  	public final AppComponent component;

  	public GsonProvider(AppComponent component) {
  		this.component = component;
  	}

  	@Override
  	public Gson get() {
  		Gson gsonProvider = component.gson();
  		return Preconditions.checkNotNull(gsonProvider, "Cannot return null from a non-@Nullable component method");
  	}
  }
  
  public static class ApplicationProvider implements Provider<Application> {

  	public final AppComponent component;

  	public ApplicationProvider(AppComponent component) {
  		this.component = component;
  	}

  	@Override
  	public Application get() {
  		Application applicationProvider = component.application();
  		return Preconditions.checkNotNull(applicationProvider, "Cannot return null from a non-@Nullable component method");
  	}
  }
  
  /**
   * Reads component.rxErrorHandler() on each get(); only the presenter factory uses it.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

  	public final AppComponent component;

  	public RxErrorHandlerProvider(AppComponent component) {
  		this.component = component;
  	}

  	@Override
  	public RxErrorHandler get() {
  		RxErrorHandler rxErrorHandlerProvider = component.rxErrorHandler();
  		return Preconditions.checkNotNull(rxErrorHandlerProvider, "Cannot return null from a non-@Nullable component method");
  	}
  }
  
  /**
   * Reads component.imageLoader() on each get() and rejects null; it is handed to the presenter
   * factory as serviceProvider.
   */
  public static class ServiceProvider implements Provider<ImageLoader> {

  	public final AppComponent component;

  	public ServiceProvider(AppComponent component) {
  		this.component = component;
  	}

  	@Override
  	public ImageLoader get() {
  		ImageLoader serviceProvider = component.imageLoader();
  		return Preconditions.checkNotNull(serviceProvider, "Cannot return null from a non-@Nullable component method");
  	}
  }
  
  public static class HelperProvider implements Provider<AppManager> {

  	public final AppComponent component;

  	public HelperProvider(AppComponent component) {
  		this.component = component;
  	}

  	@Override
  	public AppManager get() {
  		AppManager helperProvider = component.appManager();
  		return Preconditions.checkNotNull(helperProvider, "Cannot return null from a non-@Nullable component method");
  	}
  }
}
