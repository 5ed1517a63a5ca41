// Stand-in for Play Billing (com.android.billingclient.api); the service is not rebuilt here: nothing is ever paid.
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
