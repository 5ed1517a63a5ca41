/*
 * Static setters that put a Gson and an Application into a SettingsModel by direct assignment. A
 * repeat call overwrites.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.SettingsModel;
import dagger.MembersInjector;

public final class SettingsModelMembersInjector implements MembersInjector<SettingsModel>
{
  public static void injectGson(SettingsModel paramSettingsModel, Gson paramGson)
  {
    paramSettingsModel.gson = paramGson;
  }

  public static void injectApplication(SettingsModel paramSettingsModel, Application paramApplication){
    paramSettingsModel.application = paramApplication;
  }
  /**
   * Throws on any call; callers use the static setters instead.
   */
  @Override public void injectMembers(SettingsModel instance) { throw new UnsupportedOperationException(); }
}
