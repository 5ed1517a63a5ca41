/*
 * Declares the injector for PopularTagListPageActivity: a Builder takes an AppComponent and a
 * ThirdLoginView, and build returns the component whose inject fills the activity.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.PopularTagListPageActivity;

import app.read.mvp.contract.ThirdLoginView;
import com.jess.arms.di.component.AppComponent;

public interface PopularTagListPageComponent {

    void inject(PopularTagListPageActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ThirdLoginView module);

        PopularTagListPageComponent build();
    }
}
