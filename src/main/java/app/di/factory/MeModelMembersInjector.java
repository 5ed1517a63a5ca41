/*
 * Assigns a MeModel's gson and application fields directly, without validation. Later calls
 * overwrite them.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.MeModel;
import dagger.MembersInjector;

public final class MeModelMembersInjector implements MembersInjector<MeModel>
{
  public static void injectGson(MeModel paramMeModel, Gson paramGson)
  {
    paramMeModel.gson = paramGson;
  }

  public static void injectApplication(MeModel paramMeModel, Application paramApplication){
    paramMeModel.application = paramApplication;
  }
  /**
   * Throws unconditionally, so only the static setters inject.
   */
  @Override public void injectMembers(MeModel instance) { throw new UnsupportedOperationException(); }
}
