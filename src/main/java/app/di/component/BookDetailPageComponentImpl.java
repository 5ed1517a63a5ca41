package app.di.component;

import android.app.Application;

import app.base.BaseActivity_MembersInjector;
import app.read.mvp.contract.NovelDetailView;
import app.di.factory.BookDetailPageModelFactory;
import app.di.presenter.BookDetailPagePresenter_Factory;
import com.google.gson.Gson;
import com.belvolor.read.mvp.model.BookDetailPageModel;
import com.belvolor.read.mvp.presenter.BookDetailPagePresenter;
import com.belvolor.read.mvp.ui.activity.BookDetailPageActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the book detail presenter into BookDetailPageActivity. Each instance holds its own model
 * and presenter, so two components built for two activities share neither.
 */
public final class BookDetailPageComponentImpl implements BookDetailPageComponent {

	public Provider<NovelDetailView> moduleProvider;
	public Provider<g.i.a.d.k_2> repositoryProvider;
	public Provider<Gson> gsonProvider;
	public Provider<Application> applicationProvider;
	public Provider<RxErrorHandler> rxErrorHandlerProvider;
	public Provider<g.i.a.c.e.b> serviceProvider;
	public Provider<g.i.a.d.f_2> helperProvider;
	public Provider<BookDetailPageModel> bookDetailPageModelProvider;
	public Provider<BookDetailPagePresenter> bookDetailPagePresenterProvider;

  public BookDetailPageComponentImpl(g.i.a.b.a.a appComponent, NovelDetailView module) {
	  initialize(appComponent, module);
  }

  public static BookDetailPageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each create() captures the provider fields as they are when it runs, so every
   * provider must be assigned before the line that passes it on. Moving the model line above the
   * three lines before it would hand null providers to the factory.
   */
  public final void initialize(g.i.a.b.a.a appComponent, NovelDetailView module) {
		this.repositoryProvider = new RepositoryProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// DoubleCheck makes the model a single instance per component, built on first use.
		this.bookDetailPageModelProvider = DoubleCheck.provider(BookDetailPageModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
		this.moduleProvider = InstanceFactory.create(module);
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		this.serviceProvider = new ServiceProvider(appComponent);
		this.helperProvider = new HelperProvider(appComponent);
		// The presenter is also cached per component. It is not built here, only on the first
		// get().
		this.bookDetailPagePresenterProvider = DoubleCheck.provider(BookDetailPagePresenter_Factory.create(bookDetailPageModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, serviceProvider, helperProvider));
  }

  @Override
  public void inject(BookDetailPageActivity bookDetailPage) {
    injectBookDetailPageActivity(bookDetailPage);
  }

  /**
   * Every call injects the same presenter because the provider caches it. The first call also
   * builds the model.
   */
  public final BookDetailPageActivity injectBookDetailPageActivity(BookDetailPageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, bookDetailPagePresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once, and build() fails if either setter was never called. Calling a
   * setter twice keeps the last value.
   */
  public static final class Builder implements BookDetailPageComponent.Builder {
  	public NovelDetailView module;
  	public g.i.a.b.a.a appComponent;
  	
    @Override
    public Builder appComponent(g.i.a.b.a.a component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(NovelDetailView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public BookDetailPageComponent build() {
    	Preconditions.checkBuilderRequirement(module, NovelDetailView.class);
    	Preconditions.checkBuilderRequirement(appComponent, g.i.a.b.a.a.class);
      return new BookDetailPageComponentImpl(appComponent, module);
    }
  }
  
  /**
   * Calls component.e() on every get() without caching. A null result throws NullPointerException
   * with the message below instead of reaching the factory.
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
  
  /**
   * Same pattern with component.f(). Nothing is cached here, so any reuse depends on what f()
   * returns.
   */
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
