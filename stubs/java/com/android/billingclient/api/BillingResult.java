// Stand-in for Play Billing (com.android.billingclient.api); the service is not rebuilt here: a purchase happens only when a test calls completePurchaseForTest.
package com.android.billingclient.api;

public final class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
