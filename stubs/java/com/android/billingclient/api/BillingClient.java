// Stand-in for Play Billing (com.android.billingclient.api); the service is not rebuilt here: a purchase happens only when a test calls completePurchaseForTest.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Answers unpaid. startConnection connects at once; querySkuDetailsAsync returns details for every
 * requested sku; launchBillingFlow returns OK and starts no payment. A purchase happens only when a
 * test calls completePurchaseForTest: the purchase goes to the PurchasesUpdatedListener and stays
 * owned (queryPurchases lists it) until consumeAsync consumes its token (consumedTokensForTest).
 * Listeners are called on the calling thread, before the method returns.
 */
public class BillingClient {

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    private final PurchasesUpdatedListener listener;
    private BillingClientStateListener stateListener;
    private int connectionState = ConnectionState.DISCONNECTED;
    private final List<Purchase> owned = new ArrayList<>();
    private final List<String> launchedSkus = new ArrayList<>();
    private final List<String> consumedTokens = new ArrayList<>();
    private int orderCount;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * build checks nothing and newBuilder drops its context, so a missing listener or a
         * skipped enablePendingPurchases call still yields a client here; the Play Billing
         * library's build throws IllegalArgumentException in those cases.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        this.stateListener = stateListener;
        connectionState = ConnectionState.CONNECTED;
        stateListener.onBillingSetupFinished(ok());
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        responseListener.onSkuDetailsResponse(ok(), details);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        launchedSkus.add(params.skuDetails.getSku());
        return ok();
    }

    /**
     * skuType is ignored here, so every owned purchase is listed for any type, while the Play
     * Billing library lists only purchases of the requested type.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<>(owned));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                owned.remove(purchase);
                consumedTokens.add(params.purchaseToken);
                responseListener.onConsumeResponse(ok(), params.purchaseToken);
                return;
            }
        }
        responseListener.onConsumeResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken);
    }

    /** Test hook: the user pays for sku; the new purchase goes to the PurchasesUpdatedListener. */
    public Purchase completePurchaseForTest(String sku) {
        ArrayList<String> skus = new ArrayList<>();
        skus.add(sku);
        Purchase purchase = new Purchase("GPA.TEST-" + (++orderCount), UUID.randomUUID().toString(), skus, false);
        owned.add(purchase);
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        listener.onPurchasesUpdated(ok(), purchases);
        return purchase;
    }

    /** Test hook: the billing service drops the connection; the state listener is told. */
    public void disconnectForTest() {
        connectionState = ConnectionState.DISCONNECTED;
        stateListener.onBillingServiceDisconnected();
    }

    /** Test hook: the skus launchBillingFlow was called with, in order. */
    public List<String> launchedSkusForTest() {
        return new ArrayList<>(launchedSkus);
    }

    /** Test hook: the purchase tokens consumeAsync consumed, in order. */
    public List<String> consumedTokensForTest() {
        return new ArrayList<>(consumedTokens);
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK);
    }
}
