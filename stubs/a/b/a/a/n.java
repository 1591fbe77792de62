package a.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

/** Stand-in for the billing library's buy-intent call with extra parameters: there is no store, so it answers "billing unavailable". */
public final class n implements Callable<Bundle> {
    public n(BillingClientImpl client, int apiVersion, String sku, String skuType, Bundle extras) {
    }

    @Override
    public Bundle call() {
        return u.noStore();
    }
}
