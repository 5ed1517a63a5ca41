/*
 * Declares the injector for BookDetailPageActivity: its Builder takes an AppComponent and a
 * NovelDetailView, and the built component's inject then fills that activity.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.BookDetailPageActivity;

import app.read.mvp.contract.NovelDetailView;
import com.jess.arms.di.component.AppComponent;

public interface BookDetailPageComponent {

    void inject(BookDetailPageActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(NovelDetailView module);

        BookDetailPageComponent build();
    }
}
