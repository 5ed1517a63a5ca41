/*
 * Declares the injector for AuthorPageActivity: a Builder takes an AppComponent and a ReaderView,
 * and build returns the component whose inject fills that activity.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.AuthorPageActivity;

import app.read.mvp.contract.ReaderView;
import com.jess.arms.di.component.AppComponent;

public interface AuthorPageComponent {

    void inject(AuthorPageActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ReaderView module);

        AuthorPageComponent build();
    }
}
