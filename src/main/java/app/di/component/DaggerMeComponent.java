/*
 * Injects a MeFragment with a MePresenter built from AppComponent services and a UserInfoView
 * passed in through MeComponentBuilder. Nested providers each forward one AppComponent accessor.
 * initialize stacks a DoubleCheck-cached MeModel on three of them, then a DoubleCheck-cached
 * presenter on the model, the UserInfoView and the others. inject hands that presenter to
 * FragmentInjector with the fragment. Providers must be assigned before the factories that use
 * them, and the Builder needs both inputs before build().
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.MeModel;
import com.belvolor.read.mvp.presenter.MePresenter;
import com.belvolor.read.mvp.ui.fragment.MeFragment;

import app.base.FragmentInjector;
import app.di.factory.MeModelFactory;
import app.di.presenter.MePresenterFactory;
import app.read.mvp.contract.UserInfoView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMeComponent implements MeComponent {
	public Provider<IRepositoryManager> repositoryProvider;


	public Provider<Gson> gsonProvider;


	public Provider<Application> applicationProvider;

	/**
	 * Built on the first get() and then reused for the life of this component.
	 */
	public Provider<MeModel> meModel;

	/**
	 * Always returns the UserInfoView supplied at build time.
	 */
	public Provider<UserInfoView> meModule;

	public Provider<RxErrorHandler> errorHandlerProvider;
	public Provider<ImageLoader> configManagerProvider;
	public Provider<AppManager> dataManagerProvider;
	/**
	 * DoubleCheck-cached, so all fragments injected by one component share the presenter.
	 */
	public Provider<MePresenter> mePresenter;

	/**
	 * Wires everything during construction; InstanceFactory.create rejects a null UserInfoView,
	 * while a null AppComponent fails only when a provider's get() first runs.
	 */
	public DaggerMeComponent(AppComponent appComponentParam, UserInfoView meModuleParam){
		initialize(appComponentParam,meModuleParam);
	}


	/**
	 * Declared to return MeComponentBuilder, which the nested Builder implements; each call starts
	 * with both inputs unset.
	 */
	public static MeComponentBuilder builder(){
		return new Builder ();
	}

	@Override
	public void inject(MeFragment meFragment) {
		injectMeFragment (meFragment);
	}

	/**
	 * Runs once, from the constructor, in dependency order: the three AppComponent providers, then
	 * the model, the view, the remaining providers, and finally the presenter.
	 */
	public final void initialize(AppComponent appComponentParam, UserInfoView meModuleParam){
		this.repositoryProvider = new RepositoryProvider (appComponentParam);
		this.gsonProvider = new GsonProvider (appComponentParam);
		this.applicationProvider = new ApplicationProvider (appComponentParam);
		// The factory receives the repository, Gson and Application providers as they are now;
		// moving this line up would hand it nulls.
		this.meModel = DoubleCheck.provider (MeModelFactory.create (repositoryProvider,gsonProvider,applicationProvider));
		this.meModule = InstanceFactory.create (meModuleParam);
		this.errorHandlerProvider = new ErrorHandlerProvider (appComponentParam);
		this.configManagerProvider = new ConfigManagerProvider (appComponentParam);
		this.dataManagerProvider = new DataManagerProvider (appComponentParam);
		// Must stay last because it takes every provider above. The ImageLoader arrives via
		// configManagerProvider and the AppManager via dataManagerProvider, in
		// MePresenterFactory.create's parameter order.
		this.mePresenter = DoubleCheck.provider (MePresenterFactory.create ((Provider) meModel,meModule,errorHandlerProvider,applicationProvider,configManagerProvider,dataManagerProvider));

	}

	/**
	 * The first call creates the presenter and later calls reuse it; the fragment is returned as
	 * passed in.
	 */
	public final MeFragment injectMeFragment (MeFragment meFragment) {
		FragmentInjector.injectPresenter (meFragment,mePresenter.get ());
		return meFragment;
	}


	/**
	 * Keeps the two inputs until build(), with the latest value for each one winning.
	 */
	public static final class Builder implements MeComponentBuilder {
		public UserInfoView meModule;

		public AppComponent appComponent;

		@Override
		public MeComponentBuilder appComponent(AppComponent appComponent) {
			appComponent2 (appComponent);
			return this;
		}

		/**
		 * The interface method is named module; it stores the value through meModule2, which
		 * rejects null immediately with NullPointerException.
		 */
		@Override
		public MeComponentBuilder module(UserInfoView meModule) {
			meModule2 (meModule);
			return this;
		}

		@Override
		public MeComponent build() {
			// Throws IllegalStateException for the first unset input, UserInfoView before
			// AppComponent.
			Preconditions.checkBuilderRequirement (meModule,UserInfoView.class);
			Preconditions.checkBuilderRequirement (appComponent,AppComponent.class);
			return new DaggerMeComponent (appComponent,meModule);
		}

		public Builder meModule2(UserInfoView meModuleParam) {
			this.meModule = Preconditions.checkNotNull(meModuleParam);
			return this;
		}

		public Builder appComponent2(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

	}

	/**
	 * Holds only the AppComponent and calls repositoryManager() on each get(); nothing is cached
	 * here.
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
	 * Like the providers above it, this queries the AppComponent anew on every call and rejects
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
