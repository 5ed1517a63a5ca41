/*
 * Declares the injection entry point for DeepLinkingActivity and a builder that takes an
 * AppComponent and an AboutView module to produce the component.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.DeepLinkingActivity;

import app.read.mvp.contract.AboutView;
import com.jess.arms.di.component.AppComponent;

public interface DeepLinkingComponent {

    void inject(DeepLinkingActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(AboutView module);

        DeepLinkingComponent build();
    }

}
