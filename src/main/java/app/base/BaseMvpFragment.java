/*
 * Base MVP fragment that holds back its first data load until the fragment is both created and
 * visible. onCreate resets the flags, onCreateView hands layout work to the subclass's initView,
 * and onViewCreated records the root view. After that, either onStart (when the visibility hint is
 * already true) or a later setUserVisibleHint(true) runs lazyLoad once and reports visibility
 * through onUserVisible. It also exposes a lifecycle subject for RxLifecycle binding, builds a
 * per-fragment cache on first request, and destroys the injected presenter in onDestroy.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.jess.arms.utils.ArmsUtils;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseMvpFragment<P extends IPresenter> extends Fragment implements IFragment, FragmentLifecycleable {

    public Context context;

    public P presenter;//如果当前页面逻辑简单, Presenter 可以为 null

    public boolean pendingLazyLoad;// 延迟加载标志
    public View rootView;// 缓存渲染得到的View
    public boolean useCachedView;// 标记是否使用缓存渲染的视图复用
    /**
     * Makes sure onUserVisible(false) is sent only after a matching onUserVisible(true).
     */
    public boolean isVisibleLoaded;// 标记当前是否已通知为可见
    public Cache<String, Object> cache;

    // 生命周期事件
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public BaseMvpFragment() {
        getClass().getSimpleName();
    }

    public void onUserVisible(boolean isVisible) {
    }

    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public String getPageTitle() {
        return "";
    }

    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (cache == null) {
            cache = ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(CacheType.FRAGMENT_CACHE);
        }
        return cache;
    }

    /**
     * Called from onCreate so every new instance starts with a pending lazy load and no recorded
     * root view; because rootView is null, visibility hints that arrive before onViewCreated are
     * ignored.
     */
    public final void resetState() {
        pendingLazyLoad = true;
        isVisibleLoaded = false;
        rootView = null;
        useCachedView = true;
    }

    public void lazyLoad() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        resetState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter may be null for simple pages; it is destroyed and then dropped so the
        // fragment keeps no reference to it.
        if (presenter != null) presenter.onDestroy();
        this.presenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        getPageTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Covers a hint that was set to true before the view existed, since setUserVisibleHint
        // returned early in that case. lazyLoad runs only while pendingLazyLoad is set, but
        // onUserVisible(true) fires on every start.
        if (getUserVisibleHint()) {
            if (pendingLazyLoad) {
                lazyLoad();
                pendingLazyLoad = false;
            }
            onUserVisible(true);
            isVisibleLoaded = true;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = view;
        }
        super.onViewCreated(useCachedView ? this.rootView : view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints delivered before onViewCreated are dropped; onStart later picks up a true hint.
        if (rootView == null) return;

        // Example in a pager: a page created off-screen gets false and nothing happens, because
        // isVisibleLoaded is still false; when swiped in, true runs lazyLoad and
        // onUserVisible(true); when swiped away, false sends onUserVisible(false) once.
        if (pendingLazyLoad && isVisibleToUser) {
            lazyLoad();
            pendingLazyLoad = false;
        }

        if (isVisibleToUser) {
            onUserVisible(true);
            isVisibleLoaded = true;
        } else {
            if (isVisibleLoaded) {
                isVisibleLoaded = false;
                onUserVisible(false);
            }
        }
    }
}
