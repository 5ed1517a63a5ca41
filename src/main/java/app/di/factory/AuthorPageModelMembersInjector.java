/*
 * Static setters that write a Gson and an Application straight into an AuthorPageModel's fields,
 * with no null check. A repeat call overwrites the earlier value.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.AuthorPageModel;
import dagger.MembersInjector;

public final class AuthorPageModelMembersInjector implements MembersInjector<AuthorPageModel>
{
  public static void injectGson(AuthorPageModel paramAuthorPageModel, Gson paramGson)
  {
    paramAuthorPageModel.gson = paramGson;
  }

  public static void injectApplication(AuthorPageModel paramAuthorPageModel, Application paramApplication){
	  paramAuthorPageModel.application = paramApplication;
  }
  /**
   * Throws on any call, so injection goes only through the static setters above.
   */
  @Override public void injectMembers(AuthorPageModel instance) { throw new UnsupportedOperationException(); }
}
