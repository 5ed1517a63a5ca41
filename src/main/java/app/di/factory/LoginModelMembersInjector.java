/*
 * Sets the gson and application fields of a LoginModel by plain assignment. Null is accepted, and
 * repeat calls overwrite.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.LoginModel;
import dagger.MembersInjector;

public final class LoginModelMembersInjector implements MembersInjector<LoginModel>
{
  public static void injectGson(LoginModel paramLoginModel, Gson paramGson)
  {
    paramLoginModel.gson = paramGson;
  }

  public static void injectApplication(LoginModel paramLoginModel, Application paramApplication){
    paramLoginModel.application = paramApplication;
  }
  /**
   * Every call throws, so injection is done by the static methods only.
   */
  @Override public void injectMembers(LoginModel instance) { throw new UnsupportedOperationException(); }
}
