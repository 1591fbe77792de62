package com.android.billingclient.api;

/**
 * Stand-in for the billing library's acknowledge parameters: a developer payload (a) and the
 * purchase token (b).
 */
public final class AcknowledgePurchaseParams {
    public String a;
    public String b;

    public AcknowledgePurchaseParams(Object unused) {
    }

    public String getPurchaseToken() {
        return b;
    }
}
