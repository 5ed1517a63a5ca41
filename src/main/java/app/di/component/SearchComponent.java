package app.di.component;

import com.belvolor.read.mvp.ui.activity.SearchActivity;

import app.read.mvp.contract.ChapterView;

/**
 * Setters return the builder; build() creates the component once both are supplied.
 */
public interface SearchComponent {
  void inject(SearchActivity activity);

  interface Builder {
    Builder setAppComponent(g.i.a.b.a.a appComponent);

    Builder setModule(ChapterView module);

    SearchComponent build();
  }
}
