/*
 * Declares the injector for BookReaderActivity: a Builder takes an AppComponent and a
 * ChapterListView, and build yields the component whose inject fills that activity.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.BookReaderActivity;

import app.read.mvp.contract.ChapterListView;
import com.jess.arms.di.component.AppComponent;

public interface BookReaderComponent {

    void inject(BookReaderActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ChapterListView module);

        BookReaderComponent build();
    }
}
