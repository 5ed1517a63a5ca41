package app.di.component;

import com.belvolor.read.mvp.ui.activity.CommentListActivity;

import app.read.mvp.contract.RankView;

/**
 * Setters return the builder; build() creates the component once both are supplied.
 */
public interface CommentListComponent {
  void inject(CommentListActivity activity);

  interface Builder {
    Builder setAppComponent(g.i.a.b.a.a appComponent);

    Builder setModule(RankView module);

    CommentListComponent build();
  }
}
