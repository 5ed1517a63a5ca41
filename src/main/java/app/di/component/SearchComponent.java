/*
 * Declares how a SearchActivity is injected and a builder that needs an AppComponent and a
 * ChapterView before build().
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.SearchActivity;

import app.read.mvp.contract.ChapterView;
import com.jess.arms.di.component.AppComponent;

public interface SearchComponent {
  void inject(SearchActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder module(ChapterView module);

    SearchComponent build();
  }
}
