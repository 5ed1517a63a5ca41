/*
 * Declares the injection entry point for WriteCommentActivity and a builder that takes an
 * AppComponent and an ExitView module to produce the component.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.WriteCommentActivity;

import app.read.mvp.contract.ExitView;
import com.jess.arms.di.component.AppComponent;

public interface WriteCommentComponent {

    void inject(WriteCommentActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ExitView module);

        WriteCommentComponent build();
    }

}
