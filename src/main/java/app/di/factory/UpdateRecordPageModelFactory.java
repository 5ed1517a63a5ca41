/*
 * Builds UpdateRecordPageModel objects. get passes the resolved repository manager to the
 * constructor, then has UpdateRecordPageModelMembersInjector store the resolved Gson and
 * Application in the model's fields.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.UpdateRecordPageModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class UpdateRecordPageModelFactory implements Factory<UpdateRecordPageModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Holds the providers without calling them; each is resolved inside get.
   */
  public UpdateRecordPageModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Only constructs the model; its gson and application fields are not assigned here.
   */
  public static UpdateRecordPageModel newInstance(IRepositoryManager paramDataManager) {
    return new UpdateRecordPageModel(paramDataManager);
  }

  public static UpdateRecordPageModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new UpdateRecordPageModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public UpdateRecordPageModel get() {
    // A new model per call with every provider queried again. Construction must happen before the
    // two injections that write into the instance.
    UpdateRecordPageModel instance = newInstance(dataManagerProvider.get());
    UpdateRecordPageModelMembersInjector.injectGson(instance, gsonProvider.get());
    UpdateRecordPageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
