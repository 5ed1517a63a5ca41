// Stand-in for Play Billing (com.android.billingclient.api); the service is not rebuilt here: nothing is ever paid.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
