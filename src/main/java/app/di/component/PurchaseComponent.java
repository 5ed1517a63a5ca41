package app.di.component;

import com.belvolor.read.mvp.ui.activity.PurchaseActivity;

import app.read.mvp.contract.ChapterDownloadView;

/**
 * Setters return the builder so calls chain before build() creates the component.
 */
public interface PurchaseComponent {
  void inject(PurchaseActivity activity);

  interface Builder {
    Builder setAppComponent(g.i.a.b.a.a appComponent);

    Builder setModule(ChapterDownloadView module);

    PurchaseComponent build();
  }
}
