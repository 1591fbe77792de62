/*
 * Restores the remove-ads purchase once the billing client finishes connecting. On a successful
 * setup it refreshes the activity's SKU details, then queries owned in-app purchases with a
 * 5-second limit. For each purchase whose productId equals the activity's removeAdsSku, it stores
 * the boolean "paid" as true in the activity's shared preferences and hides the remove-ads button.
 * The billingClient, removeAdsSku and sharedPref values are read from the activity only when setup
 * finishes, so they take whatever values the activity holds at that moment.
 */
package app.main;

import a.b.a.a.o;
import a.b.a.a.u;
import a.b.a.b.a_2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import com.obvimex.dinocoloring.MainActivity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PurchaseRestorer implements BillingClientStateListener {

    public final MainActivity mainActivity;

    public PurchaseRestorer(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onBillingServiceDisconnected() {
        // A disconnect is only printed to standard output; nothing here reconnects or resets any
        // state.
        System.out.println("BILLING | onBillingServiceDisconnected | DISCONNECTED");
    }

    public void onBillingSetupFinished(BillingResult billingResult) {
        // A null result is treated the same as a failed setup, so nothing is refreshed or queried.
        boolean success = billingResult != null && billingResult.a == 0;
        if (!success) {
            return;
        }

        // SKU details are refreshed only after a successful setup, and before the purchases are
        // checked.
        MainActivity.refreshSkuDetails(mainActivity);

        BillingClient billingClient = mainActivity.billingClient;

        // query the owned in-app purchases, waiting at most 5 seconds
        BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient;
        Purchase.PurchasesResult purchasesResult;
        // When isReady() is false, no query runs and the result is built with null.
        if (!billingClientImpl.isReady()) {
            purchasesResult = new Purchase.PurchasesResult(u.n, null);
        } else if (TextUtils.isEmpty("inapp")) {
            a_2.b("BillingClient", "Please provide a valid SKU type.");
            purchasesResult = new Purchase.PurchasesResult(u.g, null);
        } else {
            // future.get blocks the thread running this callback for up to 5000 ms. A timeout, a
            // cancellation or any other exception still yields a result with a null list, which
            // the code below handles.
            Future future = billingClientImpl.a(new o(billingClientImpl, "inapp"), 5000L, null);
            try {
                purchasesResult = (Purchase.PurchasesResult) future.get(5000L, TimeUnit.MILLISECONDS);
            } catch (TimeoutException | CancellationException e) {
                purchasesResult = new Purchase.PurchasesResult(u.o, null);
            } catch (Exception e) {
                purchasesResult = new Purchase.PurchasesResult(u.j, null);
            }
        }

        List<Purchase> purchases = purchasesResult.a;
        // Every failure result above carries a null list, so replacing it with an empty list means
        // the loop simply does not run.
        if (purchases == null) {
            purchases = Collections.emptyList();
        }

        int count = purchases.size();
        for (int i = 0; i < count; i++) {
            Purchase elem = purchases.get(i);
            String purchaseSku = elem.c.optString("productId");
            // TextUtils.equals also reports true when both values are null.
            boolean equals = TextUtils.equals(mainActivity.removeAdsSku, purchaseSku);
            if (equals) {
                SharedPreferences sharedPreferences = mainActivity.sharedPref;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("paid", true);
                // commit writes the flag synchronously before returning, so the stored state
                // reaches disk before the button is hidden.
                editor.commit();

                // The loop does not stop at the first match, so several matching purchases repeat
                // both the write and the hide call.
                mainActivity.hideRemoveAdsButton();
            }
        }
    }
}
