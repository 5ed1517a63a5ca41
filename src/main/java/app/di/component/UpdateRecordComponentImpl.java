package app.di.component;

import android.app.Application;

import app.base.BaseActivity_MembersInjector;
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

/**
 * Builds the UpdateRecordActivity presenter from a LoginView and providers read from appComponent.
 * The model and presenter are cached per component instance.
 */
public final class UpdateRecordComponentImpl implements UpdateRecordActivityComponent {

	public Provider<LoginView> moduleProvider;
	public Provider<g.i.a.d.k_2> repositoryProvider;
	public Provider<Gson> gsonProvider;
	public Provider<Application> applicationProvider;
	public Provider<RxErrorHandler> rxErrorHandlerProvider;
	public Provider<g.i.a.c.e.b> serviceProvider;
	public Provider<g.i.a.d.f_2> helperProvider;
	public Provider<UpdateRecordModel> updateRecordModelProvider;
	public Provider<UpdateRecordPresenter> updateRecordPresenterProvider;

  public UpdateRecordComponentImpl(g.i.a.b.a.a appComponent, LoginView module) {
	  initialize(appComponent, module);
  }

  public static UpdateRecordActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. create() stores whatever provider reference it is given, so
   * a field that is still null at that moment stays null inside the factory even if it is assigned
   * later.
   */
  public final void initialize(g.i.a.b.a.a appComponent, LoginView module) {
		this.repositoryProvider = new RepositoryProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// DoubleCheck caches the model after its first creation, for this component only.
		this.updateRecordModelProvider = DoubleCheck.provider(UpdateRecordModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
		this.moduleProvider = InstanceFactory.create(module);
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		this.serviceProvider = new ServiceProvider(appComponent);
		this.helperProvider = new HelperProvider(appComponent);
		// The presenter is cached the same way, and none of its dependencies are resolved until
		// the first get().
		this.updateRecordPresenterProvider = DoubleCheck.provider(UpdateRecordPresenterFactory.create(updateRecordModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, serviceProvider, helperProvider));
  }

  @Override
  public void inject(UpdateRecordActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Used by inject(). Every call hands the activity the same presenter instance.
   */
  public final UpdateRecordActivity injectLoginActivity(UpdateRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, updateRecordPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw on null. build() throws IllegalStateException naming the type that was never
   * set.
   */
  public static final class Builder implements UpdateRecordActivityComponent.Builder {
  	public LoginView module;
  	public g.i.a.b.a.a appComponent;
  	
    @Override
    public Builder appComponent(g.i.a.b.a.a component) {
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
    	Preconditions.checkBuilderRequirement(module, LoginView.class);
    	Preconditions.checkBuilderRequirement(appComponent, g.i.a.b.a.a.class);
      return new UpdateRecordComponentImpl(appComponent, module);
    }
  }
  
  /**
   * Reads component.e() on each get() rather than once, and a null is rejected with the message
   * below.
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
