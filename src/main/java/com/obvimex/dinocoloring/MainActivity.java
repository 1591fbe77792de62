/*
 * Runs the main menu screen. onCreate shows an app-rating prompt after enough launches, then
 * either hides the remove-ads button or preloads an interstitial ad depending on a stored "paid"
 * flag, connects a Play Billing client and wires two buttons. The start button shows the ad to
 * unpaid users when one is loaded, and closing that ad, or skipping it, opens PictureGridActivity.
 * The remove-ads button launches a purchase using the details that querySkuDetails cached in
 * skuDetailsMap, and onPurchasesUpdated acknowledges new purchases and writes the paid flag.
 * billingClient and sharedPref must be assigned in onCreate before any of the billing code runs.
 */
package com.obvimex.dinocoloring;

import app.main.DismissClickListener;
import app.main.EmptyBillingListener;
import app.main.FeedbackListener;
import app.main.NoOpClickListener;
import app.main.PurchaseRestorer;
import app.main.RateAppListener;
import app.main.ResourceIds;
import app.main.ShowDialogListener;
import app.main.ShowSecondDialogListener;
import app.main.StoreMailHelper;
import app.util.AppUtils;

import a.b.a.a.a0;
import a.b.a.a.c0;
import a.b.a.a.f0;
import a.b.a.a.m;
import a.b.a.a.n;
import a.b.a.a.p;
import a.b.a.a.u;
import a.b.a.a.w;
import a.b.a.a.x;
import a.b.a.a.y;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Displays the main menu buttons.
 */
