/*
 * Directly assigns a Gson and an Application to a LibraryModel's fields, without checks. A repeat
 * call replaces the stored value.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.LibraryModel;
import dagger.MembersInjector;

public final class LibraryModelMembersInjector implements MembersInjector<LibraryModel>
{
  public static void injectGson(LibraryModel paramLibraryModel, Gson paramGson)
  {
    paramLibraryModel.gson = paramGson;
  }

  public static void injectApplication(LibraryModel paramLibraryModel, Application paramApplication){
	  paramLibraryModel.application = paramApplication;
  }
  /**
   * Throws unconditionally; only the static setters inject fields.
   */
  @Override public void injectMembers(LibraryModel instance) { throw new UnsupportedOperationException(); }
}
