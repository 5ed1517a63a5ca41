// Stand-in for Play Billing (com.android.billingclient.api); the service is not rebuilt here: a purchase happens only when a test calls completePurchaseForTest.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {

    final List<String> skus;

    SkuDetailsParams(List<String> skus) {
        this.skus = skus;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private List<String> skus = new ArrayList<>();

        public Builder setSkusList(List<String> skus) {
            this.skus = new ArrayList<>(skus);
            return this;
        }

        /** Only in-app products exist here. */
        public Builder setType(String type) {
            // The type is dropped, so a query never tells in-app from subscription items; Play
            // Billing's builder keeps the type and queries by it.
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(skus);
        }
    }
}
