/*
 * Supplies BookDetailPageModel instances. The repository manager goes into the constructor, and
 * the Gson and Application from the other two providers are then set on the new object by
 * BookDetailPageModelMembersInjector's static methods.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.BookDetailPageModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class BookDetailPageModelFactory implements Factory<BookDetailPageModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Only keeps the providers. None of them is called until get runs.
   */
  public BookDetailPageModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Bare construction with the manager alone, so the gson and application fields are left for the
   * caller to fill.
   */
  public static BookDetailPageModel newInstance(IRepositoryManager paramDataManager) {
    return new BookDetailPageModel(paramDataManager);
  }

  public static BookDetailPageModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new BookDetailPageModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public BookDetailPageModel get() {
    // A fresh model per call. The manager is resolved and used first, and then Gson and
    // Application are fetched and assigned in that order.
    BookDetailPageModel instance = newInstance(this.dataManagerProvider.get());
    BookDetailPageModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    BookDetailPageModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
