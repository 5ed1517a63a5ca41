/*
 * Assembles an UpdateRecordPresenter for an UpdateRecordActivity from a LoginView and services of
 * an AppComponent. The Builder requires both inputs, and build() calls the constructor, which runs
 * initialize() to create the providers in dependency order. Six adapters fetch AppComponent
 * services anew on every get(), while the model and presenter providers sit behind DoubleCheck, so
 * each object is made once per component. inject() forwards to injectLoginActivity, which takes
 * the presenter and hands it with the activity to ActivityInjector.
 */
package app.di.component;

import android.app.Application;

import app.base.ActivityInjector;
import app.read.mvp.contract.LoginView;
import app.di.factory.UpdateRecordModelFactory;
import app.di.presenter.UpdateRecordPresenterFactory;
import com.google.gson.Gson;
import com.belvolor.read.mvp.model.UpdateRecordModel;
import com.belvolor.read.mvp.presenter.UpdateRecordPresenter;
import com.belvolor.read.mvp.ui.activity.UpdateRecordActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class UpdateRecordComponentImpl implements UpdateRecordActivityComponent {

	public Provider<LoginView> moduleProvider;
	public Provider<IRepositoryManager> repositoryProvider;
	public Provider<Gson> gsonProvider;
	public Provider<Application> applicationProvider;
	public Provider<RxErrorHandler> rxErrorHandlerProvider;
	public Provider<ImageLoader> serviceProvider;
	public Provider<AppManager> helperProvider;
	public Provider<UpdateRecordModel> updateRecordModelProvider;
	/**
	 * Cached presenter provider; it is the only field read after initialize(), by
	 * injectLoginActivity.
	 */
	public Provider<UpdateRecordPresenter> updateRecordPresenterProvider;

  public UpdateRecordComponentImpl(AppComponent appComponent, LoginView module) {
	  initialize(appComponent, module);
  }

  public static UpdateRecordActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the providers it receives, so the assignments run in this order: the
   * repository, Gson and Application adapters before the model factory, then the model, view and
   * remaining adapters before the presenter factory. Otherwise a factory would hold null.
   */
  public final void initialize(AppComponent appComponent, LoginView module) {
		this.repositoryProvider = new RepositoryProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// DoubleCheck makes the first get() create the UpdateRecordModel and every later get()
		// return it.
		this.updateRecordModelProvider = DoubleCheck.provider(UpdateRecordModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
		// Every get() on this provider returns the LoginView given to the Builder.
		this.moduleProvider = InstanceFactory.create(module);
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		this.serviceProvider = new ServiceProvider(appComponent);
		this.helperProvider = new HelperProvider(appComponent);
		// The presenter factory receives the cached model provider, so any model it requests is
		// the one shared instance; the presenter itself is cached the same way.
		this.updateRecordPresenterProvider = DoubleCheck.provider(UpdateRecordPresenterFactory.create((Provider) updateRecordModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, serviceProvider, helperProvider));
  }

  @Override
  public void inject(UpdateRecordActivity activity) {
    injectLoginActivity(activity);
  }

  public final UpdateRecordActivity injectLoginActivity(UpdateRecordActivity instance) {
    // The first call builds the presenter, and later calls on this component pass the same object;
    // for example, injecting two activities gives both one presenter.
    ActivityInjector.injectPresenter(instance, updateRecordPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs; the setters chain, may run in either order and overwrite on repeat.
   */
  public static final class Builder implements UpdateRecordActivityComponent.Builder {
  	public LoginView module;
  	public AppComponent appComponent;
  	
    @Override
    public Builder appComponent(AppComponent component) {
      // Null fails at once with NullPointerException instead of surfacing in build().
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(LoginView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public UpdateRecordActivityComponent build() {
    	// Throws IllegalStateException naming the missing type; the LoginView is checked before
    	// the AppComponent.
    	Preconditions.checkBuilderRequirement(module, LoginView.class);
    	Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UpdateRecordComponentImpl(appComponent, module);
    }
  }
  
  /**
   * Reads component.repositoryManager() on each get() rather than once, and a null is rejected with the message
   * below.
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
  
  /**
   * Fetches component.application() per get() with the usual null check; both factories share it.
   */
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
  
  /**
   * Adapter for component.appManager(), given to the presenter factory as helperProvider; nothing
   * is cached.
   */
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
