/*
 * Declares injection for CommentListActivity and a builder taking an AppComponent and a RankView
 * before build().
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.CommentListActivity;

import app.read.mvp.contract.RankView;
import com.jess.arms.di.component.AppComponent;

public interface CommentListComponent {
  void inject(CommentListActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder module(RankView module);

    CommentListComponent build();
  }
}
