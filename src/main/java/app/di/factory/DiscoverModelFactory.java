/*
 * Produces a new DiscoverModel on each get call. The repository manager is passed to the
 * constructor, and Gson and the Application are injected into fields afterwards. The factory holds
 * only providers and keeps no instances between calls.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.DiscoverModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiscoverModelFactory implements Factory<DiscoverModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public DiscoverModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Equivalent to the constructor and takes the providers in the same order.
   */
  public static DiscoverModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new DiscoverModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public DiscoverModel get() {
    // gson and application are still unset while this constructor runs and are filled in by the
    // next two lines.
    DiscoverModel instance = new DiscoverModel(this.dataManagerProvider.get());
    instance.gson = this.gsonProvider.get();
    instance.application = this.applicationProvider.get();
    return instance;
  }
}
