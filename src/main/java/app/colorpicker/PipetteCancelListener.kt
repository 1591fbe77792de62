/*
 * On cancel, hands the colour computed from the dialog to its listener's onColorItemPipette; with
 * no listener set, nothing happens.
 */
package app.colorpicker

import android.content.DialogInterface

class PipetteCancelListener(private val dialog: ColorPickerDialog) :
    DialogInterface.OnCancelListener {

    override fun onCancel(di: DialogInterface?) {
        if (dialog.listener == null) return
        val color = ColorPickerDialog.computeColor(dialog)
        dialog.listener!!.onColorItemPipette(color)
    }

}
