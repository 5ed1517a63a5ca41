package app.di.component;

import com.belvolor.read.mvp.ui.activity.WriteCommentActivity;

import app.read.mvp.contract.ExitView;

/**
 * Injects WriteCommentActivity. The Builder takes an app component and an ExitView module.
 */
public interface WriteCommentComponent {

    void inject(WriteCommentActivity activity);

    interface Builder {
        Builder appComponent(g.i.a.b.a.a appComponent);

        Builder module(ExitView module);

        WriteCommentComponent build();
    }

}
