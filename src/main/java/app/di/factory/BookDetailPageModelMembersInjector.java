/*
 * Assigns the gson and application fields of a BookDetailPageModel directly. Whatever is passed,
 * null included, is stored as is and replaces any earlier value.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.BookDetailPageModel;
import dagger.MembersInjector;

public final class BookDetailPageModelMembersInjector implements MembersInjector<BookDetailPageModel>
{
  public static void injectGson(BookDetailPageModel paramBookDetailPageModel, Gson paramGson)
  {
    paramBookDetailPageModel.gson = paramGson;
  }

  public static void injectApplication(BookDetailPageModel paramBookDetailPageModel, Application paramApplication){
	  paramBookDetailPageModel.application = paramApplication;
  }
  /**
   * Unsupported for every instance, so callers must use injectGson and injectApplication instead.
   */
  @Override public void injectMembers(BookDetailPageModel instance) { throw new UnsupportedOperationException(); }
}
