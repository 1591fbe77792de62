/*
 * A purchase acknowledgement listener that ignores the returned billing result, offered as one
 * shared static instance for reuse across acknowledgement calls.
 */
package app.main;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class EmptyBillingListener implements AcknowledgePurchaseResponseListener {

    public static final EmptyBillingListener instance = new EmptyBillingListener();

    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        /* no-op */
    }
}
