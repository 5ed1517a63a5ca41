/*
 * Writes a Gson and an Application directly into a SplashModel's fields. Null is stored as is, and
 * later calls replace earlier values.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.SplashModel;
import dagger.MembersInjector;

public final class SplashModelMembersInjector implements MembersInjector<SplashModel>
{
  public static void injectGson(SplashModel paramSplashModel, Gson paramGson)
  {
    paramSplashModel.gson = paramGson;
  }

  public static void injectApplication(SplashModel paramSplashModel, Application paramApplication){
	  paramSplashModel.application = paramApplication;
  }
  /**
   * Unconditionally throws, so only the static setters perform injection.
   */
  @Override public void injectMembers(SplashModel instance) { throw new UnsupportedOperationException(); }
}
