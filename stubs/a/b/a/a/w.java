package a.b.a.a;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Stand-in for the billing library's broadcast manager: the context (a_6) and the receiver (b).
 */
public final class w {
    public final Context a_6;
    public final x b;

    public w(Context context, PurchasesUpdatedListener listener) {
        this.a_6 = context;
        this.b = new x(this, listener);
    }
}
