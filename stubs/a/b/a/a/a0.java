package a.b.a.a;

import com.android.billingclient.api.SkuDetailsResponseListener;

/** Stand-in for the billing library's timeout of a SKU details query. */
public final class a0 implements Runnable {
    public final SkuDetailsResponseListener listener;

    public a0(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(u.o, null);
    }
}
