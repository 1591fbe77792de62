package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ads SDK's rewarded ad. Nothing is fetched: a load succeeds with an empty ad.
 * request is the last one loaded, null while none was.
 */
public final class RewardedAd {
    public final String adUnitId;
    public AdRequest request;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        this.request = request;
        callback.onRewardedAdLoaded();
    }
}
