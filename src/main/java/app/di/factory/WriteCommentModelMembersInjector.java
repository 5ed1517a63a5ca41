/*
 * Sets Gson and the Application on an already built WriteCommentModel through one static method
 * per field, with no construction or validation.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.WriteCommentModel;

public final class WriteCommentModelMembersInjector
{
  public static void injectGson(WriteCommentModel paramModel, Gson paramGson)
  {
    paramModel.gson = paramGson;
  }

  public static void injectApplication(WriteCommentModel paramModel, Application paramApplication){
    paramModel.application = paramApplication;
  }
}
