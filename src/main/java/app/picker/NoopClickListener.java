/*
 * Dialog button handler with an empty body, used for the Cancel button of the feedback email
 * prompt; AlertDialog still dismisses itself on the press.
 */
package app.picker;

import android.content.DialogInterface;

public final class NoopClickListener implements DialogInterface.OnClickListener {
   public static final NoopClickListener INSTANCE = new NoopClickListener();

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
   }
}
