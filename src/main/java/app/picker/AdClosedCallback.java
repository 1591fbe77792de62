/*
 * Reacts to an interstitial ad closing. PictureClickListener installs it just before showing the
 * ad, and when the ad closes it requests a fresh ad and then opens the tapped picture.
 */
package app.picker;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class AdClosedCallback extends AdListener {
   public final PictureAdapter adapter;
   public final int pictureId;


   public AdClosedCallback(PictureAdapter adapter, int pictureId) {
      this.adapter = adapter;
      this.pictureId = pictureId;
   }

   // Loads the next ad, then opens the chosen picture
   @Override
   public void onAdClosed() {
      this.adapter.interstitialAd.loadAd(new AdRequest.Builder().build());
      this.adapter.startColoring(this.pictureId);
   }
}
