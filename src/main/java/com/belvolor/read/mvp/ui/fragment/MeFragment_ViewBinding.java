/*
 * Wires the MeFragment layout to the fragment: the constructor looks up each required view by id,
 * stores it in the fragment's public fields and attaches click listeners that forward to the
 * fragment's matching *Click methods. Views that only receive clicks are kept in this class's own
 * fields so unbind can detach their listeners. After one unbind the fragment's view fields and
 * these references are all null, and a second call throws.
 */
package com.belvolor.read.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belvolor.read.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  public MeFragment target;

  /**
   * Kept only so unbind can remove the listener, because each anonymous listener holds target and
   * would keep the fragment reachable from the view.
   */
  public View feedbackView;

  public View loginStateView;

  public View purchaseView;

  public View userContainerView;

  public View myWalletView;

  public View earnRewardsView;

  public View viewedView;

  public View settingsView;

  public View toBeWriterView;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted description names the field in that error.
    target.ivAuthorAvator = Utils.findRequiredViewAsType(source, R.id.ivAuthorAvator, "field 'ivAuthorAvator'", ImageView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tvAuthorName, "field 'tvAuthorName'", TextView.class);
    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tvCoins, "field 'tvCoins'", TextView.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tvBonus, "field 'tvBonus'", TextView.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast, and its description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback' and method 'tvFeedbackClick'");
    target.tvFeedback = Utils.castView(view, R.id.tvFeedback, "field 'tvFeedback'", TextView.class);
    feedbackView = view;
    // DebouncingOnClickListener drops further clicks until its debounce is re-enabled, so a quick
    // double tap calls tvFeedbackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.tvFeedbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginState, "field 'tvLoginState' and method 'tvLoginStateClick'");
    target.tvLoginState = Utils.castView(view, R.id.tvLoginState, "field 'tvLoginState'", TextView.class);
    loginStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.tvLoginStateClick();
      }
    });
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tvUserId, "field 'tvUserId'", TextView.class);
    // Bound as a plain View, since the fragment only changes its visibility.
    target.tvUserThirdState = Utils.findRequiredView(source, R.id.tvUserThirdState, "field 'tvUserThirdState'");
    // Click-only view: it gets no fragment field, only the listener and this class's reference.
    view = Utils.findRequiredView(source, R.id.tvPurchase, "method 'tvPurchaseClick'");
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.tvPurchaseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUserContainer, "method 'rlUserContainerClick'");
    userContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.rlUserContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyWallet, "method 'llMyWalletClick'");
    myWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.llMyWalletClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEarnRewards, "method 'tvEarnRewardsClick'");
    earnRewardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.tvEarnRewardsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvViewed, "method 'tvViewedClick'");
    viewedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.tvViewedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSettings, "method 'tvSettingsClick'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.tvSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToBeWriter, "method 'tvToBeWriterClick'");
    toBeWriterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.tvToBeWriterClick();
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Throws on a second unbind; target is nulled at once so that check holds for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAuthorAvator = null;
    target.tvAuthorName = null;
    target.tvCoins = null;
    target.tvBonus = null;
    target.tvFeedback = null;
    target.tvLoginState = null;
    target.tvUserId = null;
    target.tvUserThirdState = null;

    // Each listener is removed before its reference is dropped, breaking the link from the views
    // back to the fragment.
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    loginStateView.setOnClickListener(null);
    loginStateView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
    userContainerView.setOnClickListener(null);
    userContainerView = null;
    myWalletView.setOnClickListener(null);
    myWalletView = null;
    earnRewardsView.setOnClickListener(null);
    earnRewardsView = null;
    viewedView.setOnClickListener(null);
    viewedView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    toBeWriterView.setOnClickListener(null);
    toBeWriterView = null;
  }
}
