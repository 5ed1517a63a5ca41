/*
 * Declares how a GenresRightFragment is injected and a builder that must be given a
 * DownloadListView and an AppComponent before build().
 */
package app.di.component;

import com.belvolor.read.mvp.ui.fragment.GenresRightFragment;

import app.read.mvp.contract.DownloadListView;
import com.jess.arms.di.component.AppComponent;

public interface GenresRightComponent {
  void inject(GenresRightFragment genresRightFragment);

  interface Builder {
    Builder genresRightModule(DownloadListView genresRightModule);

    Builder appComponent(AppComponent appComponent);

    GenresRightComponent build();
  }
}
