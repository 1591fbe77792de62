/*
 * Another dialog click listener with an empty onClick, offered as one shared static instance.
 */
package app.main;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        /* no-op */
    }
}
