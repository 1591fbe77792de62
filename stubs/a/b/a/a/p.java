package a.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

/** Stand-in for the billing library's buy-intent call: there is no store, so it answers "billing unavailable". */
public final class p implements Callable<Bundle> {
    public p(BillingClientImpl client, String sku, String skuType) {
    }

    @Override
    public Bundle call() {
        return u.noStore();
    }
}
