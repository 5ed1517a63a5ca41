package app.di.component;

import com.belvolor.read.mvp.ui.activity.PurchaseResultActivity;

import app.read.mvp.contract.ReadingView;

/**
 * Setters return the builder so calls chain before build() creates the component.
 */
public interface PurchaseResultComponent {
  void inject(PurchaseResultActivity activity);

  interface Builder {
    Builder setAppComponent(g.i.a.b.a.a appComponent);

    Builder setModule(ReadingView module);

    PurchaseResultComponent build();
  }
}
