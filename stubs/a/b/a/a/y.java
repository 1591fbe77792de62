package a.b.a.a;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's SKU details query: the details of the asked SKUs of that type
 * that the store lists, reported on the main thread.
 */
public final class y implements Callable<Void> {
    public final BillingClientImpl client;
    public final String skuType;
    public final List<String> skus;
    public final SkuDetailsResponseListener listener;

    public y(BillingClientImpl client, String skuType, List<String> skus, String unused,
             SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : client.catalogue) {
            if (skuType.equals(details.b.optString("type")) && skus.contains(details.b.optString("productId"))) {
                found.add(details);
            }
        }
        client.mainHandler.post(() -> listener.onSkuDetailsResponse(u.m, found));
        return null;
    }
}
