package a.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;

import java.util.concurrent.Callable;

/** Stand-in for the billing library's buy-intent call an update of a subscription: there is no store, so it answers "billing unavailable". */
public final class m implements Callable<Bundle> {
    public m(BillingClientImpl client, BillingFlowParams params, String sku) {
    }

    @Override
    public Bundle call() {
        return u.noStore();
    }
}
