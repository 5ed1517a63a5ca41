/*
 * Provides MoreDataListModel objects. get builds one from the resolved repository manager, then
 * fills its gson and application fields with values from the other two providers using
 * MoreDataListModelMembersInjector.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.MoreDataListModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class MoreDataListModelFactory implements Factory<MoreDataListModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them; resolution happens in get.
   */
  public MoreDataListModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Bare constructor call that leaves gson and application unassigned.
   */
  public static MoreDataListModel newInstance(IRepositoryManager paramDataManager) {
    return new MoreDataListModel(paramDataManager);
  }

  public static MoreDataListModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new MoreDataListModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public MoreDataListModel get() {
    // Returns a new model each time, resolving the manager first and then the Gson and Application
    // to inject into it.
    MoreDataListModel instance = newInstance(this.dataManagerProvider.get());
    MoreDataListModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    MoreDataListModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
