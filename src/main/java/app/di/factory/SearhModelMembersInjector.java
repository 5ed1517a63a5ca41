package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.SearhModel;

public final class SearhModelMembersInjector implements h.b<SearhModel>
{
  /**
   * Assigns without a null check, so whatever the provider returns is stored.
   */
  public static void injectGson(SearhModel paramSearhModel, Gson paramGson)
  {
    paramSearhModel.gson = paramGson;
  }

  public static void injectApplication(SearhModel paramSearhModel, Application paramApplication){
	  paramSearhModel.application = paramApplication;
  }
}
