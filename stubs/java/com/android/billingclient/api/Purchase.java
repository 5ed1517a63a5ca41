// Stand-in for Play Billing (com.android.billingclient.api); the service is not rebuilt here: a purchase happens only when a test calls completePurchaseForTest.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class Purchase {

    private final String orderId;
    private final String purchaseToken;
    private final ArrayList<String> skus;
    private final boolean acknowledged;

    /**
     * Takes plain fields here, unlike Play Billing's Purchase, which is built from the purchase
     * JSON and its signature.
     */
    Purchase(String orderId, String purchaseToken, ArrayList<String> skus, boolean acknowledged) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.skus = skus;
        this.acknowledged = acknowledged;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public static class PurchasesResult {

        private final List<Purchase> purchasesList;

        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
