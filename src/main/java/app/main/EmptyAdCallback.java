/*
 * A rewarded ad load callback whose loaded and failed-to-load handlers both ignore the event.
 */
package app.main;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class EmptyAdCallback extends RewardedAdLoadCallback {

    @Override
    public void onRewardedAdLoaded() {
        /* no-op */
    }

    @Override
    public void onRewardedAdFailedToLoad(int reason) {
        /* no-op */
    }
}
