/*
 * Declares the injection entry point for DiscoverFragment and a builder that takes an AppComponent
 * and a TagView module to produce the component.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.fragment.DiscoverFragment;

import app.read.mvp.contract.TagView;
import com.jess.arms.di.component.AppComponent;

public interface DiscoverComponent {

    void inject(DiscoverFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(TagView module);

        DiscoverComponent build();
    }

}
