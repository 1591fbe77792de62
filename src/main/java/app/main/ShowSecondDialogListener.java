/*
 * A dialog button listener that, on each click, shows the dialog passed as the constructor's
 * second argument, the counterpart of ShowDialogListener, which uses the first.
 */
package app.main;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class ShowSecondDialogListener implements DialogInterface.OnClickListener {

    public final AlertDialog dialog;

    public ShowSecondDialogListener(AlertDialog firstDialog, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        dialog.show();
    }
}
