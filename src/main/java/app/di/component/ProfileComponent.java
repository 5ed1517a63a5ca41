/*
 * Declares the injector for ProfileActivity: a Builder takes an AppComponent and a TimerView, and
 * build yields the component that injects the activity.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.ProfileActivity;

import app.read.mvp.contract.TimerView;
import com.jess.arms.di.component.AppComponent;

public interface ProfileComponent {

    void inject(ProfileActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(TimerView module);

        ProfileComponent build();
    }
}
