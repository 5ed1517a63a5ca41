package app.di.component;

import com.belvolor.read.mvp.ui.fragment.MeFragment;

import app.read.mvp.contract.UserInfoView;

/**
 * Injects MeFragment. The builder takes the app component and a UserInfoView.
 */
public interface MeComponent  {
    void inject(MeFragment fragment);

    /**
     * Both setters are expected before build produces the component.
     */
    interface MeComponentBuilder {
        MeComponentBuilder appComponent(g.i.a.b.a.a appCompNent);
        MeComponentBuilder module(UserInfoView meView);
        MeComponent build();
    }
}
