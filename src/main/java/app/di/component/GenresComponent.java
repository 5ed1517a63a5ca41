/*
 * Declares how a GenresFragment is injected and a builder that must receive a GenresView and an
 * AppComponent before build().
 */
package app.di.component;

import com.belvolor.read.mvp.ui.fragment.GenresFragment;

import app.read.mvp.contract.GenresView;
import com.jess.arms.di.component.AppComponent;

public interface GenresComponent {
  void inject(GenresFragment genresFragment);

  interface Builder {
    Builder genresModule(GenresView genresModule);

    Builder appComponent(AppComponent appComponent);

    GenresComponent build();
  }
}
