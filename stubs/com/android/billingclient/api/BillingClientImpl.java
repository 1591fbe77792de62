package com.android.billingclient.api;

import a.b.a.a.u;
import a.b.a.a.w;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the billing library's client, with the fields and calls the app's inlined billing
 * code reads. The billing service is not rebuilt: no store is installed, so setup ends in "billing
 * unavailable" and the client never becomes ready. The store's catalogue and the user's owned
 * purchases start empty; nothing but a test's own call fills them or connects the client.
 */
public class BillingClientImpl extends BillingClient {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a_6;
    public final String b;
    public final w d;
    public final Context e;
    public final int f;
    public final int g;
    public a_2 i;
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean n;
    public boolean q;
    public final boolean r;
    public String t;
    public final ResultReceiver u_2 = new ResultReceiver(null);

    public final List<SkuDetails> catalogue = new ArrayList<>();
    public final List<Purchase> owned = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BillingClientImpl(String version, boolean enablePendingPurchases, int childDirected, Context context,
                             PurchasesUpdatedListener listener, int underAgeOfConsent) {
        this.b = version == null ? "3.0.0" : version;
        this.r = enablePendingPurchases;
        this.f = childDirected;
        this.g = underAgeOfConsent;
        this.e = context.getApplicationContext();
        this.d = new w(this.e, listener);
    }

    public boolean isReady() {
        return a_6 == 2;
    }

    /** Runs the call in the background; when it has not finished by the timeout, runs onTimeout. */
    public Future a(Callable callable, long timeout, Runnable onTimeout) {
        Future future = executor.submit(callable);
        if (onTimeout != null) {
            mainHandler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeout);
        }
        return future;
    }

    public BillingResult c() {
        return a_6 == 0 || a_6 == 3 ? u.n : u.j;
    }

    /** Reports a failed purchase flow to the app's listener. */
    public void a(BillingResult result) {
        d.b.a_6.onPurchasesUpdated(result, null);
    }

    @Override
    public void endConnection() {
        if (d.b.b) {
            d.a_6.unregisterReceiver(d.b);
            d.b.b = false;
        }
        a_6 = 3;
        executor.shutdownNow();
    }

    /** The connection to the store's billing service. */
    public final class a_2 implements ServiceConnection {
        public final BillingClientStateListener listener;

        public a_2(BillingClientStateListener listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            a_6 = 2;
            listener.onBillingSetupFinished(u.m);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            a_6 = 0;
            listener.onBillingServiceDisconnected();
        }
    }
}
