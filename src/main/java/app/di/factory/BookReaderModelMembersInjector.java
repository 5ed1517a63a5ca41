/*
 * Two static setters put a Gson and an Application into a BookReaderModel's fields by plain
 * assignment. Calling one twice keeps only the last value.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.BookReaderModel;
import dagger.MembersInjector;

public final class BookReaderModelMembersInjector implements MembersInjector<BookReaderModel>
{
  public static void injectGson(BookReaderModel paramBookReaderModel, Gson paramGson)
  {
	  paramBookReaderModel.gson = paramGson;
  }

  public static void injectApplication(BookReaderModel paramBookReaderModel, Application paramApplication){
	  paramBookReaderModel.application = paramApplication;
  }
  /**
   * Always throws UnsupportedOperationException; field injection is reachable only through the
   * static methods.
   */
  @Override public void injectMembers(BookReaderModel instance) { throw new UnsupportedOperationException(); }
}
