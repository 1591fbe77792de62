package a.b.a.a;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

/** Stand-in for the billing library's timeout of an acknowledge call. */
public final class f0 implements Runnable {
    public final AcknowledgePurchaseResponseListener listener;

    public f0(AcknowledgePurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledgePurchaseResponse(u.o);
    }
}
