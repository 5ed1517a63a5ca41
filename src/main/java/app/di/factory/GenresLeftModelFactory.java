/*
 * Supplies GenresLeftModel instances for dependency injection. get builds the model around the
 * repository manager and then writes Gson and the Application into its fields. The providers are
 * consulted on every call, and the factory itself shares nothing between calls.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.GenresLeftModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GenresLeftModelFactory implements Factory<GenresLeftModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public GenresLeftModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Static wrapper around the constructor with the same argument order.
   */
  public static GenresLeftModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new GenresLeftModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public GenresLeftModel get() {
    // Construction comes first, so code in the constructor must not depend on gson or application.
    GenresLeftModel instance = new GenresLeftModel(this.dataManagerProvider.get());
    instance.gson = this.gsonProvider.get();
    instance.application = this.applicationProvider.get();
    return instance;
  }
}
