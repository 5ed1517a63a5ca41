/*
 * Directly assigns the gson and application fields of a SearhModel. There are no checks, and the
 * last value written stays.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.SearhModel;
import dagger.MembersInjector;

public final class SearhModelMembersInjector implements MembersInjector<SearhModel>
{
  public static void injectGson(SearhModel paramSearhModel, Gson paramGson)
  {
    paramSearhModel.gson = paramGson;
  }

  public static void injectApplication(SearhModel paramSearhModel, Application paramApplication){
	  paramSearhModel.application = paramApplication;
  }
  /**
   * Throws for every call; injection uses only the static setters.
   */
  @Override public void injectMembers(SearhModel instance) { throw new UnsupportedOperationException(); }
}
