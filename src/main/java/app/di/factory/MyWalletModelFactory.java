/*
 * Builds MyWalletModel objects. The repository manager is passed to the constructor, and the Gson
 * and Application from the other providers are handed to MyWalletModelMembersInjector's static
 * methods.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.MyWalletModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class MyWalletModelFactory implements Factory<MyWalletModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Keeps the three providers; none is called until get.
   */
  public MyWalletModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Calls the constructor only, without supplying a Gson or an Application.
   */
  public static MyWalletModel newInstance(IRepositoryManager paramDataManager) {
    return new MyWalletModel(paramDataManager);
  }

  public static MyWalletModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new MyWalletModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public MyWalletModel get() {
    // Queries all three providers on every call and returns a new model. The construction step
    // comes first, since the two injector calls take the instance.
    MyWalletModel instance = newInstance(this.dataManagerProvider.get());
    MyWalletModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    MyWalletModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
