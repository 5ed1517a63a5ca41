/*
 * Supplies a MainActivity with a MainPresenter assembled from AppComponent services and a
 * BannerView bound through the builder. Nested providers forward single AppComponent accessors.
 * initialize layers a DoubleCheck-cached MainModel over three of them, then a DoubleCheck-cached
 * presenter over the model, the BannerView and the rest. inject gives the activity that one
 * presenter via ActivityInjector. Provider fields must be assigned in dependency order, and the
 * Builder must have both inputs before build().
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.MainModel;
import com.belvolor.read.mvp.presenter.MainPresenter;
import com.belvolor.read.mvp.ui.activity.MainActivity;

import app.base.ActivityInjector;
import app.di.factory.MainModelFactory;
import app.di.presenter.MainPresenter_Factory;
import app.read.mvp.contract.BannerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainComponent implements MainComponent {
	public Provider<IRepositoryManager> repositoryProvider;


	public Provider<Gson> gsonProvider;


	public Provider<Application> applicationProvider;

	/**
	 * Wrapped by DoubleCheck: built on the first get() and shared by all later requests on this
	 * component.
	 */
	public Provider<MainModel> mainModel;

	/**
	 * An InstanceFactory over the BannerView from the Builder, so every get() yields that same
	 * object.
	 */
	public Provider<BannerView> mainModule;

	public Provider<RxErrorHandler> errorHandlerProvider;
	public Provider<ImageLoader> configManagerProvider;
	public Provider<AppManager> dataManagerProvider;
	/**
	 * Cached, so every MainActivity injected by this component receives one shared presenter.
	 */
	public Provider<MainPresenter> mainPresenter;

	/**
	 * Construction does all the wiring immediately; a null BannerView is rejected by
	 * InstanceFactory.create, while a null AppComponent surfaces only when a provider is first
	 * asked for a value.
	 */
	public DaggerMainComponent(AppComponent appComponentParam, BannerView mainModuleParam){
		initialize(appComponentParam,mainModuleParam);
	}


	/**
	 * Returns a fresh Builder with both inputs unset. Calling build() twice yields two independent
	 * components, each with its own cached model and presenter.
	 */
	public static MainComponent.Builder builder(){
		return new Builder ();
	}

	@Override
	public void inject(MainActivity mainActivity) {
		injectMainActivity (mainActivity);
	}

	/**
	 * Runs once, from the constructor. Each factory is handed the provider fields as they stand,
	 * so a provider must be assigned before any line that passes it on.
	 */
	public final void initialize(AppComponent appComponentParam, BannerView mainModuleParam){
		this.repositoryProvider = new RepositoryProvider (appComponentParam);
		this.gsonProvider = new GsonProvider (appComponentParam);
		this.applicationProvider = new ApplicationProvider (appComponentParam);
		// The model factory takes the repository, Gson and Application providers; DoubleCheck
		// defers building the model until mainModel.get() is first called.
		this.mainModel = DoubleCheck.provider (MainModelFactory.create (repositoryProvider,gsonProvider,applicationProvider));
		this.mainModule = InstanceFactory.create (mainModuleParam);
		this.errorHandlerProvider = new ErrorHandlerProvider (appComponentParam);
		this.configManagerProvider = new ConfigManagerProvider (appComponentParam);
		this.dataManagerProvider = new DataManagerProvider (appComponentParam);
		// Comes last because it consumes every provider above. configManagerProvider delivers the
		// ImageLoader and dataManagerProvider the AppManager, in the order
		// MainPresenter_Factory.create expects.
		this.mainPresenter = DoubleCheck.provider (MainPresenter_Factory.create (mainModel,mainModule,errorHandlerProvider,applicationProvider,configManagerProvider,dataManagerProvider));

	}

	/**
	 * The first call here builds the presenter and later calls reuse it; the activity is returned
	 * as passed in.
	 */
	public final MainActivity injectMainActivity (MainActivity mainActivity) {
		ActivityInjector.injectPresenter (mainActivity,mainPresenter.get ());
		return mainActivity;
	}


	/**
	 * Stores both inputs until build(); setting one again overwrites it.
	 */
	public static final class Builder implements MainComponent.Builder {
		public BannerView mainModule;

		public AppComponent appComponent;

		@Override
		public MainComponent.Builder appComponent(AppComponent appComponent) {
			appComponent2 (appComponent);
			return this;
		}

		/**
		 * Delegates to mainModule2, so a null BannerView throws NullPointerException immediately
		 * instead of at build().
		 */
		@Override
		public MainComponent.Builder mainModule(BannerView mainModule) {
			mainModule2 (mainModule);
			return this;
		}

		@Override
		public MainComponent build() {
			// Throws IllegalStateException naming whichever input is unset, testing BannerView
			// before AppComponent.
			Preconditions.checkBuilderRequirement (mainModule,BannerView.class);
			Preconditions.checkBuilderRequirement (appComponent,AppComponent.class);
			return new DaggerMainComponent (appComponent,mainModule);
		}

		public Builder mainModule2(BannerView mainModuleParam) {
			this.mainModule = Preconditions.checkNotNull(mainModuleParam);
			return this;
		}

		public Builder appComponent2(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

	}

	/**
	 * A pass-through provider: it holds only the AppComponent and calls repositoryManager() on
	 * every get(), without caching.
	 */
	public static class RepositoryProvider implements Provider<IRepositoryManager> {
		public final AppComponent appComponent;

		public RepositoryProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public IRepositoryManager get() {
			IRepositoryManager provider = appComponent.repositoryManager();
			// A null from the AppComponent becomes a NullPointerException with this message.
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
	 * The same provider instance serves both the model factory and the presenter factory.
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

	/**
	 * Like its siblings, this provider queries the AppComponent afresh on each call and rejects
	 * null.
	 */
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
