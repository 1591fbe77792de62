package a.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Stand-in for the billing library's receiver of purchase updates: it passes a broadcast's result
 * on to the listener (a_6); b tells whether it is registered.
 */
public final class x extends BroadcastReceiver {
    public PurchasesUpdatedListener a_6;
    public boolean b;
    public final w c;

    public x(w manager, PurchasesUpdatedListener listener) {
        this.c = manager;
        this.a_6 = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.a = a.b.a.b.a_2.b(intent.getExtras(), "BillingBroadcastManager");
        builder.b = a.b.a.b.a_2.a(intent.getExtras(), "BillingBroadcastManager");
        a_6.onPurchasesUpdated(builder.build(), null);
    }
}
