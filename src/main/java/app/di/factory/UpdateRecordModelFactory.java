/*
 * Supplies UpdateRecordModel objects. The repository manager from the first provider feeds the
 * constructor, after which UpdateRecordModelMembersInjector assigns the Gson and Application taken
 * from the other two providers.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.UpdateRecordModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class UpdateRecordModelFactory implements Factory<UpdateRecordModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Stores the providers only; nothing is resolved before get.
   */
  public UpdateRecordModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Plain constructor call; gson and application are left for later injection.
   */
  public static UpdateRecordModel newInstance(IRepositoryManager paramDataManager) {
    return new UpdateRecordModel(paramDataManager);
  }

  public static UpdateRecordModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new UpdateRecordModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public UpdateRecordModel get() {
    // Returns a new model on every call, resolving the manager first and then the Gson and
    // Application that are written into it.
    UpdateRecordModel instance = newInstance(this.dataManagerProvider.get());
    UpdateRecordModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    UpdateRecordModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
