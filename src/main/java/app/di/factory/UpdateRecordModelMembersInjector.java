/*
 * Static setters that assign an UpdateRecordModel's gson and application fields directly. Values
 * are not checked, and a second call replaces the first.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.UpdateRecordModel;
import dagger.MembersInjector;

public final class UpdateRecordModelMembersInjector implements MembersInjector<UpdateRecordModel>
{
  public static void injectGson(UpdateRecordModel paramUpdateRecordModel, Gson paramGson)
  {
	  paramUpdateRecordModel.gson = paramGson;
  }

  public static void injectApplication(UpdateRecordModel paramUpdateRecordModel, Application paramApplication){
	  paramUpdateRecordModel.application = paramApplication;
  }
  /**
   * Throws for any instance, so injection goes only through injectGson and injectApplication.
   */
  @Override public void injectMembers(UpdateRecordModel instance) { throw new UnsupportedOperationException(); }
}
