/*
 * Creates WriteCommentModel objects. The repository manager from the first provider is passed to
 * the constructor, and the Gson and Application from the other providers then go to
 * WriteCommentModelMembersInjector's static methods.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.WriteCommentModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class WriteCommentModelFactory implements Factory<WriteCommentModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Only keeps the three providers; none is called until get runs.
   */
  public WriteCommentModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Runs the constructor without a Gson or an Application, so callers must inject those
   * themselves.
   */
  public static WriteCommentModel newInstance(IRepositoryManager paramDataManager) {
    return new WriteCommentModel(paramDataManager);
  }

  public static WriteCommentModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new WriteCommentModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public WriteCommentModel get() {
    // Each call resolves all providers again and returns a new model. Construction precedes the
    // two injector calls that receive the instance.
    WriteCommentModel instance = newInstance(this.dataManagerProvider.get());
    WriteCommentModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    WriteCommentModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
