/*
 * Declares the component that injects a MoreDataListActivity and its builder contract: set an
 * AppComponent and a SearchView, then call build, which DaggerMoreDataListBuilder implements.
 */
package app.di.component;

import com.belvolor.read.mvp.ui.activity.MoreDataListActivity;

import app.read.mvp.contract.SearchView;
import com.jess.arms.di.component.AppComponent;

public interface MoreDataListComponent {
    void inject(MoreDataListActivity activity);

    interface MoreDataListComponentBuilder {
        MoreDataListComponentBuilder appComponent(AppComponent appComponentParam);
        MoreDataListComponentBuilder module(SearchView moduleParam);
        MoreDataListComponent build();
    }
}
