/*
 * Shows one novel's details, its comments, a horizontal list of suggestions and a chapter popup,
 * with actions to collect, share, comment, read or open the author page. The novel id arrives as
 * the "extra-entity" extra. initData asks the presenter for the novel and its comments, and the
 * presenter answers through the NovelDetailView callbacks. novelInfo stays null until
 * showNovelInfo runs, and each action that needs it returns early until then. Three broadcast
 * receivers, registered in initData and unregistered in onDestroy, keep the page in step with
 * other screens: one marks the novel collected, one closes the page and one reloads comments.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.mvp.model.entity.ChapterInfo;
import com.belvolor.read.mvp.model.entity.NovelInfo;
import com.belvolor.read.mvp.model.entity.NovelTagInfo;
import com.belvolor.read.mvp.presenter.BookDetailPagePresenter;
import com.belvolor.read.mvp.ui.weight.BookChaptersPopupWindow;
import com.belvolor.read.mvp.ui.weight.ExpandTextView;
import com.renygit.multistateview.MultiStateView;

import g.h.a.j_2;
import app.data.ImageLoader2;
import app.data.NumberFormatUtils;
import app.client.core.common.utils.ShareUtils;
import app.data.ThrottleUtils;
import app.di.component.BookDetailPageComponent;
import app.di.component.BookDetailPageComponentImpl;
import app.read.mvp.contract.NovelDetailView;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.utils.ArmsUtils;

public class BookDetailPageActivity extends BaseMvpActivity<BookDetailPagePresenter> implements NovelDetailView {
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///
    /// static
    ///
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static void start(Context context, String novelId) {
        // FLAG_ACTIVITY_NEW_TASK lets callers start the page from a context that is not an
        // activity. initData reads the novel id back from the "extra-entity" key.
        Intent intent = new Intent(context, BookDetailPageActivity.class);
        intent.putExtra("extra-entity", novelId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///
    /// def，view
    ///
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //page source other view
    public TextView tvNovelName;
    public ImageView ivNovelLogo;
    public TextView tvNovelAuthor;
    public TextView tvNovelState;
    public TextView tvNovelViews;
    public TextView tvNovelRatings;
    public RatingBar rbStar;
    public ExpandTextView tvNovelSummery;
    public TextView tvChaptersCount;
    public TextView tvNovelCompletedState;
    public ImageView ivAuthorAvator;
    public TextView tvAuthorName;
    public TextView tvAuthorStories;
    public LinearLayout llNovelTags;
    public ImageView ivBookCollect;
    public MultiStateView multiStateView;
    public View rlTopContainer;
    public ImageView ivToolBarPageBack;
    public TextView tvNovelNameTopbar;
    public ScrollView scrollView;

    //you might like
    public RecyclerView rvYouMightLike;

    //comments
    public RecyclerView rvComments;
    public TextView tvAllComment;

    public View tvNoCommentList;
    public ImageView tvStartReading;
    public TextView tvWriteComment;

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///
    /// def，data
    ///
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public NovelInfo novelInfo;
    /**
     * The receivers are created in initData, and onDestroy unregisters only the ones that are
     * non-null.
     */
    public CloseReceiver closeDetailReceiver;
    public WriteCommentReceiver writeCommentReceiver;
    public AddLibraryReceiver addLibraryReceiver;

    @Override
    public void initView() {
        super.initView();

        // The scroll listener needs API 23. On older devices nothing here changes the top bar, so
        // it keeps the look the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Rect scrollBounds = new Rect();
                    scrollView.getHitRect(scrollBounds);//很重要
                    // While any part of the cover is within the scroll view's bounds, the bar
                    // stays transparent with a white back arrow and no title. Once the cover
                    // scrolls fully out, the bar turns white, the arrow turns black and the novel
                    // title appears.
                    if (ivNovelLogo.getLocalVisibleRect(scrollBounds)) {
                        ivToolBarPageBack.setImageResource(R.drawable.ic_topbar_back_white);
                        rlTopContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                        tvNovelNameTopbar.setVisibility(View.INVISIBLE);
                    } else {
                        ivToolBarPageBack.setImageResource(R.drawable.ic_topbar_back_black);
                        rlTopContainer.setBackgroundColor(getResources().getColor(R.color.white));
                        tvNovelNameTopbar.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor("#393E41");
    }

    @Override
    public void showLoading() {
        multiStateView.showError();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rvComments.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvYouMightLike.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // 6 dp, converted to pixels, is passed as the first and third arguments of the decoration
        // used by the horizontal suggestion list.
        int dp_value = ArmsUtils.dip2px(this, 6);
        RecyclerView.ItemDecoration itemDecoration = new lib.recycler.RecyclerItemDecoration(dp_value, 0, dp_value, 0);
        rvYouMightLike.addItemDecoration(itemDecoration);

        String novelId = getIntent().getStringExtra("extra-entity");
        presenter.fetchNovelEntity(this, novelId);
        addLibraryReceiver = new AddLibraryReceiver();
        // The receivers are registered before any result arrives. A broadcast that comes while the
        // novel is still loading finds novelInfo null, and the add-library and comment receivers
        // ignore it.
        registerReceiver(this.addLibraryReceiver, new IntentFilter("action_add_library"));
        closeDetailReceiver = new CloseReceiver();
        registerReceiver(this.closeDetailReceiver, new IntentFilter("action_close_book_detail_page"));
        writeCommentReceiver = new WriteCommentReceiver();
        registerReceiver(this.writeCommentReceiver, new IntentFilter("action_write_comment"));

        // Retry reloads only the novel. Comments are fetched once below and again each time
        // WriteCommentReceiver fires.
        multiStateView.setOnRetryListener(() -> presenter.fetchNovelEntity(activity, novelId));

        //fetch comments
        presenter.fetchComments(activity, novelId);
    }

    @Override
    public void showNovelInfo(NovelInfo novelInfo) {
        this.novelInfo = novelInfo;
        tvNovelName.setText(novelInfo.title);
        tvNovelNameTopbar.setText(novelInfo.title);
        ImageLoader2.getDefault().load(this, novelInfo.coverUrl, ivNovelLogo, 7);
        tvNovelAuthor.setText(novelInfo.author);
        // An isComplete of exactly 1 gives "Completed". Any other value, 0 included, gives
        // "Ongoing". The same rule drives tvNovelCompletedState below.
        tvNovelState.setText(String.format("%s Words · %s",
            NumberFormatUtils.formatCount(novelInfo.totalWords),
            (novelInfo.isComplete == 1 ? "Completed" : "Ongoing")));
        tvNovelViews.setText(NumberFormatUtils.formatCount(novelInfo.views));
        // The same stars value is scaled two ways. For example, stars = 85 gives the label "8.5"
        // (divided by 10) and a bar rating of 4.25 (divided by 20).
        tvNovelRatings.setText(String.valueOf(novelInfo.stars * 1.0f / 10));
        rbStar.setRating(novelInfo.stars * 1.0f / 20);
        tvNovelSummery.updateText(novelInfo.introduction);
        tvChaptersCount.setText(String.format("%s Chapters", novelInfo.totalChapter));
        tvNovelCompletedState.setText(novelInfo.isComplete == 1 ? "Completed" : "Ongoing");

        // Old tag views are removed first, so a second showNovelInfo call does not append
        // duplicates. A null or empty tag string leaves the row empty. "Romance,Fantasy" yields
        // two tag views.
        llNovelTags.removeAllViews();
        if (!TextUtils.isEmpty(novelInfo.tag)) {
            String[] tags = novelInfo.tag.split(",");
            for (String tag : tags) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = ArmsUtils.dip2px(getBaseContext(), 9);
                layoutParams.height = ArmsUtils.dip2px(getBaseContext(), 18);
                TextView tvTag = new TextView(getBaseContext());
                int dp_value = ArmsUtils.dip2px(getBaseContext(), 13);
                tvTag.setPadding(dp_value, 0, dp_value, 0);
                tvTag.setTextColor(Color.parseColor("#ff939395"));
                tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tvTag.setLayoutParams(layoutParams);
                tvTag.setText(tag);
                tvTag.setIncludeFontPadding(false);
                tvTag.setGravity(Gravity.CENTER);
                tvTag.setBackgroundResource(R.drawable.d_novel_tag_bg);
                // A tap opens the popular tag list with every tag of this novel and the tapped one
                // as the starting tag. For example, tapping "Fantasy" in "Romance,Fantasy" passes
                // both tags and starts on "Fantasy". The list is rebuilt from the captured array
                // on each tap.
                tvTag.setOnClickListener(v -> {
                    ArrayList<NovelTagInfo> tagInfos = new ArrayList<>();
                    for (String tagStr : tags) {
                        NovelTagInfo _tagInfo = new NovelTagInfo();
                        _tagInfo.tag = tagStr;
                        tagInfos.add(_tagInfo);
                    }
                    NovelTagInfo initTagInfo = new NovelTagInfo();
                    initTagInfo.tag = tag;
                    PopularTagListPageActivity.launch(activity, tagInfos, initTagInfo);
                });

                llNovelTags.addView(tvTag);
            }
        }
        // The collect icon's selected state mirrors isCollect == 1. The content state is shown
        // only after all fields are filled.
        ivBookCollect.setSelected(novelInfo.isCollect == 1);
        multiStateView.showContent();
    }

    @Override
    public void showYouMightLike(ui.recycler.adapter.base.RecyclerAdapter recyclerAdapter) {
        // The same placeholder layout is added as both header and footer, so it sits before the
        // first and after the last suggestion in the horizontal list.
        recyclerAdapter.setHeaderLayout(R.layout.header_placeholder);
        recyclerAdapter.addFooterLayout(R.layout.header_placeholder);
        rvYouMightLike.setAdapter(recyclerAdapter);
    }

    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        BookDetailPageComponent.Builder builder = BookDetailPageComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_book_detail_page;
    }

    /**
     * Receives the comment total, so 12 shows "12 comments". It then swaps the no-comments view
     * for the list.
     */
    @Override
    public void showChapter(int total) {
        tvAllComment.setVisibility(View.VISIBLE);
        tvAllComment.setText(String.format("%s comments", total));
        rvComments.setVisibility(View.VISIBLE);
        tvNoCommentList.setVisibility(View.GONE);
    }

    @Override
    public void showComments(ui.recycler.adapter.base.RecyclerAdapter recyclerAdapter) {
        rvComments.setAdapter(recyclerAdapter);
    }

    @Override
    public void showChapterList(List<ChapterInfo> chapterInfoList) {
        // Chapters are applied only once the popup has been created by rlChaptersClickListener and
        // its isShowing() check passes.
        if (chaptersPopupWindow != null) {
            if (chaptersPopupWindow.isShowing()) {
                chaptersPopupWindow.setChapters(chapterInfoList);
            }
        }
    }

    /**
     * Marks the novel collected and broadcasts "action_add_library" with its id so other pages can
     * update. This page's own AddLibraryReceiver gets the same broadcast and sets the same state
     * again. novelInfo must already be set here.
     */
    @Override
    public void hideLoading() {
        j_2.a("Successfully Add");
        Intent intent = new Intent("action_add_library");
        intent.putExtra("extra-entity", novelInfo.novelId);
        sendBroadcast(intent);
        novelInfo.isCollect = 1;
        ivBookCollect.setSelected(novelInfo.isCollect == 1);
    }

    /**
     * Only an uncollected novel (isCollect 0) sends a request. A tap on a collected novel, or
     * before the novel has loaded, does nothing.
     */
    public void ivBookCollectClickListener() {
        if (novelInfo != null) {
            if (novelInfo.isCollect == 0) {
                presenter.fetchNovelDetail(getBaseContext(), novelInfo.novelId);
            }
        }
    }

    public void ivShareClickListener() {
        if (novelInfo == null) {
            return;
        }
        // The shared text is the share endpoint with the novel id added as its novelId query
        // parameter.
        String content = String.format("%s?novelId=%s", "https://app.storyapp.example/api/book-share", novelInfo.novelId);
        ShareUtils.share(activity, content, "Choose a sharing way");
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNetworkError() {
        // The network-error and retry states change only the comment area: the count and list are
        // hidden and the no-comments placeholder is shown.
        tvAllComment.setVisibility(View.GONE);
        rvComments.setVisibility(View.GONE);
        tvNoCommentList.setVisibility(View.VISIBLE);
    }

    public void llRatingClickListener() {
        // A tap on the rating area runs the write-comment handler, including its null and throttle
        // checks.
        this.rlWriteCommentClickListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A receiver is unregistered only if it was created, so a page destroyed before initData
        // ran does not unregister a receiver it never registered.
        if (this.writeCommentReceiver != null) {
            unregisterReceiver(this.writeCommentReceiver);
        }

        if (this.addLibraryReceiver != null) {
            unregisterReceiver(this.addLibraryReceiver);
        }

        if (this.closeDetailReceiver != null) {
            unregisterReceiver(this.closeDetailReceiver);
        }
    }

    @Override
    public void showRetry() {
        tvAllComment.setVisibility(View.GONE);
        rvComments.setVisibility(View.GONE);
        tvNoCommentList.setVisibility(View.VISIBLE);
    }

    public void rlAuthorContainerClickListener() {
        AuthorPageActivity.start(this);
    }

    /**
     * Created on the first chapters tap with the novel as loaded at that moment, then reused for
     * the rest of the page's life.
     */
    public BookChaptersPopupWindow chaptersPopupWindow;

    public void rlChaptersClickListener() {
        if (this.novelInfo == null) {
            return;
        }
        if (chaptersPopupWindow == null) {
            chaptersPopupWindow = new BookChaptersPopupWindow(this, this.novelInfo);
        }
        // The popup is shown first and the chapter list is requested after it, so the result can
        // be applied if the popup is still open when it arrives. Each tap fetches the list again.
        chaptersPopupWindow.setPopupGravity(Gravity.BOTTOM)
            .showPopupWindow();
        presenter.fetchChapterList(this, novelInfo.novelId);
    }

    public void rlWriteCommentClickListener() {
        if (novelInfo == null) {
            return;
        }
        // The tap is ignored when ThrottleUtils.canTriggerNow returns false.
        // tvAllCommentClickListener uses the same check.
        if (!ThrottleUtils.canTriggerNow()) {
            return;
        }
        WriteCommentActivity.start(activity, novelInfo.novelId);
    }

    public void tvAllCommentClickListener() {
        if (novelInfo == null) {
            return;
        }

        if (!ThrottleUtils.canTriggerNow()) {
            return;
        }

        CommentListActivity.start(activity, novelInfo.novelId);
    }

    public void tvStartReadingClickListener() {
        if (novelInfo == null) {
            return;
        }
        BookReaderActivity.start(this, novelInfo, "");
    }

    //start==========================================================================================
    // add library receiver =========================================================================
    //start==========================================================================================
    public class AddLibraryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a broadcast that carries this page's novel id turns on the collect icon.
            // Broadcasts for other novels, or ones that arrive before the novel loads, change
            // nothing.
            String novel = intent.getStringExtra("extra-entity");
            if (novelInfo != null && novel.equals(novelInfo.novelId)) {
                novelInfo.isCollect = 1;
                ivBookCollect.setSelected(novelInfo.isCollect == 1);
            }
        }
    }

    //start==============================================================================================
    // close book detail page receiver ===================================================================
    //start==============================================================================================
    public class CloseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every detail page that is open finishes on this broadcast, whatever novel it shows.
            finish();
        }
    }

    //start==============================================================================================
    // write comment receiver ============================================================================
    //start==============================================================================================
    public class WriteCommentReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Comments are reloaded, using the receiver's context, for the novel now shown. A
            // broadcast that arrives before the novel loads is dropped.
            if (novelInfo == null) {
                return;
            }
            presenter.fetchComments(context, novelInfo.novelId);
        }
    }
}
