package com.android.billingclient.api;

import android.app.Activity;

/**
 * Stand-in for the billing library's purchase screen; with no store it is never reached.
 */
public class ProxyBillingActivity extends Activity {
}
