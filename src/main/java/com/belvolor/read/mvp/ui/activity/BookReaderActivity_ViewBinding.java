/*
 * Binds the reader screen's views from a root view onto fields of a BookReaderActivity and routes
 * taps on eight views to its click methods. The constructor runs once with the activity and the
 * view tree: each lookup must find its id or it fails at once, and typed lookups also check the
 * view's class. Views that carry a listener are also kept in this object's own fields. unbind()
 * clears the activity's fields and those listeners, and may be called only once per binding.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.belvolor.read.R;
import com.mp.android.apps.readActivity.view.PageView;
import com.renygit.multistateview.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BookReaderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null here to refuse a second call.
     */
    public BookReaderActivity target;

    /**
     * Each of these eight fields holds a view that got a click listener, so that unbind() can
     * detach it. They are needed even for views that never get an activity field.
     */
    public View ivChapterSortView;

    public View ivAddLibraryView;

    public View tvAutoUnLockView;

    public View tvUnlockNowView;

    public View rlTopContainerView;

    public View tvBookErrorView;

    public View ivShareView;

    public View ivCommentView;

    /**
     * The target is declared final so the anonymous listeners can capture it. They call the
     * activity directly, not through this.target, so a listener still attached after unbind()
     * would reach the activity.
     */
    public BookReaderActivity_ViewBinding(final BookReaderActivity target, View source) {
        this.target = target;

        View view;
        // The description string only names the field and method in the error thrown when this id
        // is absent from source.
        view = Utils.findRequiredView(source, R.id.ivChapterSort, "field 'ivChapterSort' and method 'ivChapterSortClick'");
        // Assigned without a cast, so the activity's field takes a plain View. llNeedPay and
        // vEyeMode below are bound the same way.
        target.ivChapterSort = view;
        ivChapterSortView = view;
        // ButterKnife's debouncing listener drops further taps on any debounced view until the
        // main thread re-enables clicks. A double tap therefore calls ivChapterSortClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivChapterSortClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAddLibrary, "field 'ivAddLibrary' and method 'ivAddLibraryClick'");
        // castView checks the already-found view against ImageView and fails if it is another
        // class. The same view object is then stored, untyped, for unbind().
        target.ivAddLibrary = Utils.castView(view, R.id.ivAddLibrary, "field 'ivAddLibrary'", ImageView.class);
        ivAddLibraryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivAddLibraryClick();
            }
        });
        // findRequiredViewAsType combines lookup and type check: the view must exist and be an
        // ImageView, or binding stops with an exception.
        target.ivNovelLogo = Utils.findRequiredViewAsType(source, R.id.ivNovelLogo, "field 'ivNovelLogo'", ImageView.class);
        target.tvNovelName = Utils.findRequiredViewAsType(source, R.id.tvNovelName, "field 'tvNovelName'", TextView.class);
        target.tvNovelAuthor = Utils.findRequiredViewAsType(source, R.id.tvNovelAuthor, "field 'tvNovelAuthor'", TextView.class);
        target.tvChaptersCount = Utils.findRequiredViewAsType(source, R.id.tvChaptersCount, "field 'tvChaptersCount'", TextView.class);
        target.llNeedPay = Utils.findRequiredView(source, R.id.llNeedPay, "field 'llNeedPay'");
        view = Utils.findRequiredView(source, R.id.tvAutoUnLock, "field 'tvAutoUnLock' and method 'tvAutoUnLockClick'");
        target.tvAutoUnLock = Utils.castView(view, R.id.tvAutoUnLock, "field 'tvAutoUnLock'", TextView.class);
        tvAutoUnLockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvAutoUnLockClick();
            }
        });
        target.tvNovelPrice = Utils.findRequiredViewAsType(source, R.id.tvNovelPrice, "field 'tvNovelPrice'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.vEyeMode = Utils.findRequiredView(source, R.id.vEyeMode, "field 'vEyeMode'");
        view = Utils.findRequiredView(source, R.id.tvUnlockNow, "field 'tvUnlockNow' and method 'tvUnlockNowClick'");
        target.tvUnlockNow = Utils.castView(view, R.id.tvUnlockNow, "field 'tvUnlockNow'", TextView.class);
        tvUnlockNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvUnlockNowClick();
            }
        });
        target.mDlSlide = Utils.findRequiredViewAsType(source, R.id.read_dl_slide, "field 'mDlSlide'", DrawerLayout.class);
        target.mAblTopMenu = Utils.findRequiredViewAsType(source, R.id.read_abl_top_menu, "field 'mAblTopMenu'", AppBarLayout.class);
        target.mTvBrief = Utils.findRequiredViewAsType(source, R.id.read_tv_brief, "field 'mTvBrief'", TextView.class);
        target.mPvPage = Utils.findRequiredViewAsType(source, R.id.read_pv_page, "field 'mPvPage'", PageView.class);
        target.mTvPageTip = Utils.findRequiredViewAsType(source, R.id.read_tv_page_tip, "field 'mTvPageTip'", TextView.class);
        target.mLlBottomMenu = Utils.findRequiredViewAsType(source, R.id.read_ll_bottom_menu, "field 'mLlBottomMenu'", LinearLayout.class);
        target.mTvPreChapter = Utils.findRequiredViewAsType(source, R.id.read_tv_pre_chapter, "field 'mTvPreChapter'", TextView.class);
        target.mSbChapterProgress = Utils.findRequiredViewAsType(source, R.id.read_sb_chapter_progress, "field 'mSbChapterProgress'", SeekBar.class);
        target.mTvNextChapter = Utils.findRequiredViewAsType(source, R.id.read_tv_next_chapter, "field 'mTvNextChapter'", TextView.class);
        target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.read_tv_category, "field 'mTvCategory'", TextView.class);
        target.mTvNightMode = Utils.findRequiredViewAsType(source, R.id.read_tv_night_mode, "field 'mTvNightMode'", TextView.class);
        target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.read_tv_setting, "field 'mTvSetting'", TextView.class);
        // The id read_iv_category must resolve to a ListView for this lookup to succeed.
        target.mLvCategory = Utils.findRequiredViewAsType(source, R.id.read_iv_category, "field 'mLvCategory'", ListView.class);
        target.readBookCacheDownload = Utils.findRequiredViewAsType(source, R.id.read_book_cache_download, "field 'readBookCacheDownload'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivToolBarPageBack, "field 'ivBack'", ImageView.class);
        target.multiStateViewFullPage = Utils.findRequiredViewAsType(source, R.id.multiStateViewFullPage, "field 'multiStateViewFullPage'", MultiStateView.class);
        // The next four views are looked up only to attach a click handler. No activity field
        // receives them, so the activity reaches them only through its click methods.
        view = Utils.findRequiredView(source, R.id.rlTopContainer, "method 'rlTopContainerClick'");
        rlTopContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlTopContainerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBookError, "method 'tvBookErrorClick'");
        tvBookErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvBookErrorClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShare, "method 'ivShareClick'");
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivShareClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivComment, "method 'ivCommentClick'");
        ivCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivCommentClick();
            }
        });
    }

    @Override
    public void unbind() {
        BookReaderActivity target = this.target;
        // A second unbind() on the same binding lands here, because the first call nulled
        // this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so a call that fails part way still cannot be repeated.
        this.target = null;

        // Nulling the activity's view fields drops its references to the view tree; after this,
        // code in the activity that touches them sees null.
        target.ivNovelLogo = null;
        target.tvNovelName = null;
        target.ivChapterSort = null;
        target.tvNovelAuthor = null;
        target.tvChaptersCount = null;
        target.ivAddLibrary = null;
        target.llNeedPay = null;
        target.tvAutoUnLock = null;
        target.tvNovelPrice = null;
        target.tvBalance = null;
        target.vEyeMode = null;
        target.tvUnlockNow = null;
        target.mDlSlide = null;
        target.mAblTopMenu = null;
        target.mTvBrief = null;
        target.mPvPage = null;
        target.mTvPageTip = null;
        target.mLlBottomMenu = null;
        target.mTvPreChapter = null;
        target.mSbChapterProgress = null;
        target.mTvNextChapter = null;
        target.mTvCategory = null;
        target.mTvNightMode = null;
        target.mTvSetting = null;
        target.mLvCategory = null;
        target.readBookCacheDownload = null;
        target.ivBack = null;
        target.multiStateViewFullPage = null;

        // Removing each listener breaks the link from view to listener to activity. Nulling the
        // field then drops this binding's hold on the view.
        ivChapterSortView.setOnClickListener(null);
        ivChapterSortView = null;
        ivAddLibraryView.setOnClickListener(null);
        ivAddLibraryView = null;
        tvAutoUnLockView.setOnClickListener(null);
        tvAutoUnLockView = null;
        tvUnlockNowView.setOnClickListener(null);
        tvUnlockNowView = null;
        rlTopContainerView.setOnClickListener(null);
        rlTopContainerView = null;
        tvBookErrorView.setOnClickListener(null);
        tvBookErrorView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivCommentView.setOnClickListener(null);
        ivCommentView = null;

    }
}
