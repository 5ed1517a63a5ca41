/*
 * Contract met by SplashComponentImpl: the Builder collects an AppComponent and a BannerListView,
 * and inject() supplies a SplashActivity.
 */
package app.di.component;

import app.read.mvp.contract.BannerListView;
import com.belvolor.read.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;

public interface SplashComponent {
  void inject(SplashActivity splash);

  interface Builder {
    Builder appComponent(AppComponent appComponent);
    Builder module(BannerListView bannerListView);
    SplashComponent build();
  }
}
