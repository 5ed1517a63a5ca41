/*
 * Declares how a BrowsingHistoryActivity is injected and a builder that needs an AppComponent and
 * a ReadSettingsView before build().
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.BrowsingHistoryActivity;

import app.read.mvp.contract.ReadSettingsView;
import com.jess.arms.di.component.AppComponent;

public interface BrowsingHistoryComponent {
  void inject(BrowsingHistoryActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder module(ReadSettingsView module);

    BrowsingHistoryComponent build();
  }
}
