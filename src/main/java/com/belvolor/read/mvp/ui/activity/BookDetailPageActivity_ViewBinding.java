/*
 * Connects BookDetailPageActivity's view fields and click handlers to a layout view tree, and
 * undoes both on unbind. The constructor looks up each view by id in source and assigns it to the
 * activity. Eight views also get a click listener that calls the matching activity method, and
 * those views are kept in fields so unbind can remove their listeners. unbind may run only once:
 * it clears the target, nulls every activity view field and then drops the listeners.
 */
package com.belvolor.read.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvolor.read.R;
import com.belvolor.read.mvp.ui.weight.ExpandTextView;
import com.renygit.multistateview.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BookDetailPageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null target means the bindings have already
   * been cleared.
   */
  public BookDetailPageActivity target;

  public View ivBookCollectView;
  public View tvAllCommentView;
  public View tvStartReadingView;
  public View rlChaptersView;
  public View rlAuthorContainerView;
  public View ivShareView;
  public View rlWriteCommentView;
  public View llRatingView;

  /**
   * findRequiredViewAsType and castView fail with the given description when an id is missing or a
   * view has another type. A layout that drops or retypes one of these ids therefore fails here,
   * at binding time, not at first use.
   */
  public BookDetailPageActivity_ViewBinding(BookDetailPageActivity target, View source) {
    this.target = target;

    View view;
    target.tvNovelName = Utils.findRequiredViewAsType(source, R.id.tvNovelName, "field 'tvNovelName'", TextView.class);
    target.ivNovelLogo = Utils.findRequiredViewAsType(source, R.id.ivNovelLogo, "field 'ivNovelLogo'", ImageView.class);
    target.tvNovelAuthor = Utils.findRequiredViewAsType(source, R.id.tvNovelAuthor, "field 'tvNovelAuthor'", TextView.class);
    target.tvNovelState = Utils.findRequiredViewAsType(source, R.id.tvNovelState, "field 'tvNovelState'", TextView.class);
    target.tvNovelViews = Utils.findRequiredViewAsType(source, R.id.tvNovelViews, "field 'tvNovelViews'", TextView.class);
    target.tvNovelRatings = Utils.findRequiredViewAsType(source, R.id.tvNovelRatings, "field 'tvNovelRatings'", TextView.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rbStar, "field 'rbStar'", RatingBar.class);
    target.tvNovelSummery = Utils.findRequiredViewAsType(source, R.id.tvNovelSummery, "field 'tvNovelSummery'", ExpandTextView.class);
    target.tvChaptersCount = Utils.findRequiredViewAsType(source, R.id.tvChaptersCount, "field 'tvChaptersCount'", TextView.class);
    target.tvNovelCompletedState = Utils.findRequiredViewAsType(source, R.id.tvNovelCompletedState, "field 'tvNovelCompletedState'", TextView.class);
    target.ivAuthorAvator = Utils.findRequiredViewAsType(source, R.id.ivAuthorAvator, "field 'ivAuthorAvator'", ImageView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tvAuthorName, "field 'tvAuthorName'", TextView.class);
    target.tvAuthorStories = Utils.findRequiredViewAsType(source, R.id.tvAuthorStories, "field 'tvAuthorStories'", TextView.class);
    target.llNovelTags = Utils.findRequiredViewAsType(source, R.id.llNovelTags, "field 'llNovelTags'", LinearLayout.class);
    // ivBookCollect is both a field and a click target. The view is fetched once, cast into the
    // field, stored for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.ivBookCollect, "field 'ivBookCollect' and method 'ivBookCollectClickListener'");
    target.ivBookCollect = Utils.castView(view, R.id.ivBookCollect, "field 'ivBookCollect'", ImageView.class);
    ivBookCollectView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. This comes on
    // top of the throttle that some activity handlers apply themselves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.ivBookCollectClickListener();
      }
    });
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // rlTopContainer and tvNoCommentList are bound as plain View, so no type check is made for
    // them.
    target.rlTopContainer = Utils.findRequiredView(source, R.id.rlTopContainer, "field 'rlTopContainer'");
    target.ivToolBarPageBack = Utils.findRequiredViewAsType(source, R.id.ivToolBarPageBack, "field 'ivToolBarPageBack'", ImageView.class);
    target.tvNovelNameTopbar = Utils.findRequiredViewAsType(source, R.id.tvNovelNameTopbar, "field 'tvNovelNameTopbar'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rvYouMightLike = Utils.findRequiredViewAsType(source, R.id.rvYouMightLike, "field 'rvYouMightLike'", RecyclerView.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rvComments, "field 'rvComments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAllComment, "field 'tvAllComment' and method 'tvAllCommentClickListener'");
    target.tvAllComment = Utils.castView(view, R.id.tvAllComment, "field 'tvAllComment'", TextView.class);
    tvAllCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.tvAllCommentClickListener();
      }
    });
    target.tvNoCommentList = Utils.findRequiredView(source, R.id.tvNoCommentList, "field 'tvNoCommentList'");
    view = Utils.findRequiredView(source, R.id.tvStartReading, "field 'tvStartReading' and method 'tvStartReadingClickListener'");
    target.tvStartReading = Utils.castView(view, R.id.tvStartReading, "field 'tvStartReading'", ImageView.class);
    tvStartReadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.tvStartReadingClickListener();
      }
    });
    target.tvWriteComment = Utils.findRequiredViewAsType(source, R.id.tvWriteComment, "field 'tvWriteComment'", TextView.class);
    // rlChapters, rlAuthorContainer, ivShare, rlWriteComment and llRating have no activity field.
    // Only their listener is set, and the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.rlChapters, "method 'rlChaptersClickListener'");
    rlChaptersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.rlChaptersClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAuthorContainer, "method 'rlAuthorContainerClickListener'");
    rlAuthorContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.rlAuthorContainerClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'ivShareClickListener'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.ivShareClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWriteComment, "method 'rlWriteCommentClickListener'");
    rlWriteCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.rlWriteCommentClickListener();
      }
    });
    // llRatingClickListener forwards to the write-comment handler, so the llRating and
    // rlWriteComment views lead to the same action.
    view = Utils.findRequiredView(source, R.id.llRating, "method 'llRatingClickListener'");
    llRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.llRatingClickListener();
      }
    });
  }

  @Override
  public void unbind() {
    BookDetailPageActivity target = this.target;
    // A second unbind throws rather than running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first leaves the binding marked as cleared even if a later step
    // throws.
    this.target = null;

    target.tvNovelName = null;
    target.ivNovelLogo = null;
    target.tvNovelAuthor = null;
    target.tvNovelState = null;
    target.tvNovelViews = null;
    target.tvNovelRatings = null;
    target.rbStar = null;
    target.tvNovelSummery = null;
    target.tvChaptersCount = null;
    target.tvNovelCompletedState = null;
    target.ivAuthorAvator = null;
    target.tvAuthorName = null;
    target.tvAuthorStories = null;
    target.llNovelTags = null;
    target.ivBookCollect = null;
    target.multiStateView = null;
    target.rlTopContainer = null;
    target.ivToolBarPageBack = null;
    target.tvNovelNameTopbar = null;
    target.scrollView = null;
    target.rvYouMightLike = null;
    target.rvComments = null;
    target.tvAllComment = null;
    target.tvNoCommentList = null;
    target.tvStartReading = null;
    target.tvWriteComment = null;

    // Each anonymous listener captures the activity, so removing it from the stored view drops
    // that reference along with the click handling.
    ivBookCollectView.setOnClickListener(null);
    ivBookCollectView = null;
    tvAllCommentView.setOnClickListener(null);
    tvAllCommentView = null;
    tvStartReadingView.setOnClickListener(null);
    tvStartReadingView = null;
    rlChaptersView.setOnClickListener(null);
    rlChaptersView = null;
    rlAuthorContainerView.setOnClickListener(null);
    rlAuthorContainerView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    rlWriteCommentView.setOnClickListener(null);
    rlWriteCommentView = null;
    llRatingView.setOnClickListener(null);
    llRatingView = null;
  }
}
