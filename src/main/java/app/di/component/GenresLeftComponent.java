/*
 * Declares how a GenresLeftFragment is injected and a builder that must be given a
 * SearchResultView and an AppComponent before build().
 */
package app.di.component;

import com.belvolor.read.mvp.ui.fragment.GenresLeftFragment;

import app.read.mvp.contract.SearchResultView;
import com.jess.arms.di.component.AppComponent;

public interface GenresLeftComponent {
  void inject(GenresLeftFragment genresLeftFragment);

  interface Builder {
    Builder genresLeftModule(SearchResultView genresLeftModule);

    Builder appComponent(AppComponent appComponent);

    GenresLeftComponent build();
  }
}
