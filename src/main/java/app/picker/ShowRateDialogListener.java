/*
 * Positive button of the first question in showRateDialog; a press shows the prebuilt rating
 * dialog passed in as firstAlertDialog.
 */
package app.picker;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class ShowRateDialogListener implements DialogInterface.OnClickListener {
   public final AlertDialog dialog;


   /**
    * Only firstAlertDialog is stored, mirroring ShowFeedbackDialogListener, which keeps the second
    * dialog.
    */
   public ShowRateDialogListener(PictureAdapter adapter, AlertDialog firstAlertDialog, AlertDialog secondAlertDialog) {
      this.dialog = firstAlertDialog;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      this.dialog.show();
   }
}
