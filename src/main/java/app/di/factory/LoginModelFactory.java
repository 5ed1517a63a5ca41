/*
 * Makes LoginModel objects. The repository manager goes into the constructor, after which
 * LoginModelMembersInjector writes the provided Gson and Application into the model's fields.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.LoginModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public LoginModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Constructor only, so the model's gson and application fields start unset.
   */
  public static LoginModel newInstance(IRepositoryManager paramDataManager) {
    return new LoginModel(paramDataManager);
  }

  public static LoginModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new LoginModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public LoginModel get() {
    // Resolves each provider once per call and returns a new model. Injection must follow
    // construction because it needs the instance.
    LoginModel instance = newInstance(this.dataManagerProvider.get());
    LoginModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    LoginModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
