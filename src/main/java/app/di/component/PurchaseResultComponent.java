/*
 * Declares injection for PurchaseResultActivity and a builder that needs an AppComponent and a
 * ReadingView before build().
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.PurchaseResultActivity;

import app.read.mvp.contract.ReadingView;
import com.jess.arms.di.component.AppComponent;

public interface PurchaseResultComponent {
  void inject(PurchaseResultActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder module(ReadingView module);

    PurchaseResultComponent build();
  }
}
