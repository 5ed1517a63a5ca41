package app.di.component;

import com.belvolor.read.mvp.ui.activity.UpdateRecordActivity;

import app.read.mvp.contract.LoginView;

/**
 * Declares injection into UpdateRecordActivity. An implementation is built from an appComponent
 * and a LoginView.
 */
public interface UpdateRecordActivityComponent {
    void inject(UpdateRecordActivity updateRecordActivity);

    interface Builder {
        UpdateRecordActivityComponent.Builder appComponent(g.i.a.b.a.a appComponentParam);

        UpdateRecordActivityComponent.Builder module(LoginView updateRecordViewParam);

        UpdateRecordActivityComponent build();
    }
}
