/*
 * Dagger factory for GenresRightModel. It keeps three providers and, on each get call, constructs
 * the model with the repository manager before injecting Gson and the Application into fields.
 * Every call yields a separate model, because nothing is cached.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.GenresRightModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GenresRightModelFactory implements Factory<GenresRightModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public GenresRightModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Static entry point that only passes the providers through to the constructor.
   */
  public static GenresRightModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new GenresRightModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public GenresRightModel get() {
    // gson and application are assigned only after construction, so the constructor cannot use
    // them.
    GenresRightModel instance = new GenresRightModel(this.dataManagerProvider.get());
    instance.gson = this.gsonProvider.get();
    instance.application = this.applicationProvider.get();
    return instance;
  }
}
