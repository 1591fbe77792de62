package com.android.billingclient.api;

/**
 * Stand-in for the billing library's result: a response code (a) and a debug message (b).
 */
public final class BillingResult {
    public int a;
    public String b;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public int a;
        public String b = "";

        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
