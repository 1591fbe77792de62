/*
 * Handles taps on a picture card. Mode 0, set when pictures are unlocked, opens the picture at
 * once. Mode 1 shows a loaded interstitial and leaves opening to AdClosedCallback, falling back to
 * opening directly.
 */
package app.picker;

import android.view.View;

public final class PictureClickListener implements View.OnClickListener {
   // 0 opens the picture directly, 1 shows an interstitial ad first when one is loaded
   public final int mode;
   public final int pictureId;
   public final PictureAdapter adapter;


   public PictureClickListener(int mode, int pictureId, PictureAdapter adapter) {
      this.mode = mode;
      this.pictureId = pictureId;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View it) {
      switch (this.mode) {
         case 0:
            this.adapter.startColoring(this.pictureId);
            return;
         case 1:
            // The listener is set before show so the close callback is in place; without a loaded
            // ad the picture opens immediately rather than waiting for a close that never comes.
            if (this.adapter.interstitialAd.isLoaded()) {
               this.adapter.interstitialAd.setAdListener(new AdClosedCallback(this.adapter, this.pictureId));
               this.adapter.interstitialAd.show();
            } else {
               this.adapter.startColoring(this.pictureId);
            }
            return;
      }
      // A mode other than 0 or 1 reaches throw null, which raises a NullPointerException.
      throw null;
   }
}
