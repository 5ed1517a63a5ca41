/*
 * Contract for injecting an UpdateRecordActivity: its nested Builder collects an AppComponent and
 * a LoginView, and build() returns the component whose inject takes the activity.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.UpdateRecordActivity;

import app.read.mvp.contract.LoginView;
import com.jess.arms.di.component.AppComponent;

public interface UpdateRecordActivityComponent {
    void inject(UpdateRecordActivity updateRecordActivity);

    interface Builder {
        UpdateRecordActivityComponent.Builder appComponent(AppComponent appComponentParam);

        UpdateRecordActivityComponent.Builder module(LoginView updateRecordViewParam);

        UpdateRecordActivityComponent build();
    }
}
