/*
 * Declares injection for PurchaseActivity and a builder taking an AppComponent and a
 * ChapterDownloadView before build().
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.PurchaseActivity;

import app.read.mvp.contract.ChapterDownloadView;
import com.jess.arms.di.component.AppComponent;

public interface PurchaseComponent {
  void inject(PurchaseActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder module(ChapterDownloadView module);

    PurchaseComponent build();
  }
}
