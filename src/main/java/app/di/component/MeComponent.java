/*
 * Declares a component that injects a MeFragment, plus a builder contract that takes an
 * AppComponent and a UserInfoView before build returns the component.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.fragment.MeFragment;

import app.read.mvp.contract.UserInfoView;
import com.jess.arms.di.component.AppComponent;

public interface MeComponent  {
    void inject(MeFragment fragment);

    interface MeComponentBuilder {
        MeComponentBuilder appComponent(AppComponent appCompNent);
        MeComponentBuilder module(UserInfoView meView);
        MeComponent build();
    }
}
