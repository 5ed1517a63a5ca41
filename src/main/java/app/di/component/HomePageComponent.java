package app.di.component;

import com.belvolor.read.mvp.ui.fragment.HomePageFragment;

import app.read.mvp.contract.HomeView;

/**
 * Injection entry point for HomePageFragment. Instances come from
 * DaggerHomePageComponent.builder().
 */
public interface HomePageComponent {
  void inject(HomePageFragment homePageFragment);

  interface Builder {
    Builder homePageModule(HomeView homePageModule);

    Builder appComponent(g.i.a.b.a.a appComponent);

    HomePageComponent build();
  }
}
