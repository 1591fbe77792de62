/*
 * Positive button of the rating dialog built in showRateDialog; a press opens the store page
 * through PictureAdapter.openStorePage.
 */
package app.picker;

import android.content.DialogInterface;

public final class RateAppListener implements DialogInterface.OnClickListener {
   public final PictureAdapter adapter;


   public RateAppListener(PictureAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      this.adapter.openStorePage();
   }
}
