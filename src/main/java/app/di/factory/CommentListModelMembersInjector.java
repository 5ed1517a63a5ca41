/*
 * Static setters for a CommentListModel's gson and application fields. Each stores its argument as
 * given, null included, overwriting what was there.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.CommentListModel;
import dagger.MembersInjector;

public final class CommentListModelMembersInjector implements MembersInjector<CommentListModel>
{
  public static void injectGson(CommentListModel paramCommentListModel, Gson paramGson)
  {
    paramCommentListModel.gson = paramGson;
  }

  public static void injectApplication(CommentListModel paramCommentListModel, Application paramApplication){
    paramCommentListModel.application = paramApplication;
  }
  /**
   * Not supported: any call throws, so use the static setters.
   */
  @Override public void injectMembers(CommentListModel instance) { throw new UnsupportedOperationException(); }
}
