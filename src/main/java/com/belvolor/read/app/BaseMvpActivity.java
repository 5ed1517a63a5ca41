/*
 * Base activity for the app's MVPArms screens. onCreate inflates and binds the subclass layout,
 * then runs initData, wires the toolbar back button and runs initView. It then tints the status
 * bar on API 23+ and may ask MainActivity to load its startup ad. Subclasses tune this through
 * overridable hooks, while the final toolbar helpers look up fixed view ids and do nothing when a
 * layout lacks them. Teardown in onDestroy hides the keyboard, releases the ButterKnife binding,
 * and destroys and clears the presenter.
 */
package com.belvolor.read.app;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvolor.read.R;
import com.belvolor.read.mvp.ui.activity.MainActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.jess.arms.utils.ArmsUtils;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ThirdViewUtil;
import shared.statusbar.core.StatusBarUtils;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Base activity: the subclass returns its layout id from getLayoutId(). A return of 0 sets no content view,
 * skips ButterKnife binding and leaves unbinder null.
 */
public abstract class BaseMvpActivity<P extends IPresenter> extends AppCompatActivity
        implements IActivity, ActivityLifecycleable {
    /**
     * The runtime subclass's simple name, so a subclass named ReaderActivity gets
     * "ReaderActivity", not this base class's name.
     */
    public final String tag = this.getClass().getSimpleName();

    public Activity activity;
    public Unbinder unbinder;
    /**
     * Built lazily by provideCache on first request.
     */
    public Cache<String, Object> cache;
    /**
     * Never assigned in this class; subclasses or injection set it, and onDestroy destroys and
     * clears it.
     */
    public P presenter;

    /**
     * lifecycleSubject
     */
    public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * isLightStatusBar
     * @return true/false
     */
    public boolean isLightStatusBar(){
        // Passed to StatusBarUtils.setColor together with getStatusBarColor().
        return true;
    };

    /**
     * isNeedRefreshMain(创建页面时是否通知MainActivity)
     * @return true/false
     */
    public boolean isNeedRefreshMain(){
        // With the default true, creating any subclass calls MainActivity.loadStartupAd when a
        // MainActivity instance exists; override to return false to skip it.
        return true;
    };

    /**
     * An empty hook that runs after initData and initToolbarBack, so bound views and data are
     * ready by then.
     */
    public void initView() {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Synchronized so that concurrent first calls share one cache instance. Building it needs the
     * app component from App.getAppComponent.
     */
    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (cache == null) {
            cache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return cache;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // layout id supplied by the subclass
            int layoutResID = getLayoutId(savedInstanceState);
            if (layoutResID != 0) {
                setContentView(layoutResID);
                unbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            // Only InflateException is rethrown. Other exceptions from getLayoutId() or binding are printed,
            // and onCreate continues.
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }
        // Assigned after layout binding but before initData, so initData and initView can use it.
        this.activity = this;
        initData(savedInstanceState);
        initToolbarBack();
        initView();
        // The status bar is only tinted on API 23 (M) and above; older devices keep the theme's
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) StatusBarUtils.setColor(this,getStatusBarColor(),isLightStatusBar());
        if (isNeedRefreshMain()){
            // getInstance returns null when no MainActivity is alive, so the call is guarded.
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().loadStartupAd();
            }
        }
    }

    public int getStatusBarColor(){
        // The default white, used unless a subclass overrides it.
        return getResources().getColor(android.R.color.white);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // ThirdViewUtil gets the first chance to create each view. A null result falls back to the default
        // inflation.
        View v = ThirdViewUtil.convertAutoView(name,context,attrs);
        if (v == null) {
            v = super.onCreateView(name,context,attrs);
        }
        return v;
    }

    @Override
    public boolean useFragment(){
        return true;
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden first, using the decor view's window token, before the framework
        // tears the activity down.
        hideKeyboard();
        super.onDestroy();
        // Unbinding is skipped when unbinder is null or equals Unbinder.EMPTY.
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
        // Cleared together with the presenter below, so a destroyed activity keeps no binding or
        // presenter.
        this.unbinder = null;
        if (presenter != null) presenter.onDestroy();
        this.presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return this.lifecycleSubject;
    }

    public final void initToolbarBack(){
        // Layouts without ivToolBarPageBack get no listener; where it exists, a click finishes the
        // activity.
        View view = findViewById(R.id.ivToolBarPageBack);
        if (view != null) {
            view.setOnClickListener(v -> {
                finish();
            });
        }
    }

    public final void setToolbarTitle(Object title){
        TextView textView = findViewById(R.id.tvToolBarTitle);
        if (textView != null){
            // Accepts either literal text or a string resource id: setToolbarTitle(R.string.x)
            // autoboxes to Integer and loads that resource. Any other type leaves the title
            // unchanged.
            if (title instanceof String) textView.setText(title.toString());
            else if (title instanceof Integer) textView.setText((int) title);
        }
    }

    public final void setToolbarRightView(int resId,View.OnClickListener onClickListener){
        // Sets both the icon and the click handler; nothing happens if the layout has no
        // ivToolBarRightView.
        ImageView imageView = (ImageView)findViewById(R.id.ivToolBarRightView);
        if (imageView != null) {
            imageView.setImageResource(resId);
            imageView.setOnClickListener(onClickListener);
        }
    }

    public final void setToolbarRightVisibility(int visibility){
        ImageView imageView =findViewById(R.id.ivToolBarRightView);
        if (imageView != null) {
            imageView.setVisibility(visibility);
        }
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    public final void showKeyboard(EditText editText) {
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The counterpart of hideKeyboard, which onDestroy also calls.
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }
}
