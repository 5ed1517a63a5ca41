/*
 * Makes SplashModel objects. The constructor takes the repository manager, and
 * SplashModelMembersInjector then sets the Gson and Application from the remaining providers on
 * the new model.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.SplashModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class SplashModelFactory implements Factory<SplashModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public SplashModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Constructs without gson or application; both stay unset until injected.
   */
  public static SplashModel newInstance(IRepositoryManager paramDataManager) {
    return new SplashModel(paramDataManager);
  }

  public static SplashModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new SplashModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public SplashModel get() {
    // All providers are resolved on each call and a new model is returned. Construction precedes
    // both injections, which need the object.
    SplashModel instance = newInstance(this.dataManagerProvider.get());
    SplashModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    SplashModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
