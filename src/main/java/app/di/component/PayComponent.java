/*
 * Declares the injector for PayActivity: its Builder takes an AppComponent and a FeedbackView, and
 * the built component's inject fills the activity.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.PayActivity;

import app.read.mvp.contract.FeedbackView;
import com.jess.arms.di.component.AppComponent;

public interface PayComponent {

    void inject(PayActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(FeedbackView module);

        PayComponent build();
    }
}
