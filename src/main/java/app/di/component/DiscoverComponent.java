package app.di.component;

import com.belvolor.read.mvp.ui.fragment.DiscoverFragment;

import app.read.mvp.contract.TagView;

/**
 * Injects DiscoverFragment. build() needs both appComponent and module set first.
 */
public interface DiscoverComponent {

    void inject(DiscoverFragment fragment);

    interface Builder {
        Builder appComponent(g.i.a.b.a.a appComponent);

        Builder module(TagView module);

        DiscoverComponent build();
    }

}
