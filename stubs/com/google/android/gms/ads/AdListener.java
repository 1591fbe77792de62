package com.google.android.gms.ads;

/** Stand-in for the ads SDK's listener: every event does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
