/*
 * Positive button of the feedback dialog built in showRateDialog; a press opens an email chooser
 * through PictureAdapter.sendEmail.
 */
package app.picker;

import android.content.DialogInterface;

public final class SendRemarksListener implements DialogInterface.OnClickListener {
   public final PictureAdapter adapter;


   public SendRemarksListener(PictureAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      this.adapter.sendEmail();
   }
}
