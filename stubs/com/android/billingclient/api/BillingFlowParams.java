package com.android.billingclient.api;

/**
 * Stand-in for the billing library's purchase-flow parameters, as the app's inlined code fills
 * them.
 */
public final class BillingFlowParams {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public int f;
    public SkuDetails g;
    public boolean h;
}
