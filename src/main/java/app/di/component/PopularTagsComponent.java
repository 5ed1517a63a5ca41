/*
 * Declares the injector for PopularTagsActivity: the Builder accepts an AppComponent and a
 * ScanView, and the built component's inject fills the activity.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.PopularTagsActivity;

import app.read.mvp.contract.ScanView;
import com.jess.arms.di.component.AppComponent;

public interface PopularTagsComponent {

    void inject(PopularTagsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ScanView module);

        PopularTagsComponent build();
    }
}
