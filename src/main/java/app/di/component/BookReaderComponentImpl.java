/*
 * Connects a BookReaderActivity to a BookReaderPresenter built on a ChapterListView and objects
 * from an AppComponent. Its Builder demands both inputs, then the constructor's initialize() sets
 * nine Provider fields. Six are thin adapters that ask the AppComponent on each call, one is a
 * constant provider for the view, and the DoubleCheck-wrapped model and presenter providers build
 * their object once per component. inject() asks the presenter provider for its instance and gives
 * it, with the activity, to ActivityInjector.
 */
package app.di.component;

import android.app.Application;

import app.base.ActivityInjector;
import app.read.mvp.contract.ChapterListView;
import app.di.factory.BookReaderModelFactory;
import app.di.presenter.BookReaderPresenter_Factory;
import com.google.gson.Gson;
import com.belvolor.read.mvp.model.BookReaderModel;
import com.belvolor.read.mvp.presenter.BookReaderPresenter;
import com.belvolor.read.mvp.ui.activity.BookReaderActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class BookReaderComponentImpl implements BookReaderComponent {

	public Provider<ChapterListView> moduleProvider;
	public Provider<IRepositoryManager> repositoryProvider;
	public Provider<Gson> gsonProvider;
	public Provider<Application> applicationProvider;
	public Provider<RxErrorHandler> rxErrorHandlerProvider;
	public Provider<ImageLoader> serviceProvider;
	public Provider<AppManager> helperProvider;
	/**
	 * Single model per component: the presenter provider is built on this cached provider rather
	 * than on the factory itself.
	 */
	public Provider<BookReaderModel> bookReaderModelProvider;
	public Provider<BookReaderPresenter> bookReaderPresenterProvider;

  public BookReaderComponentImpl(AppComponent appComponent, ChapterListView module) {
	  initialize(appComponent, module);
  }

  public static BookReaderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Statement order is required because factories capture the providers passed at call time; for
   * example, calling BookReaderModelFactory.create before repositoryProvider is set would hand it
   * null.
   */
  public final void initialize(AppComponent appComponent, ChapterListView module) {
		this.repositoryProvider = new RepositoryProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		this.bookReaderModelProvider = DoubleCheck.provider(BookReaderModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
		// Constant provider: every get() returns this exact ChapterListView, which the Builder has
		// already checked for null.
		this.moduleProvider = InstanceFactory.create(module);
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		this.serviceProvider = new ServiceProvider(appComponent);
		this.helperProvider = new HelperProvider(appComponent);
		// Wrapped in DoubleCheck, so the presenter is made on the first get() and then reused for
		// as long as this component lives.
		this.bookReaderPresenterProvider = DoubleCheck.provider(BookReaderPresenter_Factory.create(bookReaderModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, serviceProvider, helperProvider));
  }

  @Override
  public void inject(BookReaderActivity bookReader) {
    // Implements the contract's inject by forwarding to injectBookReaderActivity.
    injectBookReaderActivity(bookReader);
  }

  public final BookReaderActivity injectBookReaderActivity(BookReaderActivity instance) {
    // A second inject() on the same component passes the same presenter again, because the
    // provider caches it.
    ActivityInjector.injectPresenter(instance, bookReaderPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build(); each setter returns this, so the calls chain and may come
   * in either order.
   */
  public static final class Builder implements BookReaderComponent.Builder {
  	public ChapterListView module;
  	public AppComponent appComponent;
  	
    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(ChapterListView module) {
      // Rejects null immediately with NullPointerException, so build() only ever sees an unset
      // field, never a null one set on purpose.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public BookReaderComponent build() {
    	// build() fails with IllegalStateException if either setter was skipped; the view is
    	// checked before the AppComponent.
    	Preconditions.checkBuilderRequirement(module, ChapterListView.class);
    	Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BookReaderComponentImpl(appComponent, module);
    }
  }
  
  /**
   * No caching here. Every get() calls component.repositoryManager(), and a null result stops with
   * NullPointerException carrying the message below.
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
   * Returns component.gson() on every get() without keeping it, and turns a null into
   * NullPointerException; it feeds only the model factory.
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
   * Adapter for component.appManager(); like the other five it holds only the AppComponent and
   * caches nothing.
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
