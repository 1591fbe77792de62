/*
 * Fixed, shared result constants; noStore returns a ready-made billing-unavailable bundle, where
 * the library would get its reply from the store's billing service.
 */
package a.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingResult;

/**
 * Stand-in for the billing library's fixed results, each code following from the message the app
 * logs beside it.
 */
public final class u {
    public static final BillingResult b = of(-2, "Client does not support acknowledging purchases.");
    public static final BillingResult c = of(3, "Billing service unavailable on device.");
    public static final BillingResult d = of(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult g = of(5, "SKU type can't be empty.");
    public static final BillingResult h = of(-2, "Current client doesn't support extra params for buy intent.");
    public static final BillingResult i = of(5, "Invalid purchase token.");
    public static final BillingResult j = of(6, "An internal error occurred.");
    public static final BillingResult k = of(5, "SKU can't be null.");
    public static final BillingResult l = of(5, "SKU type can't be null.");
    public static final BillingResult m = of(0, "");
    public static final BillingResult n = of(-1, "Service connection is disconnected.");
    public static final BillingResult o = of(-3, "Timeout communicating with service.");
    public static final BillingResult p = of(-2, "Client doesn't support subscriptions.");
    public static final BillingResult q = of(-2, "Client doesn't support subscriptions update.");

    private static BillingResult of(int code, String message) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.a = code;
        builder.b = message;
        return builder.build();
    }

    /** The answer to a buy-intent call: there is no store on the device. */
    static Bundle noStore() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", c.a);
        bundle.putString("DEBUG_MESSAGE", c.b);
        return bundle;
    }
}
