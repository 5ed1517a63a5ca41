/*
 * Writes a Gson and an Application into a BrowsingHistoryModel through direct field assignment.
 * There is no check on the values, and a later call replaces the earlier one.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.BrowsingHistoryModel;
import dagger.MembersInjector;

public final class BrowsingHistoryModelMembersInjector implements MembersInjector<BrowsingHistoryModel>
{
  public static void injectGson(BrowsingHistoryModel paramBrowsingHistoryModel, Gson paramGson)
  {
	  paramBrowsingHistoryModel.gson = paramGson;
  }

  public static void injectApplication(BrowsingHistoryModel paramBrowsingHistoryModel, Application paramApplication){
	  paramBrowsingHistoryModel.application = paramApplication;
  }
  /**
   * Throws for any argument, leaving the two static setters as the only injection path.
   */
  @Override public void injectMembers(BrowsingHistoryModel instance) { throw new UnsupportedOperationException(); }
}
