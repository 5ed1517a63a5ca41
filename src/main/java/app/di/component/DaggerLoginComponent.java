/*
 * Wires a LoginActivity to a cached LoginPresenter built from app-wide services and a SplashView
 * supplied by the caller. Each AppComponent accessor is wrapped in a nested pass-through provider.
 * Three of these feed a DoubleCheck-cached LoginModel provider, and that model, the SplashView and
 * the remaining pass-throughs feed a DoubleCheck-cached presenter provider. inject passes the
 * activity and that presenter to ActivityInjector. The Builder needs an AppComponent and a
 * SplashView before build(), and initialize must assign each provider before any factory that
 * takes it.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.LoginModel;
import com.belvolor.read.mvp.presenter.LoginPresenter;
import com.belvolor.read.mvp.ui.activity.LoginActivity;

import app.base.ActivityInjector;
import app.di.factory.LoginModelFactory;
import app.di.presenter.LoginPresenter_Factory;
import app.read.mvp.contract.SplashView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginComponent {
	public Provider<IRepositoryManager> repositoryProvider;


	public Provider<Gson> gsonProvider;


	public Provider<Application> applicationProvider;

	/**
	 * Created lazily on the first get() and then reused for the life of this component instance.
	 */
	public Provider<LoginModel> loginModel;

	/**
	 * A fixed provider: every get() yields the same SplashView given at build time.
	 */
	public Provider<SplashView> loginModule;

	public Provider<RxErrorHandler> errorHandlerProvider;
	public Provider<ImageLoader> configManagerProvider;
	public Provider<AppManager> dataManagerProvider;
	/**
	 * Cached, so repeated inject calls on one component give every activity the same presenter
	 * object.
	 */
	public Provider<LoginPresenter> loginPresenter;

	/**
	 * Builder.build() reaches this after checking both inputs. Direct callers must supply non-null
	 * arguments themselves, although InstanceFactory.create still rejects a null SplashView.
	 */
	public DaggerLoginComponent(AppComponent appComponentParam, SplashView loginModuleParam){
		initialize(appComponentParam,loginModuleParam);
	}


	public static LoginComponent.Builder builder(){
		return new Builder ();
	}

	@Override
	public void inject(LoginActivity loginActivity) {
		injectLoginActivity (loginActivity);
	}

	/**
	 * Runs once, from the constructor. Assignments follow dependencies: the model needs the first
	 * three providers, and the presenter needs everything before it.
	 */
	public final void initialize(AppComponent appComponentParam, SplashView loginModuleParam){
		this.repositoryProvider = new RepositoryProvider (appComponentParam);
		this.gsonProvider = new GsonProvider (appComponentParam);
		this.applicationProvider = new ApplicationProvider (appComponentParam);
		// Passes the repository, Gson and Application providers in that order; nothing is built
		// until loginModel.get() is first called.
		this.loginModel = DoubleCheck.provider (LoginModelFactory.create (repositoryProvider,gsonProvider,applicationProvider));
		this.loginModule = InstanceFactory.create (loginModuleParam);
		this.errorHandlerProvider = new ErrorHandlerProvider (appComponentParam);
		this.configManagerProvider = new ConfigManagerProvider (appComponentParam);
		this.dataManagerProvider = new DataManagerProvider (appComponentParam);
		// Here configManagerProvider supplies an ImageLoader and dataManagerProvider supplies an
		// AppManager; the argument order must match LoginPresenter_Factory.create.
		this.loginPresenter = DoubleCheck.provider (LoginPresenter_Factory.create (loginModel,loginModule,errorHandlerProvider,applicationProvider,configManagerProvider,dataManagerProvider));

	}

	/**
	 * loginPresenter.get() creates the presenter on the first injection and returns the cached one
	 * afterwards; the activity comes back as passed in.
	 */
	public final LoginActivity injectLoginActivity (LoginActivity loginActivity) {
		ActivityInjector.injectPresenter (loginActivity,loginPresenter.get ());
		return loginActivity;
	}


	/**
	 * Holds the two required inputs until build(); the last value set for each one wins.
	 */
	public static final class Builder implements LoginComponent.Builder {
		public SplashView loginModule;

		public AppComponent appComponent;

		@Override
		public LoginComponent.Builder appComponent(AppComponent appComponent) {
			appComponent2 (appComponent);
			return this;
		}

		/**
		 * Forwards to loginModule2, so a null SplashView fails at once with NullPointerException
		 * rather than at build().
		 */
		@Override
		public LoginComponent.Builder loginModule(SplashView loginModule) {
			loginModule2 (loginModule);
			return this;
		}

		@Override
		public LoginComponent build() {
			// Each check throws IllegalStateException naming the unset type; the SplashView
			// requirement is tested before the AppComponent one.
			Preconditions.checkBuilderRequirement (loginModule,SplashView.class);
			Preconditions.checkBuilderRequirement (appComponent,AppComponent.class);
			return new DaggerLoginComponent (appComponent,loginModule);
		}

		public Builder loginModule2(SplashView loginModuleParam) {
			this.loginModule = Preconditions.checkNotNull(loginModuleParam);
			return this;
		}

		public Builder appComponent2(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

	}

	/**
	 * A pass-through provider: every get() calls repositoryManager() on the stored AppComponent
	 * again, with no caching.
	 */
	public static class RepositoryProvider implements Provider<IRepositoryManager> {
		public final AppComponent appComponent;

		public RepositoryProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public IRepositoryManager get() {
			IRepositoryManager provider = appComponent.repositoryManager();
			// A null repository manager becomes a NullPointerException carrying this message.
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

	/**
	 * This provider and the two after it follow the same pattern, querying the AppComponent on
	 * each call and rejecting null.
	 */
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
