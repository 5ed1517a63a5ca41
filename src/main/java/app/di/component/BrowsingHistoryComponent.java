package app.di.component;

import com.belvolor.read.mvp.ui.activity.BrowsingHistoryActivity;

import app.read.mvp.contract.ReadSettingsView;

/**
 * Setters return the builder so calls can chain before build() creates the component.
 */
public interface BrowsingHistoryComponent {
  void inject(BrowsingHistoryActivity activity);

  interface Builder {
    Builder appComponent(g.i.a.b.a.a appComponent);

    Builder module(ReadSettingsView module);

    BrowsingHistoryComponent build();
  }
}
