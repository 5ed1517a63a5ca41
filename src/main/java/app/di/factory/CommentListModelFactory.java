package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.CommentListModel;
import dagger.internal.Factory;
import g.i.a.d.k_2;
import javax.inject.Provider;

public final class CommentListModelFactory implements Factory<CommentListModel>
{
  public final Provider<k_2> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public CommentListModelFactory(Provider<k_2> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Uses only the constructor argument; gson and application are assigned afterwards by the
   * injector calls.
   */
  public static CommentListModel newInstance(k_2 paramDataManager) {
    return new CommentListModel(paramDataManager);
  }

  public static CommentListModelFactory create(Provider<k_2> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new CommentListModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public CommentListModel get() {
    // Injection comes after construction, so CommentListModel's constructor must not read gson or
    // application. No instance is reused; each get() creates one.
    CommentListModel instance = newInstance(this.dataManagerProvider.get());
    CommentListModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    CommentListModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