public final class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Created in onCreate; getInterstitialAd throws if this is read before then.
     */
    public InterstitialAd interstitialAd;
    /**
     * Preferences file named by R.string.preference_file_key; it holds the "paid" flag that
     * onCreate reads and onPurchasesUpdated writes.
     */
    public SharedPreferences sharedPref;
    /**
     * The product id used both to query details and to recognize the purchase that removes ads.
     */
    public final String removeAdsSku;
    /**
     * Points at this activity so the ad close listener can start the next screen from it.
     */
    public final MainActivity activity;
    /**
     * Filled by querySkuDetails and keyed by product id. The remove-ads click reads its entry,
     * which is null until a query has succeeded.
     */
    public final HashMap<String, SkuDetails> skuDetailsMap;
    /**
     * Created in onCreate and closed in onDestroy.
     */
    public BillingClient billingClient;
    /**
     * Lazily created map from view id to view, used by findCachedView.
     */
    public HashMap viewCache;

    /**
     * Requests in-app details for the single remove-ads SKU and stores each returned item in
     * skuDetailsMap. If the request task is scheduled, the listener is left to that task. If the
     * client is not ready or scheduling returns null, the listener is called directly here with an
     * immediate result and a null list.
     */
    public final void querySkuDetails() {
        ArrayList skuList = new ArrayList<>();
        skuList.add(this.removeAdsSku);
        // The request receives its own copy of the one-element list.
        ArrayList skuListCopy = new ArrayList<>(skuList);
        BillingClient client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {
            public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                Intrinsics.checkNotNullExpressionValue(billingResult, "billingResult");
                // Only a response code of zero fills the map; a repeated query overwrites entries
                // that have the same product id.
                if (billingResult.a == 0) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        Map detailsMap = MainActivity.this.skuDetailsMap;
                        Intrinsics.checkNotNullExpressionValue(skuDetails, "skuDetails");
                        // The map key is the "productId" field of the item's JSON.
                        String sku = skuDetails.b.optString("productId");
                        Intrinsics.checkNotNullExpressionValue(sku, "skuDetails.sku");
                        detailsMap.put(sku, skuDetails);
                    }
                }

            }
        };
        BillingClientImpl clientImpl = (BillingClientImpl) client;
        BillingResult result;
        // A client that is not ready gets an immediate result, and an empty SKU type gets a logged
        // input error. Otherwise the query is handed to clientImpl.a as a task with a 30000 ms
        // value and a fallback wrapping the same listener.
        if (!clientImpl.isReady()) {
            result = u.n;
        } else if (TextUtils.isEmpty("inapp")) {
            a.b.a.b.a_2.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
            result = u.g;
        } else {
            boolean queryFlag = clientImpl.q;
            if (clientImpl.a(new y(clientImpl, "inapp", skuListCopy, null, listener), 30000L, new a0(listener)) != null) {
                return;
            }
            result = clientImpl.c();
        }
        // Reached only when no request task took over, so the listener is called with a null
        // details list.
        listener.onSkuDetailsResponse(result, null);
    }

    /**
     * For a successful update with a non-null list, scans every purchase. It notes whether a
     * non-pending remove-ads purchase is present and acknowledges each non-pending purchase that
     * is not yet acknowledged. Only after the loop does it persist the paid flag.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Failed results or a null purchase list are ignored entirely, so nothing is acknowledged
        // or stored.
        if (billingResult != null && billingResult.a == 0 && purchases != null) {
            boolean adsRemoved = false;
            for (Purchase purchase : purchases) {
                // purchaseState defaults to 1 when the field is absent, so a purchase without it
                // counts as not pending.
                if (purchase.c.optInt("purchaseState", 1) != 4
                        && this.removeAdsSku.equals(purchase.c.optString("productId"))) {
                    adsRemoved = true;
                }
                // a purchase state of 4 in the JSON means pending
                if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1 && !purchase.c.optBoolean("acknowledged", true)) {
                    String token = purchase.getPurchaseToken();
                    // The parameters carry only the purchase token; an empty token is rejected by
                    // the check below.
                    AcknowledgePurchaseParams params = new AcknowledgePurchaseParams(null);
                    params.a = null;
                    params.b = token;
                    Intrinsics.checkNotNullExpressionValue(params, "AcknowledgePurchaseParam\u2026se.purchaseToken).build()");
                    BillingClient client = this.billingClient;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    EmptyBillingListener listener = EmptyBillingListener.instance;
                    BillingClientImpl clientImpl = (BillingClientImpl) client;
                    BillingResult result;
                    // Mirrors the query path: an immediate result when the client is not ready,
                    // when the token is empty or when clientImpl.n is false. Otherwise an
                    // acknowledge task is scheduled with a 30000 ms value. EmptyBillingListener
                    // receives whichever response results.
                    if (!clientImpl.isReady()) {
                        result = u.n;
                    } else if (TextUtils.isEmpty(params.getPurchaseToken())) {
                        a.b.a.b.a_2.b("BillingClient", "Please provide a valid purchase token.");
                        result = u.i;
                    } else if (!clientImpl.n) {
                        result = u.b;
                    } else {
                        if (clientImpl.a(new c0(clientImpl, params, listener), 30000L, new f0(listener)) != null) {
                            // When the task was scheduled, the loop moves on to the next purchase
                            // and the response is left to that task.
                            continue;
                        }
                        result = clientImpl.c();
                    }
                    listener.onAcknowledgePurchaseResponse(result);
                }
            }

            // The flag is written with commit, so it is stored synchronously before returning.
            // Only the stored flag changes here; onCreate reads it to hide the button and to skip
            // loading ads.
            if (adsRemoved) {
                SharedPreferences prefs = this.sharedPref;
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("paid", true);
                    editor.commit();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
            }
        }
    }

    /**
     * Builds the screen in this order: ads setup, rating prompt, preferences, billing connection,
     * then button listeners. Everything runs inside one try that rethrows any throwable through
     * sneakyThrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            b.a.a.a.a_2.a(this, EmptyInitListener.instance);
            this.interstitialAd = new InterstitialAd(this);
            InterstitialAd ad = this.interstitialAd;
            if (ad == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
                throw null;
            }

            ad.setAdUnitId(this.getString(R.string.interstitial_ad_main_id));
            ad = this.interstitialAd;
            if (ad == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
                throw null;
            }

            // Closing the interstitial is the ad's route to the next screen: it opens the picture
            // grid.
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this.activity, PictureGridActivity.class);
                    MainActivity.this.activity.startActivity(intent);
                }
            });
            this.setContentView(R.layout.activity_main);
            // Rating prompt: unless the user has opted out, this counts launches in the "apprater"
            // preferences and records the first launch time once.
            StoreMailHelper mailHelper = new StoreMailHelper(this);
            SharedPreferences raterPrefs = mailHelper.context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(raterPrefs, "context.getSharedPreferences(\"apprater\", 0)");
            if (!raterPrefs.getBoolean("dontshowagain", false)) {
                SharedPreferences.Editor editor = raterPrefs.edit();
                // The counter is incremented before the comparison, so the very first launch
                // stores 1.
                long launch_count = raterPrefs.getLong("launch_count", 0L) + 1L;
                editor.putLong("launch_count", launch_count);
                long date_firstLaunch = raterPrefs.getLong("date_firstlaunch", 0L);
                // Zero means the time was never set, so the first launch stamps the current time
                // and later launches keep it.
                if (date_firstLaunch == 0L) {
                    date_firstLaunch = System.currentTimeMillis();
                    editor.putLong("date_firstlaunch", date_firstLaunch);
                }

                // The prompt needs both enough launches and enough elapsed time. daysUntilPrompt
                // is converted to milliseconds; for example, 3 days adds 259,200,000 ms to the
                // first launch time.
                if (launch_count >= mailHelper.launchesUntilPrompt) {
                    if (System.currentTimeMillis() >= date_firstLaunch + mailHelper.daysUntilPrompt * 24 * 60 * 60 * 1000) {
                        // The flag is set before the dialog is shown, so the counting block is
                        // skipped on later launches while it stays true.
                        editor.putBoolean("dontshowagain", true);
                        // Three dialogs are built: a rate dialog, a mail-feedback dialog, and a
                        // question whose Yes and No buttons each receive the other two. Only the
                        // question is shown here.
                        AlertDialog.Builder builder = new AlertDialog.Builder(mailHelper.context);
                        builder.setMessage(builder.getContext().getString(R.string.rate_app_answer));
                        builder.setPositiveButton(builder.getContext().getString(R.string.rate), new RateAppListener(mailHelper));
                        builder.setNegativeButton(builder.getContext().getString(R.string.cancel), NoOpClickListener.instance);
                        AlertDialog rateDialog = builder.create();
                        Intrinsics.checkNotNullExpressionValue(rateDialog, "builder.create()");

                        builder = new AlertDialog.Builder(mailHelper.context);
                        builder.setMessage(builder.getContext().getString(R.string.send_remarks_email));
                        builder.setPositiveButton(builder.getContext().getString(R.string.send), new FeedbackListener(mailHelper));
                        builder.setNegativeButton(builder.getContext().getString(R.string.cancel), DismissClickListener.instance);
                        AlertDialog feedbackDialog = builder.create();
                        Intrinsics.checkNotNullExpressionValue(feedbackDialog, "builder.create()");

                        builder = new AlertDialog.Builder(mailHelper.context);
                        builder.setMessage(builder.getContext().getString(R.string.do_you_like_app));
                        builder.setPositiveButton(builder.getContext().getString(R.string.yes),
                                new ShowDialogListener(rateDialog, feedbackDialog));
                        builder.setNegativeButton(builder.getContext().getString(R.string.no),
                                new ShowSecondDialogListener(rateDialog, feedbackDialog));
                        AlertDialog likeAppDialog = builder.create();
                        Intrinsics.checkNotNullExpressionValue(likeAppDialog, "builder.create()");
                        likeAppDialog.show();
                    }
                }

                // apply writes the counter, the first launch time and the opt-out flag
                // asynchronously; nothing is written when the user has already opted out.
                editor.apply();
            }

            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences filePrefs = this.getSharedPreferences(this.getString(R.string.preference_file_key), 0);
            Intrinsics.checkNotNullExpressionValue(filePrefs, "getSharedPreferences(get\u2026y), Context.MODE_PRIVATE)");
            this.sharedPref = filePrefs;
            // Hides the action bar when the theme supplies one.
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }

            SharedPreferences prefs = this.sharedPref;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
            // Read once here; the start button listener captures this value and keeps using it for
            // the life of the screen.
            boolean paid = prefs.getBoolean("paid", false);
            if (paid) {
                this.hideRemoveAdsButton();
            } else {
                // Only unpaid users load an ad, and a paid user's start click goes straight to the
                // grid.
                this.getInterstitialAd().loadAd(new AdRequest.Builder().build());
            }

            // This activity, which implements PurchasesUpdatedListener, is passed to the new
            // client.
            BillingClientImpl newClient = new BillingClientImpl(null, true, 0, this, this, 0);
            Intrinsics.checkNotNullExpressionValue(newClient, "BillingClient.newBuilder\u2026setListener(this).build()");
            this.billingClient = newClient;
            BillingClient client = this.billingClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // Receives the setup result below when it is known at once. It is also handed to the
            // connection object that is given to bindService.
            PurchaseRestorer purchaseRestorer = new PurchaseRestorer(this);
            BillingClientImpl clientImpl = (BillingClientImpl) client;
            // The labeled block lets a successful bind leave early, skipping the immediate
            // onBillingSetupFinished call at its end.
            connect: {
                BillingResult setupResult;
                if (clientImpl.isReady()) {
                    a.b.a.b.a_2.a("BillingClient", "Service connection is valid. No need to re-initialize.");
                    setupResult = u.m;
                } else {
                    // Per the log messages, state 1 means a connection is in progress and state 3
                    // means the client is closed; any other value starts a new connection.
                    int state = clientImpl.a_6;
                    if (state == 1) {
                        a.b.a.b.a_2.b("BillingClient",
                                "Client is already in the process of connecting to billing service.");
                        setupResult = u.d;
                    } else if (state == 3) {
                        a.b.a.b.a_2.b("BillingClient",
                                "Client was already closed and can't be reused. Please create another instance.");
                        setupResult = u.n;
                    } else {
                        // The state is set to 1 before binding, so a repeated call during setup
                        // takes the in-progress branch; it returns to 0 if binding fails.
                        clientImpl.a_6 = 1;
                        w broadcastManager = clientImpl.d;
                        x receiver = broadcastManager.b;
                        Context context = broadcastManager.a_6;
                        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                        // The purchase-update receiver is registered at most once per receiver
                        // object, guarded by its flag.
                        if (!receiver.b) {
                            context.registerReceiver(receiver.c.b, filter);
                            receiver.b = true;
                        }
                        a.b.a.b.a_2.a("BillingClient", "Starting in-app billing setup.");
                        clientImpl.i = clientImpl.new a_2(purchaseRestorer, null);
                        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                        intent.setPackage("com.android.vending");
                        List<ResolveInfo> services = clientImpl.e.getPackageManager().queryIntentServices(intent, 0);
                        // Only the first resolved service is tried, and it must belong to the Play
                        // Store package and name a class.
                        if (services != null && !services.isEmpty()) {
                            ResolveInfo info = services.get(0);
                            ServiceInfo serviceInfo = info.serviceInfo;
                            if (serviceInfo != null) {
                                String packageName = serviceInfo.packageName;
                                String className = info.serviceInfo.name;
                                String warning;
                                if ("com.android.vending".equals(packageName) && className != null) {
                                    ComponentName component = new ComponentName(packageName, className);
                                    Intent bindIntent = new Intent(intent);
                                    bindIntent.setComponent(component);
                                    bindIntent.putExtra("playBillingLibraryVersion", clientImpl.b);
                                    // Flag 1 is Context.BIND_AUTO_CREATE. A successful bind leaves
                                    // the block, so the setup result arrives later.
                                    if (clientImpl.e.bindService(bindIntent, clientImpl.i, 1)) {
                                        a.b.a.b.a_2.a("BillingClient", "Service was bonded successfully.");
                                        break connect;
                                    }
                                    warning = "Connection to Billing service is blocked.";
                                } else {
                                    warning = "The device doesn't have valid Play Store.";
                                }
                                a.b.a.b.a_2.b("BillingClient", warning);
                            }
                        }
                        // Every failed bind path falls through to here: the state goes back to 0
                        // so a later call can retry, and the unavailable result is reported right
                        // away.
                        clientImpl.a_6 = 0;
                        a.b.a.b.a_2.a("BillingClient", "Billing service unavailable on device.");
                        setupResult = u.c;
                    }
                }
                purchaseRestorer.onBillingSetupFinished(setupResult);
            }

            ((Button) this.findCachedView(ResourceIds.main_start)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The ad is shown only to unpaid users with a loaded ad, and its close
                    // listener then opens the grid. Otherwise the grid opens directly.
                    if (!paid && MainActivity.this.getInterstitialAd().isLoaded()) {
                        MainActivity.this.getInterstitialAd().show();
                    } else {
                        Intent intent = new Intent(MainActivity.this, PictureGridActivity.class);
                        MainActivity.this.startActivity(intent);
                    }

                }
            });
            ((Button) this.findCachedView(ResourceIds.remove_ads)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Builds purchase parameters holding only the cached remove-ads details and
                    // checks them against the client's capabilities. It then launches
                    // ProxyBillingActivity with the returned buy intent. Every failure ends in a
                    // single clientImpl.a call with an error result.
                    MainActivity activity = MainActivity.this;
                    String skuItem = activity.removeAdsSku;
                    SkuDetails skuDetails = activity.skuDetailsMap.get(skuItem);
                    // skuDetails is null when the query has not filled the map; sku then stays
                    // null and the first check below stops the purchase.
                    BillingFlowParams flowParams = new BillingFlowParams();
                    String sku = null;
                    flowParams.a = null;
                    flowParams.b = null;
                    flowParams.e = null;
                    flowParams.c = null;
                    flowParams.d = null;
                    flowParams.f = 0;
                    flowParams.g = skuDetails;
                    flowParams.h = false;
                    Intrinsics.checkNotNullExpressionValue(flowParams, "BillingFlowParams.newBui\u2026Id])\n            .build()");
                    BillingClient client = activity.billingClient;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    BillingClientImpl clientImpl = (BillingClientImpl) client;
                    BillingResult errorResult;
                    // Two nested labels route errors. Breaking out of failed keeps the specific
                    // errorResult. Leaving disconnected, or finding the client not ready, sets u.n
                    // instead. A launched flow returns before reaching either.
                    failed: {
                        disconnected: {
                            if (clientImpl.isReady()) {
                                SkuDetails typeDetails = flowParams.g;
                                String skuType;
                                if (typeDetails == null) {
                                    skuType = null;
                                } else {
                                    skuType = typeDetails.b.optString("type");
                                }
                                SkuDetails idDetails = flowParams.g;
                                if (idDetails != null) {
                                    sku = idDetails.b.optString("productId");
                                }
                                SkuDetails details = flowParams.g;
                                int hasRewardToken;
                                if (details != null && details.b.has("rewardToken")) {
                                    hasRewardToken = 1;
                                } else {
                                    hasRewardToken = 0;
                                }
                                // The checks run in this order: sku, type, subscription support,
                                // update support, extra params. The first one that fails decides
                                // the result.
                                if (sku == null) {
                                    a.b.a.b.a_2.b("BillingClient", "Please fix the input params. SKU can't be null.");
                                    errorResult = u.k;
                                    break failed;
                                }
                                if (skuType == null) {
                                    a.b.a.b.a_2.b("BillingClient",
                                            "Please fix the input params. SkuType can't be null.");
                                    errorResult = u.l;
                                    break failed;
                                }
                                if (skuType.equals("subs") && !clientImpl.j) {
                                    a.b.a.b.a_2.b("BillingClient", "Current client doesn't support subscriptions.");
                                    errorResult = u.p;
                                    break failed;
                                }
                                int isUpdate;
                                if (flowParams.c != null) {
                                    isUpdate = 1;
                                } else {
                                    isUpdate = 0;
                                }
                                if (isUpdate != 0 && !clientImpl.k) {
                                    a.b.a.b.a_2.b("BillingClient",
                                            "Current client doesn't support subscriptions update.");
                                    errorResult = u.q;
                                    break failed;
                                }
                                // Any extra setting, or a reward token, requires clientImpl.l.
                                // With the fields set above, only a non-null result from
                                // flowParams.g.a() or a reward token can trigger this check.
                                if ((!flowParams.h && flowParams.b == null && flowParams.a == null && flowParams.e == null
                                        && flowParams.f == 0 && flowParams.g.a() == null ? 0 : 1) != 0 && !clientImpl.l
                                        || hasRewardToken != 0 && !clientImpl.l) {
                                    a.b.a.b.a_2.b("BillingClient",
                                            "Current client doesn't support extra params for buy intent.");
                                    errorResult = u.h;
                                    break failed;
                                }
                                // The two fixed log strings are 28 and 13 characters long, giving
                                // 41. For example, sku "remove_ads" with type "inapp" yields 10 +
                                // 41 + 5 = 56.
                                int logLength = sku.length() + 41;
                                a.b.a.b.a_2.a("BillingClient",
                                        AppUtils.buildQuad(skuType.length() + logLength, "Constructing buy intent for ", sku,
                                        ", item type: ", skuType));
                                Callable callable;
                                // With clientImpl.l, the request carries a Bundle of extras, each
                                // added only when its source is set. Without it, one of two
                                // simpler tasks is chosen by whether flowParams.c names a SKU to
                                // replace.
                                if (clientImpl.l) {
                                    boolean apiSupported = clientImpl.n;
                                    boolean pendingEnabled = clientImpl.r;
                                    Bundle extras = AppUtils.makeBundle("playBillingLibraryVersion", clientImpl.b);
                                    int prorationMode = flowParams.f;
                                    if (prorationMode != 0) {
                                        extras.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        extras.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.e)) {
                                        extras.putString("obfuscatedProfileId", flowParams.e);
                                    }
                                    if (flowParams.h) {
                                        extras.putBoolean("vr", true);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        extras.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{flowParams.c})));
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d)) {
                                        extras.putString("oldSkuPurchaseToken", flowParams.d);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.a)) {
                                        extras.putString("developerId", flowParams.a);
                                    }
                                    if (apiSupported && pendingEnabled) {
                                        extras.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                        extras.putString("skuDetailsToken", details.b.optString("skuDetailsToken"));
                                    }
                                    if (!TextUtils.isEmpty(details.a())) {
                                        extras.putString("skuPackageName", details.a());
                                    }
                                    if (hasRewardToken != 0) {
                                        extras.putString("rewardToken", details.b.optString("rewardToken"));
                                        int childDirected = clientImpl.f;
                                        if (childDirected != 0) {
                                            extras.putInt("childDirected", childDirected);
                                        }
                                        int underAgeOfConsent = clientImpl.g;
                                        if (underAgeOfConsent != 0) {
                                            extras.putInt("underAgeOfConsent", underAgeOfConsent);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(clientImpl.t)) {
                                        extras.putString("accountName", clientImpl.t);
                                    }
                                    // With clientImpl.n true the version is 9; otherwise it is 7
                                    // when flowParams.h is set and 6 when not, and here h is
                                    // false.
                                    int apiVersion = clientImpl.n ? 9 : flowParams.h ? 7 : 6;
                                    callable = new n(clientImpl, apiVersion, sku, skuType, extras);
                                } else {
                                    callable = isUpdate != 0 ? new m(clientImpl, flowParams, sku) : new p(clientImpl, sku, skuType);
                                }
                                // The click handler waits on the task for at most 5000 ms.
                                Future future = clientImpl.a(callable, 5000L, null);
                                try {
                                    Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = a.b.a.b.a_2.b(result, "BillingClient");
                                    String debugMessage = a.b.a.b.a_2.a(result, "BillingClient");
                                    if (responseCode != 0) {
                                        // A capacity of 52 covers the 41-character text plus 11
                                        // characters, the longest int such as -2147483648.
                                        a.b.a.b.a_2.b("BillingClient",
                                                new StringBuilder(52)
                                                .append("Unable to buy item, Error response code: ").append(responseCode)
                                                .toString());
                                        BillingResult.Builder resultBuilder = BillingResult.newBuilder();
                                        resultBuilder.a = responseCode;
                                        resultBuilder.b = debugMessage;
                                        BillingResult failure = resultBuilder.build();
                                        // A non-zero code is not passed to clientImpl.a. It goes
                                        // as a built result with a null list to the
                                        // PurchasesUpdatedListener reached through clientImpl.d.
                                        clientImpl.d.b.a_6.onPurchasesUpdated(failure, null);
                                        return;
                                    }
                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                    // The buy intent travels to ProxyBillingActivity together with
                                    // the client's result receiver from clientImpl.u_2.
                                    intent.putExtra("result_receiver", clientImpl.u_2);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent);
                                } catch (TimeoutException | CancellationException e) {
                                    // 68 is the combined length of the two fixed strings around
                                    // the sku (50 + 18); the exception message below uses 69
                                    // because "Exception" is one character longer.
                                    int capacity = sku.length() + 68;
                                    a.b.a.b.a_2.b("BillingClient",
                                            new StringBuilder(capacity)
                                            .append("Time out while launching billing flow: ; for sku: ").append(sku)
                                            .append("; try to reconnect").toString());
                                    errorResult = u.o;
                                    break failed;
                                } catch (Exception e) {
                                    int capacity = sku.length() + 69;
                                    a.b.a.b.a_2.b("BillingClient",
                                            new StringBuilder(capacity)
                                            .append("Exception while launching billing flow: ; for sku: ").append(sku)
                                            .append("; try to reconnect").toString());
                                    break disconnected;
                                }
                                // A launched flow returns here without calling clientImpl.a.
                                BillingResult launchResult = u.m;
                                return;
                            }
                        }
                        errorResult = u.n;
                    }
                    // Every failure that does not return early reaches this single call with its
                    // result.
                    clientImpl.a(errorResult);
                }
            });
        } catch (Throwable thrown) {
            // Rethrows whatever onCreate raised, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds a view by id once and caches it, so later calls skip findViewById. A stored null reads
     * as a miss, so a missing view is looked up again next time. Lookups go through the activity's
     * content, so calls must follow setContentView.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        // Ends the billing connection only if onCreate got as far as creating the client.
        BillingClient client = this.billingClient;
        if (client != null) {
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            client.endConnection();
        }

        super.onDestroy();
    }

    public final InterstitialAd getInterstitialAd() {
        InterstitialAd ad = this.interstitialAd;
        // Throws the Kotlin uninitialized-property exception when called before onCreate creates
        // the ad.
        if (ad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
        }

        return ad;
    }

    public final void hideRemoveAdsButton() {
        Button removeAds = (Button)this.findCachedView(ResourceIds.remove_ads);
        // This check throws if the layout has no remove_ads view.
        Intrinsics.checkNotNullExpressionValue(removeAds, "remove_ads");
        removeAds.setVisibility(View.GONE);
    }

    /**
     * The fields set here exist before onCreate; billingClient, sharedPref and interstitialAd stay
     * null until onCreate assigns them.
     */
    public MainActivity() {
        this.skuDetailsMap = new HashMap<>();
        this.removeAdsSku = "remove_ads";
        this.activity = this;
    }

    /**
     * Queries the SKU details of the given activity.
     */
    public static final void refreshSkuDetails(MainActivity mainActivity) {
        // Any call before onCreate assigns billingClient throws the uninitialized-property
        // exception.
        mainActivity.querySkuDetails();
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type only allows the call site to write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
