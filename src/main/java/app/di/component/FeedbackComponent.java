/*
 * Declares the injection entry point for FeedbackActivity and a builder that takes an AppComponent
 * and a BookmarkView module to produce the component.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.FeedbackActivity;

import app.read.mvp.contract.BookmarkView;
import com.jess.arms.di.component.AppComponent;

public interface FeedbackComponent {

    void inject(FeedbackActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(BookmarkView module);

        FeedbackComponent build();
    }

}
