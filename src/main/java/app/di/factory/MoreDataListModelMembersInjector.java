/*
 * Static setters writing a Gson and an Application straight into a MoreDataListModel. Values are
 * stored as given, null included, replacing earlier ones.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.MoreDataListModel;
import dagger.MembersInjector;

public final class MoreDataListModelMembersInjector implements MembersInjector<MoreDataListModel>
{
  public static void injectGson(MoreDataListModel paramMoreDataListModel, Gson paramGson)
  {
	  paramMoreDataListModel.gson = paramGson;
  }

  public static void injectApplication(MoreDataListModel paramMoreDataListModel, Application paramApplication){
	  paramMoreDataListModel.application = paramApplication;
  }
  /**
   * Any call throws, leaving the static setters as the only way in.
   */
  @Override public void injectMembers(MoreDataListModel instance) { throw new UnsupportedOperationException(); }
}
