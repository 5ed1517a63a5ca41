/*
 * Builds MeModel objects. The repository manager goes to the constructor, and the Gson and
 * Application are then set on the new model through MeModelMembersInjector.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.MeModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class MeModelFactory implements Factory<MeModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MeModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Only the constructor runs; gson and application stay empty here.
   */
  public static MeModel newInstance(IRepositoryManager paramDataManager) {
    return new MeModel(paramDataManager);
  }

  public static MeModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new MeModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public MeModel get() {
    // Each call resolves all three providers afresh and returns a new model. Construction must
    // come before the field writes.
    MeModel instance = newInstance(this.dataManagerProvider.get());
    MeModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    MeModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
