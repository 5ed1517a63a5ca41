/*
 * Declares the injection entry point for EarnRewardsActivity and a builder that takes an
 * AppComponent and a DownloadView module to produce the component.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.EarnRewardsActivity;

import app.read.mvp.contract.DownloadView;
import com.jess.arms.di.component.AppComponent;

public interface EarnRewardsComponent {

    void inject(EarnRewardsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(DownloadView module);

        EarnRewardsComponent build();
    }
}
