/*
 * Routes a footer button tap to PictureAdapter by mode, so one class serves both the share button
 * and the rate button.
 */
package app.picker;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
   // 0 shares the app, 1 opens the rating dialog
   public final int mode;
   public final PictureAdapter owner;


   public ButtonClickListener(int mode, PictureAdapter owner) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onClick(View it) {
      switch (this.mode) {
         case 0:
            this.owner.shareApp();
            return;
         case 1:
            this.owner.showRateDialog();
            return;
      }
      // A mode other than 0 or 1 reaches throw null, which raises a NullPointerException.
      throw null;
   }
}
