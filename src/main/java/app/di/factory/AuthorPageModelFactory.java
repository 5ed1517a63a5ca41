/*
 * Builds AuthorPageModel objects. get pulls a repository manager, a Gson and an Application from
 * the three stored providers. It constructs the model with the manager, then writes the other two
 * into its fields through AuthorPageModelMembersInjector.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.AuthorPageModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class AuthorPageModelFactory implements Factory<AuthorPageModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public AuthorPageModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Runs only the constructor, so gson and application stay unset until the caller injects them.
   */
  public static AuthorPageModel newInstance(IRepositoryManager paramDataManager) {
    return new AuthorPageModel(paramDataManager);
  }

  public static AuthorPageModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new AuthorPageModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public AuthorPageModel get() {
	  // Each call asks every provider again and returns a new model. Construction must come first
	  // because the two field writes need the instance.
	  AuthorPageModel instance = newInstance(this.dataManagerProvider.get());
    AuthorPageModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    AuthorPageModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
