/*
 * Writes Gson and the Application into an existing MyWalletModel, one static setter per public
 * field, with nothing built or checked here.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.MyWalletModel;

public final class MyWalletModelMembersInjector
{
  public static void injectGson(MyWalletModel paramModel, Gson paramGson)
  {
    paramModel.gson = paramGson;
  }

  public static void injectApplication(MyWalletModel paramModel, Application paramApplication){
    paramModel.application = paramApplication;
  }
}
