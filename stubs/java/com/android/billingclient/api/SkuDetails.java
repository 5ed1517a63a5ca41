// Stand-in for Play Billing (com.android.billingclient.api); the service is not rebuilt here: nothing is ever paid.
package com.android.billingclient.api;

public class SkuDetails {

    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
