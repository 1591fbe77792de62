package com.android.billingclient.api;

import java.util.List;

/** Stand-in for the billing library's listener of the same name. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
