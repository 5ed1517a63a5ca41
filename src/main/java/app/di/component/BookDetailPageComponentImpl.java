/*
 * Builds the objects a BookDetailPageActivity needs and hands it its presenter. The Builder
 * collects an AppComponent and a NovelDetailView, the constructor runs initialize(), and
 * initialize() links the Providers. Six adapters read shared objects from the AppComponent on each
 * get(), while the model and presenter providers are wrapped in DoubleCheck so each is made once
 * per component. inject() takes the presenter from that chain and passes it with the activity to
 * ActivityInjector.
 */
package app.di.component;

import android.app.Application;

import app.base.ActivityInjector;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class BookDetailPageComponentImpl implements BookDetailPageComponent {

	public Provider<NovelDetailView> moduleProvider;
	public Provider<IRepositoryManager> repositoryProvider;
	public Provider<Gson> gsonProvider;
	public Provider<Application> applicationProvider;
	public Provider<RxErrorHandler> rxErrorHandlerProvider;
	public Provider<ImageLoader> serviceProvider;
	public Provider<AppManager> helperProvider;
	public Provider<BookDetailPageModel> bookDetailPageModelProvider;
	/**
	 * Cached, so repeated inject() calls on one component, for example for two activities, hand
	 * out the same presenter object.
	 */
	public Provider<BookDetailPagePresenter> bookDetailPagePresenterProvider;

  public BookDetailPageComponentImpl(AppComponent appComponent, NovelDetailView module) {
	  initialize(appComponent, module);
  }

  public static BookDetailPageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call reads the fields as they are at that moment. So the three AppComponent
   * adapters must be assigned before the model factory, and the model, module and remaining
   * adapters before the presenter factory; moving a line up would pass null into a factory.
   */
  public final void initialize(AppComponent appComponent, NovelDetailView module) {
		this.repositoryProvider = new RepositoryProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// DoubleCheck builds the model on the first get() and returns that object on every later
		// get(), locking so concurrent first calls still build only one.
		this.bookDetailPageModelProvider = DoubleCheck.provider(BookDetailPageModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
		// Returns the same module object on every get(); InstanceFactory also rejects null, which
		// the Builder has already ruled out.
		this.moduleProvider = InstanceFactory.create(module);
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		this.serviceProvider = new ServiceProvider(appComponent);
		this.helperProvider = new HelperProvider(appComponent);
		// The presenter factory gets the cached model provider, not the bare factory, so any model
		// it fetches is the shared one; applicationProvider feeds both factories.
		this.bookDetailPagePresenterProvider = DoubleCheck.provider(BookDetailPagePresenter_Factory.create(bookDetailPageModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, serviceProvider, helperProvider));
  }

  @Override
  public void inject(BookDetailPageActivity bookDetailPage) {
    injectBookDetailPageActivity(bookDetailPage);
  }

  /**
   * The first get() creates the presenter and any later call reuses it; the activity is returned
   * unchanged so the call can be chained.
   */
  public final BookDetailPageActivity injectBookDetailPageActivity(BookDetailPageActivity instance) {
    ActivityInjector.injectPresenter(instance, bookDetailPagePresenterProvider.get());
    return instance;
  }

  /**
   * appComponent() and module() must both be called before build(), in any order; a repeated call
   * replaces the earlier value.
   */
  public static final class Builder implements BookDetailPageComponent.Builder {
  	public NovelDetailView module;
  	public AppComponent appComponent;
  	
    @Override
    public Builder appComponent(AppComponent component) {
      // A null argument fails here with NullPointerException, not later in build().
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
    	// An unset field throws IllegalStateException naming its type; module is checked first, so
    	// with both unset the error names NovelDetailView.
    	Preconditions.checkBuilderRequirement(module, NovelDetailView.class);
    	Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BookDetailPageComponentImpl(appComponent, module);
    }
  }
  
  /**
   * Calls component.repositoryManager() on every get() without caching. A null result throws NullPointerException
   * with the message below instead of reaching the factory.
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
  
  /**
   * Same pattern with component.gson(). Nothing is cached here, so any reuse depends on what gson()
   * returns.
   */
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
   * Reads component.application() anew on every get() with the same null rule; unlike the other
   * adapters it serves both factories.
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
   * The last adapter, for component.appManager(); only the presenter factory receives it, as
   * helperProvider.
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
