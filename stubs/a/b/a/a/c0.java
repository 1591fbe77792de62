/*
 * This stub only sets "acknowledged" on matching purchases in the in-memory owned list, unlike the
 * library, which calls the store's billing service.
 */
package a.b.a.a;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's acknowledge call: marks the owned purchase with that token
 * acknowledged, and reports on the main thread.
 */
public final class c0 implements Callable<Void> {
    public final BillingClientImpl client;
    public final AcknowledgePurchaseParams params;
    public final AcknowledgePurchaseResponseListener listener;

    public c0(BillingClientImpl client, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        BillingResult result = u.i;
        for (Purchase purchase : client.owned) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.c.put("acknowledged", true);
                result = u.m;
            }
        }
        BillingResult reported = result;
        client.mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(reported));
        return null;
    }
}
