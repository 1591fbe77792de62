/*
 * Negative button of the first question in showRateDialog; a press shows the feedback email
 * dialog, the second of the two prebuilt dialogs.
 */
package app.picker;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class ShowFeedbackDialogListener implements DialogInterface.OnClickListener {
   public final AlertDialog secondAlertDialog;


   /**
    * Only the second dialog is stored; the other arguments keep the constructor shape shared with
    * ShowRateDialogListener.
    */
   public ShowFeedbackDialogListener(PictureAdapter adapter, AlertDialog firstAlertDialog, AlertDialog secondAlertDialog) {
      this.secondAlertDialog = secondAlertDialog;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      this.secondAlertDialog.show();
   }
}
