/*
 * Assembles LibraryModel instances. get constructs the model from the provided repository manager,
 * then assigns the provided Gson and Application through LibraryModelMembersInjector before
 * returning it.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.LibraryModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class LibraryModelFactory implements Factory<LibraryModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public LibraryModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Plain construction; gson and application remain unset after this call.
   */
  public static LibraryModel newInstance(IRepositoryManager paramDataManager) {
    return new LibraryModel(paramDataManager);
  }

  public static LibraryModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new LibraryModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public LibraryModel get() {
	  // All three providers are asked on every call and a new model is returned. Construction
	  // precedes the two injections that write into it.
	  LibraryModel instance = newInstance(this.dataManagerProvider.get());
    LibraryModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    LibraryModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
