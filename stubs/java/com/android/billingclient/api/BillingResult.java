// Stand-in for Play Billing (com.android.billingclient.api); the service is not rebuilt here: nothing is ever paid.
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
