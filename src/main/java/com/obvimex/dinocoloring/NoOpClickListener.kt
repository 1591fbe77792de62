/*
 * Dialog button listener that does nothing, so the button only dismisses the dialog.
 */
package com.obvimex.dinocoloring

import android.content.DialogInterface

val NoOpClickListener = object: DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
    }
}
