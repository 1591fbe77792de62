/*
 * A dialog click listener whose onClick does nothing, offered as one shared static instance for
 * any dialog button that needs a listener.
 */
package app.main;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        /* no-op */
    }
}
