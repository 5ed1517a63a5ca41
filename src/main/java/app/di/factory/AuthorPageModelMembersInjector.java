package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.AuthorPageModel;

public final class AuthorPageModelMembersInjector implements h.b<AuthorPageModel>
{
  /**
   * Writes the field directly from another package, so AuthorPageModel.gson must be public.
   */
  public static void injectGson(AuthorPageModel paramAuthorPageModel, Gson paramGson)
  {
    paramAuthorPageModel.gson = paramGson;
  }

  public static void injectApplication(AuthorPageModel paramAuthorPageModel, Application paramApplication){
	  paramAuthorPageModel.application = paramApplication;
  }
}
