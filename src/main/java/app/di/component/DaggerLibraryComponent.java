/*
 * Assembles the dependencies for a LibraryFragment from an AppComponent and a DetailView supplied
 * by the caller. initialize wraps six AppComponent accessors in small nested providers and feeds
 * three of them into a cached LibraryModel provider. It then feeds that model, the DetailView and
 * the remaining providers into a cached LibraryPresenter provider. inject hands this component's
 * single presenter to the fragment through FragmentInjector. The Builder refuses to build until
 * both inputs are set, and initialize must keep its dependency order because each factory receives
 * the provider fields as they are at that moment.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.LibraryModel;
import com.belvolor.read.mvp.presenter.LibraryPresenter;
import com.belvolor.read.mvp.ui.fragment.LibraryFragment;

import app.base.FragmentInjector;
import app.di.factory.LibraryModelFactory;
import app.di.presenter.LibraryPresenter_Factory;
import app.read.mvp.contract.DetailView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLibraryComponent implements LibraryComponent {
	public Provider<IRepositoryManager> repositoryProvider;


	public Provider<Gson> gsonProvider;


	public Provider<Application> applicationProvider;

	/**
	 * DoubleCheck makes the first get() create the LibraryModel, and every later get() on this
	 * component returns that same object; another component instance gets its own model.
	 */
	public Provider<LibraryModel> libraryModel;

	/**
	 * Returns the exact DetailView passed to the Builder on every get().
	 */
	public Provider<DetailView> libraryModule;

	public Provider<RxErrorHandler> errorHandlerProvider;
	public Provider<ImageLoader> configManagerProvider;
	public Provider<AppManager> dataManagerProvider;
	/**
	 * Also cached by DoubleCheck, so all fragments injected through one component share one
	 * presenter.
	 */
	public Provider<LibraryPresenter> libraryPresenter;

	/**
	 * Calling this constructor directly skips the Builder checks. InstanceFactory.create still
	 * rejects a null DetailView, but a null AppComponent only fails later, as a
	 * NullPointerException inside the first nested provider's get().
	 */
	public DaggerLibraryComponent(AppComponent appComponentParam, DetailView libraryModuleParam){
		initialize(appComponentParam,libraryModuleParam);
	}


	public static LibraryComponent.Builder builder(){
		return new Builder ();
	}

	@Override
	public void inject(LibraryFragment libraryFragment) {
		injectLibraryFragment (libraryFragment);
	}

	public final void initialize(AppComponent appComponentParam, DetailView libraryModuleParam){
		this.repositoryProvider = new RepositoryProvider (appComponentParam);
		this.gsonProvider = new GsonProvider (appComponentParam);
		this.applicationProvider = new ApplicationProvider (appComponentParam);
		// Must follow the three assignments above, because the factory receives their current
		// values and would get nulls if this line moved earlier; DoubleCheck holds off creating
		// the model until the first get().
		this.libraryModel = DoubleCheck.provider (LibraryModelFactory.create (repositoryProvider,gsonProvider,applicationProvider));
		this.libraryModule = InstanceFactory.create (libraryModuleParam);
		this.errorHandlerProvider = new ErrorHandlerProvider (appComponentParam);
		this.configManagerProvider = new ConfigManagerProvider (appComponentParam);
		this.dataManagerProvider = new DataManagerProvider (appComponentParam);
		// Uses every provider assigned above, libraryModel included, so it has to stay last. The
		// arguments follow the parameter order of LibraryPresenter_Factory.create;
		// configManagerProvider carries the ImageLoader and dataManagerProvider carries the
		// AppManager.
		this.libraryPresenter = DoubleCheck.provider (LibraryPresenter_Factory.create (libraryModel,libraryModule,errorHandlerProvider,applicationProvider,configManagerProvider,dataManagerProvider));

	}

	/**
	 * On the first call, libraryPresenter.get() builds and caches the presenter; later calls hand
	 * over the same one. Returns the fragment that was passed in.
	 */
	public final LibraryFragment injectLibraryFragment (LibraryFragment libraryFragment) {
		FragmentInjector.injectPresenter (libraryFragment,libraryPresenter.get ());
		return libraryFragment;
	}


	/**
	 * Setters may be called in either order, and calling one again replaces the stored value.
	 */
	public static final class Builder implements LibraryComponent.Builder {
		public DetailView libraryModule;

		public AppComponent appComponent;

		/**
		 * Both interface setters forward to the ...2 variants, which throw NullPointerException at
		 * once on a null argument, and then return this builder typed as the interface.
		 */
		@Override
		public LibraryComponent.Builder appComponent(AppComponent appComponent) {
			appComponent2 (appComponent);
			return this;
		}

		@Override
		public LibraryComponent.Builder libraryModule(DetailView libraryModule) {
			libraryModule2 (libraryModule);
			return this;
		}

		@Override
		public LibraryComponent build() {
			// An unset field makes build() throw IllegalStateException naming the missing type.
			// DetailView is checked first, so when nothing is set the error mentions DetailView.
			Preconditions.checkBuilderRequirement (libraryModule,DetailView.class);
			Preconditions.checkBuilderRequirement (appComponent,AppComponent.class);
			return new DaggerLibraryComponent (appComponent,libraryModule);
		}

		public Builder libraryModule2(DetailView libraryModuleParam) {
			this.libraryModule = Preconditions.checkNotNull(libraryModuleParam);
			return this;
		}

		public Builder appComponent2(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

	}

	/**
	 * Each nested provider keeps only the AppComponent and asks it again on every get(); none
	 * caches its result.
	 */
	public static class RepositoryProvider implements Provider<IRepositoryManager> {
		public final AppComponent appComponent;

		public RepositoryProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public IRepositoryManager get() {
			IRepositoryManager provider = appComponent.repositoryManager();
			// Turns a null from the AppComponent into a NullPointerException with this message at
			// the point of lookup.
			Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
			return provider;
		}
	}

	public static class GsonProvider implements Provider<Gson> {
		public final AppComponent appComponent;

		public GsonProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Gson get() {
			Gson provider = appComponent.gson();
			Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
			return provider;
		}
	}

	/**
	 * This one provider instance feeds both the model factory and the presenter factory.
	 */
	public static class ApplicationProvider implements Provider<Application> {
		public final AppComponent appComponent;

		public ApplicationProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Application get() {
			Application provider = appComponent.application();
			Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
			return provider;
		}
	}

	public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
		public final AppComponent appComponent;

		public ErrorHandlerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public RxErrorHandler get() {
			RxErrorHandler provider = appComponent.rxErrorHandler();
			Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
			return provider;
		}
	}

	public static class ConfigManagerProvider implements Provider<ImageLoader> {
		public final AppComponent appComponent;

		public ConfigManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public ImageLoader get() {
			ImageLoader provider = appComponent.imageLoader();
			Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
			return provider;
		}
	}

	public static class DataManagerProvider implements Provider<AppManager> {
		public final AppComponent appComponent;

		public DataManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AppManager get() {
			AppManager provider = appComponent.appManager();
			Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
			return provider;
		}
	}
}
