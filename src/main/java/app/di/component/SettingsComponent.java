package app.di.component;

import app.read.mvp.contract.TabView;
import com.belvolor.read.mvp.ui.activity.SettingsActivity;

public interface SettingsComponent {
  void inject(SettingsActivity capterListing);

  /**
   * Setters return the Builder, so calls chain before build().
   */
  interface Builder {
    Builder appComponent(g.i.a.b.a.a appComponent);
    Builder module(TabView tabView);
    SettingsComponent build();
  }
}
