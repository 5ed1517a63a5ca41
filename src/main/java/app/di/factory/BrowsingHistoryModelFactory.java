/*
 * Produces BrowsingHistoryModel instances. The repository manager from the first provider feeds
 * the constructor, and the Gson and Application from the other two are then copied onto the
 * model's fields via BrowsingHistoryModelMembersInjector.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.BrowsingHistoryModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class BrowsingHistoryModelFactory implements Factory<BrowsingHistoryModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public BrowsingHistoryModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Calls the constructor and nothing else, leaving gson and application unassigned; code using
   * this directly must inject both itself.
   */
  public static BrowsingHistoryModel newInstance(IRepositoryManager paramDataManager) {
    return new BrowsingHistoryModel(paramDataManager);
  }

  public static BrowsingHistoryModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new BrowsingHistoryModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public BrowsingHistoryModel get() {
    // Resolves the manager first and builds the model, then resolves and injects Gson and
    // Application. A new model comes back on each call.
    BrowsingHistoryModel instance = newInstance(this.dataManagerProvider.get());
    BrowsingHistoryModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    BrowsingHistoryModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
