/*
 * Yields CommentListModel objects. The constructor receives the repository manager from the first
 * provider, and the Gson and Application from the remaining providers are then set on it by
 * CommentListModelMembersInjector.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.CommentListModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class CommentListModelFactory implements Factory<CommentListModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public CommentListModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Only constructs the model; its gson and application fields are not touched here.
   */
  public static CommentListModel newInstance(IRepositoryManager paramDataManager) {
    return new CommentListModel(paramDataManager);
  }

  public static CommentListModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new CommentListModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public CommentListModel get() {
    // Each invocation queries all three providers and returns a new model. The field injections
    // depend on the instance, so they follow construction.
    CommentListModel instance = newInstance(this.dataManagerProvider.get());
    CommentListModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    CommentListModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
