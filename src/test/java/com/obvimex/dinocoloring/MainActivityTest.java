/*
 * Tests MainActivity's start button, ad and billing handling, and the rating prompt under
 * Robolectric. State passes through two shared-preferences files: the app's file, whose `paid`
 * flag hides ads, and `apprater`, which counts launches. Each test starts fresh activities with
 * `start()`. Billing is driven by calling the activity's purchase callback directly or by faking
 * the service connection with `connect`. Dialogs are read back with `latestDialog` and answered
 * with `press`.
 */
package com.obvimex.dinocoloring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.main.StoreMailHelper;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        // The file name comes from a string resource, so the test reads the same preferences as
        // the app. A mode of 0 is private mode.
        return context.getSharedPreferences(context.getString(R.string.preference_file_key), 0);
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps Start; the picker must be the one activity started. Returns its intent. */
    static Intent tapStart(MainActivity activity) {
        activity.findViewById(R.id.main_start).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureGridActivity.class.getName(), intent.getComponent().getClassName());
        // A second started activity, or an ad screen in between, would make this fail.
        assertNull(shadowOf(activity).getNextStartedActivity());
        return intent;
    }

    static BillingResult ok() {
        return BillingResult.newBuilder().build();
    }

    static Purchase purchase(String sku, int state) throws Exception {
        // A minimal purchase JSON: product id, a token made unique by the SKU and state, the given
        // purchase state, and not yet acknowledged.
        return new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku + state
                + "\",\"purchaseState\":" + state + ",\"acknowledged\":false}", "signature");
    }

    /** The test's own call: the store's billing service connects, so the client becomes ready. */
    static BillingClientImpl connect(MainActivity activity) {
        BillingClientImpl client = (BillingClientImpl) activity.billingClient;
        // The connection callback runs on a freshly created client, so the test can connect the
        // same client more than once.
        client.i.onServiceConnected(null, null);
        return client;
    }

    @Test
    public void startOpensThePickerThroughTheLoadedInterstitialWhenUnpaid() {
        MainActivity activity = start();
        // Unpaid, the interstitial has requested and loaded an ad at start-up. Tapping Start shows
        // it, after which it is no longer loaded.
        assertNotNull(activity.getInterstitialAd().request);
        assertTrue(activity.getInterstitialAd().isLoaded());

        tapStart(activity);
        assertFalse(activity.getInterstitialAd().isLoaded());
    }

    @Test
    public void setupFindsNoStoreLogsItAndChangesNothing() {
        MainActivity activity = start();
        // Robolectric has no billing service, so setup only logs this message and leaves the
        // client not ready.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(log -> log.msg.equals("Billing service unavailable on device.")));
        assertFalse(((BillingClientImpl) activity.billingClient).isReady());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.remove_ads).getVisibility());
        assertFalse(prefs().getBoolean("paid", false));
    }

    @Test
    public void removeAdsEndsInABillingErrorAndStaysUnpaid() {
        MainActivity activity = start();
        List<BillingResult> results = new ArrayList<>();
        BillingClientImpl client = (BillingClientImpl) activity.billingClient;
        PurchasesUpdatedListener app = client.d.b.a_6;
        // The app's purchase listener is wrapped, so each result is recorded and then still passed
        // to the app.
        client.d.b.a_6 = (result, purchases) -> {
            results.add(result);
            app.onPurchasesUpdated(result, purchases);
        };
        activity.findViewById(R.id.remove_ads).performClick();
        // The first tap, before the client is ready, gives one result with -1 and starts no
        // activity.
        assertEquals(1, results.size());
        assertEquals(-1, results.get(0).a);
        assertFalse(prefs().getBoolean("paid", false));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A ready client with no details of the SKU fails the flow as a developer error.
        connect(activity);
        activity.findViewById(R.id.remove_ads).performClick();
        assertEquals(5, results.get(1).a);
        assertFalse(prefs().getBoolean("paid", false));
    }

    @Test
    public void removeAdsPurchaseStoresPaidAndIsAcknowledgedButAPendingOneIsNot() throws Exception {
        MainActivity activity = start();
        BillingClientImpl client = connect(activity);
        client.n = true;
        Purchase pending = purchase("remove_ads", 4);
        client.owned.add(pending);
        activity.onPurchasesUpdated(ok(), Collections.singletonList(pending));
        assertFalse(prefs().getBoolean("paid", false));

        Purchase bought = purchase("remove_ads", 0);
        client.owned.add(bought);
        activity.onPurchasesUpdated(ok(), Collections.singletonList(bought));
        assertTrue(prefs().getBoolean("paid", false));
        // The acknowledgement is polled for up to about a second, as it may land after
        // `onPurchasesUpdated` returns.
        for (int i = 0; i < 100 && !bought.c.optBoolean("acknowledged"); i++) {
            Thread.sleep(10);
        }
        assertTrue(bought.c.optBoolean("acknowledged"));
        // The pending purchase is never acknowledged.
        assertFalse(pending.c.optBoolean("acknowledged"));

        // An error result or another SKU stores nothing.
        prefs().edit().clear().commit();
        BillingResult error = BillingResult.newBuilder().build();
        // A result built with 6 in place of the default, for a bought `remove_ads`, must not mark
        // the app as paid.
        error.a = 6;
        activity.onPurchasesUpdated(error, Collections.singletonList(purchase("remove_ads", 0)));
        activity.onPurchasesUpdated(ok(), Collections.singletonList(purchase("other", 0)));
        assertFalse(prefs().getBoolean("paid", false));
    }

    @Test
    public void paidHidesRemoveAdsRequestsNoAdAndStartOpensThePickerDirectly() {
        prefs().edit().putBoolean("paid", true).commit();
        MainActivity activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.remove_ads).getVisibility());
        assertNull(activity.getInterstitialAd().request);

        tapStart(activity);
    }

    @Test
    public void restoreAtSetupStoresAnOwnedRemoveAdsPurchase() throws Exception {
        MainActivity activity = start();
        BillingClientImpl client = (BillingClientImpl) activity.billingClient;
        // Connecting triggers a restore of owned purchases. Only a `remove_ads` purchase sets
        // `paid`; another SKU leaves it unset.
        client.owned.add(purchase("other", 0));
        connect(activity);
        assertFalse(prefs().getBoolean("paid", false));

        client.owned.add(purchase("remove_ads", 0));
        // Connecting again after adding `remove_ads` stores `paid` and hides the remove-ads button
        // in the running activity.
        connect(activity);
        assertTrue(prefs().getBoolean("paid", false));
        assertEquals(View.GONE, activity.findViewById(R.id.remove_ads).getVisibility());
    }

    static AlertDialog latestDialog(int message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(message),
                shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper lets the click's follow-up dialog or activity start before the
        // next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ratePromptFromTheThirdLaunchTwoDaysAfterTheFirstAndOnlyOnce() {
        start();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        SharedPreferences rater = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
        // Each start counts a launch, so two starts leave a count of 2 with no prompt.
        assertEquals(2, rater.getLong("launch_count", 0));
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        long day = 24 * 60 * 60 * 1000L;
        rater.edit().putLong("date_firstlaunch", System.currentTimeMillis() - day).commit();
        // Third launch with the first launch one day back: still no prompt.
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        rater.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 3 * day).commit();
        // Fourth launch with the first launch three days back: the prompt appears. Yes and then
        // Yes again opens the store page and sets `dontshowagain`.
        MainActivity activity = start();
        press(latestDialog(R.string.do_you_like_app), DialogInterface.BUTTON_POSITIVE);
        press(latestDialog(R.string.rate_app_answer), DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.dinocoloring", store.getDataString());
        assertTrue(rater.getBoolean("dontshowagain", false));

        // With the dialog record reset, the next start shows no prompt because `dontshowagain` is
        // set.
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void ratePromptNoLeadsToTheFeedbackMail() {
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit()
                .putLong("launch_count", 5).putLong("date_firstlaunch", 1L).commit();
        MainActivity activity = start();
        press(latestDialog(R.string.do_you_like_app), DialogInterface.BUTTON_NEGATIVE);
        press(latestDialog(R.string.send_remarks_email), DialogInterface.BUTTON_POSITIVE);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // No and then Yes leads to a chooser wrapping a `mailto` SENDTO intent with the remarks
        // subject.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(activity.getString(R.string.email_subject_remarks), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void storeLinkFallsBackToTheWebPageWithoutAStoreApp() {
        MainActivity activity = start();
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.dinocoloring"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web intent resolves to an activity. `checkActivities(true)` makes
        // `startActivity` throw for intents nothing resolves, so the store intent fails and the
        // helper must fall back to the web page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        new StoreMailHelper(activity).openStore();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
