/*
 * Contract for a settings component: its Builder takes an AppComponent and a TabView, and inject()
 * fills a SettingsActivity.
 */
package app.di.component;

import app.read.mvp.contract.TabView;
import com.belvolor.read.mvp.ui.activity.SettingsActivity;
import com.jess.arms.di.component.AppComponent;

public interface SettingsComponent {
  void inject(SettingsActivity capterListing);

  interface Builder {
    Builder appComponent(AppComponent appComponent);
    Builder module(TabView tabView);
    SettingsComponent build();
  }
}
