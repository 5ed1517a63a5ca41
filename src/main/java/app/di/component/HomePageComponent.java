/*
 * Declares how a HomePageFragment is injected and a builder that must receive a HomeView and an
 * AppComponent before build().
 */
package app.di.component;

import com.belvolor.read.mvp.ui.fragment.HomePageFragment;

import app.read.mvp.contract.HomeView;
import com.jess.arms.di.component.AppComponent;

public interface HomePageComponent {
  void inject(HomePageFragment homePageFragment);

  interface Builder {
    Builder homePageModule(HomeView homePageModule);

    Builder appComponent(AppComponent appComponent);

    HomePageComponent build();
  }
}
