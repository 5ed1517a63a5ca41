/*
 * Produces SettingsModel instances. get constructs one with the resolved repository manager, then
 * assigns the resolved Gson and Application through SettingsModelMembersInjector before returning
 * it.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.SettingsModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class SettingsModelFactory implements Factory<SettingsModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public SettingsModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Runs the constructor alone, so gson and application must be injected afterwards by the caller.
   */
  public static SettingsModel newInstance(IRepositoryManager paramDataManager) {
    return new SettingsModel(paramDataManager);
  }

  public static SettingsModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new SettingsModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public SettingsModel get() {
    // Each call asks all three providers again and returns a new model. The manager is resolved
    // first; Gson and Application injection follows.
    SettingsModel instance = newInstance(this.dataManagerProvider.get());
    SettingsModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    SettingsModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
