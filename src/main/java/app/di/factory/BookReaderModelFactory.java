/*
 * Creates BookReaderModel objects on demand. get resolves the repository manager for the
 * constructor, then resolves a Gson and an Application and hands each to
 * BookReaderModelMembersInjector, which stores them in the model's fields.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.BookReaderModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class BookReaderModelFactory implements Factory<BookReaderModel>
{
  public final Provider<IRepositoryManager> dataManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public BookReaderModelFactory(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    this.dataManagerProvider = paramProvider;
    this.gsonProvider = paramProvider1;
    this.applicationProvider = paramProvider2;
  }

  /**
   * Constructor call only; the returned model lacks its gson and application until they are
   * injected separately.
   */
  public static BookReaderModel newInstance(IRepositoryManager paramDataManager) {
    return new BookReaderModel(paramDataManager);
  }

  public static BookReaderModelFactory create(Provider<IRepositoryManager> paramProvider, Provider<Gson> paramProvider1, Provider<Application> paramProvider2) {
    return new BookReaderModelFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public BookReaderModel get() {
    // Every call resolves all three providers anew and yields a new model. The injections run
    // after construction, since they write into the created object.
    BookReaderModel instance = newInstance(this.dataManagerProvider.get());
    BookReaderModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    BookReaderModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
