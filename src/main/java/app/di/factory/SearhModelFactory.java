/*
 * Creates SearhModel objects. The repository manager from the first provider goes into the
 * constructor, and SearhModelMembersInjector then writes the Gson and Application into the model's
 * fields.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.SearhModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class SearhModelFactory implements Factory<SearhModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public SearhModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Constructor only; the gson and application fields are not set here.
   */
  public static SearhModel newInstance(IRepositoryManager paramDataManager) {
    return new SearhModel(paramDataManager);
  }

  public static SearhModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new SearhModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public SearhModel get() {
	  // A new model per call, with each provider resolved again. The field injections follow
	  // construction because they act on the instance.
	  SearhModel instance = newInstance(this.dataManagerProvider.get());
    SearhModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    SearhModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
