/*
 * Lists purchasable items and starts a purchase of a chosen one. initData sets up the list and
 * asks PurchasePresenter.loadPurchases to fill it. It also registers a receiver for
 * "action_purchase_success", and each broadcast on it reloads the list; onDestroy unregisters that
 * receiver. attachSubscription installs the adapter it is given, and the loading callbacks switch
 * the MultiStateView. purchase queries SKU details through the billing client held by
 * MainActivity, launches the billing flow for the matching SKU, and passes a message to j_2.a when
 * the query fails or returns nothing.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import app.data.ThrottleUtils;
import app.data.TextHighlighter;
import app.di.component.DaggerPurchaseComponent;
import app.di.component.PurchaseComponent;
import app.read.mvp.contract.ChapterDownloadView;
import com.belvolor.read.mvp.model.entity.PurchaseEntity;
import com.belvolor.read.mvp.presenter.PurchasePresenter;
import com.renygit.multistateview.MultiStateView;

import g.h.a.j_2;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.utils.ArmsUtils;

public class PurchaseActivity extends BaseMvpActivity<PurchasePresenter> implements ChapterDownloadView {

    public MultiStateView multiStateView;

    public RecyclerView recyclerView;

    public TextView tvFeedback;

    /**
     * The start request is dropped when ThrottleUtils.canTriggerNow() returns false.
     */
    public static void launch(Context context) {
        if (!ThrottleUtils.canTriggerNow())
            return;
        Intent intent = new Intent(context, PurchaseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {
        multiStateView.showError();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("Purchase");

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // 6 dp converted to pixels for the current screen density, passed as the decoration's two
        // non-zero spacing values.
        int decorationSize = ArmsUtils.dip2px(this, 6.0F);
        recyclerView.addItemDecoration(new lib.recycler.RecyclerItemDecoration(0, decorationSize, 0, decorationSize));

        presenter.loadPurchases(this);

        SpannableString ss = TextHighlighter.highlightAll(0, getResources().getColor(R.color.main_style_color), "Is there a problem with the recharge? Please click FAQ or Feedback", "FAQ", "Feedback");
        tvFeedback.setText(ss);

        // A retry from the state view repeats the same load that initData runs.
        multiStateView.setOnRetryListener(() -> presenter.loadPurchases(PurchaseActivity.this));

        purchaseReceiver = new PurchaseSuccessReceiver();
        // Registered here and unregistered in onDestroy; each broadcast on this action reloads the
        // list through PurchaseSuccessReceiver.
        registerReceiver(purchaseReceiver, new IntentFilter("action_purchase_success"));
    }

    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PurchaseComponent.Builder builder = DaggerPurchaseComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_purchase;
    }

    @Override
    public void hideLoading() {
        multiStateView.showEmpty();
    }

    @Override
    public void showDone() {
        multiStateView.showContent();
    }

    /**
     * Installs the adapter it receives; the list stays empty until this is called.
     */
    @Override
    public void attachSubscription(ui.recycler.adapter.base.RecyclerAdapter recyclerAdapter) {
        recyclerView.setAdapter(recyclerAdapter);
    }

    public void tvFeedbackClick() {
        FeedbackActivity.start(this);
    }

    public void purchase(final PurchaseEntity.PurchaseInfo purchaseInfo) {
        // With no billing client the call returns silently, while a client that isn't ready makes
        // it pass a message to j_2.a instead.
        if (MainActivity.getInstance().billingClient == null) {
            return;
        }
        if (!MainActivity.getInstance().isBillingReady()) {
            j_2.a("Please connect to Google services first");
            return;
        }

        //进行转发购买
        productId = purchaseInfo.productId;
        String cashValue = purchaseInfo.cashValue;
        // The query asks for exactly one in-app SKU, the chosen productId.
        List<String> skuList = new ArrayList<>();
        skuList.add(productId);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        // Copied into a final local because the callback runs later, when the productId field may
        // already hold the id from a later call.
        final String targetProductId = productId;

        MainActivity.getInstance().billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                com.orhanobut.logger.Logger.d(billingResult.getResponseCode() + "-" + (list != null ? list.size() : "-"));
                String hintText = "";
                // An OK response with a null or empty list gives "Goods don't exist", and any
                // other response code gives "Network connection error".
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The billing flow is launched once for each returned SKU equal to
                    // targetProductId. A non-empty list ends the callback with no message, whether
                    // or not a SKU matched.
                    if (list != null && list.size() > 0) {
                        for (SkuDetails skuDetails : list) {
                            final String sku = skuDetails.getSku();
                            if (targetProductId.equals(sku)) {
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetails)
                                        .build();

                                MainActivity.getInstance().billingClient.launchBillingFlow(activity, billingFlowParams);
                            }
                        }
                        return;
                    } else {
                        hintText = "Goods don't exist";
                    }
                } else {
                    hintText = "Network connection error";
                }

                j_2.a(hintText);
            }
        });
    }

    /**
     * Id from the most recent call to purchase, overwritten on each call.
     */
    public String productId;

    public PurchaseSuccessReceiver purchaseReceiver;

    @Override
    public void onDestroy() {
        // Guarded because the receiver is created only in initData.
        if (purchaseReceiver != null) {
            unregisterReceiver(purchaseReceiver);
        }
        super.onDestroy();
    }

    /**
     * Reloads the list on every success broadcast and ignores the intent's contents.
     */
    public class PurchaseSuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.loadPurchases(PurchaseActivity.this);
        }

    }
}
