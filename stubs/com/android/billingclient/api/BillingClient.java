package com.android.billingclient.api;

/**
 * Stand-in for the billing library's client type. There is no store on the device here: see
 * BillingClientImpl.
 */
public abstract class BillingClient {
    public abstract void endConnection();
}
