// Stand-in for Play Billing (com.android.billingclient.api); the service is not rebuilt here: a purchase happens only when a test calls completePurchaseForTest.
package com.android.billingclient.api;

public class ConsumeParams {

    final String purchaseToken;

    ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            return new ConsumeParams(purchaseToken);
        }
    }
}
