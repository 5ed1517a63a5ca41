/*
 * Creates MainModel instances. A repository manager feeds the constructor, and then
 * MainModelMembersInjector assigns a Gson and an Application, each taken from its own stored
 * provider.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.MainModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MainModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Builds the model without its gson and application, which callers must inject afterwards.
   */
  public static MainModel newInstance(IRepositoryManager paramDataManager) {
    return new MainModel(paramDataManager);
  }

  public static MainModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new MainModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public MainModel get() {
    // New model per call, with all providers resolved again. The manager comes first; the Gson and
    // Application injections follow.
    MainModel instance = newInstance(this.dataManagerProvider.get());
    MainModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    MainModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
