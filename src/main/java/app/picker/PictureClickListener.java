package app.picker;

import android.view.View;

/**
 * Tap handler for a picture card. The mode picks the path.
 */
public final class PictureClickListener implements View.OnClickListener {
   // 0 opens the picture directly, 1 shows an interstitial ad first when one is loaded
   public final int mode;
   public final int pictureIndex;
   public final Object adapter;


   public PictureClickListener(int mode, int pictureIndex, Object adapter) {
      this.mode = mode;
      this.pictureIndex = pictureIndex;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View it) {
      switch (this.mode) {
         case 0:
            ((PictureAdapter) this.adapter).startColoring(this.pictureIndex);
            return;
         case 1:
            PictureAdapter pictureAdapter = (PictureAdapter) this.adapter;
            int index = this.pictureIndex;
            // With no ad ready, the picture opens at once rather than waiting.
            if (pictureAdapter.interstitialAd.isLoaded()) {
               pictureAdapter.interstitialAd.setAdListener(new AdClosedCallback(pictureAdapter, index));
               pictureAdapter.interstitialAd.show();
            } else {
               pictureAdapter.startColoring(index);
            }
            return;
      }
      // Any other mode throws a NullPointerException.
      throw null;
   }
}
