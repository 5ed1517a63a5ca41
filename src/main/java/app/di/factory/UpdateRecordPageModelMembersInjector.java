/*
 * Two static methods assign a Gson and an Application straight into an UpdateRecordPageModel.
 * Whatever is passed, including null, replaces the current field value.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.UpdateRecordPageModel;
import dagger.MembersInjector;

public final class UpdateRecordPageModelMembersInjector implements MembersInjector<UpdateRecordPageModel>
{
  public static void injectGson(UpdateRecordPageModel paramUpdateRecordPageModel, Gson paramGson)
  {
	  paramUpdateRecordPageModel.gson = paramGson;
  }

  public static void injectApplication(UpdateRecordPageModel paramUpdateRecordPageModel, Application paramApplication){
	  paramUpdateRecordPageModel.application = paramApplication;
  }
  /**
   * Throws on every call, leaving the static setters as the only injection route.
   */
  @Override public void injectMembers(UpdateRecordPageModel instance) { throw new UnsupportedOperationException(); }
}
