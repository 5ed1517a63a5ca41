/*
 * Static setters that store a Gson and an Application directly in a MainModel. The last call wins.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.MainModel;
import dagger.MembersInjector;

public final class MainModelMembersInjector implements MembersInjector<MainModel>
{
  public static void injectGson(MainModel paramMainModel, Gson paramGson)
  {
    paramMainModel.gson = paramGson;
  }

  public static void injectApplication(MainModel paramMainModel, Application paramApplication){
    paramMainModel.application = paramApplication;
  }
  /**
   * Throws on any call; use the static setters.
   */
  @Override public void injectMembers(MainModel instance) { throw new UnsupportedOperationException(); }
}
